/*
 * Shows a searchable list of record units, lets the user tick units, and passes the selection on.
 * showActivity packs a RecordUnitsSearchParams into the launch bundle. initPageView unpacks it
 * into two ID-keyed maps: units already checked and units that are disabled. The adapter reads
 * those maps on every row bind, and row or checkbox clicks toggle entries through setItemChecked.
 * requestListData sends the current keyword and area ids to the organ-unit service. submit turns
 * the checked map into OrganUnitInfo entries and either returns them as a result or starts
 * RecordUnitListActivity.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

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

import com.ag.common.helper.ActivityHelper;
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
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.model.doctor.OrganUnitInfo;
import com.brabelor.library.model.doctor.OrganUnitReq;
import com.brabelor.library.model.doctor.OrganUnitRes;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Paged list screen for OrganUnitRes rows; the list loading itself is driven by the base class,
 * which calls requestListData.
 */
public class RecordUnitsSearchActivity extends BaseListRefreshActivity<OrganUnitRes, ListView> {

    private NormalSearchView mLayoutSearchView;
    private RelativeLayout mLayoutCheckArea;
    private TextView mLayoutTvCheckArea;
    private LinearLayout mLayoutCheckAreaRight;
    private View mLayoutTvLine;
    private PullToRefreshListView mLayoutListview;
    private LinearLayout mLayoutBottomView;
    private TextView mLayoutTvBottomTooltip;
    private TextView mLayoutTvBottomSubmit;
    private SearchHistoryView mLayoutSearchHistoryView;
    private NormalEmptyView mLayoutNullDataView;
    private View mLayoutPopwindow;

    /**
     * The two filters sent by requestListData; onBackListener clears both together.
     */
    private String searchContent, checkAddressIds;
    /**
     * Last area selection, kept so that reopening the area popup shows it again.
     */
    private AreaPopupWindow.CheckAreaRes mCheckAreaRes;
    private RecordUnitsSearchParams mParams;

    /**
     * Both maps are keyed by unit ID, so a duplicate ID keeps only the last unit put. Disabled
     * entries win over checked ones when a row is drawn or clicked. Only mCheckMap feeds the
     * submitted list, but both maps add to the displayed count.
     */
    private Map<Long, OrganUnitRes> mDisableMap = new HashMap<>(), mCheckMap = new HashMap<>();

