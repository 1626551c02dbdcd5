/*
 * Base screen for paying an order online. It reads the pay params and an optional success tooltip
 * from the intent, shows payment methods as a single-choice list and labels the confirm button
 * with the price. Subclasses fill the list in initPayList, react to selection in onItemClick,
 * start the chosen method in pay and finish in onPaySuccessCallback. weixinPay fetches WeChat pay
 * info from the server and hands it to WXPayUtils, which reports back through iPayResult. process
 * closes the screen before initPayList when no params arrived.
 */
package com.brabelor.library.modules.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.pay.common.bean.AGPayResult;
import com.ag.pay.common.interfaces.IPayResult;
import com.ag.pay.wxpay.WXPayUtils;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.AppPayParams;
import com.brabelor.library.ui.common.BaseActivity;

import java.util.Locale;

/**
 * 在线支付基类
 */

public abstract class BaseOnlinePayActivity extends BaseActivity {

    /**
     * 支付参数
     */
    protected AppPayParams mAppPayParams;
    /**
     * 支付成功提示语
     */
    protected String mPaySuccessTooltip;
    /**
     * 支付列表
     */
    protected QuickAdapter<NormalTextImageRightView.NormalTextImageInfo> mAdapter;
    /**
     * 支付方式列表
     */
    protected ListView mLayoutListView;
    /**
     * 确认支付
     */
    protected NoShadowButton mLayoutBtnConfirmPay;

    /* 选中位置 */
    protected int mPosition = 0;

    /**
     * 初始化支付列表
     */
    public abstract void initPayList();

    /**
     * 选中回调
     */
    public abstract void onItemClick(NormalTextImageRightView.NormalTextImageInfo imageRightInfo);

    /**
     * 确认支付
     */
    public abstract void pay(NormalTextImageRightView.NormalTextImageInfo imageRightInfo);

    /**
     * 支付成功回调
     */
    public abstract void onPaySuccessCallback();

    /**
     * 参数设置
     */
    public static Bundle setBundle(AppPayParams payParams) {
        // With no tooltip, "Key_Params" holds null, and initPageView reads that back into
        // mPaySuccessTooltip.
        return setBundle(payParams, null);
    }

    /**
     * 参数设置
     */
    public static Bundle setBundle(AppPayParams payParams, String mPaySuccessTooltip) {
        // Keys must match what initPageView reads: "Key_Object" for the params and "Key_Params"
        // for the tooltip.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", payParams);
        bundle.putString("Key_Params", mPaySuccessTooltip);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_online_pay;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must run before the adapter and button label below, which use the views it binds.
        initView();
        mAppPayParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mPaySuccessTooltip = BundleHelper.getBundleString(getIntent(), "Key_Params");

        // Each row shows icon, title and an optional right value. Only the row at mPosition gets
        // the checked box, which makes the list single-choice.
        mAdapter = new QuickAdapter<NormalTextImageRightView.NormalTextImageInfo>(this, R.layout.item_normal_text_image) {
            @Override
            protected void convert(BaseAdapterHelper helper, NormalTextImageRightView.NormalTextImageInfo item) {
                NormalTextImageRightView imageRightView = helper.getView(R.id.item_layout);
                imageRightView.setLeftIcon(item.leftIcon);
                imageRightView.setLeftTitle(item.leftTitle);
                // An empty right value leaves whatever the view already shows.
                if (!TextUtils.isEmpty(item.rightValue))
                    imageRightView.setRightValue(item.rightValue);

                // With mPosition 1 in a three-row list, row 1 shows list_checkbox_on and rows 0
                // and 2 show list_checkbox_off.
                if (mPosition == helper.getPosition())
                    imageRightView.setRightImageIcon(R.drawable.list_checkbox_on);
                else
                    imageRightView.setRightImageIcon(R.drawable.list_checkbox_off);
            }
        };
        mAdapter.setiAutoView(iAutoView);
        mLayoutListView.setAdapter(mAdapter);
        // Stores the new index and redraws every row so the checkmark moves, then passes the
        // picked item to the subclass.
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            mPosition = position;
            mAdapter.notifyDataSetChanged();
            onItemClick(mAdapter.getItem(position));
        });
        // Two decimals in the Chinese locale: a price of 12.5 gives "确认支付 ￥12.50" ("confirm
        // payment").
        mLayoutBtnConfirmPay.setText(String.format(Locale.CHINA, "确认支付 ￥%.2f", mAppPayParams.getPrice()));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnConfirmPay.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Without params the screen closes before subclasses build the list.
        if (mAppPayParams == null) {
            finishActivity();
            return;
        }
        initPayList();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_btn_confirm_pay) {
            // Pays with the row at mPosition, which is 0, the first row, unless the user picked
            // another.
            pay(mAdapter.getItem(mPosition));
        }
    }

    /**
     * 微信支付
     */
    protected void weixinPay() {
        // Sends order ID and pay type to the server. A null reply does nothing. Otherwise
        // WXPayUtils is set up with the returned app id and iPayResult before pay, so the outcome
        // arrives in iPayResult.
        ServiceFactory.getInstance().getRxAccountHttp()
                .weixinPay(mAppPayParams.getOrderID(), mAppPayParams.getPayType(), new ProgressSubscriber<>(weixinPayInfo -> {
                    if (weixinPayInfo == null) return;
                    WXPayUtils.getInstance().initialize(getApplicationContext(), weixinPayInfo.getAppId(), iPayResult);
                    WXPayUtils.getInstance().pay(weixinPayInfo);
                }, BaseOnlinePayActivity.this));
    }

    /**
     * 支付宝支付
     */
    protected void alipayPay() {
    }

    private void initView() {
        mLayoutListView = (ListView) findViewById(R.id.layout_listView);
        mLayoutBtnConfirmPay = (NoShadowButton) findViewById(R.id.layout_btn_confirm_pay);
    }

    /**
     * 结果回调
     */
    private IPayResult iPayResult = new IPayResult() {
        // Success toasts and hands off to onPaySuccessCallback, an error toasts the error text,
        // and a cancel does nothing.
        @Override
        public void paySuccess(AGPayResult payResult) {
            toast("支付成功");
            onPaySuccessCallback();
        }

        @Override
        public void payError(AGPayResult payResult, String err) {
            toast(err);
        }

        @Override
        public void payCancel(AGPayResult payResult) {}
    };
}
