/*
 * Lets the user search for and pick one work unit, then returns it to the caller. A keyword typed
 * or chosen from history, together with an optional area filter, is stored in searchContent and
 * checkAddressIds; requestListData reads both for each paged request. The selection is tracked
 * twice. mCheckWorkID, seeded from the caller's params, decides which checkbox is drawn checked,
 * and mWorkInfo is the object that submit returns. After each load, the preselected ID is matched
 * against the loaded rows to fill mWorkInfo. Confirming sends the chosen WorkInfo back with result
 * code 111.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SearchRequestParam;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

/**
 * describe：选择工作单位
 */

public class WorkSearchActivity extends BaseListRefreshActivity<WorkInfo, ListView> {
    private NormalSearchView mLayoutSearchView;
    private RelativeLayout mLayoutCheckArea;
    private TextView mLayoutTvCheckArea;
    private LinearLayout mLayoutCheckAreaRight;
    private View mLayoutTvLine;
    private PullToRefreshListView mLayoutListview;
    private NormalEmptyView mLayoutNullDataView;
    private LinearLayout mLayoutBottomView;
    private TextView mLayoutTvBottomTooltip;
    private TextView mLayoutTvBottomSubmit;
    private SearchHistoryView mLayoutSearchHistoryView;

    //搜索内容
    private String searchContent;

    /**
     * Kept so the area popup reopens showing the previous choice.
     */
    private AreaPopupWindow.CheckAreaRes mCheckAreaRes;
    /**
     * The raw address-ID string from the popup; AppHelper.getLastAddressID turns it into the area
     * sent with each search.
     */
    private String checkAddressIds;

    private WorkSearchParams mWorkSearchParams;
    /**
     * Can be non-zero while mWorkInfo is still null, when the preselected unit has not appeared in
     * any loaded row yet.
     */
    private long mCheckWorkID;
    private WorkInfo mWorkInfo;

    /**
     * Carries the ID of the unit to preselect. 0 means none, because the adapter and the load
     * handler both skip an ID of 0.
     */
    public static class WorkSearchParams implements Parcelable {
        public long mWorkID;

        public WorkSearchParams(long workID) {
            this.mWorkID = workID;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the one long field that the Parcel constructor reads back; the two must stay
            // in the same order.
            dest.writeLong(mWorkID);
        }

        /**
         * Leaves mWorkID at 0, so nothing is preselected.
         */
        public WorkSearchParams() {
        }

        protected WorkSearchParams(Parcel in) {
            this.mWorkID = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<WorkSearchParams> CREATOR = new Parcelable.Creator<WorkSearchParams>() {
            @Override
            public WorkSearchParams createFromParcel(Parcel source) {
                return new WorkSearchParams(source);
            }

            @Override
            public WorkSearchParams[] newArray(int size) {
                return new WorkSearchParams[size];
            }
        };
    }

    /**
     * Params go under "Key_Object" inside a bundle stored as "Key_Bundle"; initPageView reads back
     * the same "Key_Object" key.
     */
    public static void showActivity(Activity activity, int requestCode, WorkSearchParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, WorkSearchActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_work_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        initView();

        mWorkSearchParams = (WorkSearchParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Starting this screen without params fails immediately, so callers must go through
        // showActivity.
        if (mWorkSearchParams == null) throw new NullPointerException(getString(R.string.str_param_error));
        mCheckWorkID = mWorkSearchParams.mWorkID;

        mLayoutSearchView.setSearchHintText("输入工作单位名称");
        mLayoutSearchView.setCheckSearchNull(false);

        initAdapter();
        initHistoryView();
        showTooltipView(); //在底部显示提示“点此纠错”
    }

    /**
     * 初始化搜索历史
     */
    private void initHistoryView() {
        mLayoutSearchHistoryView.setSearchTitle("历史搜索");
        mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.WorkSearch);
        // Tapping a history entry fills the search bar and then runs the same search path as
        // typing does.
        mLayoutSearchHistoryView.setOnSearchHistoryListener(key -> {
            mLayoutSearchView.setSearchText(key);
            getSearchContent(key);
        });
        mLayoutSearchHistoryView.getHistorySearch();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_search);
        mLayoutNullDataView.setEmptyTooltip("暂无搜索结果");
        // The empty-result button opens the same correction screen as the bottom tooltip.
        mLayoutNullDataView.setButton("我要纠错", v -> SchoolRecoveryActivity.showActivity(this, "单位"));
        // No empty view is handed to the base class; requestListData toggles mLayoutNullDataView
        // itself after each load.
        setPullRefreshView(mLayoutListview, null);
        initListView(1, 20);
        setPullListViewMode(PullToRefreshBase.Mode.BOTH);

