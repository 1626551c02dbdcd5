/*
 * Pays an inspection order online. Callers start it with showActivity and parcelled order
 * parameters; initPageView reads them and registers for EventBus. process loads the order. An
 * order already in the paid state posts a success event and closes; any other order fills in the
 * doctor, patient, price, project and remark views. The pay button saves a non-blank remark first,
 * then calls opsPay, which either opens a pay web view or calls AppHelper.goToWXXCX. The result is
 * checked on a callback event or on the next resume after that jump, and a confirmed payment posts
 * success and finishes. Pressing back posts an unpaid event.
 */
package com.brabelor.library.ui.inspection_report;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityInspectionPayOnlineBinding;
import com.brabelor.library.model.common.OpsPayReq;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.DoctorData;
import com.brabelor.library.model.limss.LIMOrderDetailRes;
import com.brabelor.library.model.limss.LIMOrderIDReq;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.model.limss.SetPayRemarksReq;
import com.brabelor.library.model.limss.SettlementData;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：预检报告在线支付
 */
public class InspectionPayOnlineActivity extends BaseBindingActivity<ActivityInspectionPayOnlineBinding> {

    /**
     * Set once in initPageView; every request made here uses its order ID, and most also use its
     * role.
     */
    private InspectionPayOrderParams mParams;
    /**
     * Set true only just before AppHelper.goToWXXCX, so onResume queries the payment result only
     * after that jump.
     */
    private boolean mJumpWXXCX = false;
    /**
     * Assigned only when the loaded order is not yet paid.
     */
    private LIMOrderDetailRes mOrderDetailRes;

