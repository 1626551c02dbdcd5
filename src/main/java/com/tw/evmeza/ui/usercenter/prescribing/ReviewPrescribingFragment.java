/*
 * Shows one tab of pharmacist review orders in a pull-to-refresh list, built like the remote
 * prescribing tab but requesting order type "5". initPageView reads the status given to
 * newInstance, sets the empty-list text and binds rows, adding a pass or fail icon from each
 * order's status text. A tap sends orders with numeric status 0 to 2 to
 * PrescriptionImagesVerifyActivity and all others to PrescriptionImagesLookActivity. Loading
 * starts when the tab is first shown. A chosen date range or any of five EventBus events reloads
 * the list through loadFirstData.
 */
package com.tw.evmeza.ui.usercenter.prescribing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImagesLookActivity;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImagesVerifyActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.FaceVerifyEvent;
import com.brabelor.library.model.prescription.PrescriptionEvent;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.model.remote_prescribing.RemotePrescribingListReq;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.DateChoice2Dialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 药师审方记录
 */
public class ReviewPrescribingFragment extends BaseListRefreshFragment<OrderInfo, ListView> {
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;
    /**
     * Status label read from the arguments; it is sent as the request's status filter and is shown
     * in the empty-list message.
     */
    private String mOrderStatus;
    /**
     * Dates stay null until loadByDate runs, after which every request from this fragment,
     * including event-triggered reloads, carries them.
     */
    private String mBeginDate;
    private String mEndDate;

    /**
     * The status is written under "Key_1", the same key initPageView reads back, so the fragment
     * can be recreated from its arguments.
     */
    public static ReviewPrescribingFragment newInstance(String orderStatus) {
        Bundle b = new Bundle();
        b.putString("Key_1", orderStatus);
        ReviewPrescribingFragment fragment = new ReviewPrescribingFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        // initView must run before the empty view and the pull-refresh list are used below.
        initView(rootView);
        mOrderStatus = BundleHelper.getBundleString(getArguments(), "Key_1");
        String strNullData = String.format("您暂无%s药师审方记录", mOrderStatus);
        mLayoutNullDataView.setNullViewData(strNullData, R.mipmap.null_data);
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(0, 10);
        mAdapter = new QuickAdapter<OrderInfo>(mContext, R.layout.item_prescribing_record) {
            @Override
            protected void convert(BaseAdapterHelper helper, OrderInfo item) {
                //患者名称
                helper.setText(R.id.item_tv_name, item.getName());
                //属性
                List<String> listStr = new ArrayList<>();
                // Blank sex or age values are skipped so the separator never dangles: both give
                // "sex | age", and one alone gives just that value.
                if (!TextUtils.isEmpty(item.getSex()))
                    listStr.add(item.getSex());
                if (!TextUtils.isEmpty(item.getAge()))
                    listStr.add((item.getAge()));
                helper.setText(R.id.item_tv_attr, StringUtils.listToString(listStr, " | "));
                //过敏史
                helper.setText(R.id.item_tv_msg, String.format("过敏史：%s", StringUtils.listToString(item.getMedicineAllergic(), "，")));
                //药店名称
                helper.setText(R.id.item_tv_drugstore, item.getDrugStore().getName());
                //时间
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));

                ImageView icon = (ImageView) helper.getView(R.id.item_img_icon);
                // The icon is hidden first because list rows can be reused for other orders;
                // without this reset a row could keep the icon from the order it showed before.
                icon.setVisibility(View.GONE);
                // Only these two exact status texts make the icon visible, and any other text
                // leaves it hidden; equals is called on the status string, so it must be non-null.
                if (item.getOrderStatusString().equals("审核通过")) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.mipmap.icon_review_pass);
                } else if (item.getOrderStatusString().equals("审核不通过")) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.mipmap.icon_review_fail);
                }
            }
        };
        // The branch below uses the numeric status, while the icon above uses the status text;
        // both come from the same OrderInfo.
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> {
            OrderInfo item = mAdapter.getItem(position);
            //订单状态0~2，进入处方验证界面
            if (item.getOrderStatus() >= 0 && item.getOrderStatus() <= 2) {
                // The whole OrderInfo is passed to the activity, whereas the remote list passes
                // only the ID.
                PrescriptionImagesVerifyActivity.showActivity(mContext, item);
            } else {
                PrescriptionImagesLookActivity.showActivity(mContext, item);//其余查看处方详情
            }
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
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The first request waits until this tab is first shown, so tabs that are never opened
        // make no call.
        loadFirstData();
    }

    @Override
    public void requestListData() {
        RemotePrescribingListReq listReq = new RemotePrescribingListReq();
        listReq.setPager(getDataPager());
        // The order type "5" separates this list from the remote prescribing list, which sends "4"
        // through the same request class and service call.
        listReq.setOrderType("5");
        listReq.setOrderStatus(mOrderStatus);
        listReq.setBeginDate(mBeginDate);
        listReq.setEndDate(mEndDate);
        // If the page wrapper is null, loadDataList receives null instead of a list.
        ServiceFactory.getInstance().getPrescriptionHttp().getRemotePrescribingList(listReq, new ProgressSubscriber<>(commonPager -> loadDataList(commonPager == null ? null : commonPager.getData())));
    }

    public void loadByDate(DateChoice2Dialog.ChoiceTimeInfo begin, DateChoice2Dialog.ChoiceTimeInfo end) {
        // Plain %d leaves single-digit months and days without a leading zero, so the date strings
        // vary in width.
        mBeginDate = String.format(Locale.CHINA, "%d-%d-%d", begin.mYear, begin.mMonth, begin.mDay);
        mEndDate = String.format(Locale.CHINA, "%d-%d-%d", end.mYear, end.mMonth, end.mDay);
        loadFirstData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check is needed because onResume repeats on every return, and EventBus
        // throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering happens only here, off-screen and paused tabs still receive every
        // event below and reload.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PrescriptionEvent.PrescriptionSendSuccessEvent event) {
        // Each handler ignores its event's contents and reloads with the current status and date
        // filters.
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PrescriptionEvent.PrescriptionCancelEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PrescriptionEvent.PrescriptionAuthEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FaceVerifyEvent.FaceVerifySuccessEvent event) {
        // Face verification success and failure are handled the same way, each triggering a full
        // reload.
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FaceVerifyEvent.FaceVerifyFailEvent event) {
        loadFirstData();
    }

    private void initView(View rootView) {
        // The casts assume the shared fragment_pullrefresh_listview layout declares these ids with
        // these view types.
        mLayoutListview = (PullToRefreshListView) rootView.findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) rootView.findViewById(R.id.layout_null_data_view);
    }
}
