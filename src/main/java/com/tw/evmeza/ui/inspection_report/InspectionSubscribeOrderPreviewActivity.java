/*
 * Shows a read-only preview of an inspection pre-order before it is sent: the patient, the ordered
 * projects, the doctor and clinic contact, the sampling date, the consumables with their bind
 * numbers, and the settlement amounts. Callers open it through showActivity with the submit
 * request and the order detail. initPageView reads both back from the intent and builds the two
 * list adapters, and process then fills every view through initData. The update button only closes
 * the page, while submit sends the request, posts an event on success and closes.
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
import com.ag.common.tool.ClipboardUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityInspectionSubscribeOrderPreviewBinding;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.ConsumableData;
import com.brabelor.library.model.limss.DoctorData;
import com.brabelor.library.model.limss.LIMOrderDetailRes;
import com.brabelor.library.model.limss.LIMPreOrderSubmitReq;
import com.brabelor.library.model.limss.PatientData;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.model.limss.SettlementData;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class InspectionSubscribeOrderPreviewActivity extends BaseBindingActivity<ActivityInspectionSubscribeOrderPreviewBinding> {
    /**
     * Puts the request under "Key_Object" and the detail under "Key_1" in a bundle passed as
     * "Key_Bundle", and starts the page for a result with requestCode; initPageView reads the
     * values back with the same keys, so both sides must change together.
     */
    public static void showActivity(Activity activity, int requestCode, LIMPreOrderSubmitReq orderSubmitReq, LIMOrderDetailRes orderDetailRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", orderSubmitReq);
        bundle.putParcelable("Key_1", orderDetailRes);
        AGActivity.showActivityForResult(activity, InspectionSubscribeOrderPreviewActivity.class, requestCode, "Key_Bundle", bundle);
    }

    /**
     * The request supplies the patient, projects, consumables and sampling date and is also the
     * object sent on submit; the detail supplies the doctor and the settlement.
     */
    private LIMPreOrderSubmitReq mOrderSubmitReq;
    private LIMOrderDetailRes mOrderDetailRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_subscribe_order_preview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // If either value is missing the page aborts with a NullPointerException carrying the
        // parameter error text, which lets initData use both fields without null checks.
        mOrderSubmitReq = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mOrderDetailRes = BundleHelper.getBundleParcelable(getIntent(), "Key_1", getClass());
        if (mOrderSubmitReq == null || mOrderDetailRes == null)
            throw new NullPointerException(getString(R.string.str_param_error));
        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);
        // The adapters must exist before process runs initData, which clears and refills them.
        initProjectAdapter();
        initCodeAdapter();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    private QuickAdapter<ProjectData> mProjectAdapter;

    private void initProjectAdapter() {
        (mProjectAdapter = new QuickAdapter<ProjectData>(mContext, R.layout.item_inspection_order_project_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, ProjectData item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // Shows the test time followed by the retail price in yuan, so a test time of "2"
                // and a price of "35" give "2 ¥35".
                helper.setText(R.id.item_tv_msg, String.format(Locale.CHINA, "%s ¥%s", item.getTestTime(), item.getRetailPrice()));
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        getBinding().layoutListViewProject.setAdapter(mProjectAdapter);
    }

    private QuickAdapter<ConsumableData> mCodeAdapter;

    private void initCodeAdapter() {
        mCodeAdapter = new QuickAdapter<ConsumableData>(mContext, R.layout.item_inspection_order_code_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, ConsumableData item) {
                // Sample type and norms are joined with no space between them and pass through
                // SafeString, while name and preservation condition are formatted as they are.
                helper.setText(R.id.item_tv_title, String.format("%s %s%s %s", item.getName(), StringUtils.SafeString(item.getSampleType()), StringUtils.SafeString(item.getNorms()), item.getPreservationCondition()));
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "X %d", item.getCount()));
                helper.setText(R.id.item_tv_code, item.getBindNumber());
                // The copy button puts this row's bind number on the clipboard and confirms with a
                // toast.
                helper.setOnClickListener(R.id.item_tv_copy, v -> {
                    ClipboardUtil.copyText(item.getBindNumber(), mContext);
                    toast("复制成功");
                });
                helper.setText(R.id.item_tv_to_address, String.format("检验机构：%s", item.getProducerName()));
            }
        };
        getBinding().layoutListViewCode.setAdapter(mCodeAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both buttons share mDoubleClickListener, which routes clicks to setOnDoubleClickListener
        // by view id.
        getBinding().layoutTvUpdate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        PatientData patientData = mOrderSubmitReq.getPatient();
        getBinding().layoutTvPersonName.setText(String.format(Locale.CHINA, "%s %s", patientData.getTrueName(), patientData.getSex()));
        // The man icon is used only when the sex text equals "男"; any other value shows the woman
        // icon, and the sex must not be null here.
        getBinding().layoutImgPersonSex.setImageResource(patientData.getSex().equals("男") ? R.mipmap.general_gender_man_no : R.mipmap.general_gender_woman_no);
        // The age unit falls back to "岁" when the age type is empty, so age 5 with no type shows
        // "5岁".
        getBinding().layoutTvPersonAge.setText(String.format(Locale.CHINA, "%d%s", patientData.getAge(), TextUtils.isEmpty(patientData.getAgeType()) ? "岁" : patientData.getAgeType()));
        getBinding().layoutTvPersonMobile.setText(patientData.getMobileNumber());
        mProjectAdapter.clear();
        mProjectAdapter.addAll(mOrderSubmitReq.getItems());
        DoctorData doctorData = mOrderDetailRes.getDoctor();
        // With no doctor the contact views keep whatever the layout set.
        if (doctorData != null) {
            getBinding().layoutTvContact.setText(doctorData.getTrueName());
            getBinding().layoutTvContactId.setText(String.format(Locale.CHINA, "ID:%d", doctorData.getUserNumber()));
            getBinding().layoutTvContactMobile.setText(doctorData.getMobileNumber());
            getBinding().layoutTvContactName.setText(String.format(Locale.CHINA, "%s （ID:%d）", doctorData.getClinicName(), doctorData.getClinicID()));
            // The address row is hidden when the address is empty and shown with its text
            // otherwise.
            if (TextUtils.isEmpty(doctorData.getAddress())) {
                getBinding().layoutAddressView.setVisibility(View.GONE);
            } else {
                getBinding().layoutAddressView.setVisibility(View.VISIBLE);
                getBinding().layoutTvContactAddress.setText(doctorData.getAddress());
            }
        }
        // A midnight time is appended to the sampling date before it is passed to
        // DateUtil.formatDateString with the "yyyy-MM-dd" pattern, and the result is what the
        // label shows.
        String time = mOrderSubmitReq.getSamplingTime() + " 00:00:00";
        time = DateUtil.formatDateString(time, "yyyy-MM-dd");
        getBinding().layoutTvCodeDate.setText(String.format("采样日期:%s", time));
        mCodeAdapter.clear();
        mCodeAdapter.addAll(mOrderSubmitReq.getConsumables());
        SettlementData settlementData = mOrderDetailRes.getSettlement();
        // price details are only shown with the price purview
        AuthorizePurviewData purviewData = BaseApplication.getInstance().getAuthorizePurview("", "LIMSDoctor_Price");
        // A missing purview record counts as no permission; the settlement itself must not be
        // null, since it is read below without a check.
        boolean isPurview = purviewData != null && purviewData.isPurview();
        String payMessage = settlementData.getPayState();
        getBinding().layoutTvPriceType.setText(payMessage);
        // The retail total is shown whatever the purview, with a small yuan sign and two decimals,
        // so 120.5 shows as ¥120.50.
        getBinding().layoutTvPriceInspection.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f", settlementData.getRetailPriceAllMoney())));
        // Without the purview the total, to-pay and paid rows are hidden; with it they are shown
        // and filled, and the paid row holds only the "- -" placeholder.
        if (!isPurview) {
            getBinding().layoutPriceTotal.setVisibility(View.GONE);
            getBinding().layoutPricePay.setVisibility(View.GONE);
            getBinding().layoutPriceHadPay.setVisibility(View.GONE);
        } else {
            getBinding().layoutPriceTotal.setVisibility(View.VISIBLE);
            getBinding().layoutPricePay.setVisibility(View.VISIBLE);
            getBinding().layoutPriceHadPay.setVisibility(View.VISIBLE);
            getBinding().layoutTvPriceTotal.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f", settlementData.getPriceAllMoney())));
            getBinding().layoutTvPricePay.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f", settlementData.getNeedPayMoney())));
            getBinding().layoutTvPriceHadPay.setText("- -");
        }
        // The summary line is computed from the project list, not from the settlement amounts.
        resetPriceView();
    }


    @Override
    public void setOnDoubleClickListener(View v) {
        // The base handler runs first, then the view id picks the action.
        super.setOnDoubleClickListener(v);
        int tag = v.getId();
        if (tag == R.id.layout_tv_update) {
            update();
        } else if (tag == R.id.layout_tv_submit) {
            submit();
        }
    }

    private void update() {
        // Update returns to the previous page without sending anything.
        finishActivity();
    }

    private void submit() {
        // Stamps the current salesman's user number onto the request object before it is sent.
        mOrderSubmitReq.setSellManUserNumber(MyApplication.getMyApplication().mSalesManConfig.getUserNumber());
        ServiceFactory.getInstance().getLIMHttp().submitPreOrder(mOrderSubmitReq, new ProgressSubscriber<>(data -> {
            // A negative code is a failure: its message is toasted and the page stays open unless
            // the code is the one handled below.
            if (data.getCode() < 0) {
                toast(data.getMessage());
                // a project of the order has gone offline
                if (data.getCode() == -130010011) {
                    EventBus.getDefault().post(new InspectionEvent.InspectionProjectOfflineEvent());
                    finishActivity();
                }
                return;
            }
            // On success, subscribers are told the pre-order is finished before this page closes.
            EventBus.getDefault().post(new InspectionEvent.FinishInspectionPreOrderEvent());
            finishActivity();
        }, mContext));
    }

    private void resetPriceView() {
        // A null or empty project list shows "0" items and ¥0.00.
        if (mProjectAdapter.getData() == null || mProjectAdapter.getData().size() == 0) {
            setCountPriceData(0, 0);
            return;
        }
        double money = 0;
        for (ProjectData itemData : mProjectAdapter.getData()) {
            // Each retail price is parsed with a default of 0, so an unparsable price adds
            // nothing; prices "35" and "12.5" give 2 items and ¥47.50.
            money += StringUtils.SafeDouble(itemData.getRetailPrice(), 0d);
        }
        setCountPriceData(mProjectAdapter.getData().size(), money);
    }

    private void setCountPriceData(int count, double money) {
        // The count is drawn in the yellow count colour, and the total in the app's red colour,
        // bold and enlarged, with two decimals.
        getBinding().layoutTvCountPrice.setText(Html.fromHtml(String.format(Locale.CHINA, "共 <font color='%s'>%d</font> 个检测项目 <big><font color='%s'><strong>¥%.2f</strong></font></big>",
                BaseApplication.getInstance().getColorValue(R.color.color_inspection_yellow_count),
                count,
                BaseApplication.getInstance().mRedColor,
                money)));
    }


}
