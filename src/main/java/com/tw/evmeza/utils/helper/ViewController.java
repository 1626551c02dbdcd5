/*
 * Static helpers that move the user between screens of different business areas. Launch parameters
 * unpacked from an Intent are checked in a fixed order: the music player flag first, then the
 * launch-guide advert, then notification action types, and finally IM chat and call types. The
 * avatar-click overloads first resolve a FriendMember, from the local cache or the server, and
 * then pick a detail screen by self, friend type, group ID and block state. The scanner screens
 * are opened only after a runtime camera permission request. Prescription routing picks an image,
 * detail or trial screen from source type, status and role, and a transaction type string maps to
 * an icon resource.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.CasesOpenHelper;
import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinDetailActivity;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorInfoActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;
import com.tw.evmeza.ui.chat.suffer.SufferInfoNewActivity;
import com.tw.evmeza.ui.chat.suffer.SufferSimpleActivity;
import com.tw.evmeza.ui.clinics.TrialInfoDetailActivity;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImageActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.tw.evmeza.ui.patient.MedicalDetailNewActivity;
import com.tw.evmeza.ui.usercenter.account.MyAccountTabActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.EditLuckDrawContactActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.LuckDrawPrizesActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.AppLaunchActionType;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.MainTabPosition;
import com.brabelor.library.model.enums.ScheduleNoticeType;
import com.brabelor.library.model.enums.TransactionType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.luckdraw.LuckDrawIDReq;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.AdvertDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * describe：界面跳转控制辅助类（各个业务层相互跳转）
 */
public class ViewController {
    /**
     * 跳转到消息页
     *
     * @param type
     */
    public static void toMessageFragment(FriendType type) {
        // Looks up a MainActivity that is already running; if there is none, nothing happens at
        // all, including the conversation-list refresh event.
        Activity activity = ActivityHelper.getInstance().getExistActivity(MainActivity.class);
        if (activity != null) {
            ((MainActivity) activity).setItemViewStyle(MainTabPosition.Tab_Message);
            ((MainActivity) activity).toMessageFragment(type);

            //会话列表刷新
            EventBus.getDefault().post(new RefreshConversationListEvent(type, RefreshConversationListEvent.MessageRefreshControl.NewMessage));
        }
    }

    /**
     * 扫一扫
     */
    public static void scan(Fragment fragment) {
        // Delegates with the fragment's host activity, so the permission request and the scan
        // result both go through that activity.
        scan(fragment.getActivity());
    }

    /**
     * 扫一扫
     *
     * @param activity
     */
    public static void scan(final Activity activity) {
        // Requests CAMERA at runtime. When granted, it opens the scanner for a result with request
        // code 1. When denied, it shows a confirm dialog whose OK button opens the app's
        // permission settings, also started with request code 1.
        AndPermission.with(activity)
                .runtime()
                .permission("android.permission.CAMERA")
                .onGranted(data -> {
                    // The hosting activity must match request code 1 in onActivityResult to
                    // receive the scan result.
                    AGActivity.showActivityForResult(activity, QRScanActivity.class, 1);
                })
                .onDenied(data -> DialogHelper.getInstance().showConfirmDialog(activity, "提示", "无法获取摄像头数据，请检查是否已经打开摄像头权限。", "去设置", "取消", activity.getResources().getColor(R.color.color_font_dark_gray),
                        new ConfirmDialog.IConfirmDialog() {
                            @Override
                            public void onOKClick() {
                                // Opens the system permission settings page for this app so the
                                // user can enable the camera manually.
                                AndPermission.with(activity)
                                        .runtime()
                                        .setting()
                                        .start(1);
                            }

                            // Cancelling only dismisses the dialog, and the scanner is not opened.
                            @Override
                            public void onCancelClick() {

                            }
                        })
                )
                .start();
    }


