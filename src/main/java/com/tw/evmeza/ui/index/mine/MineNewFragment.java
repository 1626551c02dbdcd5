/*
 * Builds and runs the doctor's personal page: a header from the cached doctor profile, a
 * horizontal row of shortcuts, a grid of record and tool cells, an optional inspection block and
 * an optional mall grid. process() fills the header from DataHelper right away. It then starts
 * server requests whose ProgressSubscriber callbacks fill badges, tooltips and the extra sections
 * as results arrive. Every menu is a list of MineMenuRes whose title string both labels the cell
 * and picks its click action, so a title added in one place must match the equals() checks in the
 * listeners and the lookups by title through AppHelper. The @Subscribe handlers re-run these
 * requests when other screens post events.
 */
package com.tw.evmeza.ui.index.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.FragmentMineNewBinding;
import com.tw.evmeza.ui.clinics.PrescriptionWaitDoActivity;
import com.tw.evmeza.ui.index.clinic_mall.ClinicMallManageActivity;
import com.tw.evmeza.ui.inspection_report.InspectionPayListActivity;
import com.tw.evmeza.ui.inspection_report.InspectionReportTabActivity;
import com.tw.evmeza.ui.inspection_report.InspectionSubscribeAddActivity;
import com.tw.evmeza.ui.inspection_report.InspectionSubscribeListActivity;
import com.tw.evmeza.ui.patient.PrescriptRecordActivity;
import com.tw.evmeza.ui.usercenter.SignInWebActivity;
import com.tw.evmeza.ui.usercenter.UserCodeTabActivity;
import com.tw.evmeza.ui.usercenter.account.MyAccountTabActivity;
import com.tw.evmeza.ui.usercenter.apply_mall.ApplyForOpeningMallActivity;
import com.tw.evmeza.ui.usercenter.diagnose.DiagnoseRecordActivity;
import com.tw.evmeza.ui.usercenter.electronic_prescribing.ElectronicPrescribingActivity;
import com.tw.evmeza.ui.usercenter.prescribing.RemotePrescribingsActivity;
import com.tw.evmeza.ui.usercenter.prescribing.ReviewPrescribingsActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.ui.usercenter.schedule.ScheduleActivity;
import com.tw.evmeza.ui.usercenter.setting.SettingActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserHeadActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinic_mall.ClinicMallEvent;
import com.brabelor.library.model.clinic_mall.MallManageConfigRes;
import com.brabelor.library.model.clinic_mall.MallPermissionModuleRes;
import com.brabelor.library.model.clinics.trial.TrialCountRes;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.GetJumpWXXCXReq;
import com.brabelor.library.model.common.JumpWXXCXRes;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.doctor.RecordAndCertificationRes;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.eventbus.ActivityResumeRefreshEvent;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.model.eventbus.DoctorAuthEvent;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.RecordConfigEvent;
import com.brabelor.library.model.eventbus.RedDotEvent;
import com.brabelor.library.model.eventbus.SystemMessageEvent;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.model.limss.LIMPreOrderSubmitReq;
import com.brabelor.library.model.limss.SalesManConfig;
import com.brabelor.library.model.remote_prescribing.RemotePrescribingListReq;
import com.brabelor.library.model.usercenter.MineMenuRes;
import com.brabelor.library.ui.common.BaseBindingFragment;
import com.brabelor.library.ui.found.cases.ui.AudioDownloadManageActivity;
import com.brabelor.library.ui.inspection_report.InspectionProjectListActivity;
import com.brabelor.library.ui.inspection_report.MallQRCodeActivity;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordActivity;
import com.brabelor.library.ui.usercenter.userinfo.SystemMessageActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.SPCacheHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 我的
 **/
