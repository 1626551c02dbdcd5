/*
 * Shows the user's saved schools, lets them add, edit or delete an entry, and reloads when a child
 * page returns result code 118. Every row's delete icon shares one listener, which finds its row
 * through a position tag that convert stores on the icon. Deletion is confirmed in a bottom
 * dialog, sent to the server, and then mirrored locally by removing the item from the adapter
 * without another request.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：学校列表
 */
public class SchoolListActivity extends BaseListRefreshActivity<SchoolInfo, ListView> {
    /******************** views *******************/
    private TextView mLayoutTvTooltip;
    /**
     * Pull-to-refresh list and empty-data view are handed to setPullRefreshView in initPageView
     * before the adapter is attached.
     */
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;


    /******************** params *******************/
    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the row position that convert stored under R.id.OBJ on this icon, with 0 given
            // as the fallback if the tag cannot be read as an int.
            int position = StringUtils.SafeInt(v.getTag(R.id.OBJ), 0);
            SchoolInfo item = mAdapter.getItem(position);
            deleteItem((ImageView) v, item);
        }
    };
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_user_school));
        mNormalTitleView.setRightText(getString(R.string.str_add));
        // Adding opens SchoolAddActivity with no bundle; editing a row opens it with that row's
        // data (see initSchool).
        mNormalTitleView.setRightTextClick(view -> {
            launchActivity(SchoolAddActivity.class);
        });
        mLayoutTvTooltip.setText("系统将为您推荐校友。以下内容将展示在您的个人资料中，请填写真实信息，以提高您的公信力");
        mLayoutNullDataView.setNullViewData(getString(R.string.str_null_data_school),R.mipmap.null_data);

        // The list wiring happens in initPageView here, unlike SchoolChooseActivity, so it is in
        // place before process calls initSchool.
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(2,R.color.transparent, 30, PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSchool();
    }

    @Override
    public void requestListData() {
        // The request carries a default CommonListRequestParam with no pager or filter set here.
        CommonListRequestParam commonRequestParam = new CommonListRequestParam();
        ServiceFactory.getInstance().getRxDoctorHttp().getSchoolList(commonRequestParam,
                new ProgressSubscriber<>(schoolInfoCommonPager ->
                        loadDataList(schoolInfoCommonPager == null ? null : schoolInfoCommonPager.getData()),
                        getErrorListener(), null));
    }

   /**
    * 功能描述：初始学校列表
    */
    private void initSchool() {
        // Each row is rebuilt in convert, so the position tag on the delete icon is refreshed
        // whenever a view is reused for another row.
        mAdapter = new QuickAdapter<SchoolInfo>(this, R.layout.item_school) {
            @Override
            protected void convert(BaseAdapterHelper helper, SchoolInfo item) {
                helper.setText(R.id.item_tv_name, item.getSchoolName());
                // Joins degree, graduation year and major with single spaces, using empty strings
                // for missing parts; e.g. "B", "2015", "M" gives "B 2015届 M", and an empty year
                // gives "B  M" with a double space.
                String title = String.format("%s %s %s",
                        StringUtils.SafeString(item.getDegrees()),
                        TextUtils.isEmpty(item.getGraduationYear())?"":(item.getGraduationYear() + "届"),
                        StringUtils.SafeString(item.getMajor()));
                helper.setText(R.id.item_tv_msg, title);
                helper.setVisible(R.id.item_tv_default, false);
                helper.setVisible(R.id.item_img_del,true);
                // Stores the row index on the delete icon so the shared deleteListener can find
                // the matching SchoolInfo.
                helper.setTag(R.id.item_img_del,R.id.OBJ,helper.getPosition());
                helper.setOnClickListener(R.id.item_img_del, deleteListener);
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            // Passes the tapped school through SchoolAddActivity.setBundle so that page opens with
            // the entry already filled in.
            launchActivity( SchoolAddActivity.class,    SchoolAddActivity.setBundle(mAdapter.getItem(position)));
        });
    }

    /**
     * 功能描述：刪除操作
     */
    private void deleteItem(ImageView imageView,SchoolInfo schoolInfo) {
        // The icon switches to its active image while the dialog is open. The first callback
        // deletes the school, and the second restores the normal icon.
        imageView.setImageResource(R.mipmap.list_group_delete_on);
        DialogHelper.getInstance()
                .showBottomDialog(this, getString(R.string.str_delete_confirm_school), getString(R.string.str_delete_OK), null,
                        dialog -> deleteSchool(schoolInfo),
                        dialog -> imageView.setImageResource(R.mipmap.list_contact_delete));
    }

   /**
    * 功能描述：页面返回后重新加载数据
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 118 reloads the list; any other result leaves the current rows
        // unchanged.
        if (resultCode == 118) {
            loadFirstData();
        }
    }

   /**
    * 功能描述：删除学校
    */
    private void deleteSchool(SchoolInfo item) {
        // The server call takes a list of ids, so the single id is wrapped in a one-element list.
        List<Long> ids = new ArrayList<>();
        ids.add(item.getID());
        ServiceFactory.getInstance().getRxDoctorHttp().deleteSchool(ids,
                new ProgressSubscriber<>(commonJson -> {
                    /*
                    * 刷新页面
                    */
                    mAdapter.remove(item);
                }, this, mDialog));
    }

    /**
    * 功能描述：初始化页面控件
    */
    private void initView() {
        mLayoutTvTooltip = findViewById(R.id.layout_tv_tooltip);
        mLayoutListview = findViewById(R.id.layout_listview);
        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
    }
}
