/*
 * Lists the user's completed consultation and prescription-continuation records as a paged
 * pull-to-refresh list. Each row shows the patient's name, sex and age, the record date and the
 * clinical diagnosis, plus a nested list of at most two of its prescriptions. requestListData
 * sends a filtered request and passes the result to loadDataList, then shows the empty view
 * whenever the adapter holds no rows. Tapping a row or one of its prescriptions opens
 * PrescribeContinueDetailActivity. The row's continue button calls
 * PrescribeHelper.continuePrescribe2 directly. A PrescribeContinueDetailEvent closes this screen,
 * so initPageView must register with the event bus.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.PrescriptionMedicineInfo;
import com.brabelor.library.model.enums.UserHealthType;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.YSSLetter;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续方
 */
public class PrescribeContinueActivity extends BaseListRefreshActivity<UserHealthy, ListView> {
    /**
     * Both views are looked up in initView and stay null until it runs.
     */
    private PullToRefreshListView mLayoutListview;
    private NormalEmptyView mLayoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe_continue;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // Must come before setPullRefreshView and the empty-view setup below, which use the fields
        // that initView fills in.
        initView();

        // Without this registration, event() never receives PrescribeContinueDetailEvent and this
        // list stays open after a continuation.
        registerEventBus();

        mNormalTitleView.setTitleName("续方");

        setPullRefreshView(mLayoutListview, null);

