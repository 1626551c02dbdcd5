/*
 * Shows a searchable list of work units and returns the user's pick to the caller as result code
 * 111 with extras data (the name) and ids (area ids). process sets up the pull-to-refresh list,
 * and requestListData builds each request from searchContent and checkAddressIds. Picking an area
 * or submitting a search term updates that shared state and calls loadFirstData to request the
 * list again. A list tap, a name typed into the EditDialog, or a forwarded 111 result each end in
 * backResult, which sets the result and closes the screen.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.SearchRequestParam;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;
import com.brabelor.library.widgets.popupwindow.SearchPopup;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * description：工作单位选择
 */
public class WorkChooseActivity extends BaseListRefreshActivity<WorkInfo, ListView> {


    /**
     * Empty until the first accepted search, so early requests carry an empty name;
     * getSearchContent never sets it back to empty because it rejects empty input.
     */
    private String searchContent = "";


    private TextView mLayoutTvAreaTitle;
    private ImageView mLayoutImgArea;
    private AutoRelativeLayout mLayoutArea;
    private View mLayoutLineTop;
    private TextView mLayoutTvSchoolSearchTitle;
    private ImageView mLayoutSchoolArea;
    private AutoRelativeLayout mLayoutSchoolSearch;
    private AutoRelativeLayout mLayoutButtons;
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;
    private View mLayoutPopwindow;

    private SearchPopup searchPopup;
    private EditDialog schoolDialog;//手动填写学校，单位


    AreaPopupWindow.CheckAreaRes mCheckAreaRes;

