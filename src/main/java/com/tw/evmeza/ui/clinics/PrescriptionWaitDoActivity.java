/*
 * Lists the prescriptions that match one trial status string in a pull-to-refresh list, showing
 * each with the patient's avatar, a title, a date and a remark. initPageView reads the status
 * passed through showActivity and uses it to choose the page title and the empty-list text. It
 * then builds the adapter, and a tap on an item opens its detail screen through ViewController.
 * requestListData sends the status together with the base class's pager to getTrialList and passes
 * the result to loadDataList. EventBus trial events either reload the first page or close the
 * screen.
 */
package com.tw.evmeza.ui.clinics;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.trial.TrialInfo;
import com.brabelor.library.model.clinics.trial.TrialListReq;
import com.brabelor.library.model.eventbus.TrialEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:  待处理药方界面
 */
public class PrescriptionWaitDoActivity extends BaseListRefreshActivity<TrialInfo, ListView> {

    PullToRefreshListView mLayoutListview;
    NormalNullDataView mLayoutNullDataView;

    /**
     * The status string travels under Key_Params, and the page opens for a result with request
     * code 1.
     */
    public static void showActivity(Activity act, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", type);
        AGActivity.showActivityForResult(act, PrescriptionWaitDoActivity.class, 1, "Key_Bundle", bundle);
    }


    private String mTrialStatus;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);

        // The status drives the titles below and every list request. A null status throws
        // NullPointerException at the equals calls that follow.
        mTrialStatus = BundleHelper.getBundleString(getIntent(), "Key_Params");

        // Only 待审方 is replaced by 待审核, and any other status is inserted unchanged. So 待审方 gives
        // 暂无待审核药方, and 待确认 gives 暂无待确认药方.
        String tip = String.format("%s药方", mTrialStatus.equals("待审方") ? "待审核" : mTrialStatus);
        mLayoutNullDataView.setNullDataTitle("暂无" + tip);

        // Only 待确认 gets its own title, and every other status shares the pending-review title.
        mNormalTitleView.setTitleName(mTrialStatus.equals("待确认") ? "药方待确认" : "待审核药方");

        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(12, 10);
        // The same width-scaled value is passed to both padding arguments.
        int padding = AutoUtils.getPercentWidthSize(12);
        setListViewPadding(padding, padding);

        mAdapter = new QuickAdapter<TrialInfo>(mContext, R.layout.item_prescript_wait_do) {
            @Override
            protected void convert(BaseAdapterHelper helper, final TrialInfo item) {
                // Patient number 0 skips the friend lookup and shows a placeholder avatar and a
                // generic title. Otherwise the lookup fills the row when it answers, falling back
                // to the bare number as the title when no friend is found.
                if (item.getPatientUserNumber() == 0) {
                    ImageHelper.setHeadImage("", (ImageView) helper.getView(R.id.item_img));
                    helper.setText(R.id.item_tv_title, "患者的药方");
                } else {
                    NewFriendHelper.getInstance().getFriendByLocalOrServer(item.getPatientUserNumber(), friendMember -> {
                        if (friendMember == null) {
                            ImageHelper.setHeadImage("", (ImageView) helper.getView(R.id.item_img));
                            helper.setText(R.id.item_tv_title, item.getPatientUserNumber() + "");
                        } else {
                            ImageHelper.setHeadImage(friendMember.getHeadPortrait(), (ImageView) helper.getView(R.id.item_img));
                            helper.setText(R.id.item_tv_title, String.format("%s的药方", AppHelper.getShowName(friendMember)));
                        }
                    });
                }

                // The date and the remark are set right away, whatever the friend lookup returns.
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getLastDate(), "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.item_tv_msg, item.getRemark());
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> showTrialInfoDetailActivity(mAdapter.getItem(position)));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }


    private void showTrialInfoDetailActivity(TrialInfo item) {
        String orderStatus = item.getOrderStatusString();
        // isMyOperator is true only when the logged-in user's number equals the item's pharmacist
        // number.
        boolean isMyOperator = DataHelper.getInstance().getUserNumber() == item.getPharmacistUserNumber();
        ViewController.showMedicalDetailActivity(mContext, orderStatus, isMyOperator, item.getTrialSourceID());
    }

    @Override
    public void requestListData() {
        TrialListReq trialListReq = new TrialListReq();
        // The paging comes from the base class and the filter from mTrialStatus.
        trialListReq.setPager(getDataPager());
        trialListReq.setTrialStatus(mTrialStatus);

        ServiceFactory.getInstance().getRxCLinicsHttp().getTrialList(trialListReq, new ProgressSubscriber<>(item -> {
            // A null response is passed on as a null list. Failures go to getErrorListener, and no
            // progress dialog is shown.
            loadDataList(item == null ? null : item.getData());
        }, getErrorListener(), null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the page, so the check keeps the page from registering
        // twice. Unregistering happens only in onDestroy, so events still arrive while the page is
        // paused behind another screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The visit, send and void events all reload from the first page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(TrialEvent.TrialVisitEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(TrialEvent.TrialSendEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(TrialEvent.TrialToVoidEvent event) {
        loadFirstData();
    }

    /**
     * The urge event closes the page instead of reloading it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(TrialEvent.TrialUrGeEvent event) {
        finishActivity();
    }
}
