/*
 * Shows a paged list of orders as cards and opens a detail screen when a card is tapped. A caller
 * builds an InspectionReportParams, passes it through newInstance, and initPageView reads it back,
 * turns its flags into authorize settings and sets up the list. initRecyclerAdapter then binds
 * each order's patient, projects, price total and state colours. requestListData builds an
 * LIMOrderReq from the params and the current pager, and mCheckPersonOrderData picks the personal
 * or all-orders endpoint; results go to loadDataPager and to an optional data listener.
 * searchContent and the pay-success event both restart the list from the first page.
 */
package com.tw.evmeza.ui.inspection_report;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.LIMOrderData;
import com.brabelor.library.model.limss.LIMOrderReq;
import com.brabelor.library.model.limss.PatientData;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragmentByAuthorize;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 检验报告列表
 */
public class InspectionReportListFragment extends BaseRecyclerViewFragmentByAuthorize<LIMOrderData> {
    //================Params
    private int mColorGreen,mColorGreenLight,mColorBlue;
    /**
     * Red colours the abnormal-count text. The three colours on the line above colour the card
     * edge, the state badge and the status text for each order state. All four are loaded in
     * initColorParams before any card is bound.
     */
    private int mColorRed;
    /**
     * Filled from the fragment arguments in initPageView and null until then. searchContent later
     * writes the search word into it.
     */
    protected InspectionReportParams mReportParams=null;

    /**
     * Carries the query filters and display flags from the creating screen to the fragment through
     * the argument Bundle. A parcel round trip keeps every field.
     */
    public static class InspectionReportParams implements Parcelable{
        public String mPayState;
        public String mOrderState;
        public String mCreateDate;
        public String mSearchContent;
        /**
         * Passed on to setFirstLoadData at the end of initPageView. The search screen sets it
         * false.
         */
        public boolean mFirstLoadData=true;
        public boolean mAddHeaderView;
        public boolean mOrderViewEnable=true;
        /**
         * Copied into the authorize params in initPageView. The tab and search screens can
         * overwrite the fragment's own flag again in onPageFirstVisible.
         */
        public boolean mCheckPersonOrderData=true;

        public boolean mSendNoticeEvent=true;

        public InspectionReportParams() {
        }

        public InspectionReportParams(String payState) {
            mPayState = payState;
        }

        public InspectionReportParams(String orderState, String payState) {
            mOrderState = orderState;
            mPayState = payState;
        }

        //=============Parcelable
        protected InspectionReportParams(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them. A new field must be
            // added at the same position in both places, or every later value shifts. Booleans
            // travel as one byte, and any non-zero byte means true.
            mPayState = in.readString();
            mOrderState = in.readString();
            mCreateDate = in.readString();
            mSearchContent = in.readString();
            mFirstLoadData = in.readByte() != 0;
            mAddHeaderView = in.readByte() != 0;
            mOrderViewEnable = in.readByte() != 0;
            mCheckPersonOrderData = in.readByte() != 0;
            mSendNoticeEvent = in.readByte() != 0;
        }

        public static final Creator<InspectionReportParams> CREATOR = new Creator<InspectionReportParams>() {
            @Override
            public InspectionReportParams createFromParcel(Parcel in) {
                return new InspectionReportParams(in);
            }

            @Override
            public InspectionReportParams[] newArray(int size) {
                return new InspectionReportParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mPayState);
            dest.writeString(mOrderState);
            dest.writeString(mCreateDate);
            dest.writeString(mSearchContent);
            dest.writeByte((byte) (mFirstLoadData ? 1 : 0));
            dest.writeByte((byte) (mAddHeaderView ? 1 : 0));
            dest.writeByte((byte) (mOrderViewEnable ? 1 : 0));
            dest.writeByte((byte) (mCheckPersonOrderData ? 1 : 0));
            dest.writeByte((byte) (mSendNoticeEvent ? 1 : 0));
        }
    }

    /**
     * Asked for a header only once, while the adapter is built, and only when mAddHeaderView is
     * set. The listener must therefore be registered before the list is set up.
     */
    public interface OnInspectionAddHeaderViewListener{
        View getAddHeaderView();
    }
    //========Listener
    private OnInspectionAddHeaderViewListener onInspectionAddHeaderViewListener;

