/*
 * Lists one user's cases filtered by a single case state, with pull-to-refresh paging from
 * BaseListRefreshActivity. setBundle packs the state and user number. initPageView reads them,
 * picks the empty-list text and the title, and builds the adapter and click routing.
 * requestListData fetches each page through the case HTTP service. Draft lists also get a swipe
 * delete menu. The Authing list shows a tooltip on its first load, and the message handler hides
 * it three seconds later. Result code 118 from a launched screen reloads the list from the first
 * page.
 */
package com.tw.evmeza.ui.cases.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

/**
 * 按状态显示的病例列表界面
 */

public class CaseStatesActivity extends BaseListRefreshActivity<CaseInfo, SwipeMenuListView> {

    /**
     * Fixed for the activity's life once read from the intent; it drives the empty text, the
     * title, the item layout, the swipe menu and the request filter.
     */
    private CasesState mCasesState;
    private long mUserNumber;
    /**
     * Set after the first Authing load so the tooltip appears only once per activity instance.
     */
    protected boolean mFirstLoadData;


    private RelativeLayout activityCaseStates;
    private PullToRefreshSwipeListView layoutListview;
    private RelativeLayout layoutTooltip;
    private NormalNullDataView layoutNullDataView;

    public static Bundle setBundle(CasesState state, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", state.getType());
        bundle.putLong("Key_1", userNumber);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_states;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        initView();

        // The state arrives as its type string and AppHelper turns it back into the enum; a
        // missing user number defaults to 0.
        mCasesState = AppHelper.getCasesState(BundleHelper.getBundleString(getIntent(), "Key_Params"));
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);


        if (this.mCasesState == CasesState.Draft) {
            layoutNullDataView.setNullDataTitle("暂无草稿病例");
        } else if (this.mCasesState == CasesState.Authing) {
            layoutNullDataView.setNullDataTitle("暂无审核中的病例");
        } else if (this.mCasesState == CasesState.WaitReport) {
            layoutNullDataView.setNullDataTitle("暂无待发布的病例");
        } else if (this.mCasesState == CasesState.Reported) {
            layoutNullDataView.setNullDataTitle("暂未发布任何病例");
        } else if (this.mCasesState == CasesState.Published) {
            layoutNullDataView.setNullDataTitle("暂无发表过的病例");
        }

        // Drafts get a fixed title; every other state uses its own type string as the title.
        mNormalTitleView.setTitleName(this.mCasesState == CasesState.Draft ? "草稿箱" : this.mCasesState.getType());


        this.setPullRefreshView(layoutListview, layoutNullDataView);

        initListView(12, 20);

        this.mAdapter = new QuickAdapter<CaseInfo>(this, R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, CaseInfo item) {

                helper.setVisible(R.id.item_count_data, (mCasesState == CasesState.Reported || mCasesState == CasesState.Published));

                ViewAdapterHelper.setCaseDemoItemView(helper, item, false, (mCasesState == CasesState.Draft));

                // Only cases under review or waiting to publish show the treatment plan, with a
                // placeholder when it is empty.
                if (mCasesState == CasesState.Authing
                        || mCasesState == CasesState.WaitReport) {

                    String money = TextUtils.isEmpty(item.getCureScheme())?"未填写":item.getCureScheme();

                    helper.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font>" + money));
                }
            }
        };

        this.setListViewAdapter(this.mAdapter, (parent, view, position, id) -> {

            CaseInfo caseInfo = mAdapter.getItem(position);

            // Routes by the item's own state, not the list's: drafts and cases under review open
            // the editor, and any other state opens the detail screen.
            if (caseInfo.getState().equalsIgnoreCase(CasesState.Draft.getType())
                    || caseInfo.getState().equalsIgnoreCase(CasesState.Authing.getType())) {
                launchActivity(CaseDemoEditActivity.class, CaseDemoEditActivity.setBundle(caseInfo));
            } else {
                CaseDemoDetailActivity.showActivity(this, caseInfo.getID());
            }

        });

        setSwipeMenu();

    }

    private void setSwipeMenu() {
        // Only the Draft list can swipe to delete; lists in other states get no swipe menu.
        if (this.mCasesState != CasesState.Draft) {
            return;
        }
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, this.getAbsListView());

        this.getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            deleteCaseDemo(this.mAdapter.getItem(position));
            return false;
        });
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);

        // Message 1 is the delayed message posted in requestListData after the Authing tooltip is
        // shown; handling it hides the tooltip again.
        if (msg.what == 1) {
            layoutTooltip.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestListData() {

        CaseRequestParams requestParams = new CaseRequestParams();
        requestParams.setPager(getDataPager());
        // The user number is sent as a string. Subscription and collection are both All, so only
        // the state and the user narrow the list.
        requestParams.setUserNumber(String.valueOf(this.mUserNumber));
        requestParams.setState(this.mCasesState.getType());
        requestParams.setSubscribe(SubscribeType.All.getType());
        requestParams.setCollection(SubscribeType.All.getType());

        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(requestParams, new ProgressSubscriber<>(fromData -> {
            // A null response passes null to loadDataList instead of throwing.
            loadDataList(fromData == null ? null : fromData.getData());

            if (!mFirstLoadData && mCasesState == CasesState.Authing) {
                mFirstLoadData = true;
                layoutTooltip.setVisibility(View.VISIBLE);
                // 3000 ms later message 1 reaches performHandleMessage, which hides the tooltip.
                this.mHandler.sendEmptyMessageDelayed(1, 3000);
            }

        }, this.getErrorListener(), null));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 118 triggers a reload from the first page; other results leave the list
        // as it is.
        if (resultCode == 118) {
            loadFirstData();
        }

    }

    private void deleteCaseDemo(final CaseInfo caseInfo) {
        ServiceFactory.getInstance().getRxCaseHttp().deleteCase(caseInfo.getID(),
                new ProgressSubscriber<>(fromBaseData -> {
                    mAdapter.remove(caseInfo);
                    // The row is removed locally without refetching; once none remain,
                    // loadDataList(null) is called just as for a null server response.
                    if (mAdapter.getCount() == 0) {
                        loadDataList(null);
                    }
                }, this, this.mDialog));
    }


	/**
	 * Must run before the state checks in initPageView, which use layoutNullDataView.
	 */
	private void initView() {
		activityCaseStates = (RelativeLayout) findViewById(R.id.activity_case_states);
		layoutListview = (PullToRefreshSwipeListView) findViewById(R.id.layout_listview);
		layoutTooltip = (RelativeLayout) findViewById(R.id.layout_tooltip);
		layoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
	}
}