        mLayoutNullDataView.setEmptyTooltip("暂无续方");
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_prescription);

        mAdapter = new QuickAdapter<UserHealthy>(mContext, R.layout.item_prescribe_continue) {
            @Override
            protected void convert(BaseAdapterHelper helper, UserHealthy item) {
                InquiryRes inquiryRes = item.getInquiry();
                // Only the non-empty parts among name, sex and age are collected, so a missing
                // field leaves no blank slot between the full-width commas.
                List<String> listName = new ArrayList<>();
                if (inquiryRes != null && !TextUtils.isEmpty(inquiryRes.getName())) {
                    listName.add(inquiryRes.getName());
                }
                if (inquiryRes != null && !TextUtils.isEmpty(inquiryRes.getSex())) {
                    listName.add(inquiryRes.getSex());
                }
                if (inquiryRes != null && !TextUtils.isEmpty(inquiryRes.getAge())) {
                    listName.add(inquiryRes.getAge());
                }
                helper.setText(R.id.item_tv_name, StringUtils.listToString(listName, "，"));

                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd"));

                TextView tvRemark = helper.getView(R.id.item_tv_remark);
                // The &#160; entities are non-breaking spaces, so Html.fromHtml keeps the
                // four-space gap. "未填写" is shown when there is no inquiry or its main suit is
                // empty.
                tvRemark.setText(Html.fromHtml(String.format("临床诊断&#160;&#160;&#160;&#160;<font color='#666666'>%s</font>", inquiryRes != null && !TextUtils.isEmpty(inquiryRes.getMainSuit()) ? inquiryRes.getMainSuit() : "未填写")));

                // The whole row opens the detail screen and passes it the full UserHealthy record,
                // not just its ID.
                helper.setOnClickListener(R.id.item_layout_root, view -> PrescribeContinueDetailActivity.showActivity(PrescribeContinueActivity.this.mContext, item));

                ListView listView = helper.getView(R.id.item_listView);
                // A new child adapter is built each time a row is bound, so the nested list always
                // reflects the current item rather than a recycled row's data.
                QuickAdapter<PrescriptionMedicineInfo> prescriptionMedicineAdapter = new QuickAdapter<PrescriptionMedicineInfo>(PrescribeContinueActivity.this.mContext, R.layout.item_prescribe_continue_child) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, PrescriptionMedicineInfo info) {
                        helper.setVisible(R.id.item_tv_type, true);
                        // The label counts from one. Position 0 becomes 1 before YSSLetter.toCH
                        // turns it into the prescription's ordinal.
                        helper.setText(R.id.item_tv_type, String.format(Locale.CHINA, "处方%s", YSSLetter.toCH(helper.getPosition() + 1)));
                        helper.setOnClickListener(R.id.item_layout_root, view -> PrescribeContinueDetailActivity.showActivity(PrescribeContinueActivity.this.mContext, item));
                        // "成药" takes the finished-medicine branch, "饮片" takes the herbal package,
                        // and any other type uses the grain package. A null type would throw on
                        // equals.
                        String type = info.getPrescriptionType();

                        if (type.equals("成药")) {
                            List<MedicineInfo> list = info.getFinishMedicines();
                            // Reads index 0 without a size check, so a finished-medicine
                            // prescription is expected to hold at least one medicine.
                            MedicineInfo medicineInfo = list.get(0);
                            helper.setText(R.id.item_tv_title, medicineInfo.getName());
                            helper.setVisible(R.id.item_tv_attr, false);
                            helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "x%d", medicineInfo.getQuantity()));
                            String use = ViewAdapterHelper.getMedicineDataArray(medicineInfo);
                            helper.setText(R.id.item_tv_use, String.format("用法用量：%s", use));

                            // With three medicines, for example, the second line is filled in and
                            // item_tv_more is shown. With one medicine, both stay hidden.
                            helper.setVisible(R.id.item_content2, list.size() > 1);
                            if (list.size() > 1) {
                                MedicineInfo medicineInfo2 = list.get(1);
                                helper.setText(R.id.item_tv_title2, medicineInfo2.getName());
                                helper.setVisible(R.id.item_tv_attr2, false);
                                helper.setText(R.id.item_tv_count2, String.format(Locale.CHINA, "x%d", medicineInfo2.getQuantity()));
                                String use2 = ViewAdapterHelper.getMedicineDataArray(medicineInfo2);
                                helper.setText(R.id.item_tv_use2, String.format("用法用量：%s", use2));
                            }

                            helper.setVisible(R.id.item_tv_more, list.size() > 2);
                        } else {
                            // Package prescriptions show a single summary line, so the second
                            // medicine row and the "more" marker used by the finished-medicine
                            // layout are hidden.
                            helper.setVisible(R.id.item_content2, false);
                            helper.setVisible(R.id.item_tv_more, false);

                            HerbalMedicinePackageInfo medicinePackageInfo;
                            if (type.equals("饮片")) {
                                medicinePackageInfo = info.getHerbalMedicines();
                            } else {
                                medicinePackageInfo = info.getGrainMedicines();
                            }
                            helper.setText(R.id.item_tv_title, Html.fromHtml(String.format(Locale.CHINA, "%s药材包 <font color='#999999'>(包含%d种药材)</font>", type, medicinePackageInfo.getHerbalMedicineInfo().size())));
                            helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "x%d", medicinePackageInfo.getDrugsNumber()));
                            StringBuilder useBuilder = new StringBuilder();
                            // Builds entries of the form name, space, dosage, "g", separated by
                            // "、" with none after the last. The int cast truncates, so a dosage of
                            // 9.5 shows as 9g.
                            for (int i = 0; i < medicinePackageInfo.getHerbalMedicineInfo().size(); i++) {
                                HerbalMedicineInfo medicineInfo = medicinePackageInfo.getHerbalMedicineInfo().get(i);
                                useBuilder.append(medicineInfo.getName());
                                useBuilder.append(" ");
                                useBuilder.append((int) medicineInfo.getDosageNumber()).append("g");
                                if ((i != (medicinePackageInfo.getHerbalMedicineInfo().size() - 1)))
                                    useBuilder.append("、");
                            }
                            helper.setVisible(R.id.item_tv_attr, true);
                            helper.setText(R.id.item_tv_attr, useBuilder.toString());

                            String use = ViewAdapterHelper.getMedicineDataArray(medicinePackageInfo);
                            helper.setText(R.id.item_tv_use, Html.fromHtml(String.format("用法用量：%s", use)));
                        }
                    }
                };
                prescriptionMedicineAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
                listView.setAdapter(prescriptionMedicineAdapter);
                prescriptionMedicineAdapter.clear();
                // The outer "more" marker is reset first because rows are reused and may still
                // show it from an earlier item.
                helper.setVisible(R.id.item_tv_more, false);
                // At most two prescriptions are shown. With five, only the first two are added and
                // the marker is shown. A null list leaves the nested list empty.
                if (item.getPrescriptionMedicine() != null) {
                    if (item.getPrescriptionMedicine().size() <= 2) {
                        prescriptionMedicineAdapter.addAll(item.getPrescriptionMedicine());
                    } else {
                        prescriptionMedicineAdapter.addAll(item.getPrescriptionMedicine().subList(0, 2));
                        helper.setVisible(R.id.item_tv_more, true);
                    }
                }

                // Continues straight from the list without opening the detail screen.
                helper.setOnClickListener(R.id.item_tv_continue, view -> prescribeContinue(item));
            }
        };
        initListView(12, R.color.color_bg_thin_gray, 20);
        // Clicks that reach the outer list also open the detail screen, using the item fetched by
        // position.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            UserHealthy userHealthy = mAdapter.getItem(position);
            PrescribeContinueDetailActivity.showActivity(mContext, userHealthy);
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
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    @Override
    public void requestListData() {
        UserHealthyReq req = new UserHealthyReq();
        req.setPager(getDataPager());
        req.setType(UserHealthType.Person.getType());
        req.setData(null);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setBeginDate(null);
        req.setEndDate(null);
        List<String> list = new ArrayList<>();
        list.add("问诊");
        list.add("续方");
        req.setHealthyTypes(list);
        List<String> list2 = new ArrayList<>();
        list2.add("已完成");
        req.setTrialStates(list2);

        // Success and error both go through loadDataList, then the empty view is shown whenever
        // the adapter count is zero. A null pager is passed on as a null list.
        ServiceFactory.getInstance().getRxPattientHttp().getListUserHealthy(req, new ProgressSubscriber<>(pager -> {
            loadDataList(pager == null ? null : pager.getData());
            if (mLayoutNullDataView != null) {
                mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
            }
        }, throwable -> {
            // A failed request is handed to loadDataList as null, the same as a null pager, so the
            // empty-view check below still runs.
            loadDataList(null);
            if (mLayoutNullDataView != null) {
                mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
            }
        }, null));
    }

    /**
     * Uses only the record ID, the same call the detail screen's button makes.
     */
    private void prescribeContinue(UserHealthy itemData) {
        PrescribeHelper.continuePrescribe2(mContext, itemData.getID());
    }

    /**
     * Delivered on the main thread, so finishing the activity is done from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.PrescribeContinueDetailEvent event) {
        finishActivity();
    }

    private void initView() {
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
    }

}
