/*
 * Shows a payment-success page whose title, tooltip and countdown prefix come from a Parcelable
 * params object. It then closes itself after a countdown, returning result code 299. showActivity
 * packs the params under "Key_Object" in a bundle passed as "Key_Bundle". initPageView unpacks
 * them and throws if absent. process first asks the server about the order when an order ID
 * exists, and starts the countdown whether that request succeeds or fails.
 */
package com.brabelor.library.modules.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.PayFinishOrderRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.CountDownTextView;

/**
 * 支付成功界面
 */

public class PaySuccessActivity extends BaseActivity {

    private CountDownTextView mLayoutTvTime;

    private TextView mLayoutTvTooltip;

    private TextView mLayoutTvSuccessTooltip;
    /**
     * 参数
     */
    private PaySuccessParams mPaySuccessParams;

    /**
     * Started for result, so the caller receives code 299 with this requestCode when the countdown
     * ends.
     */
    public static void showActivity(Activity mActivity, int requestCode, PaySuccessParams paySuccessParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", paySuccessParams);
        AGActivity.showActivityForResult(mActivity, PaySuccessActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mPaySuccessParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Missing params throw NullPointerException carrying the param-error string instead of
        // drawing an empty page.
        if (mPaySuccessParams == null) throw new NullPointerException(getString(R.string.str_param_error));
        setBackFinish(false);
        // A null or empty title falls back to "支付成功" ("payment successful").
        String title = TextUtils.isEmpty(mPaySuccessParams.mTitle) ? "支付成功" : mPaySuccessParams.mTitle;
        mNormalTitleView.setTitleName(title);
        // Empty values keep the layout's own text, and the prefix view is made visible only when a
        // prefix is given.
        if (!TextUtils.isEmpty(mPaySuccessParams.mSuccessTooltip)) {
            mLayoutTvSuccessTooltip.setText(mPaySuccessParams.mSuccessTooltip);
        }
        if (!TextUtils.isEmpty(mPaySuccessParams.mCountDownTooltipPrefix)) {
            mLayoutTvTooltip.setVisibility(View.VISIBLE);
            mLayoutTvTooltip.setText(mPaySuccessParams.mCountDownTooltipPrefix);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        requestCheckPayResult();
    }

    private void requestCheckPayResult() {
        // Without an order ID the server query is skipped and the countdown starts at once.
        if (TextUtils.isEmpty(mPaySuccessParams.orderID)) {
            setCountDownView();
            return;
        }
        // Success and failure both start the same countdown. The query's outcome never changes the
        // page; it only delays the countdown until a response arrives.
        ServiceFactory.getInstance().getRxAccountHttp()
                .payFinishQueryOrder(mPaySuccessParams.orderID, mPaySuccessParams.orderType,
                        new ProgressSubscriber<PayFinishOrderRes>(payFinishOrderRes -> {
                            setCountDownView();
                        }, failure -> {
                            setCountDownView();
                        }, mContext));
    }

    /**
     * 设置倒计时
     */
    private void setCountDownView() {
        // Counts down from 3, formatting each tick with "%ds" (for example "3s"). When it ends,
        // the screen sets result 299 and finishes.
        mLayoutTvTime.setCountDown(3, "%ds", () -> {
            setResult(299);
            finishActivity();
        });
    }

    private void initView() {
        mLayoutTvSuccessTooltip = (TextView) findViewById(R.id.layout_tv_success_tooltip);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutTvTime = (CountDownTextView) findViewById(R.id.layout_tv_time);
    }

    /**
     * 支付成功跳转参数
     */
    public static class PaySuccessParams implements Parcelable {
        /* 标题 */
        public String mTitle;
        /* 提示语 */
        public String mSuccessTooltip;
        /* 跳转页面提示语 */
        public String mCountDownTooltipPrefix;
        /**
         * 订单ID
         */
        public String orderID;
        /**
         * 订单类型
         */
        public String orderType;

        public PaySuccessParams(){}

        /**
         * Read order must match writeToParcel exactly: title, success tooltip, countdown prefix,
         * order ID, order type. Swapping any two would put values into the wrong fields.
         */
        protected PaySuccessParams(Parcel in) {
            mTitle = in.readString();
            mSuccessTooltip = in.readString();
            mCountDownTooltipPrefix = in.readString();
            orderID = in.readString();
            orderType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTitle);
            dest.writeString(mSuccessTooltip);
            dest.writeString(mCountDownTooltipPrefix);
            dest.writeString(orderID);
            dest.writeString(orderType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Parcelable so the Bundle can rebuild PaySuccessParams from its parcel.
         */
        public static final Creator<PaySuccessParams> CREATOR = new Creator<PaySuccessParams>() {
            @Override
            public PaySuccessParams createFromParcel(Parcel in) {
                return new PaySuccessParams(in);
            }

            @Override
            public PaySuccessParams[] newArray(int size) {
                return new PaySuccessParams[size];
            }
        };
    }
}
