/*
 * Shows a pull-to-refresh list of CaseInfo items whose query comes from a CaseRequestParams
 * parcelable in the arguments, with an optional filter bar that narrows the list by a column
 * chosen in a popup. process reads the parameters and sets up the empty view and the filter's
 * visibility, onPageFirstVisible builds the adapter, and requestListData copies the current pager
 * and chosen column into that shared parameters object before each fetch. The first tap on the
 * filter loads the tag tree and caches it in columnChildInfos, then shows a new popup. Picking an
 * entry stores it in mUnitData and reloads from the first page. Subclasses decide what an item tap
 * does, and a result with code 118 updates or removes the tapped row.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.popupwindow.CaseFilterPopup;

import java.util.List;

/**
 * 病例向导列表.
 */

public abstract class BaseCaseDemoFragment extends BaseListRefreshFragment<CaseInfo, ListView> {

    protected NormalTextImageRightView mLayoutFilter;
    protected View mLayoutLine;
    protected PullToRefreshListView mLayoutListview;
    protected NormalNullDataView mLayoutNullDataView;
    private CaseFilterPopup mCaseFilterPopup;
    /**
     * Position of the last tapped row, read back by onActivityResult to replace or remove that
     * same row.
     */
    private int mClickPosition;
    protected List<ColumnChildInfo> columnChildInfos;
    protected boolean mPagerFirstLoad;
    /**
     * Filter entry picked in the popup. It is null until the user picks one, and requestListData
     * then sends an empty column ID.
     */
    protected ColumnChildInfo mUnitData;
    /**
     * Request parameters taken from the arguments and changed in place on every page request. If
     * the argument is absent, process shows a toast and stops early.
     */
    protected CaseRequestParams mCaseRequestParams;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_case_demo;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        initView(view);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Turns the filter text to the theme color while the popup is open. The dismiss listener
        // set in initTypePopupWindw turns it back to gray.
        mLayoutFilter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mLayoutFilter.setRightTextColor(getResources().getColor(R.color.color_main_theme));
                // The tag tree is fetched only while the cache is empty; later taps reuse
                // columnChildInfos. The request asks for column 0 with the CaseTag use type.
                if (BaseCaseDemoFragment.this.columnChildInfos == null) {
                    CaseTagReq req = new CaseTagReq();
                    req.setColumnID(0);
                    req.setUseType(CaseUseType.CaseTag.getType());
                    req.setAddAll(true);
                    // The popup needs the tag list, so it is built and shown inside the success
                    // callback. The lambda parameter hides the field, which is why the assignment
                    // is qualified with the outer class.
                    ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(req, new ProgressSubscriber<>(columnChildInfos -> {
                        BaseCaseDemoFragment.this.columnChildInfos = columnChildInfos;
                        initTypePopupWindw();
                        mCaseFilterPopup.showAsDropDown(BaseCaseDemoFragment.this.mLayoutLine);
                    }, mContext, mDialog));
                } else {
                    // A new popup is built on every tap, and setCheckData marks the earlier choice
                    // in it.
                    initTypePopupWindw();
                    mCaseFilterPopup.showAsDropDown(BaseCaseDemoFragment.this.mLayoutLine);
                }
            }
        });
    }

    @Override
    protected void process(Bundle arguments) {
        super.process(arguments);
        mCaseRequestParams = (CaseRequestParams) BundleHelper.getBundleParcelable(getArguments(), "Key_Object", getClass());
        if (mCaseRequestParams == null) {
            toast("请求参数有误");
            return;
        }
        // When the parameters carry no tooltip, the empty-list title falls back to a fixed default
        // text.
        mLayoutNullDataView.setNullDataTitle(TextUtils.isEmpty(mCaseRequestParams.getNullTooltip()) ? "暂无病例" : mCaseRequestParams.getNullTooltip());
        mLayoutFilter.setVisibility(mCaseRequestParams.isShowChoiceType() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        mPagerFirstLoad = true;
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(12, 20);
        mAdapter = new QuickAdapter<CaseInfo>(getContext(), R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, CaseInfo item) {
                ViewAdapterHelper.setCaseDemoItemView(helper, item, true);
            }
        };
        // Stores the tapped position before handing the item to the subclass, so a later activity
        // result can reach the same row.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            mClickPosition = position;
            onCaseDemoItemClick(mAdapter.getItem(position));
        });
    }

    /**
     * Builds the popup from the cached tag list, so columnChildInfos must already be set when this
     * runs.
     */
    private void initTypePopupWindw() {
        mCaseFilterPopup = new CaseFilterPopup(getActivity(), columnChildInfos);
        // The callback reads children.get(0), so each chosen entry needs at least one child. A
        // first child with column ID 0 means the whole top-level category was chosen. For example,
        // parent "A" with first child ID 0 shows "A", and the same parent with first child ID 7
        // named "B" shows "B". loadFirstData then restarts paging with the new filter.
        mCaseFilterPopup.setITypeSelectListener(mUnitData -> {
            mCaseFilterPopup.clearData();
            BaseCaseDemoFragment.this.mUnitData = mUnitData;
            ColumnChildInfo unitData = mUnitData.getChildren().get(0);
            if (unitData.getColumnID() == 0) {
                //选择的是大分类
                mLayoutFilter.setRightValue(mUnitData.getColumnName());
            } else {
                mLayoutFilter.setRightValue(unitData.getColumnName());
            }
            loadFirstData();
        });
        // Pre-checks the current choice in the new popup. The choice is null before the user has
        // picked anything.
        mCaseFilterPopup.setCheckData(mUnitData);
        mCaseFilterPopup.setOnDismissListener(() -> mLayoutFilter.setRightTextColor(getResources().getColor(R.color.color_font_dark_gray)));
    }

    @Override
    public void requestListData() {
        mCaseRequestParams.setPager(getDataPager());
        // With no choice the ID is an empty string. Otherwise it is the parent's ID, replaced by
        // the first child's ID when that ID is positive. For example, parent 5 with first child 0
        // sends "5", and parent 5 with first child 12 sends "12".
        String columnID = "";
        if (mUnitData != null) {
            columnID = String.valueOf(mUnitData.getColumnID());
            if (mUnitData.getChildren() != null && mUnitData.getChildren().size() > 0) {
                long cid = mUnitData.getChildren().get(0).getColumnID();
                if (cid > 0) {
                    columnID = String.valueOf(cid);
                }
            }
        }
        mCaseRequestParams.setColumnID(columnID);

        // A null pager reaches loadDataList as null. Errors go to the base class's error listener.
        ServiceFactory.getInstance().getRxCaseHttp()
                .getCaseList(mCaseRequestParams, new ProgressSubscriber<>(pager -> loadDataList(pager == null ? null : pager.getData()), getErrorListener(), null));
    }

    protected abstract void onCaseDemoItemClick(CaseInfo item);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned case replaces the tapped row. If this list shows only collected cases and
        // the case is no longer collected, the row is removed instead, and the empty view appears
        // once no rows are left.
        if (resultCode == 118) {
            CaseInfo caseInfo = data.getParcelableExtra("Key_Object");
            if (caseInfo != null) {
                if (!caseInfo.getStatisticData().getHandles().isCollection() && mCaseRequestParams.getCollection() == SubscribeType.Subscribed.getType()) {
                    mAdapter.remove(mClickPosition);
                    if (mAdapter.getCount() == 0) {
                        mLayoutNullDataView.showNullDataView();
                    }
                } else {
                    mAdapter.set(mClickPosition, caseInfo);
                }
                // Passes the same result code on to the host activity.
                getActivity().setResult(resultCode);
            }
        }
    }

    /**
     * Looks up the filter, divider line, list and empty view. It runs inside initPageView, and the
     * other methods here use these views afterwards.
     */
    private void initView(View view) {
        mLayoutFilter = (NormalTextImageRightView) view.findViewById(R.id.layout_filter);
        mLayoutLine = view.findViewById(R.id.layout_line);
        mLayoutListview = (PullToRefreshListView) view.findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) view.findViewById(R.id.layout_null_data_view);
    }
}
