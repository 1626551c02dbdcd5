/*
 * Turns chat-message extensions and push payloads into navigation: a matching screen opens, a
 * dialog shows, or nothing happens. showExtMessage pulls an IMPushInfo out of a chat message,
 * copies the message text into it and hands it to jumpByIMPushInfo. The dispatcher picks one
 * branch by action string and derived message type. Some branches open a screen at once; others
 * first resolve a friend or fetch trial, inquiry or order data, then open a screen from the
 * callback. All methods are static and keep no state between calls.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.clinics.ClinicDetailActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.InquiryFormPreviewActivity;
import com.tw.evmeza.ui.clinics.prescribe2pattient.DoctorPrescribingActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImage2Activity;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImagesLookActivity;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImagesVerifyActivity;
import com.tw.evmeza.ui.learning.ArticleDetailActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.clinics.trial.TrialStatusReq;
import com.brabelor.library.model.clinics.trial.TrialStatusRes;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.common.PushActionInfo;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.inquiry_form.GetInquiryReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.usercenter.userinfo.SystemMessageActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

/**
 * Stateless holder of static navigation helpers; every screen is opened from whatever activity is
 * topmost when a jump starts.
 */
public class ExpandMessageHelper {

    //根据消息拓展类型判断跳转
    public static void showExtMessage(Context mContext, EMMessage message) {
        // A message without a readable extension yields null, and then nothing is shown.
        IMPushInfo info = ChatMessageHelper.getExtMessageInfo(message);
        if (info == null) return;
        // The cast expects a text body; any other body type throws ClassCastException here.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        // Copies the visible text into the info so that later branches and dialogs can use it
        // alongside the extension fields.
        info.setMsg(body.getMessage());
        // Chat clicks pass false, so the Notice branch that jumps to a single chat is skipped for
        // them.
        jumpByIMPushInfo(info, false);
    }

    //根据推送消息拓展类型判断跳转
    public static void jumpByIMPushInfo(IMPushInfo info, boolean isShowDialog) {
        // Uses 0 as the server id, so an inquiry detail opened through this overload sends user
        // number "0" and carries user number 0 into the prescribe screen.
        jumpByIMPushInfo(0L, info, isShowDialog);
    }