    /**
     * 界面跳转
     *
     * @param from
     * @param requestCode
     * @param mParams     参数
     */
    public static void showActivity(Activity from, int requestCode, RecordUnitsSearchParams mParams) {
        // The keys "Key_Object" and "Key_Bundle" must match the lookup in initPageView; starting
        // this screen any other way leaves mParams null.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", mParams);
        AGActivity.showActivityForResult(from, RecordUnitsSearchActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_units_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        // No params means the screen cannot know which units are preselected or locked, so it
        // fails fast instead of showing a half-initialised list.
        mParams = (RecordUnitsSearchParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        setBackFinish(false);

        // Seed the maps from the incoming lists so rows returned later by any search are drawn
        // with the right state.
        if (mParams.mCheckedList != null && mParams.mCheckedList.size() > 0) {
            for (OrganUnitRes mOrganUnitRes : mParams.mCheckedList) {
                mCheckMap.put(mOrganUnitRes.getID(), mOrganUnitRes);
            }
        }
        if (mParams.mDisableList != null && mParams.mDisableList.size() > 0) {
            for (OrganUnitRes mOrganUnitRes : mParams.mDisableList) {
                mDisableMap.put(mOrganUnitRes.getID(), mOrganUnitRes);
            }
        }
        mLayoutSearchView.setCheckSearchNull(false);
        mLayoutSearchView.setSearchHintText("输入备案单位名称");
        initHistoryView();
        initAdapter();
        showTooltipView();
    }

    private void initHistoryView() {
        mLayoutSearchHistoryView.setSearchTitle("历史搜索");
        mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.RecordUnitsSearch);
        mLayoutSearchHistoryView.setOnSearchHistoryListener(keyword -> {
            mLayoutSearchView.setSearchText(keyword);
            getSearchContent(keyword);
        });
        mLayoutSearchHistoryView.getHistorySearch();
    }

    private void initAdapter() {
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_search);
        mLayoutNullDataView.setEmptyTooltip("暂无搜索结果");

        setPullRefreshView(mLayoutListview, null);
        // Pull gestures are turned off; new result sets in this class are started through
        // loadFirstData calls instead.
        initListView(1, 20);
        setPullListViewMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter = new QuickAdapter<OrganUnitRes>(mContext, R.layout.item_checkbox_title) {
            @Override
            protected void convert(BaseAdapterHelper helper, OrganUnitRes item) {
                CheckBox mItemCheckbox = helper.getView(R.id.item_checkbox);
                TextView mItemTvTitle = helper.getView(R.id.item_tv_title);

                mItemCheckbox.setBackgroundResource(R.drawable.radiobutton_ok_style_disable);
                mItemTvTitle.setText(item.getName());

                // Rows are recycled, so enabled and checked are reset first; otherwise a previous
                // row's state would leak. For example, a disabled row scrolled out and reused for
                // a normal unit would otherwise stay locked.
                mItemCheckbox.setEnabled(true);
                mItemCheckbox.setChecked(false);
                // A disabled unit is shown ticked but cannot be clicked; a checked unit is ticked
                // and still clickable.
                if (mDisableMap != null && mDisableMap.containsKey(item.getID())) {
                    mItemCheckbox.setChecked(true);
                    mItemCheckbox.setEnabled(false);
                } else if (mCheckMap != null && mCheckMap.containsKey(item.getID())) {
                    mItemCheckbox.setChecked(true);
                }

                // Checkbox clicks go through the same toggle as row clicks. The redraw in
                // setItemChecked then repaints the box from the map, so the map stays the only
                // source of truth.
                mItemCheckbox.setOnClickListener(v -> {
                    setItemChecked(item);
                });
            }
        };
        setListViewAdapter(mAdapter, true, (parent, view, position, id) -> {
            setItemChecked(mAdapter.getItem(position));
        });
    }

    /**
     * Toggles one unit in mCheckMap, then redraws the list and the count. Disabled IDs are
     * ignored. Example: clicking unit 7 once adds it, and clicking again removes it.
     */
    private void setItemChecked(OrganUnitRes item) {
        if (mDisableMap != null && mDisableMap.containsKey(item.getID())) {
            return;
        }
        if (mCheckMap == null) {
            mCheckMap = new HashMap<>();
        }
        if (mCheckMap.containsKey(item.getID())) {
            mCheckMap.remove(item.getID());
        } else {
            mCheckMap.put(item.getID(), item);
        }
        mAdapter.notifyDataSetChanged();
        showTooltipView();
    }

