/*
 * Shows one patient's health records of a single type, limited to two trial states, as a paged
 * list; each row opens a detail page. newInstance stores the type and the patient number in the
 * fragment arguments. initPageView reads them back and styles the recycler, and
 * initRecyclerAdapter builds the row adapter and the empty-list text from the type. Loading starts
 * the first time the page becomes visible, through loadFirstData. requestListData builds the
 * request, and both results go through loadDataPager in the base class.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：问诊记录列表
 */
public class InquiryRecordFragment extends BaseRecyclerViewFragment<UserHealthy> {
    /**
     * healthType is used both as the request filter and inside the empty-list text;
     * sufferUserNumber is sent as the record owner's number.
     */
    public static InquiryRecordFragment newInstance(String healthType, long sufferUserNumber) {
        Bundle args = new Bundle();
        args.putString("Key_Params", healthType);
        args.putLong("Key_1", sufferUserNumber);

        InquiryRecordFragment fragment = new InquiryRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region init page layout

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);

        mHealthType = BundleHelper.getBundleString(getArguments(), "Key_Params");
        // Defaults to 0 when the argument is missing, and 0 is then sent as the user number.
        mSufferUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_1", 0);

        mLayoutRecyclerView.setBackgroundResource(R.color.transparent);
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        int paddLeft = AutoUtils.getPercentWidthSize(10);
        // Uses AutoUtils width scaling, so both the left and right padding come from 10 units,
        // with no top or bottom padding.
        mLayoutRecyclerView.setPadding(paddLeft, 0, paddLeft, 0);
    }

    /**
     * 设置 RecyclerView 的布局样式
     */
    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
    }

    /**
     * 初始化 Recycler 数据和适配器
     */
    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        // The record type goes into the text; for example, the type "体检" gives "暂无体检记录".
        mLayoutNullDataView.setEmptyTooltip(String.format("暂无%s记录", mHealthType));

        // The adapter is bound to mDatas, the base class's list, so pages that the base class
        // loads show up here.
        mAdapter = new BaseQuickAdapter<UserHealthy, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inquiry_record_view_2023, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, UserHealthy item) {
                ViewAdapterHelper.setInquiryRecordNewView(holder, item, true);
                // The state label is always hidden in this list, whatever setInquiryRecordNewView
                // did with it.
                holder.setGone(R.id.item_tv_state, true);
                ViewAdapterHelper.setInquiryRecordImageNewView(holder, item);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // Looks up the item by position at tap time, so the detail page gets the row as it is
        // currently shown.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                showMedicalDetailActivity(mAdapter.getItem(position)));
    }

    /**
     * 初始化当前页面的事件
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    /**
     * 页面启动入口
     *
     * @param savedInstanceState
     */
    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }
    //endregion

    //region override method 覆写 父类 方法集合

    /**
     * 跳转到详情
     * @param item
     */
    private void showMedicalDetailActivity(UserHealthy item) {
        ViewController.showMedicalDetailActivity(mContext, item);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Loading waits until the page is first shown instead of running at creation, so no
        // request is sent for a page that never becomes visible.
        loadFirstData();
    }

    @Override
    public void requestListData() {
        UserHealthyReq req = new UserHealthyReq();
        req.setUserNumber(mSufferUserNumber);
        // The doctor's number comes from the DataHelper singleton, while the patient's number
        // comes from the fragment arguments.
        req.setDoctorUserNumber(DataHelper.getInstance().getUserNumber());
        List<String> healthTypes = new ArrayList<>();
        // A single-entry list, because the request accepts several types but this fragment shows
        // only one.
        healthTypes.add(mHealthType);
        req.setHealthyTypes(healthTypes);
        // The page number and size come from the base class, which moves it forward as more pages
        // load.
        req.setPager(getDataPager());
        List<String> trialStates = new ArrayList<>();
        // Only records in these two trial states are requested; any other state is left out on the
        // server side.
        trialStates.add("已完成");
        trialStates.add("已作废");
        req.setTrialStates(trialStates);
        // A success passes the returned pager and an error passes null to loadDataPager, so the
        // base class handles both outcomes in one method.
        ServiceFactory.getInstance().getRxPattientHttp().getListUserHealthy(req,
                new ProgressSubscriber<>(pager -> loadDataPager(pager), error -> loadDataPager(null), null));
    }
    //endregion

    //region variate 成员变量
    private String mHealthType;
    private long mSufferUserNumber;
    //endregion
}
