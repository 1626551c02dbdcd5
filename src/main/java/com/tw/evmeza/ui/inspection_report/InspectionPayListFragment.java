/*
 * Shows one paged list of doctor payment orders for a single pay state taken from the fragment
 * arguments. Each order is a card whose sections depend on permission flags read from
 * BaseApplication. initRefreshRecyclerView finds the checkbox views and loads the permissions.
 * initPageView reads the pay state and subscribes to the event bus. requestListData picks one of
 * two service calls by the own-orders flag and passes the result to loadDataPager. The checkbox
 * posts InspectionCheckOrderEvent, which reaches every subscribed fragment and the host activity,
 * so the filter changes in both tabs at once. A payment success or a permission update also
 * triggers a reload from the first page.
 */
package com.tw.evmeza.ui.inspection_report;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.eventbus.AuthorizePurviewEvent;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.LIMOrderReq;
import com.brabelor.library.model.limss.OrderStateicData;
import com.brabelor.library.model.limss.OrderStaticItemData;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.ui.inspection_report.InspectionPayOnlineActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectionPayListFragment extends BaseRecyclerViewFragment<OrderStateicData> {
    private RelativeLayout layout_check_view;
    private CheckBox layout_check;
    private TextView layout_tv_check;

    /**
     * The pay-state string from the arguments. It is the request filter, the text of each card's
     * tag, and the switch between the paid and pending card layouts.
     */
    protected String mPayType = null;
    /**
     * When true, requestListData uses the own-orders endpoint. It is forced to true when the
     * all-orders permission is missing.
     */
    protected boolean mCheckPersonOrderData = true;//是否是本人订单
    protected boolean mAllOrderAuthorize = false;//是否可查看全部订单
    protected boolean mPriceAuthorize = true;//是否可查看价格
    protected boolean mPayAuthorize = true;//是否可支付

    /**
     * payType is stored under "Key_1", and initPageView reads it back into mPayType.
     */
    public static InspectionPayListFragment newInstance(String payType) {
        InspectionPayListFragment fragment = new InspectionPayListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", payType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_base_recycler_view_checkbox;
    }

    @Override
    protected void initRefreshRecyclerView(View baseView) {
        super.initRefreshRecyclerView(baseView);
        layout_check_view = baseView.findViewById(R.id.layout_check_view);
        layout_check = baseView.findViewById(R.id.layout_check);
        layout_tv_check = baseView.findViewById(R.id.layout_tv_check);

        // Runs after the three check views are found, because it sets their visibility and click
        // listeners.
        initAuthorizeData();
    }

    /**
     * A permission that is missing or not granted sets its flag to false, even where the field
     * default is true.
     */
    private void initAuthorizeData() {
        AuthorizePurviewData allOrder = BaseApplication.getInstance().getAuthorizePurview("", "LIMSDoctor_AllOrder");
        mAllOrderAuthorize = allOrder != null && allOrder.isPurview();
        if (mAllOrderAuthorize) {
            layout_check_view.setVisibility(View.VISIBLE);
            // A click on the box changes its checked state before this listener runs, so isChecked
            // already holds the new value. The posted event also reaches this fragment's own
            // subscriber, which reloads the list.
            layout_check.setOnClickListener(view -> {
                //点击复选框选中状态改上去后这里就是选中状态
                mCheckPersonOrderData = layout_check.isChecked();
                EventBus.getDefault().post(new InspectionEvent.InspectionCheckOrderEvent(mCheckPersonOrderData));
            });
            layout_tv_check.setOnClickListener(view -> {
                // A click on the label does not change the box, so the state is flipped here
                // first.
                layout_check.setChecked(!layout_check.isChecked());
                mCheckPersonOrderData = layout_check.isChecked();
                EventBus.getDefault().post(new InspectionEvent.InspectionCheckOrderEvent(mCheckPersonOrderData));
            });
            // With the all-orders permission, the list starts on all orders. The activity flag is
            // cleared too, so the other tab starts the same way.
            mCheckPersonOrderData = false;
            layout_check.setChecked(false);
            if (this.getActivity() instanceof InspectionPayListActivity) {
                ((InspectionPayListActivity) this.getActivity()).mCheckPersonOrderData = false;
            }
        } else {
            // Without the permission, the checkbox is hidden and only the user's own orders are
            // requested.
            layout_check_view.setVisibility(View.GONE);
            mCheckPersonOrderData = true;
            if (this.getActivity() instanceof InspectionPayListActivity) {
                ((InspectionPayListActivity) this.getActivity()).mCheckPersonOrderData = true;
            }
        }
        AuthorizePurviewData price = BaseApplication.getInstance().getAuthorizePurview("", "LIMSDoctor_Price");
        mPriceAuthorize = price != null && price.isPurview();
        AuthorizePurviewData pay = BaseApplication.getInstance().getAuthorizePurview("", "LIMSDoctor_Pay");
        mPayAuthorize = pay != null && pay.isPurview();
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);

        mPayType = BundleHelper.getBundleString(this.getArguments(), "Key_1");

        setShowNoMoreData(true);
        initRecyclerView(true, true);
        int padding = AutoUtils.getPercentWidthSize(12);
        mLayoutRecyclerView.setPadding(padding, 0, padding, 0);
        // Subscribes to the three events handled at the bottom of the class.
        registerEventBus();
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");
        // Each card shows the submission date as yyyy-MM-dd and the pay-state tag, then either the
        // simple header or the full price layout.
        mAdapter = new BaseQuickAdapter<OrderStateicData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inspection_pay_list_doctor, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, OrderStateicData item) {

                holder.setText(R.id.item_tv_title, Html.fromHtml(String.format("提交时间：<font color='#666666'>%s</font>", DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd"))));
                holder.setText(R.id.item_tv_type, mPayType);
                // Without price permission, only the order count and the inspection fee are shown.
                // The early return skips the tag colours and the child list.
                if (!mPriceAuthorize) {
                    holder.setGone(R.id.item_top, true);
                    holder.setGone(R.id.item_line_price, true);
                    holder.setGone(R.id.layout_pay_view, true);
                    holder.setGone(R.id.item_listView, true);
                    holder.setGone(R.id.item_top_simple, false);
                    // Formats with Locale.CHINA: %d for the order count, and %.2f for the fee, so
                    // 12.5 shows as "12.50".
                    holder.setText(R.id.item_tv_person_count2, Html.fromHtml(String.format(Locale.CHINA, "受检人数  <strong><big><font color='%s'>%d</font></big></strong>", BaseApplication.getInstance().mBlackColor, item.getOrderCount())));
                    holder.setText(R.id.item_tv_money_inspection2, Html.fromHtml(String.format(Locale.CHINA, "检验费  <strong><big><font color='%s'>%.2f</font></big></strong>", BaseApplication.getInstance().mBlackColor, item.getSettlement().getRetailPriceAllMoney())));
                    return;
                } else {
                    holder.setGone(R.id.item_top_simple, true);
                    holder.setGone(R.id.item_top, false);
                    holder.setGone(R.id.item_line_price, false);
                    holder.setGone(R.id.layout_pay_view, false);
                    holder.setGone(R.id.item_listView, false);

                    ((TextView) holder.findView(R.id.item_tv_money_income)).setText(ViewAdapterHelper.getPriceHtml2("收入(元)", BaseApplication.getInstance().mRedColor, item.getSettlement().getPriceAllMoney()));
                    ((TextView) holder.findView(R.id.item_tv_person_count)).setText(Html.fromHtml(String.format(Locale.CHINA, "受检人数<br/><strong><big><font color='%s'>%d</font></big></strong>", BaseApplication.getInstance().mBlackColor, item.getOrderCount())));
                    ((TextView) holder.findView(R.id.item_tv_money_inspection)).setText(ViewAdapterHelper.getPriceHtml2("检验费", BaseApplication.getInstance().mBlackColor, item.getSettlement().getRetailPriceAllMoney()));
                    ((TextView) holder.findView(R.id.item_tv_money_divide)).setText(ViewAdapterHelper.getPriceHtml2("分成", BaseApplication.getInstance().mBlackColor, item.getSettlement().getPriceAllMoney()));
                }

                RoundTextView roundTextView = (RoundTextView) holder.findView(R.id.item_tv_type);
                RoundViewDelegate delegate = roundTextView.getDelegate();

                MyListView listView = (MyListView) holder.getViewOrNull(R.id.item_listView);
                // Paid cards hide the sub-order list and show the payable and paid amounts. The
                // paid amount goes through SafeDouble with 0 as the fallback.
                if (mPayType.equals("已支付")) {
                    listView.setVisibility(View.GONE);
                    holder.setGone(R.id.layout_pay_view, false);
                    delegate.setBackgroundColor(getResources().getColor(R.color.color_label_green_bg));
                    roundTextView.setTextColor(getResources().getColor(R.color.color_yss_green));
                    holder.setText(R.id.item_tv_money_pay, ViewAdapterHelper.getPriceHtml("应付", BaseApplication.getInstance().mBlackColor, item.getSettlement().getNeedPayMoney()));
                    holder.setText(R.id.item_tv_money_hadPay, ViewAdapterHelper.getPriceHtml("已支付", BaseApplication.getInstance().mGreenColor, StringUtils.SafeDouble(item.getSettlement().getPaidMoney(), 0D)));
                } else {
                    // Pending cards hide the pay summary and list each sub-order with its own pay
                    // button.
                    listView.setVisibility(View.VISIBLE);
                    holder.setGone(R.id.layout_pay_view, true);
                    delegate.setBackgroundColor(getResources().getColor(R.color.color_label_purple_bg));
                    roundTextView.setTextColor(getResources().getColor(R.color.color_mall_price_red));
                    // A new child adapter is built on every bind. It captures the parent item for
                    // the payable total.
                    QuickAdapter<OrderStaticItemData> childAdapter = new QuickAdapter<OrderStaticItemData>(InspectionPayListFragment.this.mContext, R.layout.item_inspection_pay_child_doctor) {
                        @Override
                        protected void convert(BaseAdapterHelper helper, OrderStaticItemData staticItem) {
                            // The payable total belongs to the parent order. It is written on
                            // every row but made visible only on position 0.
                            TextView payMoeny = (TextView) helper.getView(R.id.item_tv_money_pay);
                            payMoeny.setVisibility(View.INVISIBLE);
                            payMoeny.setText(ViewAdapterHelper.getPriceHtml("应付", BaseApplication.getInstance().mBlackColor, item.getSettlement().getNeedPayMoney()));
                            if (helper.getPosition() == 0) {
                                payMoeny.setVisibility(View.VISIBLE);
                            }

                            helper.setText(R.id.item_tv_money_waitPay, ViewAdapterHelper.getPriceHtml("待付", BaseApplication.getInstance().mRedColor, staticItem.getPayMoney()));
                            RoundTextView roundView = (RoundTextView) helper.getView(R.id.item_tv_toPay);
                            // Without pay permission, the button is dimmed to 0.3 alpha but still
                            // takes clicks. A click then shows a dialog with the configured mobile
                            // number instead of opening payment.
                            helper.setAlpha(R.id.item_tv_toPay, mPayAuthorize ? 1.0f : 0.3f);
                            helper.setOnClickListener(R.id.item_tv_toPay, v -> {
                                if (!mPayAuthorize) {
                                    DialogHelper.showUnPayTooltipDialog(InspectionPayListFragment.this.mContext, MyApplication.getMyApplication().mSalesManConfig.getMobileNumber());
                                    return;
                                }
                                // Opens online payment for this sub-order's ID with request code
                                // 99 and "医生" as the second parameter.
                                InspectionPayOnlineActivity.showActivity(InspectionPayListFragment.this.mContext, 99,
                                        new InspectionPayOnlineActivity.InspectionPayOrderParams(staticItem.getOrderID(), "医生"));
                            });
                        }
                    };
                    childAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
                    listView.setAdapter(childAdapter);
                    // Clearing before addAll keeps rows from an earlier bind out of the list.
                    childAdapter.clear();
                    childAdapter.addAll(item.getOrderItems());
                }
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // Tapping a card opens the report list only outside the "待支付" tab. It passes the tapped
        // order and the current own-orders filter.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            ViewAdapterHelper.setViewContinueClick(view);
            if (!mPayType.equals("待支付")) {
                InspectionReportListActivity.showActivity(mContext, 1, mAdapter.getItem(i), mCheckPersonOrderData);
            }
        });
    }

    @Override
    public void onPageFirstVisible() {
        // On first display, and only when the checkbox is in use, copies the activity's shared
        // flag. This picks up a choice recorded while this fragment may not yet have been
        // subscribed.
        if (this.getActivity() instanceof InspectionPayListActivity) {
            if (mAllOrderAuthorize) {
                mCheckPersonOrderData = ((InspectionPayListActivity) this.getActivity()).mCheckPersonOrderData;
                layout_check.setChecked(mCheckPersonOrderData);
            }
        }
        super.onPageFirstVisible();
    }

    @Override
    protected void requestListData() {
        // The request carries the current page from getDataPager and the pay-state filter. On an
        // error, null is passed to loadDataPager.
        LIMOrderReq req = new LIMOrderReq();
        req.setPager(getDataPager());
        req.setPayState(mPayType);
        // True uses the own-orders endpoint. False uses the store-wide endpoint, which is
        // reachable only with the all-orders permission.
        if (mCheckPersonOrderData) {//只看自己的订单
            ServiceFactory.getInstance().getLIMHttp().getDoctorPayList(req,
                    new ProgressSubscriber<>(pager -> loadDataPager(pager), throwableEx -> loadDataPager(null), null));
        } else {
            ServiceFactory.getInstance().getLIMHttp().getDoctorGetAllPayListForStore(req,
                    new ProgressSubscriber<>(pager -> loadDataPager(pager), throwableEx -> loadDataPager(null), null));
        }
    }

    /**
     * After a payment succeeds, the list reloads from the first page so the paid orders leave the
     * pending tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionPaySuccessEvent event) {
        loadFirstData();
    }

    /**
     * Mirrors a toggle from either tab into this checkbox, then reloads with the new filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionCheckOrderEvent event) {
        mCheckPersonOrderData = event.mCheckPersonOrderData;
        layout_check.setChecked(mCheckPersonOrderData);
        loadFirstData();
    }

    /**
     * Re-reads the permissions, which can hide the checkbox and reset the filter, then reloads so
     * the list matches them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AuthorizePurviewEvent.AuthorizePurviewLocalUpdateEvent event) {
        initAuthorizeData();
        loadFirstData();
    }
}