    /**
     * 开启来扫描页面
     *
     * @param activity  上下文
     * @param onGranted 权限允许后的处理事件
     */
    public static void startQRScanActivity(final Activity activity, Action<List<String>> onGranted) {
        // Same flow as scan, but the caller decides what happens on grant; the dialog text colour
        // comes from the library's resources rather than the app's.
        AndPermission.with(activity)
                .runtime()
                .permission("android.permission.CAMERA")
                .onGranted(onGranted)
                .onDenied(data -> DialogHelper.getInstance().showConfirmDialog(activity, "提示", "无法获取摄像头数据，请检查是否已经打开摄像头权限。", "去设置", "取消", activity.getResources().getColor(com.brabelor.library.R.color.color_font_dark_gray),
                        new ConfirmDialog.IConfirmDialog() {
                            @Override
                            public void onOKClick() {
                                AndPermission.with(activity)
                                        .runtime()
                                        .setting()
                                        .start(1);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        })
                )
                .start();
    }

    /**
     * 消息页面：点击头像操作（进入详情）
     *
     * @param msgFrom 消息来源
     */
    public static void showNewFriendAvatarClick(Activity activity, String msgFrom, String sourceType, String remark) {
        // Always fetches the friend from the server, then routes through the FriendMember
        // overload, which shows a toast if no member is found.
        NewFriendHelper.getInstance().getFriendByServer(activity, msgFrom, (FriendMember member) -> showMessageAvatarClick(activity, member, sourceType, remark));
    }


    /**
     * 消息页面：点击头像操作（进入详情）
     *
     * @param msgFrom 消息来源
     */
    public static void showMessageAvatarClick(Activity activity, String msgFrom, String sourceType, String remark) {
        // Looks the friend up by IM user name, trying local data before the server, then routes
        // through the FriendMember overload.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(msgFrom,
                (FriendMember member) -> {
                    showMessageAvatarClick(activity, member, sourceType, remark);
                });
    }

    /**
     * Same lookup keyed by the numeric friend ID; the AddUser launch action uses this overload
     * with the Share source type.
     */
    public static void showMessageAvatarClick(Activity activity, long friendID, String sourceType, String remark) {
        NewFriendHelper.getInstance().getFriendByLocalOrServer(friendID, (FriendMember member) -> {
            showMessageAvatarClick(activity, member, sourceType, remark);
        });
    }

    /**
     * 点击头像 （进入详情页面）
     *
     * @param activity 上下文
     * @param member   好友
     */
    public static void showMessageAvatarClick(Activity activity, FriendMember member, String sourceType, String remark) {
        // A missing member shows a toast instead of navigating. Only a scan source replaces the
        // generic text with the scan-specific tooltip string.
        if (member == null) {
            String desp = "找不到该用户";
            // sourceType is optional, so it is null-checked before the comparison.
            if (sourceType != null && sourceType.equals(FriendSourceType.Scan.getTypeValue())) {
                desp = activity.getString(R.string.str_scan_doctor_patient_tooltip);
            }
            BaseApplication.getInstance().toast(desp);
            return;
        }

        //关系：自己
        if (member.getIMAccess().equals(EMClient.getInstance().getCurrentUser())) {
            // The current user's own account opens the simple doctor page with their own user
            // number. This check runs before the friend-type check, so tapping yourself never
            // opens a relationship page.
            DoctorSimpleActivity.showActivity(activity, member.getFriendUserNumber(), null);
            return;
        }

        // Doctors split on group ID: zero or negative opens the simple page with source and
        // remark, and a positive value opens the full info page by IM account. Any other friend
        // type falls through to the patient branch below.
        if (member.getFriendType().equals(FriendType.Doctor.getTypeValue())) {
            if (member.getGroupID() <= 0) {//关系：没关系
                DoctorSimpleActivity.showActivity(activity, member.getFriendUserNumber(), sourceType, remark);
            } else {//关系：有关系
                DoctorInfoActivity.showActivity(activity, member.getIMAccess());//进入有关系的详情页面
            }
            return;
        }
        //病友
        if (member.getGroupID() <= 0) {//关系：没关系
            // Unrelated patients get the simple page, which carries the source type and remark,
            // like unrelated doctors.
            SufferSimpleActivity.showActivity(activity, member.getFriendUserNumber(), sourceType, remark);
        } else {//关系：有关系
            // Related patients who are blocked open the blacklist page with the whole member
            // object; other related patients open the full info page by IM account.
            if (member.isBlack()) {
                SufferBlackInfoActivity.showActivity(activity, member);
            } else {
                SufferInfoNewActivity.showActivity(activity, member.getIMAccess());//进入有关系的详情页面
            }
        }
    }