    public void setOnInspectionAddHeaderViewListener(OnInspectionAddHeaderViewListener onInspectionAddHeaderViewListener) {
        this.onInspectionAddHeaderViewListener = onInspectionAddHeaderViewListener;
    }

    /**
     * Called after each list request: with success and the server's total record count, or with
     * failure and 0.
     */
    public interface OnInspectionReportDataListener{
        void onResult(boolean isSuccess,int totalCount);
    }
    //========Listener
    private OnInspectionReportDataListener onInspectionReportDataListener;

    public void setOnInspectionReportDataListener(OnInspectionReportDataListener onInspectionReportDataListener) {
        this.onInspectionReportDataListener = onInspectionReportDataListener;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_base_recycler_view_checkbox;
    }

    /**
     * Stores the params under "Key_1", the same key initPageView reads them back from. A fragment
     * created any other way has no params and stops in initPageView.
     */
    public static InspectionReportListFragment newInstance(InspectionReportParams reportParams) {
        InspectionReportListFragment f=new InspectionReportListFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("Key_1",reportParams);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initPageView(View layout) {
        mReportParams=(InspectionReportParams) BundleHelper.getBundleParcelable(getArguments(),"Key_1",getClass());
        // Missing arguments stop setup here with a NullPointerException carrying the param-error
        // string, instead of failing later on a null mReportParams.
        if (mReportParams==null){
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mPurviewTag="LIMSDoctor_AllOrder";
        // The authorize settings are built from the params and set before super.initPageView, so
        // the base setup runs with them already in place.
        YssAuthorizeParams authorizeParams=new YssAuthorizeParams(mReportParams.mOrderViewEnable,mReportParams.mCheckPersonOrderData);
        authorizeParams.mSendNoticeEvent=mReportParams.mSendNoticeEvent;
        setAuthorizeParams(authorizeParams);

        super.initPageView(layout);
        initColorParams();
        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);
        setShowNoMoreData(true);
        initRecyclerView(true,true);
        // Side padding is 12 auto-layout percent-width units, applied only on the left and right.
        int padding=AutoUtils.getPercentWidthSize(12);
        mLayoutRecyclerView.setPadding(padding,0,padding,0);
        registerEventBus();

        // Called last, after the list and the event bus are set up. The search screen passes false
        // here.
        setFirstLoadData(mReportParams.mFirstLoadData);
    }

    private void initColorParams() {
        mColorGreen=getResources().getColor(R.color.color_inspection_green);
        mColorGreenLight=getResources().getColor(R.color.color_inspection_green_light);
        mColorBlue=getResources().getColor(R.color.color_inspection_blue);
        mColorRed=getResources().getColor(R.color.color_font_red_inspection);
    }

    @Override
    public void onPageFirstVisible() {
        // The tab and search screens each hold their own personal-orders flag. On first show, this
        // copies that flag into the fragment's flag and checkbox before the base first-visible
        // step runs, so the first request uses the screen's choice. Other hosts keep whatever
        // value the flag already held.
        if (getActivity() instanceof InspectionReportTabActivity){
            InspectionReportTabActivity activity= (InspectionReportTabActivity) getActivity();
            mCheckPersonOrderData=activity.mCheckPersonOrderData;
            mLayoutCheck.setChecked(mCheckPersonOrderData);
        } else if (getActivity() instanceof InspectionReportSearchActivity){
            InspectionReportSearchActivity activity= (InspectionReportSearchActivity) getActivity();
            mCheckPersonOrderData=activity.mCheckPersonOrderData;
            mLayoutCheck.setChecked(mCheckPersonOrderData);
        }
        super.onPageFirstVisible();
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0,R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");

        mAdapter = new BaseQuickAdapter<LIMOrderData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inspection_list_doctor, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, LIMOrderData item) {

                PatientData patientData=item.getPatient();
                holder.setText(R.id.item_tv_name,patientData.getTrueName());

                // Sums the retail price of every project, each converted by SafeDouble with 0.0 as
                // its second argument, but lists at most eight names. For example, 10 projects
                // give 8 bullet lines plus the ellipsis line below, while the count and the total
                // still cover all 10.
                List<String> contentList=new ArrayList<>();
                double sumMoney=0;
                for (ProjectData data:item.getProjects()){
                    sumMoney+= StringUtils.SafeDouble(data.getRetailPrice(),0.0);
                    if (contentList.size()<8){
                        contentList.add(" • "+data.getName());
                    }
                }
                if (contentList.size()<item.getProjects().size())contentList.add("   ...");
                // The count and total are rendered as HTML: the count in the yellow count colour
                // and the total in the black colour with two decimals, so a total of 12.5 shows as
                // 12.50.
                holder.setText(R.id.item_tv_count_project, Html.fromHtml(String.format(Locale.CHINA, "共 <font color='%s'>%d</font> 个检验项目  合计 <font color='%s'><small>¥</small> <big><strong>%.2f</strong></big></font>",
                        BaseApplication.getInstance().getColorValue(R.color.color_inspection_yellow_count),item.getProjects().size(),BaseApplication.getInstance().mBlackColor,sumMoney)));


                holder.setText(R.id.item_tv_type,item.getOrderStateView());
                holder.setText(R.id.item_tv_project_content,StringUtils.listToString(contentList,"\n"));
                holder.setText(R.id.item_tv_name_doctor,item.getDoctor().getTrueName());
                holder.setText(R.id.item_tv_date,DateUtil.formatDateString(item.getCreateDate(),"yyyy-MM-dd"));

                // The edge bar, the badge border and text, and the status icon and text are
                // recoloured by the state label below. A label that matches none of the four
                // branches leaves these views as the layout or a recycled card set them.
                RoundViewDelegate delegateLeft=((RoundTextView) holder.findView(R.id.item_line_left)).getDelegate();

                RoundTextView roundTextViewType=(RoundTextView) holder.findView(R.id.item_tv_type);
                RoundViewDelegate delegateType=roundTextViewType.getDelegate();

                if (item.getOrderStateView().equals("冷链运输中")){
                    delegateLeft.setBackgroundColor(mColorGreenLight);
                    delegateType.setStrokeColor(mColorGreenLight);
                    roundTextViewType.setTextColor(mColorGreenLight);

                    holder.setImageResource(R.id.item_img_exception,R.mipmap.inspection_list_status_transport);
                    holder.setText(R.id.item_tv_exception,"冷链运输中");
                    holder.setTextColor(R.id.item_tv_exception,mColorGreenLight);
                } else  if (item.getOrderStateView().equals("加速检验中")){
                    delegateLeft.setBackgroundColor(mColorBlue);
                    delegateType.setStrokeColor(mColorBlue);
                    roundTextViewType.setTextColor(mColorBlue);

                    holder.setImageResource(R.id.item_img_exception,R.mipmap.inspection_list_status_accelerate);
                    holder.setText(R.id.item_tv_exception,"检验加速");
                    holder.setTextColor(R.id.item_tv_exception,mColorBlue);
                } else if (item.getOrderStateView().equals("全部报告已出")){
                    delegateLeft.setBackgroundColor(mColorGreen);
                    delegateType.setStrokeColor(mColorGreen);
                    roundTextViewType.setTextColor(mColorGreen);
                    // Counts projects whose abnormal flag reads true in any letter case. For
                    // example, the flags "TRUE", "false" and empty give a count of 1, shown in red
                    // as that count; a count of 0 shows the green normal icon and text.
                    int valueCount=0;
                    for (ProjectData data:item.getProjects()){
                        if (!TextUtils.isEmpty(data.getReportAbnormal())&&data.getReportAbnormal().toLowerCase().equals("true")){
                            valueCount++;
                        }
                    }
                    if (valueCount==0){//无异常
                        holder.setImageResource(R.id.item_img_exception,R.mipmap.inspection_list_status_normal);
                        holder.setText(R.id.item_tv_exception,"无异常项");
                        holder.setTextColor(R.id.item_tv_exception,mColorGreen);
                    }else {//有异常
                        holder.setImageResource(R.id.item_img_exception,R.mipmap.inspection_list_status_abnormal);
                        holder.setText(R.id.item_tv_exception,valueCount+"项异常");
                        holder.setTextColor(R.id.item_tv_exception,mColorRed);
                    }
                } else if (item.getOrderStateView().equals("部分报告已出")){
                    //部分已出
                    delegateLeft.setBackgroundColor(mColorBlue);
                    delegateType.setStrokeColor(mColorBlue);
                    roundTextViewType.setTextColor(mColorBlue);

                    holder.setImageResource(R.id.item_img_exception,R.mipmap.inspection_list_partial_report);
                    holder.setText(R.id.item_tv_exception,"部分已出");
                    holder.setTextColor(R.id.item_tv_exception,mColorBlue);
                }
            }
        };

