/*
 * Shows one inspection order's report in detail for a doctor. The order ID comes from
 * showActivity, and the report is fetched once in process. The reply fills patient info, a list of
 * samples that each hold a nested list of result items, the project list with a summed price,
 * settlement figures gated by a price-view permission, and order and payment dates. The reply is
 * kept in mReportDetailRes so the phone and SMS buttons can reuse the patient's mobile number. The
 * report-file URLs are fetched only on the first PDF tap and then cached, so later taps open the
 * viewer without a new request.
 */
package com.tw.evmeza.ui.inspection_report;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.ag.controls.customview.MyListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityInspectionReportDetailBinding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.common.ShareSMSReq;
import com.brabelor.library.model.limss.FileData;
import com.brabelor.library.model.limss.LIMOrderIDReq;
import com.brabelor.library.model.limss.LIMReportDetailRes;
import com.brabelor.library.model.limss.PatientData;
import com.brabelor.library.model.limss.PayUserData;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.model.limss.ReportData;
import com.brabelor.library.model.limss.ReportItemData;
import com.brabelor.library.model.limss.SettlementData;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @desc 检验报告详情
 */
public class InspectionReportDetailActivity extends BaseBindingActivity<ActivityInspectionReportDetailBinding> {

    /**
     * @desc 订单ID
     */
    private String mOrderID;

    /**
     * Adapter for the report samples; each row builds its own child adapter for that sample's
     * result items.
     */
    private QuickAdapter<ReportData> mAdapter;
    /**
     * Adapter for the ordered projects, each shown with its retail price.
     */
    private QuickAdapter<ProjectData> mProjectAdapter;
    /**
     * Last report reply; it stays null until the report request returns data, so the click
     * handlers check it before reading the patient.
     */
    private LIMReportDetailRes mReportDetailRes;
    /**
     * Image URLs of the report files; null means not fetched yet, while any non-null list, even an
     * empty one, is reused as is.
     */
    private List<String> limFileResList;