    /**
     * 跳转到目标页面
     *
     * @param activity 上下文
     * @param intent   意图
     */
    public static void toTargetActivityByParams(Activity activity, Intent intent) {
        // Expects a Bundle under "Key_Bundle" holding an AppLaunchParams under "Key_Object". If
        // either is missing, the method returns quietly, so a plain launch intent navigates
        // nowhere.
        Bundle bundle = intent.getBundleExtra("Key_Bundle");
        if (bundle == null) {
            return;
        }

        AppLaunchParams params = bundle.getParcelable("Key_Object");
        if (params == null) {
            return;
        }

        toTargetActivityByParams(activity, params);
    }

    /**
     * 跳转到目标页面
     *
     * @param activity 上下文
     * @param params   对象
     */
    public static void toTargetActivityByParams(Activity activity, AppLaunchParams params) {
        //音频播放
        if (params.isOpenMusicPlayer()) {
            // The music flag wins over every other field, so params carrying both this flag and a
            // chat user only open the player.
            MusicPlayerActivity.showActivity(activity, null);
            return;
        }

        // When the chat user is in the notice IM list, "1" is stored under the launch-guide key
        // before the advert dialog for that key is shown. A chosen advert is routed through
        // showViewFlowActivity, and the action and chat fields are not examined.
        if (!TextUtils.isEmpty(params.getToChatUsername()) && DataHelper.getInstance().getNoticeIMList().contains(params.getToChatUsername())) {
            String tag = AdvertDialog.getLaunchGuideKey();
            AGSharedPreferences.setSharePReferencesValue(tag, "1", activity.getApplicationContext());
            AdvertDialog.showDialog(activity, AdvertDialog.getLaunchGuideKey(),
                    (Advertisement data) -> showViewFlowActivity(activity, data, MusicPlayerHelper.getInstance())
            );
            return;
        }

        //消息通知
        if (!TextUtils.isEmpty(params.getActionType())) {
            // The action value is parsed to a long with a default of 0. For example, "123" with
            // type CaseDemo opens case 123, while an empty or non-numeric value gives 0 and skips
            // every ID-based action. Access and LuckDrawResult do not need the ID, and all type
            // comparisons ignore case.
            long Meid = StringUtils.safeLong(params.getActionValue(), 0);
            if (params.getActionType().equalsIgnoreCase(AppLaunchActionType.AddUser.getType()) && Meid > 0) {
                showMessageAvatarClick(activity, Meid, FriendSourceType.Share.getTypeValue(), null);
            } else if (params.getActionType().equalsIgnoreCase(AppLaunchActionType.AudioPlayer.getType()) && Meid > 0) {
                CasesOpenHelper.getInstance().showAudioActivity(activity, Meid, MusicPlayerHelper.getInstance());
            } else if (params.getActionType().equalsIgnoreCase(AppLaunchActionType.CaseDemo.getType()) && Meid > 0) {
                CaseDemoDetailActivity.showActivity(activity, Meid);
            } else if (params.getActionType().equalsIgnoreCase(AppLaunchActionType.LuckDrawContact.getType()) && Meid > 0) {
                LuckDrawIDReq req = new LuckDrawIDReq();
                req.setLuckDrawResultID(Meid);
                // The server checks the draw result ID first, and the contact edit screen opens
                // only from the subscriber's callback, with the same ID.
                ServiceFactory.getInstance().getRxLuckDrawHttp().checkResultId(req,
                        new ProgressSubscriber<>((CommonJson data) -> {
                            EditLuckDrawContactActivity.showActivity(activity, Meid);
                        }));
            } else if (params.getActionType().equalsIgnoreCase(AppLaunchActionType.Access.getType())) {
                AGActivity.showActivity(activity, MyAccountTabActivity.class);
            } else if (params.getActionType().equalsIgnoreCase(AppLaunchActionType.LuckDrawResult.getType())) {
                AGActivity.showActivity(activity, LuckDrawPrizesActivity.class);
            }
        } else {
            // Without an action type, routing needs chatType above -1 and a non-empty user name;
            // otherwise nothing opens.
            int chatType = params.getChatType();
            String toChatUsername = params.getToChatUsername();
            IMPushInfo imPushInfo = params.getImPushInfo();
            //消息类型
            if (chatType > -1 && !TextUtils.isEmpty(toChatUsername)) {
                // Call types are checked before the system-message name, and both calls start with
                // a null second argument.
                if (chatType == 5) { //视频通话
                    EMChatUtil.startVideoCall(activity, null, toChatUsername);
                } else if (chatType == 4) { //语音通话
                    EMChatUtil.startVoiceCall(activity, null, toChatUsername);
                } else if (toChatUsername.equals("systemmessage")) { //系统消息
                    // A system message acts only when push info is present and its st value is the
                    // clinic time-out notice type; any other value is ignored.
                    if (imPushInfo != null && imPushInfo.getSt().equals(ScheduleNoticeType.ClinicsTimeOut.getTypeValue())) {
                        NewClinicsDialogHelper.getInstance().clinicsTimeOut(imPushInfo);
                    }
                } else { //进入聊天界面
                    if (imPushInfo != null) {
                        // Push info, when present, takes over the chat jump. Without it, a chat
                        // opens with the chat type converted through getNewChatType and 0 as the
                        // last argument.
                        ExpandMessageHelper.jumpByIMPushInfo(imPushInfo, true);
                    } else {
                        NewChatActivity.showActivity(activity,
                                new NewChatParams(toChatUsername
                                        , NewChatActivity.getNewChatType(chatType), 0));
                    }

                }
            }
        }
    }

