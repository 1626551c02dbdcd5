/*
 * Shows the doctor's work units and lets the doctor open, add or delete them. initSchool, called
 * from process, sets mDoctorInfo and builds mAdapter; requestListData and the delete listener both
 * rely on these. Each load merges a locally built "current job" entry with the server's list, and
 * the current entry is placed first. Deleting an entry goes from the row's delete icon to a
 * bottom-sheet confirmation, then a server call, and finally a local removal from the adapter.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.electronic_prescribing.ElectronicPrescribingActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：工作单位
 *
 */

public class WorkListActivity extends BaseListRefreshActivity<WorkInfo, ListView> {

    private TextView mLayoutTvTooltip;
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;

    /**
     * Shared by every non-current row. It finds its row by the position that convert stored as a
     * tag on the delete icon.
     */
    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 0 is the fallback passed in when the tag is absent, which would point the delete at
            // the first row.
            int pos = StringUtils.SafeInt(v.getTag(R.id.OBJ), 0);
            final WorkInfo item = mAdapter.getItem(pos);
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

        mNormalTitleView.setTitleName(getString(R.string.str_user_work_institute));
        mNormalTitleView.setRightText(getString(R.string.str_add), v -> launchActivity(WorkAddActivity.class));

        mLayoutTvTooltip.setText("系统将为您推荐同事。以下内容将展示在您的个人资料中，请填写真实信息，以提高您的公信力");
        mLayoutNullDataView.setNullViewData(getString(R.string.str_null_data_work), R.mipmap.null_data);
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        // Only PULL_FROM_START is enabled, because requestListData sends no pager and fetches the
        // whole list at once.
        initListView(2, R.color.transparent, 30, PullToRefreshBase.Mode.PULL_FROM_START);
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

    /**
     * 初始化工作单位适配器
     */
    private void initSchool() {
        mDoctorInfo = DataHelper.getInstance().getDoctorInfo();

        mAdapter = new QuickAdapter<WorkInfo>(this, R.layout.item_school) {
            @Override
            protected void convert(BaseAdapterHelper helper, WorkInfo item) {
                helper.setText(R.id.item_tv_name, item.getCompanyName());
                helper.setText(R.id.item_tv_msg, item.getDepartment());

                // The current-job entry shows the default marker and hides its delete icon, so it
                // can never be deleted from this list.
                if (item.isNowWork()) {
                    helper.setVisible(R.id.item_tv_default, true);
                    helper.setVisible(R.id.item_img_del, false);
                } else {
                    helper.setVisible(R.id.item_tv_default, false);
                    helper.setVisible(R.id.item_img_del, true);
                    // The position tag is rewritten on every bind because row views are recycled;
                    // a stale position would delete the wrong entry.
                    helper.setTag(R.id.item_img_del, R.id.OBJ, helper.getPosition());
                    helper.setOnClickListener(R.id.item_img_del, deleteListener);
                }
            }
        };
        setListViewAdapter(mAdapter, (adapterView, view, position, id) -> {
            WorkInfo item = mAdapter.getItem(position);
            // The current-job entry is built locally from doctor info and is not a server record.
            // It opens the prescribing screen instead of the work-unit editor.
            if (item.isNowWork()) {  //编辑当前任职信息
                ElectronicPrescribingActivity.showActivity(mContext,
                        new ElectronicPrescribingActivity.ElectronicPrescribingParams(false));
                return;
            }

            launchActivity(WorkAddActivity.class, WorkAddActivity.setBundle(mAdapter.getItem(position)));
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void requestListData() {
        // A default parameter with no pager, unlike the search screen, so one request returns the
        // full list.
        CommonListRequestParam param = new CommonListRequestParam();
        ServiceFactory.getInstance().getRxDoctorHttp().getWorkList(param,
                new ProgressSubscriber<CommonPager<WorkInfo>>(pager -> {
                    List<WorkInfo> list = new ArrayList<>();
                    // The synthetic entry is added only when doctor info exists and has a licensed
                    // place. Example: licensed place set plus 2 server items gives 3 rows, with
                    // the synthetic one first and marked current.
                    if (mDoctorInfo != null && !TextUtils.isEmpty(mDoctorInfo.getLicensedPlace())) {
                        WorkInfo work = new WorkInfo();
                        work.setCompanyName(mDoctorInfo.getLicensedPlace());
                        work.setDepartment(mDoctorInfo.getLicensedScope());
                        work.setNowWork(true);
                        list.add(work);
                    }

                    // A null pager or empty data leaves only the synthetic entry, or an empty list
                    // if there is none.
                    if (pager != null && pager.getData() != null && pager.getData().size() > 0)
                        list.addAll(pager.getData());
                    loadDataList(list);
                }, getErrorListener(), this, mDialog));
    }

    /**
     * 删除工作单位
     *
     * @param v
     * @param item
     */
    private void deleteItem(ImageView v, WorkInfo item) {
        // The icon switches to its pressed image while the dialog is open, and onDismiss restores
        // the normal image.
        v.setImageResource(R.mipmap.list_group_delete_on);

        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_delete_confirm_work),
                getString(R.string.str_delete_OK), null,
                new AGBottomDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        delete(item);
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        v.setImageResource(R.mipmap.list_contact_delete);
                    }
                });
    }

    /**
     * 删除工作单位
     *
     * @param info
     */
    private void delete(final WorkInfo info) {
        // The API takes a list of IDs, so the single ID is wrapped.
        List<Long> ids = new ArrayList<>();
        ids.add(info.getID());

        ServiceFactory.getInstance().getRxDoctorHttp().deleteWork(ids,
                new ProgressSubscriber<CommonJson>(json -> mAdapter.remove(info), this, mDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 118 reloads the list; any other result leaves it unchanged.
        if (resultCode == 118) {
            loadFirstData();
        }
    }

    /**
     * Must run before any of the layout fields are used, which is why initPageView calls it first.
     */
    private void initView() {
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
}