        mAdapter = new QuickAdapter<WorkInfo>(mContext, R.layout.item_checkbox_title) {
            @Override
            protected void convert(BaseAdapterHelper helper, WorkInfo item) {
                CheckBox box = (CheckBox) helper.getView(R.id.item_checkbox);
                box.setBackgroundResource(R.drawable.radiobutton_ok_style);
                TextView tvName = (TextView) helper.getView(R.id.item_tv_title);
                tvName.setText(item.getName());

                // Enabled and checked states are reset on every bind because rows are recycled;
                // otherwise a check mark would carry over to other rows. Example: with
                // mCheckWorkID 5, only the row with ID 5 is checked and disabled, so tapping it
                // cannot uncheck it.
                box.setEnabled(true);
                box.setChecked(false);
                if (mCheckWorkID != 0 && mCheckWorkID == item.getID()) {
                    box.setChecked(true);
                    box.setEnabled(false);
                }
                // A checkbox tap and a row tap both go through setItemChecked, so either one
                // selects the item.
                box.setOnClickListener(v -> setItemChecked(item));
            }
        };
        setListViewAdapter(mAdapter, true, (adapterView, view, position, id) -> setItemChecked(mAdapter.getItem(position)));
    }

    /**
     * 选择工作单位
     *
     * @param item
     */
    private void setItemChecked(WorkInfo item) {
        // A repeat tap on the already chosen object is ignored. The check compares mWorkInfo, not
        // mCheckWorkID.
        if (mWorkInfo != null && mWorkInfo.getID() == item.getID()) return; //已选中则不再处理

        mWorkInfo = item;
        mCheckWorkID = item.getID();
        // Redraws all rows so the previously checked row loses its mark.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 在底部显示提示“点此纠错”
     */
    private void showTooltipView() {
        // Html.fromHtml turns the font tag into a coloured span on the second half of the text.
        String str = "如搜索不到的工作单位，<font color='#FFA42F'>点此纠错</font>";
        mLayoutTvBottomTooltip.setText(Html.fromHtml(str));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutSearchView.setISearchListener(search -> getSearchContent(search));
        mLayoutSearchView.setImageBack(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                backActivity();
            }
        });
        // All three views share the base double-click listener, which dispatches to
        // setOnDoubleClickListener by view ID.
        mLayoutCheckAreaRight.setOnClickListener(mDoubleClickListener);
        mLayoutTvBottomSubmit.setOnClickListener(mDoubleClickListener);
        mLayoutTvBottomTooltip.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void requestListData() {
        SearchRequestParam param = new SearchRequestParam();
        param.setPager(getDataPager());
        param.setName(searchContent);
        // A null checkAddressIds, after an area reset or before any pick, is passed through as is.
        param.setArea(AppHelper.getLastAddressID(checkAddressIds));

        ServiceFactory.getInstance().getRxDoctorHttp().getWorkSearchList(param,
                new ProgressSubscriber<CommonPager<WorkInfo>>(pager -> {
                    // The keyword list is cleared on both success and error.
                    mLayoutSearchHistoryView.clearKeywordList();

                    loadDataList(pager == null ? null : pager.getData());
                    // Checked after loadDataList, so the empty view reflects the adapter's updated
                    // row count.
                    mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);

                    // Turns a preselected ID into an object only while mWorkInfo is null. Example:
                    // the caller passes 42 and the first page lacks it, so mWorkInfo stays null
                    // and submit shows a toast until a later load brings row 42 in.
                    if (mWorkInfo == null && mCheckWorkID != 0 && mAdapter.getCount() > 0) { //每次加载数据后设置选中
                        for (WorkInfo item : mAdapter.getData()) {
                            if (item.getID() == mCheckWorkID) {
                                mWorkInfo = item;
                                mAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }, error -> {
                    mLayoutSearchHistoryView.clearKeywordList();

                    loadDataList(null);
                    mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
                }, null));
    }

    /**
     * 获取搜索的关键词
     *
     * @param search 搜索内容
     */
    public void getSearchContent(String search) {
        this.searchContent = search;

        // Empty keywords are not saved to history but still trigger a fresh load, so the list
        // returns to unfiltered results.
        if (!TextUtils.isEmpty(searchContent)) mLayoutSearchHistoryView.addHistory(searchContent);

        loadFirstData();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_check_area_right) { //选择地区
            clickArea();
        } else if (id == R.id.layout_tv_bottom_submit) { //确定
            submit();
        } else if (id == R.id.layout_tv_bottom_tooltip) { //我要纠错
            SchoolRecoveryActivity.showActivity(this, "单位");
        }
    }

    /**
     * 确定
     */
    private void submit() {
        // Only mWorkInfo counts as a selection. A checked row whose object was never resolved is
        // rejected with a toast.
        if (mWorkInfo == null) {
            toast("请选择工作单位");
            return;
        }

        backResult(mWorkInfo);
    }

    /**
     * 返回结果
     *
     * @param info
     */
    private void backResult(WorkInfo info) {
        Intent intent = new Intent();
        intent.putExtra("Key_Object", info);
        // The caller receives result 111 with the chosen WorkInfo under "Key_Object".
        setResult(111, intent);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when result 111 carries both a non-empty "data" and a non-empty "ids"
        // extra; their values are not used beyond this check.
        if (resultCode == 111 && data != null) {
            String data1 = data.getStringExtra("data");
            String data2 = data.getStringExtra("ids");
            if (TextUtils.isEmpty(data1) || TextUtils.isEmpty(data2)) return;

            loadFirstData();
        }
    }

    /**
     * 选择地区
     */
    private void clickArea() {
        KeyboardUtils.hideKeyboard(mContext);
        AreaHelper.getInstance().setAnchorView(findViewById(R.id.layout_popwindow)).setCheckLevel(1)
                .setiAreaListener(res -> {
                    mCheckAreaRes = res;
                    // A null result clears the area filter, and the label falls back to the
                    // nationwide text.
                    checkAddressIds = res == null ? null : res.mAddressIds;
                    mLayoutTvCheckArea.setText(mCheckAreaRes != null && !TextUtils.isEmpty(mCheckAreaRes.mAddressStr) ? mCheckAreaRes.mAddressStr : "全国");
                    // Every area change restarts the search from the first page with the current
                    // keyword.
                    loadFirstData();
                }).setShowResetButton(true).setCheckAreaRes(mCheckAreaRes).showDialog(mContext);
    }

    /**
     * Must run before any layout field is used, so initPageView calls it first.
     */
    private void initView() {
        mLayoutSearchView = (NormalSearchView) findViewById(R.id.layout_search_view);
        mLayoutCheckArea = (RelativeLayout) findViewById(R.id.layout_check_area);
        mLayoutTvCheckArea = (TextView) findViewById(R.id.layout_tv_check_area);
        mLayoutCheckAreaRight = (LinearLayout) findViewById(R.id.layout_check_area_right);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutBottomView = (LinearLayout) findViewById(R.id.layout_bottom_view);
        mLayoutTvBottomTooltip = (TextView) findViewById(R.id.layout_tv_bottom_tooltip);
        mLayoutTvBottomSubmit = (TextView) findViewById(R.id.layout_tv_bottom_submit);
        mLayoutSearchHistoryView = (SearchHistoryView) findViewById(R.id.layout_search_history_view);
    }
}
