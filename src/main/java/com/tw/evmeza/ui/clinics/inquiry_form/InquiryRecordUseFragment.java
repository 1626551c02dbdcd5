/*
 * Deprecated list of one user's medication records, with pull-to-refresh and paged loading.
 * initPageView binds the list and empty views, reads the user number from the arguments and builds
 * the row adapter. The first page is fetched when the page first becomes visible. Each request
 * asks for this user's medication records for the doctor number from DataHelper, limited to two
 * trial states, and tapping a row opens the medical detail screen for that record.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询-用药记录
 *
 */
@Deprecated
public class InquiryRecordUseFragment extends BaseListRefreshFragment<UserHealthy, ListView> {
    PullToRefreshListView mLayoutListview;
    NormalNullDataView mLayoutNullDataView;


    /**
     * Read from "Key_1"; 0 when absent.
     */
    private long mSufferUserNumber;


    public static InquiryRecordUseFragment newInstance(long sufferUserNumber) {
        Bundle args = new Bundle();
        args.putLong("Key_1", sufferUserNumber);
        InquiryRecordUseFragment fragment = new InquiryRecordUseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        mLayoutListview = (PullToRefreshListView) rootView.findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) rootView.findViewById(R.id.layout_null_data_view);
        mSufferUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_1", 0);

        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(12, 20);
        int padding = AutoUtils.getPercentWidthSize(12);
        setListViewPadding(padding, padding);
        mLayoutNullDataView.setNullDataTitle("暂无用药记录");

        // Several fields are first set to a default and then overwritten, because rows are
        // recycled and would otherwise keep values from another record.
        mAdapter = new QuickAdapter<UserHealthy>(mContext, R.layout.item_inquiry_record_use) {
            @Override
            protected void convert(final BaseAdapterHelper helper, UserHealthy item) {
                helper.setText(R.id.item_tv_date, String.format("%s", DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd HH:mm")));
                RoundTextView roundTextView = helper.getView(R.id.item_tv_type);
                roundTextView.setText(item.getHealthyType());

                // The name is filled in by a callback once the friend is found locally or fetched,
                // so it can appear after the rest of the row.
                NewFriendHelper.getInstance().getFriendByLocalOrServer(item.getUserNumber(),
                        data -> helper.setText(R.id.item_tv_name, AppHelper.getShowName(data)));
                //状态
                helper.setText(R.id.item_tv_state, item.getOrderState());
                // Each of the three known states gets its own text color; any other non-empty
                // state leaves the color the view already had.
                if (!TextUtils.isEmpty(item.getOrderState())) {
                    if (item.getOrderState().equals("未提交"))
                        helper.setTextColor(R.id.item_tv_state, Color.parseColor("#FF3F3E"));
                    else if (item.getOrderState().equals("已提交"))
                        helper.setTextColor(R.id.item_tv_state, Color.parseColor("#5E9EEE"));
                    else if (item.getOrderState().equals("已完成"))
                        helper.setTextColor(R.id.item_tv_state, Color.parseColor("#008000"));
                }
                //客户信息
                InquiryRes inquiryRes = item.getInquiry();
                //性别
                String sex = TextUtils.isEmpty(inquiryRes == null ? null : inquiryRes.getSex()) ? "男" : inquiryRes.getSex();
                // A missing inquiry or an empty sex counts as "男"; any other value shows the other
                // icon.
                helper.setImageResource(com.brabelor.library.R.id.item_img, sex.equals("男") ? R.mipmap.medical_record_sex_man : R.mipmap.medical_record_sex_woman);
                //年龄
                if (inquiryRes == null || TextUtils.isEmpty(inquiryRes.getAge())) {
                    helper.setText(R.id.item_tv_age, "未知");
                } else {
                    String age = inquiryRes.getAge();
                    // The unit is appended only when absent: "35" becomes "35岁", while "35岁" stays
                    // as is.
                    if (!age.contains("岁"))
                        age += "岁";
                    helper.setText(R.id.item_tv_age, age);
                }
                //婚否
                helper.setVisible(R.id.item_tv_marry, false);
                // Hidden first, then shown only when a value exists, so a recycled row never keeps
                // an old status.
                if (inquiryRes != null && !TextUtils.isEmpty(inquiryRes.getMarried())) {
                    helper.setVisible(R.id.item_tv_marry, true);
                    helper.setText(R.id.item_tv_marry, inquiryRes.getMarried());
                }
                //备注
                helper.setText(R.id.item_tv_remark, context.getString(R.string.str_input_not));
                //会话信息 = 诊断信息
                if (item.getResult() != null && item.getResult().size() > 0) {
                    // Every result of the diagnosis-info type with non-empty text overwrites the
                    // remark, so the last match wins; with no match the default set above stays.
                    for (ClinicsOrderResult orderResult : item.getResult()) {
                        if (orderResult.getContentType().equals(ConditionDiagnoseType.DiagnoseInfo.getType())) {
                            if (!TextUtils.isEmpty(orderResult.getContent().getWord()))
                                helper.setText(R.id.item_tv_remark, orderResult.getContent().getWord());
                        }
                    }
                }
                //用药
                TextView tvMedicineTitle = helper.getView(R.id.item_tv_medicine);
                // Medicine names are joined with "、", so names A and B show as "A、B".
                tvMedicineTitle.setText(StringUtils.listToString(AppHelper.getMedicineNameList(item), "、"));
            }
        };
        setListViewAdapter(mAdapter, false, itemClickListener);
    }
    /**
     * Initialized when the fragment is constructed, before initPageView hands it to the list; i is
     * used directly as the adapter position.
     */
    AdapterView.OnItemClickListener itemClickListener = (adapterView, view, i, l) -> {
        UserHealthy userHealthy = mAdapter.getItem(i);
        ViewController.showMedicalDetailActivity(mContext,userHealthy);
    };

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
        loadFirstData();
    }

    @Override
    public void requestListData() {
        // Filters by this user, the doctor number from DataHelper, the single healthy type "用药",
        // the current pager and the trial states "已完成" and "已作废".
        UserHealthyReq userHealthyReq = new UserHealthyReq();
        userHealthyReq.setUserNumber(mSufferUserNumber);
        userHealthyReq.setDoctorUserNumber(DataHelper.getInstance().getUserNumber());
        List<String> healthTypes = new ArrayList<>();
        healthTypes.add("用药");
        userHealthyReq.setHealthyTypes(healthTypes);
        userHealthyReq.setPager(getDataPager());
        List<String> trialStates = new ArrayList<>();
        trialStates.add("已完成");
        trialStates.add("已作废");
        userHealthyReq.setTrialStates(trialStates);
        // A null result passes null to loadDataList; failures go to the base class error listener.
        ServiceFactory.getInstance().getRxPattientHttp().getListUserHealthy(userHealthyReq,
                new ProgressSubscriber<>(result -> loadDataList(result == null ? null : result.getData()), getErrorListener(), null)
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
