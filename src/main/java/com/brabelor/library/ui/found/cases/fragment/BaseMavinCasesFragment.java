/*
 * Shows one user's cases in a plain ListView without pull-to-refresh, filtered by user number,
 * subscription type and case state from the arguments. process sends the first request straight
 * away. getServiceData builds fresh request parameters on each call from mPageIndex and appends
 * whatever comes back to the adapter. Item taps record the position and go to the subclass. A
 * result with code 118 replaces that row with the returned case.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.utils.AutoUtils;

public abstract class BaseMavinCasesFragment extends BaseFragment {

    NormalNullDataView layout_null_data_view;
    ListView layout_listview;
    private long mUserNumber;
    private int subscribeType = SubscribeType.All.getType();
    private String mCaseState;
    private QuickAdapter<CaseInfo> mAdapter;
    /**
     * Page to fetch next. It starts at 1 and goes up after every successful response, even an
     * empty one.
     */
    private int mPageIndex = 1;
    private long lastID;
    protected int mClickPosition;

    @Override
    protected int initPageLayoutId() {
        return R.layout.layout_listview;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        layout_null_data_view = (NormalNullDataView) view.findViewById(R.id.layout_null_data_view);
        layout_listview = (ListView) view.findViewById(R.id.layout_listview);
        // Missing arguments fall back to user number 0 and the All subscription type.
        mUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0);
        subscribeType = BundleHelper.getBundleInt(getArguments(), "Key_1", SubscribeType.All.getType());
        mCaseState = BundleHelper.getBundleString(getArguments(), "Key_2");
        String nullUserTooltip = BundleHelper.getBundleString(getArguments(), "Key_3");
        // The empty view's image and title change only when a non-empty custom tooltip is given.
        // Otherwise the layout's own content stays.
        if (!TextUtils.isEmpty(nullUserTooltip)) {
            layout_null_data_view.setNullDataImage(R.mipmap.null_data);
            layout_null_data_view.setNullDataTitle(nullUserTooltip);
        }
        layout_listview.setDivider(getResources().getDrawable(R.color.color_bg_thin_gray));
        // The divider height is scaled from 12 design units by AutoUtils, so it tracks the screen
        // width.
        layout_listview.setDividerHeight(AutoUtils.getPercentWidthSize(12));
        (mAdapter = new QuickAdapter<CaseInfo>(getActivity(), R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, CaseInfo item) {
                helper.setVisible(R.id.item_user_info, false);
                helper.setVisible(R.id.item_count_data, true);
                ViewAdapterHelper.setCaseDemoItemView(helper, item, false);
            }
        }).setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
        layout_listview.setOnItemClickListener((parent, view1, position, id) -> {
            mClickPosition = position;
            onCaseItemClick(mAdapter.getItem(position));
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle arguments) {
        super.process(arguments);
        getServiceData();
    }

    public abstract void onCaseItemClick(CaseInfo caseInfo);

    public void getServiceData() {
        CaseRequestParams caseRequestParams = new CaseRequestParams();
        DataPager pager = new DataPager(true, mPageIndex, 10, 0);
        caseRequestParams.setPager(pager);
        caseRequestParams.setUserNumber(String.valueOf(mUserNumber));
        caseRequestParams.setState(mCaseState);
        caseRequestParams.setSubscribe(subscribeType);
        // The collection filter is fixed at All, so collected and uncollected cases both appear.
        caseRequestParams.setCollection(SubscribeType.All.getType());
        // Only a success callback is given. The empty view is hidden first and rows are appended
        // only when data is present. The empty view is then shown again if the adapter is still
        // empty. So an empty first page shows the empty view, while an empty later page leaves the
        // earlier rows visible.
        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(caseRequestParams, new ProgressSubscriber<>(pager1 -> {
            mPageIndex++;
            layout_null_data_view.hideNullDataView();
            if (pager1 != null && pager1.getData() != null && pager1.getData().size() > 0)
                mAdapter.addAll(pager1.getData());
            if (mAdapter.getCount() == 0)
                layout_null_data_view.showNullDataView();
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the guided-case list, the returned case always replaces the tapped row, and no
        // row is ever removed here.
        if (resultCode == 118) {
            CaseInfo caseInfo = data.getParcelableExtra("Key_Object");
            if (caseInfo != null) {
                mAdapter.set(mClickPosition, caseInfo);
                getActivity().setResult(resultCode);
            }
        }
    }
}