        mLayoutRecyclerView.setAdapter(mAdapter);
        // Orders in either of the two states compared here open the full detail screen with mode
        // 2. Every other state opens the simple detail screen with mode 1. Both screens are given
        // the order ID.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewAdapterHelper.setViewContinueClick(view);
            LIMOrderData itemData=mAdapter.getItem(position);
            if (itemData.getOrderStateView().equals("全部报告已出")||itemData.getOrderStateView().equals("部分报告已出")){
                InspectionReportDetailActivity.showActivity(mContext,2,itemData.getOrderID());
            }else {
                InspectionReportSimpleDetailActivity.showActivity(mContext,1,itemData.getOrderID());
            }
        });
        // The header is added only when the params ask for one and a header listener was set
        // beforehand.
        if (mReportParams.mAddHeaderView&&onInspectionAddHeaderViewListener!=null){
            addHeaderView(onInspectionAddHeaderViewListener.getAddHeaderView());
        }
    }

    /**
     * Does nothing until initRecyclerAdapter has created the adapter.
     */
    public void addHeaderView(View headerView){
        if (null!=mAdapter){
            mAdapter.addHeaderView(headerView);
        }
    }
    /**搜索内容*/
    public void searchContent(String contentWord){
        // The word is kept in the params, so every later page request sends it as the name filter,
        // not only this reload. An empty word is sent as it is.
        mReportParams.mSearchContent=contentWord;
        loadFirstData();
    }

    @Override
    protected void requestListData() {
        // Builds one page request: the pager comes from the base class, the filters come from the
        // params, the logged-in user number is sent as the doctor number, and the role is a fixed
        // string.
        LIMOrderReq orderReq=new LIMOrderReq();
        orderReq.setPager(getDataPager());
        orderReq.setCreateDate(mReportParams.mCreateDate);
        orderReq.setPayState(mReportParams.mPayState);
        orderReq.setName(mReportParams.mSearchContent);
        orderReq.setOrderState(mReportParams.mOrderState);
        orderReq.setDoctorUserNumber(DataHelper.getInstance().getUserNumber()+"");
        orderReq.setUserRole("医生");

        // The personal-orders flag picks the endpoint, and both paths handle the result the same
        // way. On failure, loadDataPager gets null and the listener is told false with a count of
        // 0.
        if (mCheckPersonOrderData) {
            ServiceFactory.getInstance().getLIMHttp().getOrderList(orderReq, new ProgressSubscriber<>(dataPager -> {
                loadDataPager(dataPager);
                if (onInspectionReportDataListener!=null){
                    onInspectionReportDataListener.onResult(true,dataPager.getTotalRecordCount());
                }
            }, throwable -> {
                loadDataPager(null);
                if (onInspectionReportDataListener!=null){
                    onInspectionReportDataListener.onResult(false,0);
                }
            },null));
        }else {
            ServiceFactory.getInstance().getLIMHttp().getAllOrderList(orderReq, new ProgressSubscriber<>(dataPager -> {
                loadDataPager(dataPager);
                if (onInspectionReportDataListener!=null){
                    onInspectionReportDataListener.onResult(true,dataPager.getTotalRecordCount());
                }
            }, throwable -> {
                loadDataPager(null);
                if (onInspectionReportDataListener!=null){
                    onInspectionReportDataListener.onResult(false,0);
                }
            },null));
        }
    }

    /**检验报告支付成功*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionPaySuccessEvent inspectionEvent){
        // Reloads from page one on the main thread whenever a pay-success event is posted. The
        // registerEventBus call in initPageView is what lets this method receive events.
        loadFirstData();
    }

    /**检验报告项目数*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionProjectTotalCountEvent projectCount){
    }
}