    /**
     * The order ID goes under "Key_Object" inside a bundle stored as "Key_Bundle"; initPageView
     * reads it back with the same key.
     */
    public static void showActivity(Activity mContext, int requestCode, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Object", orderId);
        AGActivity.showActivityForResult(mContext, InspectionReportDetailActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_report_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // A missing or empty order ID stops page setup with an exception carrying the
        // parameter-error text, since every request on this page needs the ID.
        mOrderID = BundleHelper.getBundleString(getIntent(), "Key_Object");
        if (TextUtils.isEmpty(mOrderID)) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);

        initAdapter();

        //加载项目的适配器
        initProjectAdapter();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    private void initProjectAdapter() {
        mProjectAdapter = new QuickAdapter<ProjectData>(mContext, R.layout.item_inspection_project_simple) {
            @Override
            protected void convert(BaseAdapterHelper helper, ProjectData item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // The price is inserted as given through %s, after a small yuan sign rendered by
                // Html.fromHtml; for example "35.00" shows as ¥35.00 with a smaller ¥.
                helper.setText(R.id.item_tv_msg, Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%s", item.getRetailPrice())));
            }
        };
        mProjectAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());

        getBinding().layoutListViewProject.setAdapter(mProjectAdapter);
    }

    private void initAdapter() {
        mAdapter = new QuickAdapter<ReportData>(mContext, R.layout.item_inspection_report_module) {
            @Override
            protected void convert(BaseAdapterHelper helper, ReportData item) {

                // Title is the sample label followed by the sample number.
                helper.setText(R.id.item_tv_title, String.format("样本%s", item.getSampleNumber()));

                //带有异常项
                if (item.getAbnormalCount() > 0) {
                    //显示紫色背景
                    helper.setBackgroundRes(R.id.item_layout_root, R.drawable.corner_inspection_report_purple_bg);
                    //数字显示红色
                    helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_mall_price_red));
                    helper.setTextColor(R.id.item_tv_state, getResources().getColor(R.color.color_mall_price_red));

                    // An abnormal count above zero replaces the server's state text; for example a
                    // count of 3 shows "3项异常" in red.
                    helper.setText(R.id.item_tv_state, String.format(Locale.CHINA, "%d项异常", item.getAbnormalCount()));
                } else {

                    // The state text is shown as sent; the null-safe copy below is used only for
                    // comparing.
                    helper.setText(R.id.item_tv_state, item.getSampleStateView());

                    //状态不唯一
                    String sampleStateView = TextUtils.isEmpty(item.getSampleStateView()) ? "" : item.getSampleStateView();

                    //绿色背景
                    if (sampleStateView.equals("无异常")) {
                        helper.setBackgroundRes(R.id.item_layout_root, R.drawable.corner_inspection_report_green_bg);
                        helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_yss_green));
                        helper.setTextColor(R.id.item_tv_state, getResources().getColor(R.color.color_yss_green));
                    } else if (sampleStateView.equals("部分已出")) {
                        //蓝色背景
                        helper.setBackgroundRes(R.id.item_layout_root, R.drawable.corner_inspection_report_blue_bg);
                        helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_inspection_blue));
                        helper.setTextColor(R.id.item_tv_state, getResources().getColor(R.color.color_inspection_blue));
                    } else {
                        //其他状态为蓝色，且不显示报告明细
                        helper.setVisible(R.id.item_title_top, false);

                        helper.setBackgroundRes(R.id.item_layout_root, R.drawable.corner_inspection_report_blue_bg);
                        helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_inspection_blue));
                        helper.setTextColor(R.id.item_tv_state, getResources().getColor(R.color.color_inspection_blue));

                        // Returns before the code below, which would make the title visible again
                        // and fill the child list.
                        return;
                    }
                }

                //展示title
                helper.setVisible(R.id.item_title_top, true);

                //报告适配器
                MyListView listView = helper.getView(R.id.item_listView);
                // A new child adapter is built each time the row is bound, using the activity's
                // context, and it fills the row's MyListView with this sample's result items.
                QuickAdapter<ReportItemData> adapter = new QuickAdapter<ReportItemData>(InspectionReportDetailActivity.this.mContext, R.layout.item_inspection_report_module_child) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, ReportItemData item) {
                        helper.setText(R.id.item_tv_project_name, item.getName());
                        helper.setText(R.id.item_tv_project_range, item.getReferenceValue());
                        helper.setText(R.id.item_tv_project_unit, item.getUnit());
                        // The result tag picks arrow and color: "上" gives red with ↑, "下" gives
                        // green with ↓, and any other tag gives plain dark gray; for example
                        // result "5.6" with tag "上" shows "5.6↑" in red.
                        if (item.getResultTap().equals("上")) {
                            helper.setTextColor(R.id.item_tv_project_result, getResources().getColor(R.color.color_mall_price_red));
                            helper.setText(R.id.item_tv_project_result, String.format("%s↑", item.getResult()));
                        } else if (item.getResultTap().equals("下")) {
                            helper.setTextColor(R.id.item_tv_project_result, getResources().getColor(R.color.color_yss_green));
                            helper.setText(R.id.item_tv_project_result, String.format("%s↓", item.getResult()));
                        } else {
                            helper.setTextColor(R.id.item_tv_project_result, getResources().getColor(R.color.color_font_dark_gray));
                            helper.setText(R.id.item_tv_project_result, item.getResult());
                        }
                    }
                };

                listView.setAdapter(adapter);
                // Clearing before adding leaves the child list with exactly this sample's items.
                adapter.clear();
                adapter.addAll(item.getReportItems());

            }
        };

        getBinding().layoutListViewReport.setAdapter(mAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // All three buttons share the base class's double-click listener, which routes taps to
        // setOnDoubleClickListener below.
        getBinding().layoutImgPersonPhone.setOnClickListener(mDoubleClickListener);
        getBinding().layoutSmsNotice.setOnClickListener(mDoubleClickListener);
        getBinding().layoutReportPdf.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // initData needs mOrderID and both adapters, which initPageView sets up.
        super.process(savedInstanceState);

        //加载数据
        initData();
    }

    /**
     * @desc 加载数据
     */
    private void initData() {
        LIMOrderIDReq req = new LIMOrderIDReq();
        req.setOrderID(mOrderID);
        // Requests the order's report with the doctor role.
        req.setUserRole("医生");

        // A null reply leaves the page as it was.
        ServiceFactory.getInstance().getLIMHttp().getReport(req, new ProgressSubscriber<>(data -> {
            if (data == null) {
                return;
            }

            // Stored before any view is filled, so the phone and SMS buttons can use the patient
            // data from now on.
            mReportDetailRes = data;

            //设置数据
            if (data.getOrderStateView().equals("部分报告已出")) {
                //隐藏底部按钮
                getBinding().layoutSmsNotice.setVisibility(View.GONE);
                getBinding().layoutReportPdf.setVisibility(View.GONE);

                // In the partial-report state the bottom background also switches to its
                // partial-report image.
                getBinding().layoutImgBottomBg.setImageResource(R.mipmap.doctor_partial_report_bottom);
            }

            //设置患者信息
            PatientData patient = data.getPatient();
            getBinding().layoutTvPersonName.setText(String.format(Locale.CHINA, "%s %s", patient.getTrueName(), patient.getSex()));
            // Only the exact value "男" gets the male icon; any other sex value gets the female
            // icon.
            getBinding().layoutImgPersonSex.setImageResource(patient.getSex().equals("男") ? R.mipmap.general_gender_man_no : R.mipmap.general_gender_woman_no);
            // Age is followed directly by its age type inside parentheses, for example 35 and the
            // type text give "(35…)" with the type appended.
            getBinding().layoutTvPersonAge.setText(String.format(Locale.CHINA, "(%d%s)", patient.getAge(), patient.getAgeType()));
            getBinding().layoutTvPersonMobile.setText(patient.getMobileNumber());

            //设置报告单
            mAdapter.clear();
            //一定要判断是否为空
            if (data.getReport() != null) {
                // clear ran first, so a null report list leaves the sample list empty instead of
                // showing the previous rows.
                mAdapter.addAll(data.getReport());
            }

            //计算项目列表的总价格
            //设置总价格
            double totalPrice = 0;
            //设置项目
            mProjectAdapter.clear();
            // Projects are added and summed in one pass; a null or empty list keeps the total at
            // 0.
            if (data.getProjects() != null && data.getProjects().size() > 0) {
                mProjectAdapter.addAll(data.getProjects());

                for (ProjectData item : data.getProjects()) {
                    // Each retail price is parsed with 0 as the fallback; for example "20" and
                    // "15.5" add up to 35.5.
                    totalPrice += StringUtils.SafeDouble(item.getRetailPrice(), 0);
                }
            }

            // The count falls back to 0 when the project list is null.
            getBinding().layoutTvCountProject.setText(String.format(Locale.CHINA, "共%d个项目", data.getProjects() == null ? 0 : data.getProjects().size()));
            // Total is drawn in the app's red to two decimals, so 35.5 shows as ¥35.50.
            getBinding().layoutTvProjectPrice.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color='%s'><small>¥</small><big><strong>%.2f</strong></big></font>", BaseApplication.getInstance().mRedColor, totalPrice)));

            //设置账单
            SettlementData settlement = data.getSettlement();

            //支付状态
            String payState = settlement.getPayState();
            // The pay state text is shown as sent and also decides the color below.
            getBinding().layoutTvPriceType.setText(payState);

            //底部的价格都不一样，在设置的时候区分一下
            getBinding().layoutTvPriceInspection.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f", settlement.getRetailPriceAllMoney())));

            //有价格查看权限才显示总价和应付金额
            AuthorizePurviewData purviewData = BaseApplication.getInstance().getAuthorizePurview("", "LIMSDoctor_Price");
            boolean isSpecial = purviewData != null && purviewData.isPurview();
            if (isSpecial) {
                getBinding().layoutTvPriceTotal.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f", settlement.getPriceAllMoney())));
                getBinding().layoutTvPricePay.setText(Html.fromHtml(String.format(Locale.CHINA, "<small>¥</small>%.2f", settlement.getNeedPayMoney())));
            } else {
                getBinding().layoutPriceTotal.setVisibility(View.GONE);
                getBinding().layoutPricePay.setVisibility(View.GONE);
                getBinding().layoutPriceHadPay.setVisibility(View.GONE);
            }

            //付款状态
            if (payState.equals("已支付")) {
                // Only the exact state "已支付" counts as paid: the state turns green and the paid
                // amount is shown if present, otherwise a "- -" placeholder.
                getBinding().layoutTvPriceType.setTextColor(getResources().getColor(R.color.color_yss_green));

                if (!TextUtils.isEmpty(settlement.getPaidMoney())) {
                    // The paid amount is inserted as the given string, not reformatted to two
                    // decimals like the other figures.
                    getBinding().layoutTvPriceHadPay.setText(Html.fromHtml(String.format("<font color='%s'><small>¥</small><strong><big>%s</big></strong></font>", BaseApplication.getInstance().mRedColor, settlement.getPaidMoney())));
                } else {
                    getBinding().layoutTvPriceHadPay.setText("- -");
                }

            } else {
                getBinding().layoutTvPriceType.setTextColor(getResources().getColor(R.color.color_mall_price_red));

                //未支付时已付金额显示为横线
                getBinding().layoutTvPriceHadPay.setText("- -");
            }

            //设置账单信息
            getBinding().layoutTvOrderDoctor.setText(data.getDoctor().getTrueName());
            getBinding().layoutTvOrderNumber.setText(data.getOrderNumber());
            // Sampling and report times are both shown as year-month-day.
            getBinding().layoutTvOrderCreatedate.setText(DateUtil.formatDateString(data.getSamplingTime(), "yyyy-MM-dd"));

            //设置支付信息信息
            PayUserData pay = data.getPayUser();
            // Payer fields are filled only when payer data exists, and the remark only when it is
            // non-empty, so the layout's own text stays otherwise.
            if (pay != null) {
                getBinding().layoutTvOrderDatePay.setText(pay.getPayTime());
                // Role, name and pay type are joined as role+name(type), for example role R, name
                // N and type T give "RN(T)".
                getBinding().layoutTvOrderPersonPay.setText(String.format("%s%s(%s)", pay.getUserRole(), pay.getTrueName(), pay.getPayType()));
                if (!TextUtils.isEmpty(pay.getRemarks())) {
                    getBinding().layoutTvOrderRemark.setText(pay.getRemarks());
                }
            }

            //设置报告日期
            getBinding().layoutTvOrderDateReport.setText(DateUtil.formatDateString(data.getReportTime(), "yyyy-MM-dd"));

        }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Dispatches by view ID to call, open the report files or start an SMS.
        int id = v.getId();
        if (id == R.id.layout_img_person_phone) {
            //跳转电话功能
            if (mReportDetailRes != null) {
                // Does nothing until the report has loaded.
                AGActivity.callPhone(mContext, mReportDetailRes.getPatient().getMobileNumber());
            }
        } else if (id == R.id.layout_report_pdf) {
            //查看报告
            showPdf();
        } else if (id == R.id.layout_sms_notice) {
            //短信通知
            toSmsNotice();
        }
    }

    /**
     * @desc 短信通知
     */
    private void toSmsNotice() {
        // Asks the server for an SMS addressed to the tested person of this order, with Send set
        // to "false"; the reply's number and content go to the device's SMS app.
        ShareSMSReq req = new ShareSMSReq();
        req.setShareObject("通知检测人");
        req.setShareObjectID(mOrderID);
        if (mReportDetailRes != null) {
            // The patient's number is added only once the report has loaded.
            req.setMobileNumber(mReportDetailRes.getPatient().getMobileNumber());
        }
        req.setSend("false");

        //请求数据
        ServiceFactory.getInstance().getLIMHttp().getSms(req, new ProgressSubscriber<>(data -> {
            // Nothing opens without a reply number.
            if (data == null || data.getMobileNumber() == null) {
                return;
            }

            //跳转到短信编辑界面
            Uri smsTo = Uri.parse("smsto:" + data.getMobileNumber());
            // ACTION_SENDTO with an smsto: URI opens a message composer addressed to that number,
            // with the body prefilled through the "sms_body" extra, so the user sends it by hand.
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsTo);
            intent.putExtra("sms_body", data.getContent());
            startActivity(intent);
        }, mContext));
    }

    //查看服务器返回的报告文件
    private void showPdf() {
        //已加载过报告文件时直接显示
        if (limFileResList != null) {
            // Reuses the cached URLs without a new request.
            ImageHelper.showPdfImageActivity(mContext, limFileResList, mOrderID);
            return;
        }

        LIMOrderIDReq req = new LIMOrderIDReq();
        req.setOrderID(mOrderID);

        ServiceFactory.getInstance().getLIMHttp().getFileList(req, new ProgressSubscriber<>(data -> {
            if (data == null) {
                return;
            }

            // The cache is created only for a non-null reply, so a null reply leaves it null and
            // the next tap asks again.
            limFileResList = new ArrayList<>();

            for (FileData e : data) {
                // One URL per file, in reply order.
                limFileResList.add(e.getImageUrl());
            }

            ImageHelper.showPdfImageActivity(mContext, limFileResList, mOrderID);
        }, mContext));
    }

}