public class MineNewFragment extends BaseBindingFragment<FragmentMineNewBinding> {
    /**
     * Share content loaded by the first invite tap. Later taps reuse it without a request.
     */
    private AppShare mAppShare;
    private QuickAdapter<MineMenuRes> mAdapter;
    private CheckArticleUrl mSignInUrl;
    /**
     * Last doctor profile seen. updateUserView overwrites it from DataHelper each time it runs.
     */
    private DoctorInfo mDoctorInfo;
    /**
     * Latest record and certification response. setRecordConfig turns its state text into the
     * tooltip of the "电子处方权" cell.
     */
    private RecordAndCertificationRes mRecordConfigRes;
    /**
     * Adapter of the horizontal shortcut row. It is replaced when initRecyclerViewMenu runs a
     * second time with true.
     */
    BaseQuickAdapter<MineMenuRes, BaseViewHolder> mMenuAdapter;
    /**
     * Width in pixels of each shortcut cell. onItemViewHolderCreated reads it, so it must hold its
     * final value before the adapter is attached.
     */
    int mMenuWidth = 0;
    /**
     * Stays null unless the inspection block has been inflated; initInspectionData uses that null
     * to skip its request.
     */
    protected QuickAdapter<MineMenuRes> mInspectionAdapter;
    /**
     * Last jump target returned by getJumpWXXCX, read by goToWXXCX right after it is set.
     */
    private JumpWXXCXRes mJumpWXXCXRes;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // Subscribes this fragment so the @Subscribe methods below receive posted events.
        registerEventBus();
        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);
        // Starts without the "采购补货" cell. getMallPermission rebuilds the row with true once the
        // supplier module is granted.
        initRecyclerViewMenu(false);
        initGridView();
        // Does nothing unless the application reports that the inspection view should be shown.
        initInspectionView();
    }

    /**
     * Sets up the horizontal shortcut row. Each call builds a new list and adapter from scratch,
     * so the second call, with true, replaces the first row completely.
     */
    private void initRecyclerViewMenu(boolean isShopManager) {
        getBinding().layoutRecyclerViewMenu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        });
        List<MineMenuRes> mineMenuReses = new ArrayList<>();
        // The purchase cell is added first, so when it is present it leads the row.
        if (isShopManager) {
            mineMenuReses.add(new MineMenuRes("采购补货",R.mipmap.doctor_me_purchase));
        }
        mineMenuReses.add(new MineMenuRes("问诊收费",R.mipmap.doctor_me_inquiries));
        mineMenuReses.add(new MineMenuRes("日程安排",R.mipmap.doctor_me_schedule));
        mineMenuReses.add(new MineMenuRes("我的账户",R.mipmap.doctor_me_account));
        mineMenuReses.add(new MineMenuRes("每日签到",R.mipmap.doctor_learning_sign));
        // Width is (screen width minus a scaled 32-unit margin) / 4. The fifth cell takes 10dp off
        // each cell. Example: on a 1080px screen where the margin scales to 48px and 10dp is 30px,
        // (1080 - 48) / 4 - 30 = 228. Five cells then need 1140px, which is wider than the screen,
        // so the row scrolls sideways.
        if (isShopManager) {
            int internalWidths = (ScreenUtils.getScreenWidth(mContext) - AutoUtils.getPercentWidthSize(32))
                    / 4 - ScreenUtils.dip2px(mContext,10);
            mMenuWidth = internalWidths;
        } else {
            int internalWidths = (ScreenUtils.getScreenWidth(mContext) - AutoUtils.getPercentWidthSize(32))
                    / 4;
            mMenuWidth = internalWidths;
        }

        // convert shows one of two image views. The purchase cell uses item_img2 and hides
        // item_img, and every other cell does the reverse. Both branches set both visibilities
        // because holders are recycled between items.
        mMenuAdapter = new BaseQuickAdapter<MineMenuRes, BaseViewHolder>(R.layout.item_mine_menu_new, mineMenuReses) {
            @Override
            protected void convert(BaseViewHolder helper, MineMenuRes item) {
                if(item.title.equals("采购补货")){
                    helper.setGone(R.id.item_img2,false);
                    helper.setGone(R.id.item_img,true);
                    helper.setImageResource(R.id.item_img2, item.imageIcon);
                }else{
                    helper.setGone(R.id.item_img2,true);
                    helper.setGone(R.id.item_img,false);
                    helper.setImageResource(R.id.item_img, item.imageIcon);
                }

                helper.setText(R.id.item_tv_title, item.title);
            }

            @Override
            protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                // The width is applied once, when a holder is created, not on each bind. Changing
                // mMenuWidth later does not resize holders that already exist.
                AutoUtils.auto(viewHolder.itemView);
                RelativeLayout layoutRoot = viewHolder.findView(R.id.item_layout_root);
                layoutRoot.getLayoutParams().width = mMenuWidth;
            }
        };
        getBinding().layoutRecyclerViewMenu.setAdapter(mMenuAdapter);
        // Chooses the action by title string. A title not listed here does nothing when tapped.
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineMenuRes menuRes = mMenuAdapter.getItem(position);
            if (menuRes.title.equals("采购补货")) {
                // Sends "采购商" as the source type, not the cell's own title.
                getJumpWXXCX("采购商");
            } else if (menuRes.title.equals("问诊收费")) {
                launchActivity(ChargeSettingActivity.class);
            }
            else if (menuRes.title.equals("日程安排")) {
                launchActivity(ScheduleActivity.class);
            }
            else if (menuRes.title.equals("我的账户")) {
                launchActivity(MyAccountTabActivity.class);
            }
            else if (menuRes.title.equals("每日签到")) {
                toSign();
            }
        });


    }

    /**
     * Builds the main grid. It attaches the adapter and click listener first, then fills the list.
     * Some cells are added only when a stored user config turns them on.
     */
    private void initGridView() {
        (mAdapter = new QuickAdapter<MineMenuRes>(mContext, R.layout.item_mine_menu) {
            @Override
            protected void convert(BaseAdapterHelper helper, MineMenuRes item) {
                helper.setImageResource(R.id.item_img, item.imageIcon);
                helper.setText(R.id.item_tv_title, item.title);
                // The count badge is hidden first and shown only for a positive unreadCount.
                // Resetting it on every bind stops a recycled cell from showing another item's
                // count.
                helper.setVisible(R.id.item_tv_count, false);
                if (item.unreadCount > 0) {
                    helper.setVisible(R.id.item_tv_count, true);
                    helper.setText(R.id.item_tv_count, String.valueOf(item.unreadCount));
                }
                TextView tv_tooltip = (TextView) helper.getView(R.id.item_tv_tooltip);
                // INVISIBLE, not GONE, so the tooltip keeps its space and cells stay the same
                // height whether or not a tooltip shows.
                tv_tooltip.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(item.tooltip)) {
                    tv_tooltip.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_tv_tooltip, item.tooltip);
                    // tooltipColor is read only when tooltip is non-empty. The 0 that
                    // setRecordConfig stores for empty text never reaches getColor.
                    helper.setTextColor(R.id.item_tv_tooltip, getResources().getColor(item.tooltipColor));
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        getBinding().layoutGridView.setAdapter(mAdapter);
        // Taps are routed by title. Titles must match the strings used when the list is built
        // below.
        getBinding().layoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            MineMenuRes menuRes = mAdapter.getItem(position);
            if (menuRes.title.equals("咨询记录")) {
                BaseDiagnoseRecordActivity.DiagnoseRecordParams diagnoseRecordParams =
                        new BaseDiagnoseRecordActivity.DiagnoseRecordParams();
                // Opens the record screen with the all-records title and the full info view turned
                // on.
                diagnoseRecordParams.mTitle = "所有咨询记录";
                diagnoseRecordParams.mShowAllInfoView = true;
                launchActivity(DiagnoseRecordActivity.class, DiagnoseRecordActivity.setBundle(diagnoseRecordParams));
            } else if (menuRes.title.equals("电子处方权")) {
                recordConfig();
            } else if (menuRes.title.equals("药方记录")) {
                launchActivity(PrescriptRecordActivity.class);
            } else if (menuRes.title.equals("远程处方")) {
                launchActivity(RemotePrescribingsActivity.class);
            } else if (menuRes.title.equals("审方记录")) {
                launchActivity(ReviewPrescribingsActivity.class);
            } else if (menuRes.title.equals("学习记录")) {
                // The study record is opened through ShareHelper with the current user number, not
                // through launchActivity.
                ShareHelper.getInstance().getStudyRecord(getActivity(),
                        DataHelper.getInstance().getUserNumber());
            } else if (menuRes.title.equals("下载管理")) {
                launchActivity(AudioDownloadManageActivity.class);
            } else if (menuRes.title.equals("邀请好友")) {
                inviteFriends();
            } else if (menuRes.title.equals("开通商城")) {
                applyMall();
            }
        });

        List<MineMenuRes> mineMenuReses = new ArrayList<>();
        mineMenuReses.add(new MineMenuRes("咨询记录", R.mipmap.me_consulting_record));
        mineMenuReses.add(new MineMenuRes("药方记录", R.mipmap.me_prescription_record));
        mineMenuReses.add(new MineMenuRes("电子处方权", R.mipmap.me_profile_internet));
        // A config-gated cell is added only when its config exists and isOpen() is true; a missing
        // config counts as closed.
        UserConfigInfo remotePrescribing = DataHelper.getInstance().getUserConfigInfo(ModularType.Prescription,
                ModularKeyType.Prescription_Remote);
        if (remotePrescribing != null && remotePrescribing.isOpen()) {
            mineMenuReses.add(new MineMenuRes("远程处方", R.mipmap.me_profile_prescription_record));
        }
        UserConfigInfo reviewPrescribing = DataHelper.getInstance().getUserConfigInfo(ModularType.Prescription,
                ModularKeyType.Prescription_Review);
        if (reviewPrescribing != null && reviewPrescribing.isOpen()) {
            mineMenuReses.add(new MineMenuRes("审方记录", R.mipmap.me_profile_review));
        }
        mineMenuReses.add(new MineMenuRes("学习记录", R.mipmap.me_profile_learn));
        mineMenuReses.add(new MineMenuRes("下载管理", R.mipmap.me_profile_download));
        mineMenuReses.add(new MineMenuRes("邀请好友", R.mipmap.me_profile_invitation));
        UserConfigInfo mallShopConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MallShop,
                ModularKeyType.MallShop_Status);
        // The "开通商城" cell appears only when the mall module is shown and a status config exists
        // whose value is not "审核通过". applyMall and the status-change event later remove or restore
        // it.
        if (MyApplication.getMyApplication().mShowMallModule
                && mallShopConfigInfo != null && !mallShopConfigInfo.getValue().equals("审核通过")) {
                mineMenuReses.add(new MineMenuRes("开通商城", R.mipmap.me_start_shop));
        }
        // All cells are added at once after the list is complete.
        mAdapter.addAll(mineMenuReses);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All header views share mDoubleClickListener. Their ids are the ones handled in
        // setOnDoubleClickListener below.
        getBinding().layoutUserInfo.setOnClickListener(mDoubleClickListener);
        getBinding().layoutImgHead.setOnClickListener(mDoubleClickListener);
        getBinding().layoutImgCode.setOnClickListener(mDoubleClickListener);
        getBinding().layoutImgScan.setOnClickListener(mDoubleClickListener);
        getBinding().layoutImgSetting.setOnClickListener(mDoubleClickListener);
        getBinding().layoutImgMsg.setOnClickListener(mDoubleClickListener);
        getBinding().layoutMedicineWaitDo.setOnClickListener(mDoubleClickListener);
        getBinding().layoutMedicineWaitDoYs.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Draws the header from the cached profile before any request returns.
        updateUserView();
        // The message icon's red-dot state comes from the local cache flag, not from the server.
        if (SPCacheHelper.showSystemMessageRed(mContext.getApplicationContext())) {
            setSystemMessageRedDot(true);
        }
        // true makes the callback redraw the whole header and then fetch the record status.
        getDoctorInfo(true);
        getMallPermission();//权限
        initServerData();
    }

    /**
     * Fetches the profile and stores it in DataHelper. With isRefresh true it redraws the header
     * and calls recordConfigStateChangeEvent(null). That method calls back here with false, which
     * only sets the name and returns. The chain true → record status → false therefore stops after
     * one round.
     */
    private void getDoctorInfo(boolean isRefresh) {
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null,
                new ProgressSubscriber<DoctorInfo>(doctorInfo -> {
                    mDoctorInfo = doctorInfo;
                    DataHelper.getInstance().setDoctorInfo(doctorInfo);
                    if (!isRefresh) {
                        getBinding().layoutTvName.setText(AppHelper.getShowName(doctorInfo));
                        return;
                    }
                    updateUserView();
                    recordConfigStateChangeEvent(null);
                }, s -> {
                }, mContext));
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
    }

    /**
     * Reads the profile from DataHelper, not from a parameter, so callers must store a new profile
     * there first, as getDoctorInfo does. The work is posted through runOnUiThread so the views
     * are touched on the main thread.
     */
    private void updateUserView() {
        mContext.runOnUiThread(() -> {
            mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
            ImageHelper.setHeadImage(mDoctorInfo.getHeadPortrait(), getBinding().layoutImgHead);
            getBinding().layoutTvName.setText(AppHelper.getShowName(mDoctorInfo));
            // Formats the label and the user number as a decimal integer, with the label and
            // number joined by a full-width colon.
            getBinding().layoutTvAccount.setText(String.format(Locale.CHINA, "%s：%d", getString(R.string.str_number_app), mDoctorInfo.getUserNumber()));
            String sex = mDoctorInfo.getSex();
            // An empty sex leaves the icon as the layout defines it. "男" picks the man icon, and
            // any other non-empty value picks the woman icon.
            if (!TextUtils.isEmpty(sex)) {
                getBinding().layoutImgSex.setVisibility(View.VISIBLE);
                getBinding().layoutImgSex.setImageResource(sex.equals("男") ?
                        R.mipmap.medical_record_sex_man : R.mipmap.medical_record_sex_woman);
            }
        });
    }

    /**
     * A null salesman config leaves the stub uninflated and mInspectionAdapter null, so later
     * inspection refreshes do nothing.
     */
    protected void initInspectionView() {
        if (!BaseApplication.getInstance().showInspectionDoctorView()) {
            return;
        }
        ServiceFactory.getInstance().getLIMHttp().getSalesManConfig(new ProgressSubscriber<>(salesManConfig -> {
            if (salesManConfig == null) {
                return;
            }
            initInspectionView(salesManConfig);
        }));
    }

    /**
     * Inflates the inspection stub and fills it. ViewStub.inflate() works only once per stub, so
     * this must run at most once for this binding.
     */
    private void initInspectionView(SalesManConfig salesManConfig) {
        // Stores the config on the application so other code can read it, as
        // showSubscribeListActivity does.
        MyApplication.getMyApplication().setSalesManConfig(salesManConfig);
        getBinding().layoutViewStubInspection.setLayoutResource(R.layout.layout_mine_inspcetion_view);
        View layoutInspectionView = getBinding().layoutViewStubInspection.inflate();
        getBinding().layoutViewStubInspection.setVisibility(View.VISIBLE);
        ((TextView) layoutInspectionView.findViewById(R.id.layout_tv_inspection_contact)).setText(String.format("业务员：%s为您服务", salesManConfig.getName()));
        // The call button dials the salesman's mobile number from the config captured when this
        // block was built.
        layoutInspectionView.findViewById(R.id.layout_img_call_inspection).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AGActivity.callPhone(mContext, salesManConfig.getMobileNumber());
            }
        });
        MyGridView myGridView = (MyGridView) layoutInspectionView.findViewById(R.id.layout_gridView_inspection);
        (mInspectionAdapter = new QuickAdapter<MineMenuRes>(mContext, R.layout.item_mine_menu_big) {
            @Override
            protected void convert(BaseAdapterHelper helper, MineMenuRes item) {
                helper.setImageResource(R.id.item_img, item.imageIcon);
                helper.setText(R.id.item_tv_title, item.title);
                // unreadCount > 0 shows a number, -1 shows only a red dot, and 0 shows neither.
                // Both markers are hidden first so recycled cells start clean.
                helper.setVisible(R.id.item_red_dot, false);
                helper.setVisible(R.id.item_tv_count, false);
                if (item.unreadCount > 0) {
                    helper.setVisible(R.id.item_tv_count, true);
                    helper.setText(R.id.item_tv_count, String.valueOf(item.unreadCount));
                } else if (item.unreadCount == -1) {
                    helper.setVisible(R.id.item_red_dot, true);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        myGridView.setAdapter(mInspectionAdapter);
        // Taps are routed by title. The report cell opens the tab screen with fixed arguments.
        myGridView.setOnItemClickListener((parent, view, position, id) -> {
            MineMenuRes menuRes = mInspectionAdapter.getItem(position);
            if (menuRes.title.equals("待支付")) {
                launchActivity(InspectionPayListActivity.class);
            } else if (menuRes.title.equals("预约检验")) {
                showSubscribeListActivity();
            } else if (menuRes.title.equals("检验报告")) {
                InspectionReportTabActivity.showActivity(mContext, 22, "已出报告");
            }
        });

        // "预约检验" and "检验报告" store -1 when their counts are positive, which makes them red dots.
        // "待支付" stores the raw unpaid count. Example: preOrderCount 3, reportUnReadCount 0,
        // unPaidOrderCount 2 give -1, 0 and 2, which show a dot, nothing, and a badge reading "2".
        List<MineMenuRes> mineMenuReses = new ArrayList<>();
        mineMenuReses.add(new MineMenuRes("预约检验", R.mipmap.inspection_services_subscribe_physical,
                salesManConfig.getPreOrderCount() > 0 ? -1 : 0));
        mineMenuReses.add(new MineMenuRes("检验报告", R.mipmap.inspection_services_inspection_report,
                salesManConfig.getReportUnReadCount() > 0 ? -1 : 0));
        mineMenuReses.add(new MineMenuRes("待支付", R.mipmap.icon_inspection_waitpay,
                salesManConfig.getUnPaidOrderCount()));
        mInspectionAdapter.addAll(mineMenuReses);
    }

    /**
     * Fetches the salesman config again on each tap so the choice uses current counts. Pending
     * pre-orders open the subscribe list; otherwise the project picker opens with the doctor role,
     * the config's drug store and mPatientApp false.
     */
    private void showSubscribeListActivity() {
        ServiceFactory.getInstance().getLIMHttp().getSalesManConfig(new ProgressSubscriber<>(salesManConfig -> {
            if (salesManConfig == null) {
                return;
            }
            MyApplication.getMyApplication().setSalesManConfig(salesManConfig);
            // Reads the count through the application object, so this relies on setSalesManConfig
            // having just stored this response.
            if (MyApplication.getMyApplication().mSalesManConfig.getPreOrderCount() > 0) {
                launchActivity(InspectionSubscribeListActivity.class);
            } else {
                InspectionProjectListActivity.InspectionProjectParams inspectionProjectParams =
                        new InspectionProjectListActivity.InspectionProjectParams();
                inspectionProjectParams.mUserRole = "医生";
                inspectionProjectParams.mDrugStore = MyApplication.getMyApplication().mSalesManConfig.getDrugStore();
                inspectionProjectParams.mPatientApp = false;
                InspectionProjectListActivity.showActivity(mContext, 1,
                        inspectionProjectParams);
            }
        }, mContext));
    }

    /**
     * Routes header clicks by view id. The head and user-info screens are started with request
     * code 2, which onActivityResult checks before it refreshes the header.
     */
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_img_head) {
            launchActivity(UserHeadActivity.class, 2);
        } else if (id == R.id.layout_img_code) {
            launchActivity(UserCodeTabActivity.class);
        } else if (id == R.id.layout_user_info) {
            launchActivity(UserInfoActivity.class, 2);
        } else if (id == R.id.layout_img_scan) {
            ViewController.scan(this);
        } else if (id == R.id.layout_img_setting) {
            launchActivity(SettingActivity.class);
        } else if (id == R.id.layout_img_msg) {
            launchActivity(SystemMessageActivity.class);
        } else if (id == R.id.layout_medicine_wait_do) {
            // Both banners open the same activity. They are told apart only by the status string
            // passed in.
            PrescriptionWaitDoActivity.showActivity(mContext, "待确认");
        } else if (id == R.id.layout_medicine_wait_do_ys) {
            PrescriptionWaitDoActivity.showActivity(mContext, "待审方");
        }
    }

    /**
     * Requires doctor authentication, showing the qualification dialog otherwise. It then needs
     * the stored sign-in link config and does nothing when that config is missing.
     */
    private void toSign() {
        if (!AppDialogHelper.getInstance().isDoctorAuth()) {
            AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext, "通过资质认证后方可参加签到");
            return;
        }
        UserConfigInfo signInInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Link,
                ModularKeyType.Link_SignIn);
        if (signInInfo == null) {
            return;
        }
        openSignInUrl(signInInfo.getValue());
    }

    /**
     * Resolves the link with checkArticleUrl once and caches the result in mSignInUrl. Later calls
     * open the cached url and cookie without a request, whatever url is passed.
     */
    public void openSignInUrl(String url) {
        if (mSignInUrl != null) {
            launchActivity(SignInWebActivity.class, SignInWebActivity.setBundle(new WebViewParams(mSignInUrl.getUrl(),
                    "签到", null, mSignInUrl.getCookie())));
            return;
        }
        ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(url,
                new ProgressSubscriber<>(signInUrl -> {
                    // A null result leaves the cache empty, so the next tap tries the request
                    // again.
                    if (signInUrl == null) {
                        return;
                    }
                    mSignInUrl = signInUrl;
                    launchActivity(SignInWebActivity.class, SignInWebActivity.setBundle(new WebViewParams(mSignInUrl.getUrl(),
                            "签到", null, mSignInUrl.getCookie())));
                }, mContext));
    }

    private void recordConfig() {
        // Clears the stored red-dot flag for this entry before opening the electronic prescribing
        // screen with default params.
        SPCacheHelper.hideRecordConfigRed(mContext);
        ElectronicPrescribingActivity.ElectronicPrescribingParams params = new ElectronicPrescribingActivity.ElectronicPrescribingParams();
        ElectronicPrescribingActivity.showActivity(mContext, params);
    }

    /**
     * 邀请好友
     */
    void inviteFriends() {
        if (mAppShare != null) {
            ShareHelper.shareDialog(mContext, mAppShare);
            return;
        }
        ServiceFactory.getInstance().getRxCommonHttp().appShare(new ProgressSubscriber<>(appShare -> {
            // A null response leaves mAppShare unset, so the next tap asks the server again.
            if (appShare == null) {
                return;
            }
            mAppShare = appShare;
            ShareHelper.shareDialog(mContext, mAppShare);
        }, mContext));
    }

    /**
     * 申请开通商城
     */
    protected void applyMall() {
        // Fetches the status on every tap and writes it into the local config store, where
        // initGridView reads it on a later build. It then opens the application screen and removes
        // the "开通商城" cell once the status is "审核通过". A null response or null status does nothing.
        ServiceFactory.getInstance().getClinicsMallHttp().getApplyMallStatus(new ProgressSubscriber<>(mallApplyRes -> {
            if (mallApplyRes == null || mallApplyRes.getStatus() == null) {
                return;
            }
            DataHelper.getInstance().setUserConfigInfo(ModularType.MallShop,
                    ModularKeyType.MallShop_Status, mallApplyRes.getStatus());
            ApplyForOpeningMallActivity.showActivity(mContext, 1,
                    mallApplyRes);
            if (mallApplyRes.getStatus().equals("审核通过")) {
                removeMallShopItem();
            }
        }, null));
    }

    /**
     * 查看消息小红点，即消息非空时
     */
    public void setSystemMessageRedDot(boolean visible) {
        // visible picks the message icon that has the new-message mark; false restores the plain
        // icon.
        getBinding().layoutImgMsg.setImageResource(visible ? R.mipmap.navigationbar_msg_w_new
                : R.mipmap.navigationbar_msg_w);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 113 ends handling before the request-code check.
        if (resultCode == 113) {
            return;
        }
        // Only result 118 for request code 2, used by the head and user-info screens, redraws the
        // header from DataHelper.
        if (requestCode == 2
                && resultCode == 118) {
            updateUserView();
        }
    }

    /**
     * Starts four independent refreshes: the pending counts for the two banners, the two
     * prescription badges, and the inspection badges. It runs from process() and again on each
     * resume event from MainActivity.
     */
    private void initServerData() {
        ServiceFactory.getInstance().getRxCLinicsHttp().getPendingTrialCount(new ProgressSubscriber<>(trialCountRes -> {
            setUnCountClinics(trialCountRes);
        }, s -> {
            // A failed request is handled like a null result, which hides both banners and posts a
            // count of 0.
            setUnCountClinics(null);
        }, null));
        initDoctorElectronicPrescribingData();
        initDoctorAuthPrescribingData();
        initInspectionData();
    }

    /**
     * Runs only when the "远程处方" cell exists. It queries order type "4" with status "待完成" and
     * writes the total record count into that cell's unreadCount.
     */
    private void initDoctorElectronicPrescribingData() {
        MineMenuRes menuRes = AppHelper.getMineMenuRes(mAdapter.getData(), "远程处方");
        if (menuRes == null) {
            return;
        }
        RemotePrescribingListReq req = new RemotePrescribingListReq();
        req.setPager(new DataPager());
        req.setOrderType("4");
        req.setOrderStatus("待完成");
        ServiceFactory.getInstance().getPrescriptionHttp().getRemotePrescribingList(req, new ProgressSubscriber<>(listResDataPager -> {
            // Skips the redraw when the count is unchanged, and a null page resets the badge to 0.
            // Example: unreadCount 2 with a server total of 2 returns here; a total of 5 sets the
            // badge to 5 and redraws the grid.
            if (listResDataPager != null && listResDataPager.getTotalRecordCount() == menuRes.unreadCount) {
                return;
            }
            menuRes.unreadCount = listResDataPager == null ? 0 :
                    listResDataPager.getTotalRecordCount();
            mAdapter.notifyDataSetChanged();
        }));
    }


    /**
     * Same flow as the remote-prescription badge, but for the "审方记录" cell with order type "5". It
     * also re-runs on InviteDoctorAuthPrescribingEvent.
     */
    private void initDoctorAuthPrescribingData() {
        MineMenuRes menuRes = AppHelper.getMineMenuRes(mAdapter.getData(), "审方记录");
        if (menuRes == null) {
            return;
        }
        RemotePrescribingListReq req = new RemotePrescribingListReq();
        req.setPager(new DataPager());
        req.setOrderType("5");
        req.setOrderStatus("待完成");
        ServiceFactory.getInstance().getPrescriptionHttp().getRemotePrescribingList(req, new ProgressSubscriber<>(listResDataPager -> {
            if (listResDataPager != null && listResDataPager.getTotalRecordCount() == menuRes.unreadCount) {
                return;
            }
            menuRes.unreadCount = listResDataPager == null ? 0 :
                    listResDataPager.getTotalRecordCount();
            mAdapter.notifyDataSetChanged();
        }));
    }

    private void initInspectionData() {
        // Does nothing until the inspection block has been built.
        if (mInspectionAdapter != null) {
            ServiceFactory.getInstance().getLIMHttp().getSalesManConfig(new ProgressSubscriber<SalesManConfig>(salesManConfig -> {
                if (salesManConfig == null) {
                    return;
                }
                MyApplication.getMyApplication().setSalesManConfig(salesManConfig);
                // Each cell is found by title, updated with the same mapping initInspectionView
                // uses, and written back with set() so the grid redraws. A title that is absent
                // returns a negative position and is skipped.
                int usageManualPosition = AppHelper.getMineMenuResPosition(mInspectionAdapter.getData(), "预约检验");
                if (usageManualPosition >= 0) {
                    MineMenuRes menuRes = mInspectionAdapter.getItem(usageManualPosition);
                    menuRes.unreadCount = salesManConfig.getPreOrderCount() > 0 ? -1 : 0;
                    mInspectionAdapter.set(usageManualPosition, menuRes);
                }
                usageManualPosition = AppHelper.getMineMenuResPosition(mInspectionAdapter.getData(), "检验报告");
                if (usageManualPosition >= 0) {
                    MineMenuRes menuRes = mInspectionAdapter.getItem(usageManualPosition);
                    menuRes.unreadCount = salesManConfig.getReportUnReadCount() > 0 ? -1 : 0;// 是否有新检验检验消息，如有则显示小红点，无小红点则不显示
                    mInspectionAdapter.set(usageManualPosition, menuRes);
                }
                usageManualPosition = AppHelper.getMineMenuResPosition(mInspectionAdapter.getData(), "待支付");
                if (usageManualPosition >= 0) {
                    MineMenuRes menuRes = mInspectionAdapter.getItem(usageManualPosition);
                    menuRes.unreadCount = salesManConfig.getUnPaidOrderCount();
                    mInspectionAdapter.set(usageManualPosition, menuRes);
                }
            }));
        }
    }

    //设置待确认药方
    private void setUnCountClinics(TrialCountRes countRes) {
        // Returns early if the binding has no banner view.
        if (getBinding().layoutMedicineWaitDo == null) {
            return;
        }
        // A null count hides both banners and posts 0, so listeners clear any count they showed.
        if (countRes == null) {
            getBinding().layoutMedicineWaitDo.setVisibility(View.GONE);
            getBinding().layoutMedicineWaitDoYs.setVisibility(View.GONE);
            EventBus.getDefault().post(new SystemMessageEvent(0));
            return;
        }
        // Each banner shows only for a non-zero count of its own kind.
        if (countRes.getToBeConfirmCount() == 0) {
            getBinding().layoutMedicineWaitDo.setVisibility(View.GONE);
        } else {
            getBinding().layoutMedicineWaitDo.setVisibility(View.VISIBLE);
            getBinding().layoutTvWaitDoMsg.setText("您有新的已审核药方，需立即处理");
            int unReadCount = countRes.getToBeConfirmCount();
            getBinding().layoutTvWaitDoCount.setVisibility(View.VISIBLE);
            getBinding().layoutTvWaitDoCount.setText(String.valueOf(unReadCount));
        }
        if (countRes.getToBeAuditCount() == 0) {
            getBinding().layoutMedicineWaitDoYs.setVisibility(View.GONE);
        } else {
            getBinding().layoutMedicineWaitDoYs.setVisibility(View.VISIBLE);
            getBinding().layoutTvWaitDoCountYs.setText(String.valueOf(countRes.getToBeAuditCount()));
            getBinding().layoutTvWaitDoCountYs.setVisibility(View.VISIBLE);
        }
        // Posts the sum of both counts. Example: 2 to confirm and 1 to audit show both banners,
        // with counts 2 and 1, and post 3.
        int unCount = countRes.getToBeConfirmCount() + countRes.getToBeAuditCount();
        EventBus.getDefault().post(new SystemMessageEvent(unCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RedDotEvent.RedDotNoticeUpdateEvent event) {
        if (event.mPushActionType == null) {
            return;
        }
        if (event.mPushActionType == PushActionType.InspectionOrderNotice) {
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clinicsTimeEvent(MessageEvent.ClinicsTimeRedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recordConfigOpenEvent(RecordConfigEvent.RecordConfigOpenEvent event) {
    }

    /**
     * Also called directly with null from getDoctorInfo, and the event argument is never read. It
     * fetches record and certification info for the current user, stores it, re-fetches the
     * profile with false, and updates the prescription tooltip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recordConfigStateChangeEvent(RecordConfigEvent.RecordConfigStateChangeEvent event) {
        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(DataHelper.getInstance().getUserNumber());
        ServiceFactory.getInstance().getRxDoctorHttp().getRecordAndCertificationInfo(req,
                new ProgressSubscriber<>(recordAndCertificationRes -> {
                    if (recordAndCertificationRes == null) {
                        return;
                    }
                    mRecordConfigRes = recordAndCertificationRes;
                    getDoctorInfo(false);
                    DataHelper.getInstance().setDoctorInfo(mDoctorInfo);
                    setRecordConfig();
                }));
    }

    /**
     * Reacts only to resume events named "MainActivity" and re-runs initServerData so banners and
     * badges update when that screen returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ActivityResumeRefreshEvent event) {
        if (!event.mActivityName.equals("MainActivity")) {
            return;
        }
        initServerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doctorAuth(DoctorAuthEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.InviteDoctorAuthPrescribingEvent event) {
        initDoctorAuthPrescribingData();
    }

    /**
     * Puts the state text on the "电子处方权" cell as its tooltip. "已获取" uses the main theme color, any
     * other non-empty text uses red, and empty text stores 0, which convert never reads.
     */
    private void setRecordConfig() {
        if (mRecordConfigRes == null) {
            return;
        }
        MineMenuRes menuRes = AppHelper.getMineMenuRes(mAdapter.getData(), "电子处方权");
        String stateText = mRecordConfigRes.getStateText();
        menuRes.tooltip = stateText;
        menuRes.tooltipColor = TextUtils.isEmpty(stateText) ? 0 : stateText.equals("已获取") ?
                R.color.color_main_theme : R.color.color_red;
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionPreOrderEvent event) {
        // Opens the subscribe list only when no instance is already running, so repeated events do
        // not stack copies.
        if (ActivityHelper.getInstance().getExistRunningActivity(InspectionSubscribeListActivity.class)) {
            return;

        }
        launchActivity(InspectionSubscribeListActivity.class);
    }

    //获取用户模块权限
    private void getMallPermission() {
        // Skipped entirely when the mall module is hidden.
        if (!MyApplication.getMyApplication().mShowMallModule) {
            return;
        }
        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(DataHelper.getInstance().getUserNumber());
        ServiceFactory.getInstance().getClinicsMallHttp().getPermissionsModule(req, new ProgressSubscriber<MallPermissionModuleRes>(mallPermissionModuleRes -> {
            if (mallPermissionModuleRes == null) {
                return;
            }
            // Stores the permissions on the application. The goods-manage flag also loads the mall
            // config. Any of four module flags shows the mall section and fills its grid, and the
            // supplier flag rebuilds the shortcut row with "采购补货".
            MyApplication.getMyApplication().setMallPermissionModules(mallPermissionModuleRes);
            if (mallPermissionModuleRes.isMallGoodsManageModule()) {
                getMallConfig();
            }
            if (mallPermissionModuleRes.isMallGoodsManageModule() || mallPermissionModuleRes.isMallRevenueModule()
                    || mallPermissionModuleRes.isMallMyMallModule() || mallPermissionModuleRes.isMallQrCodeModule()) {
                getBinding().layoutClinicsMallManage.setVisibility(View.VISIBLE);
                initMallGridView(mallPermissionModuleRes);
            }
            if(mallPermissionModuleRes.isMallSupplierModule()){
                initRecyclerViewMenu(true);
            }
        }));
    }

    private void getMallConfig() {
        // Stores the mall manage config on the application. A failure is only logged, with an
        // empty tag.
        ServiceFactory.getInstance().getClinicsMallHttp().getMallManageConfig(new ProgressSubscriber<MallManageConfigRes>(mallManageConfigRes -> {
            if (mallManageConfigRes == null) {
                return;
            }
            MyApplication.getMyApplication().setMallConfigRes(mallManageConfigRes);
        }, s -> {
            Log.d("", s);
        }, null));
    }

    /**
     * Builds a new local adapter on each call. Each permission flag adds its cell in a fixed
     * order, and no cell shows a count or tooltip.
     */
    private void initMallGridView(MallPermissionModuleRes mallPermissionModuleRes) {
        QuickAdapter<MineMenuRes> adapter = new QuickAdapter<MineMenuRes>(mContext, R.layout.item_mine_menu) {
            @Override
            protected void convert(BaseAdapterHelper helper, MineMenuRes item) {
                helper.setImageResource(R.id.item_img, item.imageIcon);
                helper.setText(R.id.item_tv_title, item.title);
                helper.setVisible(R.id.item_tv_count, false);
                TextView tv_tooltip = (TextView) helper.getView(R.id.item_tv_tooltip);
                tv_tooltip.setVisibility(View.INVISIBLE);
            }
        };
        adapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        getBinding().layoutGridViewMall.setAdapter(adapter);
        getBinding().layoutGridViewMall.setOnItemClickListener((parent, view, position, id) -> {
            MineMenuRes menuRes = adapter.getItem(position);
            if (menuRes.title.equals("商品管理")) {
                launchActivity(ClinicMallManageActivity.class);
            } else if (menuRes.title.equals("商城收益")) {
                // "商城收益" and "我的商城" send their own titles as the source type for the jump request.
                getJumpWXXCX("商城收益");
            } else if (menuRes.title.equals("我的商城")) {
                getJumpWXXCX("我的商城");
            } else if (menuRes.title.equals("商城二维码")) {
                launchActivity(MallQRCodeActivity.class);
            }
        });
        List<MineMenuRes> mineMenuReses = new ArrayList<>();
        if (mallPermissionModuleRes.isMallGoodsManageModule()) {
            mineMenuReses.add(new MineMenuRes("商品管理", R.mipmap.me_profile_commodity));
        }
        if (mallPermissionModuleRes.isMallRevenueModule()) {
            mineMenuReses.add(new MineMenuRes("商城收益", R.mipmap.me_profile_profit));
        }
        if (mallPermissionModuleRes.isMallMyMallModule()) {
            mineMenuReses.add(new MineMenuRes("我的商城", R.mipmap.me_profile_shop));
        }
        if (mallPermissionModuleRes.isMallQrCodeModule()) {
            mineMenuReses.add(new MineMenuRes("商城二维码", R.mipmap.me_profile_shop_qr));
        }
        adapter.addAll(mineMenuReses);
    }

    /**
     * Requests the jump target for the given source type, caches it and opens it at once. A null
     * response opens nothing.
     */
    private void getJumpWXXCX(String sourceType) {
        GetJumpWXXCXReq req = new GetJumpWXXCXReq();
        req.setSourceType(sourceType);
        ServiceFactory.getInstance().getClinicsMallHttp().getJumpWXXCX(req, new ProgressSubscriber<JumpWXXCXRes>(jumpWXXCXRes -> {
            if (jumpWXXCXRes == null) {
                return;
            }
            mJumpWXXCXRes = jumpWXXCXRes;
            goToWXXCX();
        }, mContext));
    }

    private void goToWXXCX() {
        // Passes the cached user name, path and program type to AppHelper. It relies on
        // mJumpWXXCXRes having been set just before.
        AppHelper.goToWXXCX(mContext, mJumpWXXCXRes.getUserName(),
                mJumpWXXCXRes.getPath(), mJumpWXXCXRes.getMiniProgramType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionProjectsSubmitEvent event) {
        // Unless the subscribe list is already running, copies six fields of the submitted request
        // into a new LIMPreOrderSubmitReq and opens the add screen with it.
        if (ActivityHelper.getInstance().getExistRunningActivity(InspectionSubscribeListActivity.class)) {
            return;
        }
        LIMPreOrderSubmitReq limPreOrderSubmitReq = new LIMPreOrderSubmitReq();
        limPreOrderSubmitReq.setItems(event.mSubmitReq.getItems());
        limPreOrderSubmitReq.setPreOrderID(event.mSubmitReq.getPreOrderID());
        limPreOrderSubmitReq.setSamplingTime(event.mSubmitReq.getSamplingTime());
        limPreOrderSubmitReq.setRemarks(event.mSubmitReq.getRemarks());
        limPreOrderSubmitReq.setDoctor(event.mSubmitReq.getDoctor());
        limPreOrderSubmitReq.setPatient(event.mSubmitReq.getPatient());
        InspectionSubscribeAddActivity.showActivity(mContext,
                3, limPreOrderSubmitReq);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionOrderNoticeEvent event) {
        // Refreshes the inspection badges from the server whenever an order notice arrives.
        initInspectionData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicMallEvent.MallShopApplyStatusChangeEvent event) {
        // "审核通过" removes the cell. Any other status adds it back unless it is already present, so
        // repeated events leave at most one such cell.
        if (event != null && event.st.equals("审核通过")) {
            removeMallShopItem();
            return;
        }
        MineMenuRes menuRes = AppHelper.getMineMenuRes(mAdapter.getData(), "开通商城");
        if (menuRes != null) {
            return;
        }
        mAdapter.add(new MineMenuRes("开通商城", R.mipmap.me_start_shop));
    }

    /**
     * Finds the "开通商城" cell by title and removes it. Calling this when the cell is already gone
     * does nothing.
     */
    private void removeMallShopItem() {
        MineMenuRes menuRes = AppHelper.getMineMenuRes(mAdapter.getData(), "开通商城");
        if (menuRes == null) {
            return;
        }
        mAdapter.remove(menuRes);
    }

}
