/*
 * Shows one tab of remote prescribing orders in a pull-to-refresh list, filtered by the status
 * text given to newInstance and by an optional date range. initPageView reads that status, sets
 * the empty-list message and binds each OrderInfo to a row. The first request waits for
 * onPageFirstVisible. requestListData builds each request from the base class's pager plus the
 * stored filters. loadByDate and the EventBus prescription-sent event both call loadFirstData, and
 * tapping a row opens that order's detail by its ID.
 */
package com.tw.evmeza.ui.usercenter.prescribing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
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
 * desc: 远程开方记录
 */
public class RemotePrescribingFragment extends BaseListRefreshFragment<OrderInfo, ListView> {
    /**
     * Both views are looked up in initView and then handed to the base class through
     * setPullRefreshView.
     */
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;
    /**
     * Status label read from the arguments; it is sent unchanged as the status filter and is also
     * inserted into the empty-list message.
     */
    private String mOrderStatus;
    /**
     * The begin and end dates stay null until loadByDate sets them, and every later request from
     * this fragment reuses them, including reloads triggered by events.
     */
    private String mBeginDate;
    private String mEndDate;

    /**
     * The status is stored under "Key_1", the same key initPageView reads, so it is carried in the
     * arguments bundle when the fragment is recreated.
     */
    public static RemotePrescribingFragment newInstance(String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", orderStatus);
        RemotePrescribingFragment fragment = new RemotePrescribingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        // initView must run first because the following steps use the views it looks up.
        initView(rootView);
        mOrderStatus = BundleHelper.getBundleString(getArguments(), "Key_1");
        String strNullData = String.format("您暂无%s远程开方记录", mOrderStatus);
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
                // Empty sex or age values are left out so the separator only joins values that are
                // present: both give "sex | age", and one alone gives just that value.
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
            }
        };
        // A tap looks up the adapter item at the tapped position and opens the detail screen with
        // its ID.
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> {
            OrderInfo item = mAdapter.getItem(position);
            ExpandMessageHelper.showRemotePrescribingDetail(mContext, item.getID());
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
        // Loading is deferred until the tab is first shown, so a tab that is never opened sends no
        // request.
        loadFirstData();
    }

    @Override
    public void requestListData() {
        RemotePrescribingListReq listReq = new RemotePrescribingListReq();
        // Paging state comes from the base class; the order type "4" is what sets this list apart
        // from the review list, which sends "5".
        listReq.setPager(getDataPager());
        listReq.setOrderType("4");
        listReq.setOrderStatus(mOrderStatus);
        listReq.setBeginDate(mBeginDate);
        listReq.setEndDate(mEndDate);
        // A null page wrapper is turned into a null list before it reaches loadDataList.
        ServiceFactory.getInstance().getPrescriptionHttp().getRemotePrescribingList(listReq, new ProgressSubscriber<>(commonPager -> loadDataList(commonPager == null ? null : commonPager.getData())));
    }

    public void loadByDate(DateChoice2Dialog.ChoiceTimeInfo begin, DateChoice2Dialog.ChoiceTimeInfo end) {
        // Year, month and day are formatted with plain %d, so a single-digit month or day gets no
        // leading zero and the string has no fixed width.
        mBeginDate = String.format(Locale.CHINA, "%d-%d-%d", begin.mYear, begin.mMonth, begin.mDay);
        mEndDate = String.format(Locale.CHINA, "%d-%d-%d", end.mYear, end.mMonth, end.mDay);
        // loadFirstData rebuilds the request through requestListData, so the new range takes
        // effect at once.
        loadFirstData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the page comes back, so the isRegistered check prevents a second
        // register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps the fragment subscribed while it is paused, so a
        // sent prescription also reloads tabs that are off screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PrescriptionEvent.PrescriptionSendSuccessEvent event) {
        // Any successfully sent prescription reloads this tab with its current status and date
        // filters.
        loadFirstData();
    }

    private void initView(View rootView) {
        mLayoutListview = (PullToRefreshListView) rootView.findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) rootView.findViewById(R.id.layout_null_data_view);
    }
}