    /**
     * The count covers both maps. Example: 2 checked and 1 disabled gives "3" in the highlighted
     * number, while 0 shows the plain prompt without a number.
     */
    private void showTooltipView() {
        int count = mCheckMap.size() + (mDisableMap != null ? mDisableMap.size() : 0);
        if (count == 0) {
            mLayoutTvBottomTooltip.setText(Html.fromHtml("如搜索不到互联网医院，<font color='#FFA42F'>点此补录</font>"));
        } else {
            mLayoutTvBottomTooltip.setText(Html.fromHtml(String.format(Locale.CHINA, "已选<font color='#FFA42F'>%d</font>条，如搜索不到互联网医院，<font color='#FFA42F'>点此补录</font>", count)));
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutSearchView.setISearchListener(keyword -> getSearchContent(keyword));
        mLayoutSearchView.setImageBack(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                backActivity();
            }
        });
        // All three views share one listener, and setOnDoubleClickListener below tells them apart
        // by view ID.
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
        // Either filter may be null, for example before any search or after onBackListener reset
        // them.
        OrganUnitReq mOrganUnitReq = new OrganUnitReq();
        mOrganUnitReq.setKeyWord(searchContent);
        mOrganUnitReq.setAreas(checkAddressIds);
        // Success and failure both clear the history keyword list and update the empty view. On
        // failure, null is loaded, so the empty view shows when the adapter ends up empty.
        ServiceFactory.getInstance().getRxDoctorHttp().getOrganUnit(mOrganUnitReq, new ProgressSubscriber<>(list -> {
            mLayoutSearchHistoryView.clearKeywordList();
            loadDataList(list);
            mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
        }, e -> {
            mLayoutSearchHistoryView.clearKeywordList();
            loadDataList(null);
            mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
        }, mContext, mDialog));
    }

    /**
     * An empty keyword still reloads the list but is not stored in the search history.
     */
    public void getSearchContent(String content) {
        this.searchContent = content;
        if (!TextUtils.isEmpty(content)) {
            mLayoutSearchHistoryView.addHistory(content);
        }
        loadFirstData();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_check_area_right) {//筛选区域
            clickArea();
        } else if (id == R.id.layout_tv_bottom_submit) {//提交
            submit();
        } else if (id == R.id.layout_tv_bottom_tooltip) {//补录
            addRecordUnit();
        }
    }

    private void addRecordUnit() {
        // Request code 2 is the one onActivityResult checks for a newly added unit.
        launchActivity(RecordUnitAddActivity.class, 2);
    }

    private void submit() {
        // Disabled units count toward the check, so a selection made only of disabled units
        // passes. It then sends an empty list, because only mCheckMap entries are converted below.
        int count = mCheckMap.size() + (mDisableMap != null ? mDisableMap.size() : 0);
        if (count == 0) {
            toast("请选择备案单位");
            return;
        }
        List<OrganUnitInfo> mOrganUnitInfoList = new ArrayList<>();
        if (mCheckMap.size() > 0) {
            // Each checked unit becomes an OrganUnitInfo with a fixed status string plus its ID,
            // name and protocol URL. Map order is not preserved.
            for (long mKey : mCheckMap.keySet()) {
                OrganUnitRes mValue = mCheckMap.get(mKey);
                OrganUnitInfo mOrganUnitInfo = new OrganUnitInfo();
                mOrganUnitInfo.setAuthStatus("未提交");
                mOrganUnitInfo.setUnitID(mValue.getID());
                mOrganUnitInfo.setUnitName(mValue.getName());
                mOrganUnitInfo.setProtocolUrl(mValue.getProtocolUrl());
                mOrganUnitInfoList.add(mOrganUnitInfo);
            }
        }
        RecordUnitListActivity.RecordUnitListParams mRecordUnitListParams = new RecordUnitListActivity.RecordUnitListParams(mOrganUnitInfoList);
        // If RecordUnitListActivity is already running, the list goes back as result 118 in
        // "Key_Object". Otherwise that activity is started fresh with mFirstChecked set. Either
        // way this screen then finishes.
        if (ActivityHelper.getInstance().getExistRunningActivity(RecordUnitListActivity.class)) {
            Intent mIntent = new Intent();
            mIntent.putExtra("Key_Object", mRecordUnitListParams);
            setResult(118, mIntent);
            finishActivity();
        } else {
            mRecordUnitListParams.mFirstChecked = true;
            RecordUnitListActivity.showActivity(mContext, 1, mRecordUnitListParams);
            finishActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 118 from the add screen carries the new unit. It is checked at once, appended to
        // the visible list, and the empty view is hidden so the new row is visible.
        if (requestCode == 2) {
            if (resultCode == 118) {
                if (data == null) {
                    return;
                }
                OrganUnitRes mOrganUnitRes = data.getParcelableExtra("Key_Object");
                if (mOrganUnitRes == null) {
                    return;
                }
                mLayoutNullDataView.setEmptyVisible(false);
                mCheckMap.put(mOrganUnitRes.getID(), mOrganUnitRes);
                mAdapter.add(mOrganUnitRes);
                showTooltipView();
            }
        }
    }

    /**
     * Hides the keyboard, then opens a single-level area picker anchored to mLayoutPopwindow with
     * the previous selection restored.
     */
    private void clickArea() {
        KeyboardUtils.hideKeyboard(mContext);

        AreaHelper.getInstance().setAnchorView(mLayoutPopwindow)
                .setCheckLevel(1)
                .setiAreaListener(checkAreaRes -> {
                    mCheckAreaRes = checkAreaRes;
                    // A null result or an empty address string means no area, so the label falls
                    // back to "全国" and checkAddressIds is cleared or updated before the reload.
                    checkAddressIds = mCheckAreaRes == null ? null : mCheckAreaRes.mAddressIds;
                    mLayoutTvCheckArea.setText(mCheckAreaRes == null || TextUtils.isEmpty(mCheckAreaRes.mAddressStr) ? "全国" : mCheckAreaRes.mAddressStr);
                    loadFirstData();
                })
                .setShowResetButton(true)
                .setCheckAreaRes(mCheckAreaRes).showDialog(mContext);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // First back press with an active filter and an empty result clears keyword, area and
        // label, then reloads. Example: searching "xyz" with no hits, then pressing back, shows
        // the unfiltered list. Any other back press finishes the screen.
        if ((!TextUtils.isEmpty(searchContent) || !TextUtils.isEmpty(checkAddressIds)) && mLayoutNullDataView.getVisibility() == View.VISIBLE) {
            searchContent = null;
            checkAddressIds = null;
            mCheckAreaRes = null;
            mLayoutTvCheckArea.setText("全国");
            loadFirstData();
        } else {
            finishActivity();
        }
    }

    /**
     * 参数
     */
    public static class RecordUnitsSearchParams implements Parcelable {
        /**
         * Either list may be null or empty. initPageView skips them in that case, and they travel
         * through the parcel in the order checked, then disabled.
         */
        public List<OrganUnitRes> mCheckedList, mDisableList;//已选、禁选

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor, or the two
            // lists would be swapped.
            dest.writeTypedList(this.mCheckedList);
            dest.writeTypedList(this.mDisableList);
        }

        public RecordUnitsSearchParams() {
        }

        protected RecordUnitsSearchParams(Parcel in) {
            this.mCheckedList = in.createTypedArrayList(OrganUnitRes.CREATOR);
            this.mDisableList = in.createTypedArrayList(OrganUnitRes.CREATOR);
        }

        public static final Parcelable.Creator<RecordUnitsSearchParams> CREATOR = new Parcelable.Creator<RecordUnitsSearchParams>() {
            @Override
            public RecordUnitsSearchParams createFromParcel(Parcel source) {
                return new RecordUnitsSearchParams(source);
            }

            @Override
            public RecordUnitsSearchParams[] newArray(int size) {
                return new RecordUnitsSearchParams[size];
            }
        };
    }

    /**
     * Must run before any view field is used; initPageView calls it first for that reason.
     */
    private void initView() {
        mLayoutSearchView = (NormalSearchView) findViewById(R.id.layout_search_view);
        mLayoutCheckArea = (RelativeLayout) findViewById(R.id.layout_check_area);
        mLayoutTvCheckArea = (TextView) findViewById(R.id.layout_tv_check_area);
        mLayoutCheckAreaRight = (LinearLayout) findViewById(R.id.layout_check_area_right);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutBottomView = (LinearLayout) findViewById(R.id.layout_bottom_view);
        mLayoutTvBottomTooltip = (TextView) findViewById(R.id.layout_tv_bottom_tooltip);
        mLayoutTvBottomSubmit = (TextView) findViewById(R.id.layout_tv_bottom_submit);
        mLayoutSearchHistoryView = (SearchHistoryView) findViewById(R.id.layout_search_history_view);
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutPopwindow = findViewById(R.id.layout_popwindow);
    }
}