    //----------------- 病例相关 -----------------------//

    /**
     * 启动广告页面
     *
     * @param activity  上下文
     * @param data      数据
     * @param onGranted 音频播放辅助类
     */
    public static void showViewFlowActivity(Context activity, Advertisement data, MusicPlayerHelper onGranted) {
        // The advert type is matched, ignoring case, against four fixed labels, and any other type
        // does nothing. The context is cast to Activity, so callers must pass an Activity. For
        // audio, the helper is passed through to the audio screen.
        if (data.getType().equalsIgnoreCase("链接")) {
            WebViewActivity.showActivity((Activity) activity, new WebViewParams(data.getUrlData(), data.getTitle()));
        } else if (data.getType().equalsIgnoreCase("病例")) {
            CaseDemoDetailActivity.showActivity((Activity) activity, data.getID());
        } else if (data.getType().equalsIgnoreCase("音频")) {
            CasesOpenHelper.getInstance().showAudioActivity((Activity) activity, data.getID(), onGranted);
        } else if (data.getType().equalsIgnoreCase("专家")) {
            CaseMavinDetailActivity.showActivity((Activity) activity, data.getID());
        }
    }

    /**
     * Builds params from the MedicineDataHelper singleton's current drug store, user number and
     * inquiry fields, so those must be filled before calling. The healthy type is always "问诊".
     */
    public static Prescribe2PatientParams getPrescribe2PatientParams() {
        Prescribe2PatientParams params = new Prescribe2PatientParams();
        params.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        params.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        params.setHealthyType("问诊");
        params.setInquiryInfos(MedicineDataHelper.getInstance().mInquiryRes);
        return params;
    }

    //----------------- 中药相关 -----------------------//

    /**
     * 中药点评
     */
    public static void medicineComment(Activity activity, MedicineDataHelper.MedicineSaveType type) {
        Prescribe2PatientParams params = new Prescribe2PatientParams();
        params.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        params.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        params.setHealthyType("问诊");
        params.setInquiryInfos(MedicineDataHelper.getInstance().mInquiryRes);
    }

