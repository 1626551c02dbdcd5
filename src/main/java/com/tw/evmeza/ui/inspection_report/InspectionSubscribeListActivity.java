/*
 * Shows a paged list of inspection pre-orders for the signed-in doctor, with each row built from
 * LIMSsPreOrderData by the adapter set up in initRecyclerAdapter. A permission lookup in
 * initAuthorizeData decides whether a checkbox appears. The checkbox sets the shared
 * mCheckPersonOrderData flag, which chooses between two list endpoints in requestListData. Row
 * buttons cancel an order, fetch its detail and reopen it for editing, phone the patient or the
 * sales contact, or fetch and show its consumables. EventBus messages about submitted projects,
 * order and permission changes reload the list from the first page, or open
 * InspectionSubscribeAddActivity with a rebuilt request.
 */
package com.tw.evmeza.ui.inspection_report;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.eventbus.AuthorizePurviewEvent;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.ConsumableListReq;
import com.brabelor.library.model.limss.LIMOrderIDReq;
import com.brabelor.library.model.limss.LIMOrderReq;
import com.brabelor.library.model.limss.LIMPreOrderSubmitReq;
import com.brabelor.library.model.limss.LIMSsPreOrderData;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.inspection_report.InspectionConsumableCodeDialog;
import com.brabelor.library.ui.inspection_report.InspectionConsumableDialog;
import com.brabelor.library.ui.inspection_report.InspectionProjectListActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//预约单 列表
public class InspectionSubscribeListActivity extends BaseRecyclerViewActivity<LIMSsPreOrderData> {

    /**
     * When true, requestListData calls getPreOrderList; when false, it calls getAllPreOrderList.
     * initAuthorizeData always overwrites this default: false if the user holds the permission,
     * true otherwise.
     */
    protected boolean mCheckPersonOrderData=true;//查看全部或者自己的订单

    private RelativeLayout layout_check_view;
    private CheckBox layout_check;
    private TextView layout_tv_check;

    /**
     * Resolved once in initPageView and read by convert on every bind to tint the status label, so
     * they must be set before the adapter binds any row.
     */
    private int mColorGreen, mColorBlue,mColorYellow;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_subscribe_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        initAuthorizeView();

