/*
 * Lists work units from a paged search and returns the one the user taps to the caller. The user
 * can narrow the search by area and by name. The base list class drives paging and calls
 * requestListData, which sends the current searchContent and the area ids held in checkAddressIds.
 * The area popup and the search popup each update one of these two values and then reload the
 * list. Picking a row stores that unit's own areas in checkAddressIds and finishes with result
 * code 111, carrying the unit and the ids. A result of 111 from a child screen that holds name and
 * ids strings becomes a minimal WorkInfo and is returned the same way.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SearchRequestParam;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;
import com.brabelor.library.widgets.popupwindow.SearchPopup;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * @description 单位选择
 */
public class HospitalChooseActivity extends BaseListRefreshActivity<WorkInfo, ListView> {

    /**
     * The flag is stored as "Key_Object" inside the bundle sent under "Key_Bundle". initPageView
     * reads it back with a default of true, so a caller that sends no bundle still gets the
     * correction button and the longer empty-list text.
     */
    public static void showActivity(Activity mContext, int requestCode, boolean isShowRecoveryButton) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_Object", isShowRecoveryButton);
        AGActivity.showActivityForResult(mContext, HospitalChooseActivity.class, requestCode, "Key_Bundle", bundle);
    }

    /**
     * These view references are filled by initView from activity_school_choose and stay null until
     * initPageView has called it.
     */
    private AutoRelativeLayout mLayoutButtons;
    private AutoRelativeLayout mLayoutArea;
    private TextView mLayoutTvAreaTitle;
    private ImageView mLayoutImgArea;
    private View mLayoutLineTop;
    private AutoRelativeLayout mLayoutSchoolSearch;
    private TextView mLayoutTvSchoolSearchTitle;
    private ImageView mLayoutSchoolArea;
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;

    /**
     * Anchor for the area popup; the search popup is anchored to mLayoutButtons instead.
     */
    private View mLayoutPopwindow;

    /**
     * Created on first use in clickWork and reused after that, so its listeners are attached only
     * once.
     */
    private SearchPopup searchPopup;//搜索弹窗


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_choose;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must run before the lines below, because they use the views it looks up.
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_work_choose));

        boolean isShowRecoveryButton = BundleHelper.getBundleBoolean(getIntent(), "Key_Object", true);
        if (isShowRecoveryButton) {
            // Opens the correction screen with "单位", so SchoolRecoveryActivity sends a work-unit
            // correction rather than a school one.
            mNormalTitleView.setRightText("纠错", view -> SchoolRecoveryActivity.showActivity(this, "单位"));
        }
        mLayoutTvSchoolSearchTitle.setText(getString(R.string.str_work_search));
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        if (isShowRecoveryButton) {
            mLayoutNullDataView.setNullDataTitle("很抱歉，没有查找到相关单位\n请点击右上角帮助我们纠错\n我们会尽快完善相关信息");
        } else {
            mLayoutNullDataView.setNullDataTitle("很抱歉，没有查找到相关单位");
        }

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both header items share one listener, and setOnDoubleClickListener tells them apart by
        // view id.
        mLayoutArea.setOnClickListener(mDoubleClickListener);
        mLayoutSchoolSearch.setOnClickListener(mDoubleClickListener);


    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSchool();


    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);

    }

    /**
     * Name filter for requestListData. It starts empty and changes only through getSearchContent,
     * which rejects empty input, so once it is set this screen cannot clear it back to empty.
     */
    private String searchContent = "";

    @Override
    public void requestListData() {
        SearchRequestParam request = new SearchRequestParam();
        request.setPager(getDataPager());
        request.setName(searchContent);
        request.setArea(AppHelper.getLastAddressID(checkAddressIds));
        // A null pager is passed on as a null list, and loadDataList decides how to show that.
        // Request errors go to the base class error listener.
        ServiceFactory.getInstance().getRxDoctorHttp().getWorkSearchList(request, new ProgressSubscriber<>(info -> {
            CommonPager<WorkInfo> mPagerData = info;
            List<WorkInfo> listData = null;
            if (mPagerData != null) {
                listData = mPagerData.getData();
            }
            loadDataList(listData);
        }, getErrorListener(), null));
    }

    /**
     * Wires up the pull-to-refresh list, the empty view and the adapter. It runs from process,
     * after initPageView has bound the views.
     */
    private void initSchool() {
        //初始化
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        //初始化 监听
        initListView(1, 20);
        // Each row shows only the unit name, using R.layout.item_school_work.
        mAdapter = new QuickAdapter<WorkInfo>(this, R.layout.item_school_work) {
            @Override
            protected void convert(BaseAdapterHelper helper, WorkInfo item) {
                helper.setText(R.id.item_tv_name, item.getName());

            }
        };
        setListViewAdapter(mAdapter, false, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkInfo item = mAdapter.getItem(position);
                // The returned ids come from the chosen unit's own areas and replace any area
                // filter the user picked, so the caller gets the unit's location.
                checkAddressIds = mAdapter.getItem(position).getAreas();
                backResult(item);
            }
        });


    }


    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int viewId = view.getId();
        if (viewId == R.id.layout_area) {
            clickArea();
        } else if (viewId == R.id.layout_school_search) {
            clickWork();
        }
    }

    /**
     * Holds the last area picked in the popup; only its mAddressIds is used afterwards.
     */
    AreaPopupWindow.CheckAreaRes mCheckAreaRes;

    void clickArea() {
        //弹框还原
        hideWorkContent();
        // Closing the search popup first keeps only one popup open and restores the search header
        // style. Check level 1 is passed to the area popup. A pick stores the new ids and reloads
        // the list through loadFirstData, keeping the current name filter.
        AreaHelper.getInstance().setAnchorView(mLayoutPopwindow).setCheckLevel(1).setiAreaListener(new AreaPopupWindow.IAreaListener() {
            @Override
            public void onCheckArea(AreaPopupWindow.CheckAreaRes checkAreaRes) {
                mCheckAreaRes = checkAreaRes;
                checkAddressIds = mCheckAreaRes.mAddressIds;
                loadFirstData();

            }
        }).setShowResetButton(false).showDialog(mContext);
    }

    void clickWork() {
        if (searchPopup == null) {
            searchPopup = new SearchPopup(this, getString(R.string.str_input_work_name));

            searchPopup.setISearchPopupListener(content -> getSearchContent(content));
            // Every dismissal, including one this class did not start, resets the header colour
            // and arrow.
            searchPopup.setOnDismissListener(() -> hideWorkContent());
        }

        // Tapping the header toggles the popup. An open popup is closed; otherwise the header is
        // highlighted and the popup is shown under the button row.
        if (searchPopup.isShowing()) {
            hideWorkContent();
        } else {
            showWorkContent();
            searchPopup.showPopupWindow(mLayoutButtons);

        }


    }

    /**
     * Works even when the popup was never created. It dismisses the popup only if it is showing,
     * but it always restores the grey title and the plain down arrow.
     */
    private void hideWorkContent() {
        if (searchPopup != null && searchPopup.isShowing()) {
            searchPopup.dismiss();
        }
        mLayoutTvSchoolSearchTitle.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
        mLayoutSchoolArea.setImageResource(R.mipmap.list_slide_down);
    }

    private void showWorkContent() {
        mLayoutTvSchoolSearchTitle.setTextColor(getResources().getColor(R.color.color_main_theme));
        mLayoutSchoolArea.setImageResource(R.mipmap.list_slide_down_on);
    }

    /**
     * An empty entry shows the input hint as a toast and leaves the previous filter and list as
     * they were. Otherwise the popup closes, the filter is stored and the list reloads.
     */
    private void getSearchContent(String searchContent) {
        if (TextUtils.isEmpty(searchContent)) {
            toast(getString(R.string.str_input_work_name));
            return;
        }
        hideWorkContent();
        this.searchContent = searchContent;
        loadFirstData();

    }

    /**
     * Area ids sent with each search and returned with the result. The value is null until an area
     * is picked or a row is tapped.
     */
    private String checkAddressIds;

    private void backResult(WorkInfo mWorkInfo) {
        Intent intent = new Intent();
        intent.putExtra("data", mWorkInfo);
        intent.putExtra("ids", checkAddressIds);
        // onActivityResult below checks for this same code 111.
        setResult(111, intent);

        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child that finishes with 111 and two non-empty
        // strings, "data" and "ids", triggers the forward. For example, a child returning data "X"
        // and ids "7" makes this screen return ids "7" and a WorkInfo named "X" with only its name
        // set.
        if (resultCode == 111) {
            if (data != null) {
                String name = data.getStringExtra("data");
                String ids = data.getStringExtra("ids");
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(ids)) {
                    checkAddressIds = ids;
                    WorkInfo info = new WorkInfo();
                    info.setName(name);
                    backResult(info);
                }


            }
        }
    }

    private void initView() {

        mLayoutButtons = findViewById(R.id.layout_buttons);

        mLayoutArea = findViewById(R.id.layout_area);
        mLayoutTvAreaTitle = findViewById(R.id.layout_tv_area_title);
        mLayoutImgArea = findViewById(R.id.layout_img_area);
        mLayoutLineTop = findViewById(R.id.layout_line_top);

        mLayoutSchoolSearch = findViewById(R.id.layout_school_search);
        mLayoutTvSchoolSearchTitle = findViewById(R.id.layout_tv_school_search_title);
        mLayoutSchoolArea = findViewById(R.id.layout_school_area);
        mLayoutListview = findViewById(R.id.layout_listview);
        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
        mLayoutPopwindow = findViewById(R.id.layout_popwindow);

    }



}