    /**
     * Shared between filtering and the result: it feeds the area field of every request and is
     * returned as the ids extra. It stays null until an area or a row is picked.
     */
    private String checkAddressIds;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_choose;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_work_choose));
        // The title-bar action opens SchoolRecoveryActivity with the unit label, the place the
        // empty-list message sends users to.
        mNormalTitleView.setRightText("纠错", v -> SchoolRecoveryActivity.showActivity(this, "单位"));
        mLayoutTvSchoolSearchTitle.setText(getString(R.string.str_work_search));
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        // Shown when a search or area filter returns no rows.
        mLayoutNullDataView.setNullDataTitle("很抱歉，没有查找到相关单位\n请点击右上角帮助我们纠错\n我们会尽快完善相关信息");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutArea.setOnClickListener(mDoubleClickListener);
        mLayoutSchoolSearch.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // initSchool uses mLayoutListview and mLayoutNullDataView, so it depends on initView
        // having run in initPageView first.
        initSchool();
    }


    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }


    @Override
    public void requestListData() {
        // A new request is built on each call, so the pager, search term and area are read at call
        // time; a null page response reaches loadDataList as a null list.
        SearchRequestParam requestParam = new SearchRequestParam();
        requestParam.setPager(getDataPager());
        requestParam.setName(searchContent);
        requestParam.setArea(AppHelper.getLastAddressID(checkAddressIds));
        ServiceFactory.getInstance().getRxDoctorHttp().getWorkSearchList(requestParam
                , new ProgressSubscriber<>(workInfoCommonPager ->
                        loadDataList(workInfoCommonPager == null ? null : workInfoCommonPager.getData()),
                        getErrorListener(), null));
    }


    private void initSchool() {
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        // Called with 1 and 20 before the adapter is attached.
        initListView(1, 20);
        // mAdapter is assigned before setListViewAdapter so the click callback below can look rows
        // up by position.
        mAdapter = new QuickAdapter<WorkInfo>(this, R.layout.item_school_work) {
            @Override
            protected void convert(BaseAdapterHelper helper, WorkInfo model) {
                helper.setText(R.id.item_tv_name, model.getName());
            }
        };
        setListViewAdapter(mAdapter, false, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkInfo workInfo = mAdapter.getItem(position);
                // The row's own area ids replace any area filter, so the caller gets the ids that
                // belong to the chosen unit rather than the one used for searching.
                checkAddressIds = mAdapter.getItem(position).getAreas();
                backResult(workInfo.getName());
            }
        });
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_area) {
            //区域
            clickArea();
        } else if (id == R.id.layout_school_search) {
            //搜索
            clickWork();
        }
    }

    /**
     * 区域选择
     */
    void clickArea() {
        // Closes an open search popup first so only one picker is up and the search header returns
        // to its idle colour and arrow.
        hideWorkContent();
        // After a pick the new ids replace checkAddressIds and loadFirstData requests the list
        // again, keeping the current search term.
        AreaHelper.getInstance().setAnchorView(mLayoutPopwindow).setCheckLevel(1).setiAreaListener(checkAreaRes -> {
            mCheckAreaRes = checkAreaRes;
            checkAddressIds = checkAreaRes.mAddressIds;
            loadFirstData();
        }).setShowResetButton(false).showDialog(mContext);
    }

    /**
     * 点击搜索
     */
    void clickWork() {
        // The popup is created once and reused; its dismiss listener restores the header, so every
        // dismissal also resets the colour and arrow.
        if (searchPopup == null) {
            searchPopup = new SearchPopup(this, getString(R.string.str_input_work_name));
            searchPopup.setISearchPopupListener(s -> getSearchContent(s));
            searchPopup.setOnDismissListener(() -> {
                hideWorkContent();
            });
        }
        // A tap while the popup is open works as a toggle and closes it.
        if (searchPopup.isShowing()) {
            hideWorkContent();
            return;
        }
        // The header is highlighted before the popup is shown under mLayoutButtons.
        showWorkContent();
        searchPopup.showPopupWindow(mLayoutButtons);
    }

    /**
     * 隐藏搜索View
     */
    private void hideWorkContent() {
        // Guarded because clickArea and getSearchContent also call this when the popup may not
        // exist or may already be closed.
        if (searchPopup != null && searchPopup.isShowing()) {
            searchPopup.dismiss();
        }
        mLayoutTvSchoolSearchTitle.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
        mLayoutSchoolArea.setImageResource(R.mipmap.list_slide_down);
    }

    /**
     * 显示搜索View
     */
    private void showWorkContent() {
        mLayoutTvSchoolSearchTitle.setTextColor(getResources().getColor(R.color.color_main_theme));
        mLayoutSchoolArea.setImageResource(R.mipmap.list_slide_down_on);
    }

    /**
     * 手动编辑
     */
    private void handInputWork() {
        // Created once; the typed name goes to backResult with whatever checkAddressIds holds,
        // which is null if no area or row was picked, and WorkAddActivity ignores a result with
        // empty ids.
        if (schoolDialog == null) {
            schoolDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String name) {
                    toast(name);
                    backResult(name);
                }
            });
        }
        // An early return while open keeps a second call from re-running show and the setters.
        if (schoolDialog.isShowing()) {
            return;
        }
        schoolDialog.show();
        schoolDialog.setTitle(getString(R.string.str_work_name));
        schoolDialog.setHintContext(getString(R.string.str_please_input_work));
        schoolDialog.setMaxLeng(20);
    }


    /**
     * 搜索
     */
    private void getSearchContent(String search_name) {
        // Empty terms are rejected with a toast and the popup stays open, leaving searchContent
        // and the list unchanged.
        if (TextUtils.isEmpty(search_name)) {
            toast(getString(R.string.str_input_work_name));
            return;
        }
        hideWorkContent();
        searchContent = search_name;
        loadFirstData();
    }


    /**
     * 回调
     */
    private void backResult(String name) {
        // WorkAddActivity.onActivityResult reads both extras and accepts them only with result
        // code 111 and non-empty data and ids.
        Intent intent = new Intent();
        intent.putExtra("data", name);
        intent.putExtra("ids", checkAddressIds);
        this.setResult(111, intent);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the same result shape this screen returns, code 111 with data and ids, as set by
        // WorkHandAddActivity.submit, and passes the name and ids on to the caller through
        // backResult.
        if (resultCode != 111 || data == null) {
            return;
        }
        String mAddressStr = data.getStringExtra("data");
        String mAddressId = data.getStringExtra("ids");
        if (TextUtils.isEmpty(mAddressStr) || TextUtils.isEmpty(mAddressId)) {
            return;
        }
        checkAddressIds = mAddressId;
        backResult(mAddressStr);
    }

    private void initView() {
        mLayoutButtons = (AutoRelativeLayout) findViewById(R.id.layout_buttons);
        mLayoutArea = (AutoRelativeLayout) findViewById(R.id.layout_area);
        mLayoutTvAreaTitle = (TextView) findViewById(R.id.layout_tv_area_title);
        mLayoutImgArea = (ImageView) findViewById(R.id.layout_img_area);
        mLayoutLineTop = findViewById(R.id.layout_line_top);
        mLayoutSchoolSearch = (AutoRelativeLayout) findViewById(R.id.layout_school_search);
        mLayoutTvSchoolSearchTitle = (TextView) findViewById(R.id.layout_tv_school_search_title);
        mLayoutSchoolArea = (ImageView) findViewById(R.id.layout_school_area);
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        mLayoutPopwindow = findViewById(R.id.layout_popwindow);
    }
}