        mColorGreen = getResources().getColor(R.color.color_inspection_green);
        mColorBlue = getResources().getColor(R.color.color_inspection_blue);
        mColorYellow = getResources().getColor(R.color.color_inspection_yellow_font2);
        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);
        setShowNoMoreData(true);
        initRecyclerView(true, true);

        int padding = AutoUtils.getPercentWidthSize(12);
        mLayoutRecyclerView.setPadding(padding, 0, padding, 0);

        // Registering here lets the @Subscribe handlers below receive their events on the main
        // thread for as long as this screen is registered.
        registerEventBus();
    }

    private void initAuthorizeView(){
        layout_check_view=(RelativeLayout)findViewById(R.id.layout_check_view);
        layout_check=(CheckBox)findViewById(R.id.layout_check);
        layout_tv_check=(TextView)findViewById(R.id.layout_tv_check);

        initAuthorizeData();
    }

    //根据权限决定是否显示订单范围切换
    private void initAuthorizeData(){
        // A null result is treated the same as a denied permission, so the switch is hidden and
        // the list is forced to the own-order endpoint.
        AuthorizePurviewData purviewData= BaseApplication.getInstance().getAuthorizePurview("","LIMSDoctor_AllOrder");
        if(purviewData!=null&&purviewData.isPurview()){
            // With the permission the list starts on the all-order endpoint, and the checkbox is
            // then set unchecked to match the flag.
            mCheckPersonOrderData=false;

            layout_check_view.setVisibility(View.VISIBLE);

            // Tapping the box has already toggled it, so this only copies the new state into the
            // flag and reloads from the first page.
            layout_check.setOnClickListener(v->{
               mCheckPersonOrderData=layout_check.isChecked();
               loadFirstData();
            });
            layout_tv_check.setOnClickListener(v->{
                // Tapping the label does not toggle the box, so its state is flipped by hand.
                // setChecked fires no click listener, so this handler also updates the flag and
                // reloads on its own.
                layout_check.setChecked(!layout_check.isChecked());

                mCheckPersonOrderData=layout_check.isChecked();
                loadFirstData();
            });
            // This method runs again on every permission update event, so a user who had checked
            // the box is put back on the all-order view each time permissions refresh.
            layout_check.setChecked(mCheckPersonOrderData);
        }else{
            layout_check_view.setVisibility(View.GONE);
            mCheckPersonOrderData=true;
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        //新预约
        this.mNormalTitleView.setRightText("新预约", v -> {
            //前往选择检验项目
            InspectionProjectListActivity.InspectionProjectParams params=new InspectionProjectListActivity.InspectionProjectParams();
            // Opens the project picker with request code 1, passing the role string shown, the
            // drug store from the salesman config, and a non-patient flag.
            params.mUserRole= "医生";
            params.mDrugStore= MyApplication.getMyApplication().mSalesManConfig.getDrugStore();
            params.mPatientApp=false;
            InspectionProjectListActivity.showActivity(mContext, 1,params);
        });
    }

    @Override
    protected void setRecyclerLayoutManager() {
        this.setLinearLayoutManager();

        this.addItemDecoration(0, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        // The empty view is configured here, before the adapter is created, so it is ready when a
        // request returns no rows.
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");

        // Row holders are recycled, so convert sets every text, color and visibility on each bind
        // rather than only the ones that differ from the layout defaults.
        mAdapter = new BaseQuickAdapter<LIMSsPreOrderData, YssViewHolder>(R.layout.item_inspection_subscribe, mDatas) {
            @Override
            protected void convert(YssViewHolder holder, LIMSsPreOrderData item) {
                holder.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
                holder.setText(R.id.item_tv_name, item.getSellMan().getTrueName());
                holder.setText(R.id.item_tv_type, item.getOrderStateView());
                //根据类型切换颜色
                RoundTextView tvTypeText = (RoundTextView) holder.findView(R.id.item_tv_type);
                RoundViewDelegate delegate = tvTypeText.getDelegate();
                // Color by the order's display state: the two appointment states get blue, the
                // user-order state gets yellow, and any other value, including an unexpected one,
                // gets green.
                if (item.getOrderStateView().equals("预约订单")||item.getOrderStateView().equals("录单预约")) {
                    delegate.setStrokeColor(mColorBlue);
                    holder.setTextColor(R.id.item_tv_type, mColorBlue);
                }else if(item.getOrderStateView().equals("用户订单")) {
                    delegate.setStrokeColor(mColorYellow);
                    holder.setTextColor(R.id.item_tv_type, mColorYellow);
                }   else {
                    delegate.setStrokeColor(mColorGreen);
                    holder.setTextColor(R.id.item_tv_type, mColorGreen);
                }
                // Builds a two-line HTML label: the big title, a line break, then the small title
                // shrunk twice and colored light gray.
                String content=String.format(Locale.CHINA, "%s<br/><small><small><font color='%s'>%s</font></small></small>",item.getOrderStateBigTitle(),
                        BaseApplication.getInstance().getColorValue(R.color.color_font_light_gray),item.getOrderStateSmallTitle());
                holder.setText(R.id.item_tv_tooltip, Html.fromHtml(content));

                ImageHelper.loadImage(item.getDoctor().getHeadPortrait(), (ImageView) holder.getView(R.id.item_img),R.mipmap.icon_user_pay_default);
                holder.setText(R.id.item_tv_name_doctor, item.getDoctor().getTrueName());
                //汇总项目名称和价格
                List<String> projectTexts = new ArrayList<>();
                // Example: project prices "12.5" and "30" give 42.5. A price that SafeDouble
                // cannot read adds its fallback of 0, so one bad entry does not block the row.
                double totalPrice = 0;
                for (ProjectData projectData : item.getProjects()) {
                    totalPrice += StringUtils.SafeDouble(projectData.getRetailPrice(), 0);
                    projectTexts.add(projectData.getName());
                }
                // The project count is the size of the list summed above, shown inside a colored
                // font tag.
                holder.setText(R.id.item_tv_count_project, Html.fromHtml(String.format(Locale.CHINA,"检验项目(<font color='%s'>%d</font>项)",
                        BaseApplication.getInstance().getColorValue(R.color.color_inspection_yellow_count),item.getProjects().size())));
                holder.setText(R.id.item_tv_price, ViewAdapterHelper.getPriceSmallHtml(totalPrice));
                holder.setText(R.id.item_tv_project_content, StringUtils.listToString(projectTexts, "，"));
                // When SamplingTimeView is empty, no parentheses are added, so the line ends right
                // after the date.
                holder.setText(R.id.item_tv_date_subscribe, String.format(Locale.CHINA, "预约上门时间：%s %s", DateUtil.formatDateString(item.getSamplingTime(), "yyyy-MM-dd"),
                        TextUtils.isEmpty(item.getSamplingTimeView()) ? "" : "（" + item.getSamplingTimeView() + "）"));
                //底部按钮判断
                holder.setGone(R.id.item_subscribe_cancel, true);
                // Every optional button and separator is hidden first and the appointment-date row
                // is shown, so a recycled row never keeps the buttons of the order it showed
                // before. The state checks below then reveal only what applies to this order.
                holder.setGone(R.id.item_tv_line_cancel, true);
                holder.setGone(R.id.item_subscribe_review, true);
                holder.setGone(R.id.item_tv_line_review, true);
                holder.setGone(R.id.item_subscribe_edit, true);
                holder.setGone(R.id.item_tv_line_edit, true);
                holder.setGone(R.id.item_date_subscribe_view, false);

                //联系患者
                holder.setGone(R.id.item_tv_name_patient_tip,true);
                // The patient line stays hidden when the order has no patient, and the call icon's
                // listener is only attached in that branch.
                holder.setGone(R.id.item_name_patient, true);
                if(item.getPatient()!=null){
                    holder.setGone(R.id.item_tv_name_patient_tip,false);
                    holder.setGone(R.id.item_name_patient, false);
                    holder.setText(R.id.item_tv_name_patient, String.format(Locale.CHINA,"%s %s (%d岁)",item.getPatient().getTrueName(),item.getPatient().getSex(),item.getPatient().getAge()));
                    // For orders with the synced source type shown, the call icon is hidden even
                    // though the patient name is displayed.
                    holder.setGone(R.id.item_img_contact_patient, item.getOrderSourceType().equals("医生同步患者预约单"));//医生同步单 不显示
                    holder.findView(R.id.item_img_contact_patient).setOnClickListener(v ->{
                        AGActivity.callPhone(mContext,item.getPatient().getMobileNumber());
                    });
                }
                //根据订单状态显示按钮
                if (item.getOrderState().equals("待取样")) {
                    // An order waiting for sampling can only be edited. The awaiting-inspection
                    // state reveals nothing, and a submitted order can be edited or cancelled.
                    holder.setGone(R.id.item_subscribe_edit, false);
                    holder.setGone(R.id.item_tv_line_edit, false);
                } else if (item.getOrderState().equals("待送检")) {
                } else if (item.getOrderState().equals("已提交")) {
                    holder.setGone(R.id.item_subscribe_cancel, false);
                    holder.setGone(R.id.item_tv_line_cancel, false);
                    holder.setGone(R.id.item_subscribe_edit, false);
                    holder.setGone(R.id.item_tv_line_edit, false);
                } else if (item.getOrderState().equals("已作废")) {
                    // A voided order gets the review button, which reuses editSubscribe, and drops
                    // its appointment-date row.
                    holder.setGone(R.id.item_subscribe_review, false);
                    holder.setGone(R.id.item_tv_line_review, false);
                    holder.setGone(R.id.item_date_subscribe_view, true);
                }
                if(item.getOrderSourceType().equals("医生同步患者预约单")){//医生同步患者预约单 不可修改 不可取消
                    // This runs after the state checks so it overrides them. Example: a submitted
                    // order with the synced source type first shows cancel and edit, then ends
                    // with neither.
                    holder.setGone(R.id.item_subscribe_cancel, true);
                    holder.setGone(R.id.item_tv_line_cancel, true);
                    holder.setGone(R.id.item_subscribe_edit, true);
                    holder.setGone(R.id.item_tv_line_edit, true);
                    holder.setGone(R.id.item_subscribe_review, true);
                    holder.setGone(R.id.item_tv_line_review, true);

                    if(item.getOrderState().equals("已作废")){
                        // For a voided synced order, the two-line HTML tooltip is replaced with
                        // the big title alone.
                        holder.setText(R.id.item_tv_tooltip, String.format(Locale.CHINA, "%s", item.getOrderStateBigTitle()));
                    }
                }
                // Listeners are set on every bind, even for hidden buttons, so each one captures
                // the item now shown in this holder and not the holder's previous item.
                holder.findView(R.id.item_subscribe_cancel).setOnClickListener(v -> {
                    cancelSubscribe(item);
                });
                holder.findView(R.id.item_subscribe_review).setOnClickListener(v -> {
                    editSubscribe(item);
                });
                holder.findView(R.id.item_subscribe_edit).setOnClickListener(v -> {
                    editSubscribe(item);
                });
                //联系业务
                holder.findView(R.id.item_subscribe_contact).setOnClickListener(v -> {
                    contactSubscribe(item);
                });
                holder.findView(R.id.item_menu_list).setOnClickListener(v -> {
                    showConsumableDialog(item);
                });
                // The consumables menu shows for the two entry states in all cases. For the two
                // order states it shows only while the LIMS service flag is on.
                holder.setGone(R.id.item_menu_list, true);
                if(item.getOrderStateView().equals("录单预约")||item.getOrderStateView().equals("已录单")){
                    holder.setGone(R.id.item_menu_list, false);
                }else if(BaseApplication.getInstance().mLIMSServiceState&&(item.getOrderStateView().equals("预约订单")||item.getOrderStateView().equals("用户订单"))){//业务订单 是否显示耗材列表
                    holder.setGone(R.id.item_menu_list, false);
                }
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);

        // Row taps do nothing; every action comes from the row's buttons.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    //显示耗材列表
    private void showConsumableDialog(LIMSsPreOrderData item){
        // Nothing is shown when the response or its list is null. The dialog is chosen by the same
        // two display states that make the menu visible.
        ConsumableListReq req=new ConsumableListReq();
        req.setOrderNumber(item.getOrderNumber());
        ServiceFactory.getInstance().getLIMHttp().getConsumablesListForOrder(req, new ProgressSubscriber<>(res->{
            if(res!=null&&res.getConsumableList()!=null){
                if(item.getOrderStateView().equals("录单预约")||item.getOrderStateView().equals("已录单")){
                    new InspectionConsumableCodeDialog(mContext,res.getConsumableList()).show();
                }else{
                    new InspectionConsumableDialog(mContext,res.getConsumableList()).show();
                }
            }
        },mContext));
    }

    //取消预约
    private void cancelSubscribe(LIMSsPreOrderData item) {
        // Cancelling needs confirmation, and only a successful cancel reloads the list from the
        // first page.
        DialogHelper.getInstance().showSimpleDialog(mContext, "确定取消预约？", v -> {
            LIMOrderIDReq req = new LIMOrderIDReq();
            // The numeric order ID is sent as a string by concatenation.
            req.setOrderID(item.getOrderID() + "");

            ServiceFactory.getInstance().getLIMHttp().cancelPreOrder(req, new ProgressSubscriber<>(res -> {
                loadFirstData();
            }, mContext));
        });
    }

    //预约编辑信息
    private void editSubscribe(LIMSsPreOrderData item) {
        //查询订单详情
        LIMOrderIDReq req = new LIMOrderIDReq();
        req.setOrderID(item.getOrderID() + "");

        // The order is fetched fresh instead of reusing the list item, so the edit screen gets the
        // detail response's projects, consumables and remarks. A null response opens nothing.
        ServiceFactory.getInstance().getLIMHttp().getPreOrder(req, new ProgressSubscriber<>(res -> {
            if (res == null) return;

            LIMPreOrderSubmitReq subReq = new LIMPreOrderSubmitReq();
            subReq.setPreOrderID(res.getOrderID() + "");
            subReq.setItems(res.getProjects());
            subReq.setConsumables(res.getConsumablesList());
            subReq.setRemarks(res.getRemarks());
            subReq.setSamplingTime(res.getSamplingTime());
            subReq.setPatient(res.getPatient());
            subReq.setDoctor(res.getDoctor());
            // A source type equal to the string shown becomes the entry-appointment type; any
            // other source type becomes the plain appointment type.
            subReq.setPreBookType(res.getOrderSourceType().equals("医生录单")?"录单预约":"预约");

            // Request code 11 marks the edit and review path, distinct from the 3 used by the
            // project-submit event.
            InspectionSubscribeAddActivity.showActivity(mContext, 11, subReq);
        }, mContext));
    }

    //联系业务
    private void contactSubscribe(LIMSsPreOrderData item) {
        // Phones the sales contact attached to the order, not the doctor or the patient.
        AGActivity.callPhone(mContext, item.getSellMan().getMobileNumber());
    }

    @Override
    protected void requestListData() {
        LIMOrderReq req = new LIMOrderReq();
        // The pager comes from the base class, so loadFirstData and load-more share this method
        // and differ only in page.
        req.setPager(getDataPager());
        req.setDoctorUserNumber(DataHelper.getInstance().getUserNumber() + "");

        // The flag set by the checkbox, or forced by initAuthorizeData, picks the endpoint; both
        // receive the same request.
        if(mCheckPersonOrderData){
            ServiceFactory.getInstance().getLIMHttp().getPreOrderList(req, new ProgressSubscriber<>(res -> {
                // A failed request still calls loadDataPager, with null, so the base class's
                // paging handling runs on errors as well as on success.
                loadDataPager(res);
            }, error -> loadDataPager(null), null));
        }else{//全部订单用专用的接口
            ServiceFactory.getInstance().getLIMHttp().getAllPreOrderList(req, new ProgressSubscriber<>(res -> {
                loadDataPager(res);
            }, error -> loadDataPager(null), null));
        }
    }

    //填写项目页面返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionProjectsSubmitEvent event) {
        // Copies only items, pre-order ID, sampling time, remarks, patient and doctor into a new
        // request, then opens the add screen with request code 3.
        LIMPreOrderSubmitReq subReq = new LIMPreOrderSubmitReq();
        subReq.setItems(event.mSubmitReq.getItems());
        subReq.setPreOrderID(event.mSubmitReq.getPreOrderID());
        subReq.setSamplingTime(event.mSubmitReq.getSamplingTime());
        subReq.setRemarks(event.mSubmitReq.getRemarks());

        subReq.setPatient(event.mSubmitReq.getPatient());
        subReq.setDoctor(event.mSubmitReq.getDoctor());

        InspectionSubscribeAddActivity.showActivity(mContext, 3, subReq);
    }

    //取消预约后返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionPreOrderEvent event) {
        // Reloads from the first page so a finished pre-order's new state shows.
        loadFirstData();
    }

    //未支付订单取消后返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionOrderEvent event) {
        // Reloads from the first page after an unpaid order is closed.
        loadFirstData();
    }

    //未支付订单更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.UpdateInspectionOrderEvent event) {
        // Only an event carrying a non-empty order ID triggers a reload; a null event or a blank
        // ID is ignored.
        if (event != null && !TextUtils.isEmpty(event.mOrderID)) {
            loadFirstData();
        }
    }

    // 权限变更 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AuthorizePurviewEvent.AuthorizePurviewLocalUpdateEvent event) {
        //重新获取一下权限
        initAuthorizeData();
        // The permission is read again before reloading, so the request uses the updated flag and
        // the switch's new visibility.
        loadFirstData();
    }

    //支付成功 不做处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionPaySuccessEvent event) {
    }
}