    public static void showActivity(Activity activity, int requestCode, InspectionPayOrderParams params) {
        Bundle bundle = new Bundle();
        // The "Key_Object" and "Key_Bundle" keys must match what initPageView reads back through
        // BundleHelper.
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, InspectionPayOnlineActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_pay_online;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mParams = (InspectionPayOrderParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Missing parameters stop the activity at once, because every later request needs the
        // order ID.
        if (mParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        setBackFinish(false);
        // Registration lets the @Subscribe method below receive payment callback events.
        registerEventBus();
        // Starts the remark counter at "0/50", with the "/50" part drawn in a dark color through
        // Html.fromHtml.
        getBinding().layoutTvCount.setText(Html.fromHtml(String.format(Locale.CHINA, "%d<font color='#111111'>/50</font>", 0)));
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Clicks go through mDoubleClickListener, which reaches setOnDoubleClickListener below.
        getBinding().layoutTvPay.setOnClickListener(mDoubleClickListener);
        getBinding().layoutEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the raw length, spaces included, so typing 12 characters shows
                // "12/50".
                getBinding().layoutTvCount.setText(Html.fromHtml(String.format(Locale.CHINA, "%d<font color='#111111'>/50</font>", s.length())));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        LIMOrderIDReq req = new LIMOrderIDReq();
        req.setOrderID(mParams.mOrderID);
        req.setUserRole(mParams.mUserRole);
        ServiceFactory.getInstance().getLIMHttp().getOrder(req, new ProgressSubscriber<>(res -> {
            // A null result returns without filling any views.
            if (res == null) {
                return;
            }
            // A paid order sends the same success event as a completed payment and closes without
            // showing the page.
            if (res.getPayState().equals("已支付")) {
                //该订单已支付
                EventBus.getDefault().post(new InspectionEvent.InspectionPaySuccessEvent(mParams.mOrderID));
                finishActivity();
                return;
            }
            mOrderDetailRes = res;

            DoctorData doctorData = res.getDoctor();
            ImageHelper.loadImage(doctorData.getHeadPortrait(), getBinding().layoutImgHead, R.mipmap.icon_user_pay_default);
            getBinding().layoutTvName.setText(doctorData.getTrueName());
            getBinding().layoutTvAddress.setText(doctorData.getClinicName());
            // The creation date is formatted with a year-month-day pattern and followed by a fee
            // label.
            getBinding().layoutTvDate.setText(String.format(Locale.CHINA, "%s检验费",
                    DateUtil.formatDateString(res.getCreateDate(), "yyyy年MM月dd日")));

            getBinding().layoutTvContactInfo.setText(res.getPatient().getTrueName());

            SettlementData settlementData = res.getSettlement();
            // The retail total appears in black as the fee line, the settlement total in red, and
            // the retail total again in red in the detail section.
            getBinding().layoutTvMoneyInspectionTotal.setText(ViewAdapterHelper.getPriceHtml("检验费", BaseApplication.getInstance().mBlackColor000, settlementData.getRetailPriceAllMoney()));
            getBinding().layoutTvMoneyTotal.setText(ViewAdapterHelper.getPriceHtml("结算价",
                    BaseApplication.getInstance().mRedColor, settlementData.getPriceAllMoney()));
            getBinding().layoutTvMoneyInspection.setText(ViewAdapterHelper.getPriceHtml("检验费",
                    BaseApplication.getInstance().mRedColor, settlementData.getRetailPriceAllMoney()));
            // The number of people examined is always shown as 1.
            getBinding().layoutTvCountInspection.setText(ViewAdapterHelper.getCountHtml("受检人数",
                    BaseApplication.getInstance().mRedColor, 1));

            // The amount to pay is the settlement total to two places: 12.5 shows as "¥12.50",
            // with a small currency sign.
            getBinding().layoutTvMoneyPay.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f", settlementData.getPriceAllMoney())));



            List<String> inspectionProject = new ArrayList<>();
            // Project names are joined with commas, so projects A and B read "A,B".
            for (ProjectData projectData : res.getProjects()) {
                inspectionProject.add(projectData.getName());
            }
            getBinding().layoutTvInspectionProjects.setText(StringUtils.listToString(inspectionProject, ","));

            // Setting the saved remark also fires the text watcher, so the counter shows its
            // length.
            getBinding().layoutEtRemark.setText(StringUtils.SafeString(res.getRemarks()));


        }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Only the pay button is handled here.
        if (view.getId() == R.id.layout_tv_pay) {
            submit();
        }
    }

    private void submit() {
        // The remark is trimmed, so whitespace alone counts as empty and payment starts without
        // saving a remark.
        String remark = getBinding().layoutEtRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            toPay();
            return;
        }
        SetPayRemarksReq req = new SetPayRemarksReq();
        req.setOrderID(mParams.mOrderID);
        req.setRemarks(remark);
        // toPay runs only from this success callback, so payment starts after the remark is saved.
        ServiceFactory.getInstance().getLIMHttp().setPayRemarks(req, new ProgressSubscriber<>(res -> {
            toPay();
        }, mContext));
    }

    private void toPay() {
        OpsPayReq req = new OpsPayReq();
        req.setOrderID(mParams.mOrderID);
        // This order type literal must be the same as the one requestCheckPayResult sends.
        req.setOrderType("检测");
        req.setUserRole(mParams.mUserRole);

        ServiceFactory.getInstance().getRxAccountHttp().opsPay(req, new ProgressSubscriber<>(res -> {
            // Only the two pay types compared here lead anywhere; any other value does nothing.
            if (res.getPayType().equals("加载链接")) {
                WebViewParams webViewParams = new WebViewParams(res.getPayData().getUrl(), "");
                // mRegisterJS is set to true on the web view parameters before the pay page is
                // launched.
                webViewParams.mRegisterJS = true;
                launchActivity(YssPayWebViewActivity.class, YssPayWebViewActivity.setBundle(webViewParams));
            } else if (res.getPayType().equals("跳小程序")) {
                // The flag is set before leaving the app, so the onResume on return runs the
                // result check.
                mJumpWXXCX = true;
                AppHelper.goToWXXCX(mContext, res.getPayData().getUserName(),
                        res.getPayData().getPath(),
                        res.getPayData().getMiniProgramType());
            }
        }, mContext));
    }

    private void requestCheckPayResult() {
        // Clearing the flag first means later resumes do not query again until another jump.
        mJumpWXXCX = false;
        ServiceFactory.getInstance().getRxAccountHttp().payFinishQueryOrder(mParams.mOrderID, "检测", new ProgressSubscriber<>(res -> {
            // Because && binds tighter than ||, a null response counts as success. Otherwise the
            // state must be non-empty and equal the literal, so an empty state leaves the page
            // open.
            if (res == null
                    || !TextUtils.isEmpty(res.getPayState()) && res.getPayState().equals("支付完成")) {
                EventBus.getDefault().post(new InspectionEvent.InspectionPaySuccessEvent(mParams.mOrderID));
                finishActivity();
            }


        }, s -> {
            // Query errors are only logged, with an empty tag, and the page stays open for another
            // attempt.
            Log.i("", s);
        }, mContext));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionPayCallbackEvent event) {
        requestCheckPayResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume without a prior jump makes no query.
        if (mJumpWXXCX) {
            requestCheckPayResult();
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Posts the unpaid-back event with the order ID before closing, so listeners learn the
        // order was left unpaid.
        EventBus.getDefault().post(new InspectionEvent.InspectionUnPayBackEvent(mParams.mOrderID));
        finishActivity();
    }

    /**
     * Carries the order ID and user role into the activity. writeToParcel and the Parcel
     * constructor must keep the same field order.
     */
    public static class InspectionPayOrderParams implements Parcelable {
        public String mOrderID;
        public String mUserRole;

        public InspectionPayOrderParams(String orderID, String userRole) {
            mOrderID = orderID;
            mUserRole = userRole;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mOrderID);
            dest.writeString(this.mUserRole);
        }

        /**
         * The no-argument constructor leaves both fields null.
         */
        public InspectionPayOrderParams() {
        }

        protected InspectionPayOrderParams(Parcel in) {
            this.mOrderID = in.readString();
            this.mUserRole = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild the parameters from the intent bundle.
         */
        public static final Parcelable.Creator<InspectionPayOrderParams> CREATOR = new Parcelable.Creator<InspectionPayOrderParams>() {
            @Override
            public InspectionPayOrderParams createFromParcel(Parcel source) {
                return new InspectionPayOrderParams(source);
            }

            @Override
            public InspectionPayOrderParams[] newArray(int size) {
                return new InspectionPayOrderParams[size];
            }
        };
    }
}
