/*
 * Shows the details of one inspection order. It reads an order ID from the launching intent and
 * requests the report from the LIM HTTP service with the role "医生". When the response arrives, it
 * fills in patient data, the project list, price totals, payment state and order details. Clicks
 * on the phone icon, the contact button and the pay button go through the base class double-click
 * listener to setOnDoubleClickListener, which uses the stored response and the pay flag set while
 * loading. A pay-success event from the event bus re-runs the same request, so the page refreshes
 * after an online payment.
 */
package com.tw.evmeza.ui.inspection_report;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundViewDelegate;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityInspectionReportSimpleDetailBinding;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.LIMOrderIDReq;
import com.brabelor.library.model.limss.LIMReportDetailRes;
import com.brabelor.library.model.limss.PatientData;
import com.brabelor.library.model.limss.PayUserData;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.model.limss.SettlementData;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.inspection_report.InspectionPayOnlineActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectionReportSimpleDetailActivity extends BaseBindingActivity<ActivityInspectionReportSimpleDetailBinding> {

    /**
     * Order ID read from the "Key_Object" bundle entry; it is used both in the report request and
     * in the online pay parameters.
     */
    private String mOrderID;

    private QuickAdapter<ProjectData> mProjectAdapter;
    /**
     * Latest non-null response. It is null until the first load finishes, which is why the phone
     * and contact click branches check it before dialing.
     */
    private LIMReportDetailRes mReportDetailRes;

    /**
     * Recomputed only in the unpaid branch of initData. In the paid branch it keeps its earlier
     * value, but the pay button is hidden there.
     */
    protected boolean mPayAuthorize = true; //默认线上支付授权

    /**
     * Stores the order ID under "Key_Object", the same key initPageView reads back with
     * BundleHelper.
     */
    public static void showActivity(Activity activity, int requestCode, String info) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Object", info);
        AGActivity.showActivityForResult(activity, InspectionReportSimpleDetailActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_report_simple_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mOrderID = BundleHelper.getBundleString(getIntent(), "Key_Object");
        // A missing or empty ID stops page setup here, because the request and the pay action both
        // depend on it.
        if (TextUtils.isEmpty(mOrderID)) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);

        initProjectAdapter();

        // Registration is needed for the pay-success handler at the end of the class to receive
        // events and trigger a reload.
        registerEventBus();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    private void initProjectAdapter() {
        (mProjectAdapter = new QuickAdapter<ProjectData>(mContext, R.layout.item_inspection_project_simple) {
            @Override
            protected void convert(BaseAdapterHelper helper, ProjectData item) {
                // Each row shows the project name and its retail price string after a small yen
                // sign. The price is inserted as-is, while the summed total in initData is
                // formatted to two decimals.
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_msg, Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%s",
                        item.getRetailPrice())));
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        getBinding().layoutListViewProject.setAdapter(mProjectAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All three views share mDoubleClickListener, which passes the clicked view to
        // setOnDoubleClickListener.
        getBinding().layoutImgPersonPhone.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvContact.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvPay.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // First load of the report; the pay-success event handler calls initData again later.
        initData();
    }

    private void initData() {
        LIMOrderIDReq limOrderIDReq = new LIMOrderIDReq();
        limOrderIDReq.setOrderID(mOrderID);
        // Same role string that the pay button passes to InspectionPayOnlineActivity.
        limOrderIDReq.setUserRole("医生");
        ServiceFactory.getInstance().getLIMHttp().getReport(limOrderIDReq,
                new ProgressSubscriber<LIMReportDetailRes>(res -> {
                    // A null response leaves both the page and mReportDetailRes unchanged.
                    if (res == null) {
                        return;
                    }

                    mReportDetailRes = res;

                    // Only these two order states replace the top and bottom banners; any other
                    // state keeps the images already set.
                    if (res.getOrderStateView().equals("加速检验中")) {
                        getBinding().layoutImgTopBg.setImageResource(R.mipmap.acceleration_inspection_banner_top);
                        getBinding().layoutImgBottomBg.setImageResource(R.mipmap.acceleration_inspection_banner_bottom);
                    } else if (res.getOrderStateView().equals("冷链运输中")) {
                        getBinding().layoutImgTopBg.setImageResource(R.mipmap.report_transport_banner_top);
                        getBinding().layoutImgBottomBg.setImageResource(R.mipmap.report_transport_banner_bottom);
                    }

                    PatientData patientData = res.getPatient();
                    getBinding().layoutTvPersonName.setText(String.format(Locale.CHINA, "%s %s",
                            patientData.getTrueName(), patientData.getSex()));
                    getBinding().layoutImgPersonSex.setImageResource(patientData.getSex().equals("男") ?
                            R.mipmap.general_gender_man_no : R.mipmap.general_gender_woman_no);
                    getBinding().layoutTvPersonAge.setText(String.format(Locale.CHINA, "(%d%s)", patientData.getAge(), patientData.getAgeType()));
                    getBinding().layoutTvPersonMobile.setText(patientData.getMobileNumber());

                    // Total built from the project prices rather than taken from the settlement.
                    // SafeDouble falls back to 0 for a price it cannot parse, so prices "12.5",
                    // "abc" and "30" display as 42.50.
                    double priceAll = 0;
                    // Cleared before adding, so a reload after a pay event does not duplicate
                    // rows.
                    mProjectAdapter.clear();
                    if (res.getProjects() != null && res.getProjects().size() > 0) {
                        mProjectAdapter.addAll(res.getProjects());
                        for (ProjectData projectData : res.getProjects()) {
                            priceAll += StringUtils.SafeDouble(projectData.getRetailPrice(), 0);
                        }
                    }

                    // A null project list is shown as a count of zero.
                    getBinding().layoutTvCountProject.setText(String.format(Locale.CHINA, "共%d个项目", res.getProjects() == null ? 0 : res.getProjects().size()));
                    getBinding().layoutTvProjectPrice.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color='%s'><small>¥</small><big><strong>%.2f</strong></big></font>",
                            BaseApplication.getInstance().mRedColor, priceAll)));

                    SettlementData settlementData = res.getSettlement();
                    // The payment state text is shown as-is and also selects the paid or unpaid
                    // branch below.
                    String paystate = settlementData.getPayState();
                    getBinding().layoutTvPriceType.setText(paystate);
                    getBinding().layoutTvPriceInspection.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f",
                            settlementData.getRetailPriceAllMoney())));

                    //判断是否有价格权限，需要多加判断
                    AuthorizePurviewData authorizePurviewData = BaseApplication.getInstance().getAuthorizePurview("", "LIMSDoctor_Price");
                    // Price permission counts only when the entry exists and isPurview is true.
                    // Without it, the total, need-to-pay and paid rows are hidden.
                    boolean priceAuthorize = authorizePurviewData != null && authorizePurviewData.isPurview();

                    if (priceAuthorize) {
                        getBinding().layoutTvPriceTotal.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f",
                                settlementData.getPriceAllMoney())));
                        getBinding().layoutTvPricePay.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f",
                                settlementData.getNeedPayMoney())));
                    } else {
                        getBinding().layoutPriceTotal.setVisibility(View.GONE);
                        getBinding().layoutPricePay.setVisibility(View.GONE);
                        getBinding().layoutPriceHadPay.setVisibility(View.GONE);
                    }

                    //已支付和未支付时的显示操作(绿色)
                    if (paystate.equals("已支付")) {
                        getBinding().layoutTvPriceType.setTextColor(getResources().getColor(R.color.color_yss_green));
                        getBinding().layoutOrderDateView.setVisibility(View.VISIBLE);
                        getBinding().layoutOrderPersonView.setVisibility(View.VISIBLE);
                        // Without a paid amount, the row shows "- -" instead of a yen value.
                        if (!TextUtils.isEmpty(settlementData.getPaidMoney())) {
                            getBinding().layoutTvPriceHadPay.setText(Html.fromHtml(String.format("<font color='%s'><small>¥</small><strong><big>%s</big></strong></font>",
                                    BaseApplication.getInstance().mRedColor, settlementData.getPaidMoney())));
                        } else {
                            getBinding().layoutTvPriceHadPay.setText("- -");
                        }
                        getBinding().layoutTvPay.setVisibility(View.GONE);
                        findViewById(R.id.layout_blank_view).setVisibility(View.GONE);
                        getBinding().layoutTvContact.setTextColor(getResources().getColor(R.color.color_white));
                        RoundViewDelegate delegate = getBinding().layoutTvContact.getDelegate();
                        delegate.setStrokeWidth(0); //隐藏边框
                        delegate.setBackgroundColor(getResources().getColor(R.color.color_main_theme)); //边框填充的颜色
                    } else {
                        // Online pay needs both "LIMSDoctor_Pay" and the price permission. Without
                        // them, the pay button stays visible and clickable but is dimmed to 0.3
                        // alpha, and a click opens the tooltip dialog instead.
                        AuthorizePurviewData payAuthorizePurview = BaseApplication.getInstance().getAuthorizePurview("", "LIMSDoctor_Pay");
                        mPayAuthorize = payAuthorizePurview != null && payAuthorizePurview.isPurview();
                        if (!priceAuthorize && mPayAuthorize) {
                            mPayAuthorize = false; //无价格权限时不允许线上支付
                        }
                        getBinding().layoutTvPay.setAlpha(mPayAuthorize ? 1f : 0.3f);


                        getBinding().layoutTvPriceType.setTextColor(getResources().getColor(R.color.color_mall_price_red));
                        getBinding().layoutTvPriceHadPay.setText("- -");

                        //隐藏下单信息和支付信息
                        getBinding().layoutOrderDateView.setVisibility(View.GONE);
                        getBinding().layoutOrderPersonView.setVisibility(View.GONE);

                        getBinding().layoutTvPay.setVisibility(View.VISIBLE);
                        findViewById(R.id.layout_blank_view).setVisibility(View.VISIBLE);
                    }

                    //填充已支付数据到界面
                    getBinding().layoutTvOrderDoctor.setText(res.getDoctor().getTrueName());
                    getBinding().layoutTvOrderNumber.setText(res.getOrderNumber());
                    getBinding().layoutTvOrderCreatedate.setText(DateUtil.formatDateString(res.getSamplingTime(),
                            "yyyy-MM-dd"));
                    PayUserData payUserData = res.getPayUser();
                    // Payer rows are set only when a pay user is present, formatted as role, then
                    // name, then pay type in parentheses. The remark is written only when it is
                    // non-empty, so an earlier value remains otherwise.
                    if (payUserData != null) {
                        getBinding().layoutTvOrderDatePay.setText(payUserData.getPayTime());
                        getBinding().layoutTvOrderPersonPay.setText(String.format("%s%s(%s)", payUserData.getUserRole(),
                                payUserData.getTrueName(), payUserData.getPayType()));
                        if (!TextUtils.isEmpty(payUserData.getRemarks())) {
                            getBinding().layoutTvOrderRemark.setText(payUserData.getRemarks());
                        }
                    }

                    //制作报告时间
                    getBinding().layoutReportDetailTimeView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(res.getReportTime())) {
                        getBinding().layoutReportDetailTimeView.setVisibility(View.VISIBLE);
                        getBinding().layoutTvOrderDateReport.setText(DateUtil.formatDateString(res.getReportTime(), "yyyy-MM-dd"));
                    }
                }, mContext, mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int viewId = view.getId();
        // Both call actions need a loaded response. The phone icon dials the patient, and the
        // contact button dials the sales contact from the response.
        if (viewId == R.id.layout_img_person_phone && mReportDetailRes != null) {
            AGActivity.callPhone(mContext, mReportDetailRes.getPatient().getMobileNumber());
        } else if (viewId == R.id.layout_tv_contact && mReportDetailRes != null) {
            AGActivity.callPhone(mContext, mReportDetailRes.getSellMan().getMobileNumber());
        } else if (viewId == R.id.layout_tv_pay) {
            // Without pay permission, the dialog is given the configured salesman's number instead
            // of opening the pay screen.
            if (!mPayAuthorize) {
                DialogHelper.showUnPayTooltipDialog(mContext, MyApplication.getMyApplication().mSalesManConfig.getMobileNumber());
                return;
            }
            // Starts the online pay screen with request code 99 and the same order ID and role
            // used for loading.
            InspectionPayOnlineActivity.showActivity(mContext, 99, new InspectionPayOnlineActivity.InspectionPayOrderParams(mOrderID, "医生"));
        }
    }

    /**
     * Delivered on the main thread; after a successful payment it reloads the whole report so the
     * paid-state layout applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionPaySuccessEvent event) {
        initData();
    }
}
