/*
 * Runs the doctor app's home screen on top of BaseMainActivity. It builds the bottom tabs and then
 * swaps the message, contact, study and mine fragments through mFragmentHelper. toMainActivityDo
 * looks up each tab's position by the label used in getBottomNavigation, so a label changed in one
 * place must change in the other. mFoundPosition is read later by toFoundFragment and
 * showClinicsAuthRedDot, and mMessagePosition by the reselect listener. Start-up also reloads the
 * blacklist, group lists, names and permission data, and either binds WeChat or checks for
 * updates. EventBus handlers route system notices, notification taps and permission updates to
 * pages or data refreshes.
 */
package com.tw.evmeza.ui.index;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.fragment.CaseIndexDoctorFragment;
import com.tw.evmeza.ui.cases.ui.CaseDraftActivity;
import com.tw.evmeza.ui.cases.ui.ContractExpertActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;
import com.tw.evmeza.ui.index.contact.ContactFragment;
import com.tw.evmeza.ui.index.message.Message2023Fragment;
import com.tw.evmeza.ui.index.mine.MineNewFragment;
import com.tw.evmeza.ui.inspection_report.InspectionPayListActivity;
import com.tw.evmeza.ui.inspection_report.InspectionReportTabActivity;
import com.tw.evmeza.ui.usercenter.electronic_prescribing.ElectronicPrescribingActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.BlackFriendsHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.NewMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.ActivityResumeRefreshEvent;
import com.brabelor.library.model.eventbus.AuthorizePurviewEvent;
import com.brabelor.library.model.eventbus.CaseAuthEvent;
import com.brabelor.library.model.eventbus.MainTabEvent;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.NewMessageFromNotificationEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.index.BaseMainActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.WeiXinBindHelper;
import com.brabelor.library.widgets.dialog.AdvertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity {

    /** 学习菜单位置 */
    protected int mFoundPosition = 2;
    /** 消息位置 */
    protected int mMessagePosition = 0;



    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_main_new;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // Doctors who fail isDoctorAuth get the electronic prescribing dialog and return early;
        // only authorised doctors reach the prescribing page.
        findViewById(R.id.layout_customer_button2).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!AppDialogHelper.getInstance().isDoctorAuth()){
                    AppDialogHelper.getInstance().showElectronicPrescribingDialog(mContext);
                    return;
                }
                // The page opens with an empty Prescribe2PatientParams and the Medicine_Comment
                // save type, so no patient is preselected.
                Prescribe2Patient2022Activity.showActivity(mContext,new Prescribe2PatientParams(), MedicineDataHelper.MedicineSaveType.Medicine_Comment);
            }
        });
    }

    @Override
    protected List<NavigationInfo> getBottomNavigation() {
        // Tab indexes follow the order of the adds. With prescribing shown, 消息 is 0, 通讯录 is 1, 开处方
        // is 2, study is 3 and 我的 is 4. Without prescribing, study drops to 2, which matches the
        // default of mFoundPosition.
        List<NavigationInfo> info=new ArrayList<>();
        //添加消息菜单
        info.add(new NavigationInfo("消息", R.mipmap.doctor_navigation_news_selected, R.mipmap.doctor_navigation_news));
        //添加通讯录菜单
        info.add(new NavigationInfo("通讯录", R.mipmap.doctor_navigation_mail_selected,R.mipmap.doctor_navigation_mail));
        //添加开处方菜单
        if (BaseApplication.getInstance().showMedicineView()){
            // The prescribing tab is added with zero for both icon resources. The inherited
            // mLayoutCustomerButton is made visible only when it is not null.
            info.add(new NavigationInfo("开处方", 0, 0));
            if (mLayoutCustomerButton != null){
                mLayoutCustomerButton.setVisibility(View.VISIBLE);
            }
        }else {
            // When prescribing is hidden, the button layout is looked up by id and removed from
            // the layout, and no prescribing tab is added.
            findViewById(R.id.layout_customer_button2).setVisibility(View.GONE);
        }

        //添加学习菜单
        info.add(new NavigationInfo(getString(R.string.str_menu_study), R.mipmap.doctor_navigation_learning_selected, R.mipmap.doctor_navigation_learning));
        //添加我的菜单
        info.add(new NavigationInfo("我的", R.mipmap.doctor_navigation_me_selected,R.mipmap.doctor_navigation_me));
        return info;
    }

    @Override
    public void toMainActivityDo() {
        // The lookup is by the label text, so the result follows whatever getBottomNavigation
        // built. Until this runs, the field keeps its default of 0.
        mMessagePosition = getNavigationPosition("消息");

        // Reselecting any tab other than messages returns at once. Only a quick second reselect of
        // the message tab refreshes the list.
        layout_navigation_view.setOnReselectedTabListener((index, item) -> {
            if (index != mMessagePosition)
                return;

            //双击刷新
            long currentTime = System.currentTimeMillis();
            // Trace: a reselect at 1000 ms with an old stored time only records 1000. One at 1300
            // ms is 300 ms later, which is not over 500, so the refresh is posted. mFirstPressTime
            // is not updated on that branch, so a tap at 1600 ms (600 ms after 1000) just records
            // a new time.
            if (currentTime - mFirstPressTime > 500) {// 两次点击间隔超过500毫秒,则只记录此次点击时间
                mFirstPressTime = currentTime;
            } else {
                //刷新消息列表
                EventBus.getDefault().post(new MessageEvent.MessageReadRefreshEvent());
            }
        });
        // The study tab's position is resolved from its string resource, the same one
        // getBottomNavigation used as its label.
        mFoundPosition = getNavigationPosition(getString(R.string.str_menu_study));

        // 加载本地的黑名单列表
        BlackFriendsHelper.reloadBlackList(this);

        // 获取群信息
        NewFriendHelper.getInstance().getGroupListFromServer(null, FriendType.Suffer, null);
        // Group lists are requested for both patients and doctors, with null for every other
        // argument.
        NewFriendHelper.getInstance().getGroupListFromServer(null, FriendType.Doctor, null);
        // 刷新名字
        DataHelper.getInstance().getNameList();

        // 绑定了微信
        if (BaseApplication.getInstance().mBindWeiXin){
            // When WeChat is bound, the update check in the else branch is skipped. A successful
            // bind refetches the user base info and the doctor info and stores each both in this
            // activity's fields and in DataHelper. needBindFirst is left empty.
            WeiXinBindHelper.getInstance(mContext).initWeiXinUser(new WeiXinBindHelper.OnWXBindListener() {
                @Override
                public void bindSuccess() {

                    ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(null,
                            new ProgressSubscriber<>(info -> {
                                mUserBaseInfo = info;
                                DataHelper.getInstance().setUserBaseInfo(info);
                            }));
                    ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null,
                            new ProgressSubscriber<>(info -> {
                                mDoctorInfo = info;
                                DataHelper.getInstance().setDoctorInfo(info);
                            }));
                }

                @Override
                public void needBindFirst() {
                }
            });
        }else {
            AppHelper.checkAppUpdate(mContext, false);
        }

        // The launch guide advert dialog opens the view flow page with the shared music player
        // when its content is chosen.
        AdvertDialog.showDialog(mContext, AdvertDialog.getLaunchGuideKey(), (info) -> {
            ViewController.showViewFlowActivity(mContext, info, MusicPlayerHelper.getInstance());
        });

        //获取医生权限
        BaseApplication.getInstance().initAuthorizePurviewData();
    }

    @Override
    public void showCustomDialog() {
        // The auth dialog is shown on the topmost activity known to ActivityHelper, which may not
        // be this one.
        AppDialogHelper.getInstance().showDoctorAuthDialog(ActivityHelper.getInstance().getLastActivity());
    }

    @Override
    public void toTargetActivityByParams(Intent intent) {
        // Intent routing is handed to ViewController, with this activity as the context.
        ViewController.toTargetActivityByParams(this, intent);
    }

    @Override
    public void setSystemMessageRedDot(boolean isShow) {
        // The fragment is fetched by the same name listed in getCacheFragments. If it has not been
        // created yet, the lookup gives null and the red dot request is dropped.
        MineNewFragment fragment = (MineNewFragment)mFragmentHelper.getFragment("MineNewFragment");
        if (fragment != null)
            fragment.setSystemMessageRedDot(isShow);
    }

    @Override
    public List<String> getCacheFragments() {
        // These names must match the strings passed to mFragmentHelper.getFragment elsewhere in
        // this class, such as "MineNewFragment" and "ContactFragment".
        List<String> fragmentNames = new ArrayList<>();
        fragmentNames.add("Message2023Fragment");
        fragmentNames.add("ContactFragment");
        fragmentNames.add("CaseIndexDoctorFragment");
        fragmentNames.add("MineNewFragment");
        return fragmentNames;
    }

    @Override
    public void toFirstFragment() {
        toMessageFragment();

        // The message page is always shown first. An index setting of 2 then switches to the study
        // page through mHandler after a 10 ms delay.
        if (DataHelper.getInstance().getIndexSetting() == 2)
            mHandler.postDelayed(() -> toFoundFragment(), 10);
    }

    @Override
    public void toMessageFragment() {
        // The dark status bar font is set on every page except mine, which sets it to false.
        setStatusBarDarkFont(true);
        //进入消息目录
        mFragmentHelper.showFragment(new Message2023Fragment());
    }

    public void toMessageFragment(FriendType type) {
        setStatusBarDarkFont(true);
        mFragmentHelper.showFragment(new Message2023Fragment());
    }

    @Override
    public void toContactFragment() {
        setStatusBarDarkFont(true);
        //进入通讯录目录
        mFragmentHelper.showFragment(new ContactFragment());
    }

    @Override
    public void toFoundFragment() {
        setStatusBarDarkFont(true);
        //进入学习目录
        layout_navigation_view.resetNavigationItems();
        layout_navigation_view.selectedNavigationItem(mFoundPosition);
        mFragmentHelper.showFragment(new CaseIndexDoctorFragment());
    }

    @Override
    public void toMineFragment() {
        setStatusBarDarkFont(false);
        //进入我的目录
        mFragmentHelper.showFragment(new MineNewFragment());
    }

    @Override
    public void setContactRedCount(int count) {
        // Like the mine lookup, the count is dropped when the contact fragment does not exist yet.
        ContactFragment fragment = (ContactFragment)mFragmentHelper.getFragment("ContactFragment");
        if (fragment != null)
            fragment.setContactRedCount(count);
    }

    /**
     * For cached data, the patient and doctor conversation lists are refreshed first. Then every
     * unread message in every conversation is passed to NewMessageHelper with false. A null or
     * empty list of conversations or messages skips the loops.
     */
    @Override
    protected void setUnReadConversation(List<EMConversation> conversations, boolean isCache) {
        //缓存未读消息处理
        if (isCache){
            //更新患者会话列表
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Suffer,
                    RefreshConversationListEvent.MessageRefreshControl.NewMessage);

            //更新医生会话列表
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor,
                    RefreshConversationListEvent.MessageRefreshControl.NewMessage);
        }

        if (conversations != null && conversations.size() > 0){
            for (EMConversation conversation : conversations){
                List<EMMessage> messages = conversation.getAllMessages();
                if (messages != null && messages.size() > 0){
                    for (EMMessage message : messages){
                        if (message.isUnread()){
                            NewMessageHelper.receiverMessage(message, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新认证状态
     */
    public void doctorVerifyPass(String authState) {
        // A null or empty state leaves the settings untouched. Otherwise the stored
        // SystemSettingInfo is read, its auth state replaced, and the object written back through
        // DataHelper.
        if (TextUtils.isEmpty(authState))
            return;

        SystemSettingInfo settingInfo = DataHelper.getInstance().getSystemSettingInfo();
        settingInfo.setAuthState(authState);
        DataHelper.getInstance().setSystemSettingInfo(settingInfo);
    }

    /**
     * 点击通知栏进入，处理最新的扩展消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMessageFromNotification(NewMessageFromNotificationEvent event) {
        // Only the first doctor expand conversation is examined, and only its last message.
        List<EMConversation> conversations = ChatMessageHelper.loadExpandConversationList(FriendType.Doctor);
        if (conversations == null || conversations.size() == 0)
            return;

        // A message that does not parse to push info ends the handler. One that does is deleted
        // before the jump runs.
        EMMessage lastMessage = conversations.get(0).getLastMessage();
        IMPushInfo pushInfo = ChatMessageHelper.getExtMessageInfo(lastMessage);
        if (pushInfo == null)
            return;

        ChatMessageHelper.deleteEMMessage(lastMessage);
        ExpandMessageHelper.jumpByIMPushInfo(pushInfo, false);
    }

    @Override
    protected void toLoginActivity() {
        // The clear-task and new-task flags make the start screen the only activity in the task.
        // Mall data is then cleared.
        Intent intent = new Intent(mContext, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        MyApplication.getMyApplication().clearMallData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the study tab red dot is recalculated, and an ActivityResumeRefreshEvent
        // tagged "MainActivity" is posted.
        showClinicsAuthRedDot();
        EventBus.getDefault().post(new ActivityResumeRefreshEvent("MainActivity"));
    }


    /**
     * 展示权限申请红点
     */
    public void showClinicsAuthRedDot(){
        // The study tab gets an add marker if a case-auth IM message exists, otherwise a clear marker.
        MainTabEvent.TabControl type = MainTabEvent.TabControl.Clear;
        if (ChatMessageHelper.getExistMessageByIM("messageusercaseauth"))
            type = MainTabEvent.TabControl.Add;

        // The marker targets mFoundPosition. If this runs before toMainActivityDo, that is still
        // the default of 2.
        setMainTabEvent(new MainTabEvent(type, mFoundPosition));
        //开处方 权限未申请红点处理
        EventBus.getDefault().post(new CaseAuthEvent());
    }


    /**
     * 系统消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent.SystemMessageEvent event) {
        // Exact matches and contains checks are tried in order, and the first hit wins. A type
        // containing both 专家 and 病例 opens the expert page. Any text containing 专家 or 病例 never
        // reaches the later exact checks. Types that match nothing open no page.
        String sourceType = event.mSystemNoticeInfo.getSourceType();

        if (sourceType.equals("多点执业备案审核结果")){
            ElectronicPrescribingActivity.ElectronicPrescribingParams params = new ElectronicPrescribingActivity.ElectronicPrescribingParams();
            // Only the multi-site practice review result shows the record unit view. The doctor
            // review and unverified consultation purchase cases pass false.
            params.mShowRecordUnitView = true;
            ElectronicPrescribingActivity.showActivity(mContext,params);

        }else if (sourceType.equals("医生审核结果")) {
            ElectronicPrescribingActivity.ElectronicPrescribingParams params = new ElectronicPrescribingActivity.ElectronicPrescribingParams();
            params.mShowRecordUnitView = false;
            ElectronicPrescribingActivity.showActivity(mContext,params);

        }else if (sourceType.contains("专家")){
            launchActivity(ContractExpertActivity.class);

        }else if (sourceType.contains("病例")){
            launchActivity(CaseDraftActivity.class);

        }else if (sourceType.equals("购买咨询服务未认证")){
            ElectronicPrescribingActivity.ElectronicPrescribingParams params = new ElectronicPrescribingActivity.ElectronicPrescribingParams();
            params.mShowRecordUnitView = false;
            ElectronicPrescribingActivity.showActivity(mContext,params);

        }else if (sourceType.equals("检测提醒医生付款")){
            //检测入口 医生支付列表
            launchActivity(InspectionPayListActivity.class);

        }else if (sourceType.equals("检测医生已付款")){
            //检测入口 医生支付列表
            InspectionPayListActivity.showActivity(mContext, 1, "已支付");

        }else if (sourceType.equals("检测检验报告已出")){
            //检测入口 检验报告列表
            InspectionReportTabActivity.showActivity(mContext, 22, "已出报告");
        }
    }

    /**
     * A permission update command reloads permission data through MyApplication, the same call
     * start-up makes through BaseApplication.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AuthorizePurviewEvent.AuthorizePurviewUpdateCMDEvent event) {
        //更新权限
        MyApplication.getMyApplication().initAuthorizePurviewData();
    }
}