    //根据推送消息拓展类型判断跳转
    public static void jumpByIMPushInfo(long serverId, IMPushInfo info, boolean isShowDialog) {
        // When AppHelper.dialogTimeAuth rejects the info, the whole jump is abandoned before any
        // lookup.
        if (!AppHelper.dialogTimeAuth(info)) return;
        // Captured once and reused inside every async callback below, so screens open from this
        // activity even if the top activity changes before a response arrives.
        Activity activity = ActivityHelper.getInstance().getLastActivity();
        String infoActionType = info.getAction();
        // The message type comes from the action string and steers the Notice, Dialog and System
        // branches; the first branch that matches wins.
        PushActionInfo.PushMessageType infoMessageType = DataHelper.getInstance().getPushMessageType(infoActionType);
        // The action is compared with equals, so a null action throws here. Because the Dialog and
        // System type checks come before the action-specific branches, an action whose type is
        // Dialog or System never reaches those branches.
        if (infoActionType.equals(PushActionType.FriendApply.getTypeValue())) {
            AGActivity.showActivityForResult(activity, NewFriendActivity.class, 1);
        } else if (infoActionType.equals(PushActionType.SendCard.getTypeValue())) {
            // Two chained lookups: first the sender (U), then the recommended contact (C). The
            // avatar view opens only after both resolve, labelled with the recommendation template
            // filled with the sender's display name.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(info.getU(), sendFriend -> {
                NewFriendHelper.getInstance().getFriendByLocalOrServer(info.getC(), friendMember -> {
                    ViewController.showMessageAvatarClick(activity, friendMember,
                            String.format(FriendSourceType.WhoRecommend.getTypeValue(), AppHelper.getShowName(sendFriend)), info.getExt());
                });
            });
        } else if (infoActionType.equals(PushActionType.SendAssitantInvite.getTypeValue())||
                infoActionType.equals(PushActionType.SendAssitantMoneyUpdateAuth.getTypeValue())||
                infoActionType.equals(PushActionType.AuthTeacherByDoctorSubmitNotice.getTypeValue())||
                infoActionType.equals(PushActionType.FinishTeacherSendClinics.getTypeValue())){
            //转到助理，移附到助理模块，屏蔽
        } else if (infoActionType.equals(PushActionType.ApplyUserHealthResult.getTypeValue()) ||
                infoActionType.equals(PushActionType.OrderMoneyConfirm.getTypeValue()) ||
                infoActionType.equals(PushActionType.OrderAuthRemind.getTypeValue())) {
            //转到诊所助手，移附到诊所助手模块，屏蔽
        } else if (infoActionType.equals(PushActionType.InviteClinicsConsult.getTypeValue())) {
            //转到跟着天, 无需处理
        } else if (isShowDialog && infoMessageType == PushActionInfo.PushMessageType.Notice) {
            // Stays 0 for any Notice action not listed below, including
            // InviteClinicsConsultAuthResult, and 0 ends the jump without opening a chat.
            long friendNum = 0;
            if (infoActionType.equals(PushActionType.SendAssitantInviteAuthResult.getTypeValue())) {
                friendNum = info.getU();
            } else if (infoActionType.equals(PushActionType.SendAssitantMoneyUpdateAuthResult.getTypeValue())) {
                friendNum = info.getU();
            } else if (infoActionType.equals(PushActionType.DeleteTeacherAssitantNotice.getTypeValue())) {
                friendNum = info.getU();
            } else if (infoActionType.equals(PushActionType.InviteClinicsCancelNotice.getTypeValue())) {
                friendNum = info.getU();
            } else if (infoActionType.equals(PushActionType.InviteClinicsAgreeNotice.getTypeValue())) {
                friendNum = info.getU();
            } else if (infoActionType.equals(PushActionType.InviteClinicsConsultAuthResult.getTypeValue())) {
                //助理跟着天转过来
            }
            //跳转单聊
            if (friendNum <= 0) return;
            // The friend is resolved locally or from the server before the single chat opens with
            // that friend's IM account and the info's O value.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(friendNum, sendFriend -> {
                NewChatActivity.showActivity(activity, new NewChatParams(sendFriend.getIMAccess(), BaseNewChatActivity.NewChatType.SingleChat, info.getO()));
            });
        } else if (infoMessageType == PushActionInfo.PushMessageType.Dialog) {
            // Only these two Dialog actions do anything; any other Dialog action falls through
            // silently.
            if (infoActionType.equals(PushActionType.EndPatientClinicsNotice.getTypeValue())) {
                //结束诊所
                NewClinicsDialogHelper.getInstance().showEndClinicsDialog(info);
            } else if (infoActionType.equals(PushActionType.AlarmClockRemind.getTypeValue())) {
                // This alarm dialog gets the current activity, while the end-clinic dialog above
                // is given only the info.
                NewClinicsDialogHelper.getInstance().showAlarmClockRemindDialog(activity, info);
            }
        } else if (infoMessageType == PushActionInfo.PushMessageType.System) {
            // Every System-type push lands on the system message list, whatever its action.
            AGActivity.showActivityForResult(activity, SystemMessageActivity.class, 1);
        } else if (infoActionType.equalsIgnoreCase(PushActionType.SendArticleToFriend.getTypeValue())) {
            // The article id is parsed from the pushed URL; a result of 0 or below means no
            // article, so nothing opens.
            long aID = AppHelper.getArticleID(info.getUrl());
            if (aID <= 0) return;
            ArticleDetailActivity.showActivity(activity, aID);
        } else if (infoActionType.equalsIgnoreCase(PushActionType.DoctorPushMedicineToUser.getTypeValue())) {
            // Only a positive sid reaches the trial-status lookup in this branch.
            long id = info.getSid();
            if (id <= 0) return;
            showTrialStatusActivity(activity, id);
        } else if (infoActionType.equalsIgnoreCase(PushActionType.SendInquiryForm.getTypeValue())) {
            long id = info.getSid();
            // With no positive sid the inquiry template list opens; otherwise the inquiry is
            // fetched and its detail opens.
            if (id <= 0) {
                //执行模板列表界面
                AGActivity.showActivity(activity, InquiryFormPreviewActivity.class);
            } else {
                //执行详情
                GetInquiryReq req = new GetInquiryReq();
                // The request takes string ids, so each number is turned into text by
                // concatenation, for example sid 57 becomes "57".
                req.setID(id + "");
                req.setUserNumber(serverId + "");
                req.setDoctorUserNumber(DataHelper.getInstance().getUserNumber() + "");
                // The fetch is asynchronous and wrapped in a ProgressSubscriber tied to the
                // activity. The prescribe screen opens only from the success callback, seeded with
                // serverId and the returned inquiry, in Medicine_Comment save mode.
                ServiceFactory.getInstance().getRxPattientHttp().getInquiry(req, new ProgressSubscriber<>((InquiryRes res) -> {
                    Prescribe2PatientParams params = new Prescribe2PatientParams();
                    params.setUserNumber(serverId);
                    params.setInquiryInfos(res);
                    Prescribe2Patient2022Activity.showActivity(activity, params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
                }, activity));
            }
        } else if (info.getAction().equals(PushActionType.TrialSendAuthConfirm.getTypeValue())) {
            // This action and the seven Trial actions after it share one path: look up the trial
            // by sid and open its detail. Unlike the branches above, these use case-sensitive
            // equals.
            showTrialStatusActivity(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.TrialErrorReAuth.getTypeValue())) {
            showTrialStatusActivity(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.TrialResultSendToPatient.getTypeValue())) {
            showTrialStatusActivity(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.TrialCancelAuth.getTypeValue())) {
            showTrialStatusActivity(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.TrialAutoRemind.getTypeValue())) {
            showTrialStatusActivity(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.TrialSendRequestAuth.getTypeValue())) {
            showTrialStatusActivity(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.TrialAuthErrorRemind.getTypeValue())) {
            showTrialStatusActivity(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.TrialInvalid.getTypeValue())) {
            showTrialStatusActivity(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.InviteDoctorAdd.getTypeValue())) {
            // A doctor invite opens the clinic detail for the group id, without any fetch.
            ClinicDetailActivity.showActivity(activity, info.getGid());
        } else if (info.getAction().equals(PushActionType.ClerkInviteDoctorPrescripting.getTypeValue())) {
            // This action and the three after it open the remote-prescribing detail for the order
            // sid.
            showRemotePrescribingDetail(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.ClerkRevokePrescripting.getTypeValue())) {
            showRemotePrescribingDetail(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.DoctorCancelPrescripting.getTypeValue())) {
            showRemotePrescribingDetail(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.DoctorFinishPrescripting.getTypeValue())) {
            showRemotePrescribingDetail(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.ClerkInviteAuthOrder.getTypeValue())) {
            // This action and the four after it open the review variant, which uses the same
            // status split but different screens.
            showReviewPrescribingDetail(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.ClerkRevokeAuthOrder.getTypeValue())) {
            showReviewPrescribingDetail(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.DoctorCancelAuthOrder.getTypeValue())) {
            showReviewPrescribingDetail(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.DoctorPassAuthOrder.getTypeValue())) {
            showReviewPrescribingDetail(activity, info.getSid());
        } else if (info.getAction().equals(PushActionType.DoctorNoPassAuthOrder.getTypeValue())) {
            showReviewPrescribingDetail(activity, info.getSid());
        }

    }

    //不同接受的线处方跳转详情
    public static void showTrialStatusActivity(Activity activity, long sid) {
        // Fetches the trial's status by sid, then opens the medical detail screen that matches it.
        TrialStatusReq req = new TrialStatusReq();
        req.setID(sid);
        // A fixed source label is sent with every trial-status request.
        req.setSource("健康档案");
        ServiceFactory.getInstance().getRxCLinicsHttp().getTrialStatus(req, new ProgressSubscriber<>((TrialStatusRes res) -> {
            // A null response or an empty status string means there is nothing to open.
            if (res == null || TextUtils.isEmpty(res.getTrialStatus())) return;
            // The flag is true when the logged-in user number equals the trial's user number, so
            // the detail screen knows whether the viewer owns the trial.
            ViewController.showMedicalDetailActivity(activity, res.getTrialStatus(), DataHelper.getInstance().getUserNumber() ==
                    res.getTrialUserNumber(), sid);
        }, activity));
    }

    /**
     * Fetches the order by sid and picks the screen from its status.
     */
    public static void showRemotePrescribingDetail(Activity activity, long sid) {
        IDReq req = new IDReq();
        req.setID(sid);
        ServiceFactory.getInstance().getPrescriptionHttp().getOrderDetail(req, new ProgressSubscriber<>((OrderInfo info) -> {
            if (info == null) return;
            // Statuses 0 through 2 open the editable prescribing screen; any other value opens the
            // image view. For example, 2 opens prescribing, while 3 or -1 opens the image view.
            if (info.getOrderStatus() >= 0 && info.getOrderStatus() <= 2) {
                DoctorPrescribingActivity.showActivity(activity, info);
            } else {
                PrescriptionImage2Activity.showActivity(activity, info);
            }
        }, activity));
    }

    /**
     * Same fetch and 0-to-2 status split as the remote-prescribing detail, but in-range orders
     * open the verification screen and the rest open the read-only image viewer.
     */
    public static void showReviewPrescribingDetail(Activity activity, long sid) {
        IDReq req = new IDReq();
        req.setID(sid);
        ServiceFactory.getInstance().getPrescriptionHttp().getOrderDetail(req, new ProgressSubscriber<>((OrderInfo info) -> {
            if (info == null) return;
            if (info.getOrderStatus() >= 0 && info.getOrderStatus() <= 2) {
                PrescriptionImagesVerifyActivity.showActivity(activity, info);
            } else {
                PrescriptionImagesLookActivity.showActivity(activity, info);
            }
        }, activity));
    }


}
