/*
 * Lets the user pick a school from a paged, searchable list, or report a missing school, and
 * returns the chosen name and its area ids to the calling screen. The area popup and the search
 * popup each store a filter (checkAddressIds, searchContent) and call loadFirstData.
 * requestListData reads both fields to build the server query. A tap on a row, or a name coming
 * back from SchoolRecoveryActivity, ends in backResult, which sends result code 111 with "data"
 * and "ids" extras and finishes the page.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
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
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;
import com.brabelor.library.widgets.popupwindow.SearchPopup;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 功能描述：选择学校
 */
public class SchoolChooseActivity extends BaseListRefreshActivity<SchoolInfo, ListView> {
    /****************** views *******************/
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
    private View mLayoutPopwindow;

    /****************** dialogs *******************/
    private SearchPopup searchPopup;
    private EditDialog schoolDialog;

    /****************** params *******************/
    private String checkAddressIds;
    /**
     * Name filter sent on every request; starts empty so the first load is not narrowed by name,
     * and it changes only when a non-empty search is submitted.
     */
    private String searchContent = "";
    /**
     * Holds the last area selection from the popup; only the address ids string copied into
     * checkAddressIds feeds the query and the returned result.
     */
    AreaPopupWindow.CheckAreaRes mCheckAreaRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_choose;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_school_choose));
        // Opens the correction page with "学校" so it submits a school correction; its result comes
        // back through onActivityResult below.
        mNormalTitleView.setRightText("纠错", view -> {
            SchoolRecoveryActivity.showActivity(this,"学校");
        });
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle("很抱歉，没有查找到相关学校\n请点击右上角帮助我们纠错\n我们会尽快完善相关信息");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both headers share mDoubleClickListener, which routes the click to
        // setOnDoubleClickListener by view id.
        mLayoutArea.setOnClickListener(mDoubleClickListener);
        mLayoutSchoolSearch.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The list setup runs here, after initPageView has already found the list and empty views.
        initSchool();
    }

    @Override
    public void requestListData() {
        // Builds the query from three sources: the pager state, the typed name, and whatever
        // AppHelper.getLastAddressID extracts from checkAddressIds. checkAddressIds is unset until
        // an area is picked or a row is tapped.
        SearchRequestParam searchParam = new SearchRequestParam();
        searchParam.setPager(getDataPager());
        searchParam.setName(searchContent);
        searchParam.setArea(AppHelper.getLastAddressID(checkAddressIds));
        // A null pager response is passed on as a null list rather than dereferenced, so
        // loadDataList receives the empty-result case.
        ServiceFactory.getInstance().getRxDoctorHttp().getSchoolSearchList(searchParam,
                new ProgressSubscriber<>(schoolInfoCommonPager ->
                        loadDataList(schoolInfoCommonPager == null ? null : schoolInfoCommonPager.getData()),
                        getErrorListener(), null));
    }

   /**
    * 功能描述：初始学校列表
    */
    private void initSchool() {
        // The list and the empty-data view are registered before the adapter, so an empty response
        // can show the "no school found" message set in initPageView.
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, 20);
        mAdapter = new QuickAdapter<SchoolInfo>(this, R.layout.item_school_work) {
            @Override
            protected void convert(BaseAdapterHelper helper, SchoolInfo item) {
                helper.setText(R.id.item_tv_name, item.getName());
            }
        };
        setListViewAdapter(mAdapter, false, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped school's own area string replaces any area filter, so the "ids" extra
                // describes the chosen school rather than the popup selection.
                checkAddressIds = mAdapter.getItem(position).getAreas();
                backResult(mAdapter.getItem(position).getName());
            }
        });
    }

   /**
    * 功能描述：点击事件
    */
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Dispatches by view id; clicks on other ids do nothing beyond the base handling.
        int i = view.getId();
        if (i == R.id.layout_area) {
            clickArea();

        } else if (i == R.id.layout_school_search) {
            clickSchool();

        }
    }

    /**
     * 功能描述：点击区域
     */
    void clickArea() {
        // Closes the search popup and resets its header style first, so the two popups are never
        // open together.
        hideSchoolContent();
        AreaHelper.getInstance()
                .setAnchorView(mLayoutPopwindow)
                .setCheckLevel(1)
                .setiAreaListener(data -> {
                    mCheckAreaRes = data;
                    // The ids are stored before loadFirstData so the reload's requestListData
                    // filters by the new area. Any name filter already entered stays in effect.
                    checkAddressIds=data.mAddressIds;
                    loadFirstData();
                })
                .setShowResetButton(false)
                .showDialog(mContext);
    }

    /**
     * 功能描述：点击学校
     */
    void clickSchool() {
        // The popup is created once and reused; its dismiss listener resets the header however it
        // closes, including taps outside it.
        if (searchPopup == null) {
            searchPopup = new SearchPopup(this, getString(R.string.str_input_school_name));
            searchPopup.setISearchPopupListener(data -> getSearchContent(data));
            searchPopup.setOnDismissListener(() -> hideSchoolContent());
        }
        // A second tap on the header toggles the popup closed instead of opening it again.
        if (searchPopup.isShowing()) {
            hideSchoolContent();
        } else {
            // The header is highlighted before the popup is anchored under mLayoutButtons, so the
            // highlight and the open popup appear together.
            showSchoolContent();
            searchPopup.showPopupWindow(mLayoutButtons);
        }
    }

   /**
    * 功能描述：隐藏学校
    */
    private void hideSchoolContent() {
        // searchPopup is null until the search header is first tapped, and clickArea can run
        // before that.
        if (searchPopup != null) {
            if (searchPopup.isShowing()) {
                searchPopup.dismiss();
            }
        }
        mLayoutTvSchoolSearchTitle.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
        mLayoutSchoolArea.setImageResource(R.mipmap.list_slide_down);
    }

   /**
    * 功能描述：显示学校
    */
    private void showSchoolContent() {
        mLayoutTvSchoolSearchTitle.setTextColor(getResources().getColor(R.color.color_main_theme));
        mLayoutSchoolArea.setImageResource(R.mipmap.list_slide_down_on);
    }

   /**
    * 功能描述：手动输入学校名称
    */
    private void handInputSchool() {
        if (schoolDialog == null) {
            schoolDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String data) {
                    toast(data);
                    backResult(data);
                }
            });
            if (schoolDialog.isShowing()) {
                return;
            }
            schoolDialog.show();
            schoolDialog.setTitle(getString(R.string.str_school_name));
            schoolDialog.setHintContext(getString(R.string.str_please_input_school));
            schoolDialog.setMaxLeng(20);
        }
    }

   /**
    * 功能描述：弹出菜单搜索结果
    */
    private void getSearchContent(String data) {
        // An empty submission only shows a hint: the popup stays open and the previous
        // searchContent is kept.
        if (TextUtils.isEmpty(data)) {
            toast(getString(R.string.str_input_school_name));
            return;
        }
        // The popup is closed before the reload so the refreshed list is visible.
        hideSchoolContent();
        searchContent = data;
        loadFirstData();
    }

   /**
    * 功能描述：返回数据
    */
    private void backResult(String schoolName) {
        // Result code 111 with "data" (name) and "ids" (area string) is the same shape
        // SchoolRecoveryActivity returns, so both paths give the caller identical data.
        Intent it = new Intent();
        it.putExtra("data", schoolName);
        it.putExtra("ids", checkAddressIds);
        setResult(111, it);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards a correction from SchoolRecoveryActivity only when both the name and the ids
        // are non-empty; otherwise this page stays open.
        if (resultCode == 111) {
            if (data != null) {
                String content = data.getStringExtra("data");
                String ids = data.getStringExtra("ids");
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(ids)) {
                    checkAddressIds = ids;
                    backResult(content);
                }
            }
        }
    }

    /**
     * 功能描述：初始化页面控件
     */
    private void initView() {
        // Called at the start of initPageView, so every field below is set before the listeners
        // and the list setup use it.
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