    /**
     * 跳转到具体的处方详情页面
     *
     * @param activity
     * @param data
     */
    public static void showMedicalDetailActivity(Activity activity, UserHealthy data) {
        // The trial status goes through SafeString before the string comparisons below. The role
        // flag is true only when the logged-in user's number equals the trial user number.
        String status = StringUtils.SafeString(data.getTrialStatus());
        boolean isTureRole = DataHelper.getInstance().getUserNumber() == data.getTrialUserNumber();

        //诊所问诊
        if (data.getSourceType().equals("诊所问诊")) {
            // Clinic inquiries go straight to the image view, whatever their status or role.
            showPrescriptionImageActivity(activity, data.getID());
        } else {
            showMedicalDetailActivity(activity, status, isTureRole, data.getID());
        }
    }

    /**
     * 跳转到具体的处方详情页面
     *
     * @param activity
     * @param id
     */
    public static void showMedicalDetailActivity(Activity activity, String status, boolean trialIsTureRole, long id) {
        // Example: a non-trial user with status "已完成" gets the image view, and with "待审方" gets
        // MedicalDetailNewActivity. A trial user, or any status outside the four listed, gets the
        // trial detail screen.
        if (!trialIsTureRole && (status.equals("已作废") || status.equals("已完成") || status.equals("待审方") || status.equals("审方中"))) {
            if (status.equals("已完成")) {
                showPrescriptionImageActivity(activity, id);
                return;
            }
            MedicineDetailReq req = new MedicineDetailReq();
            req.setID(id);
            MedicalDetailNewActivity.showActivity(activity, req);
        } else {
            TrialInfoDetailActivity.showActivity(activity, new TrialInfoDetailActivity.TrialInfoDetailReq(id));
        }
    }

    /**
     * 跳转到处方详情——以image图片形式显示
     *
     * @param activity
     * @param prescribeID
     */
    public static void showPrescriptionImageActivity(Activity activity, long prescribeID) {
        // The prescription ID becomes the request ID for the detail query.
        MedicineDetailReq req = new MedicineDetailReq();
        req.setID(prescribeID);
        // Loads the detail from the server with a progress subscriber tied to the activity. The
        // image screen opens with the returned object, and a null result opens nothing.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineDetail(req, new ProgressSubscriber<>(userHealthy -> {
            if (userHealthy == null) {
                return;
            }
            PrescriptionImageActivity.showActivity(activity, userHealthy);
        }, activity));
    }

    /**
     * 获取账单类型的类型
     *
     * @param type
     * @return
     */
    public static int getTransactionTypeImage(String type) {

        // type must be non-null because equals is called on it. The 0 is always replaced, since
        // any unmatched string falls through to the consultation icon; for example, "余额提现" maps to
        // the account-change icon.
        int resourceId = 0;
        // The GetError transaction type is checked before the fixed label groups below.
        if (type.equals(TransactionType.GetError.getType())) {//保底
            resourceId = R.mipmap.exceptions_general;
        } else if (type.equals("帐户充值") || type.equals("余额提现")) {//账户充值、余额提现
            resourceId = R.mipmap.account_change;
        } else if (type.equals("抽奖兑换") || type.equals("抽奖签到") || type.equals("平台奖励")
                || type.equals("签到收入") || type.equals("签到支出")) {//抽奖、平台奖励、签到
            resourceId = R.mipmap.platform_activity;//平台活动相关
        } else if (type.equals("推荐佣金") || type.equals("推广佣金")
                || type.equals("推广收入") || type.equals("医生推广费")) {
            resourceId = R.mipmap.promotion_relevant;//推广、推荐相关
        } else if (type.equals("购买病例") || type.equals("订阅专栏")
                || type.equals("病例收入") || type.equals("专栏收入")) {
            resourceId = R.mipmap.ordering_relevant;//订病例/专栏
        } else {//问诊服务（消费购买）
            resourceId = R.mipmap.consultation_relevant;//问诊服务
        }
        return resourceId;
    }
}
