/*
 * A lazily created singleton that builds the doctor-side clinic dialogs on whichever activity is
 * currently in front. It covers waiting for a patient, a patient cancelling or ending the session,
 * consultation invites, the slot-time prompt, leaving the room, rescheduling registered patients
 * and choosing a drugstore. Most dialogs are ConfirmDialog instances whose buttons call clinic
 * HTTP endpoints through ServiceFactory. On success they finish NewChatActivity, post EventBus
 * events or open the next dialog. The wait and end dialogs and the current reservation ID live in
 * fields, so later server pushes can update an open dialog in place and cancelAllDialogs or
 * destroyDialogs can clear them. addClinics, waitClinics and showWaitAgreeClinicsDialog2 form a
 * loop: each next-patient or keep-waiting request ends by restarting the wait countdown.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.ActivityHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.PayConfirmActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountAuthActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.ClinicsNextTimeInfo;
import com.brabelor.library.model.enums.ClinicsDoType;
import com.brabelor.library.model.enums.ClinicsNextType;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.ConsultInviteType;
import com.brabelor.library.model.eventbus.AgreeClinicsEvent;
import com.brabelor.library.model.eventbus.EndClinicsEvent;
import com.brabelor.library.model.eventbus.StartClinicsEvent;
import com.brabelor.library.modules.emchat.helper.EMGroupHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.BaseDialogHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.ClinicsRadioView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.DateTimeDialog;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * One shared instance serves every screen, so its dialog fields and reservation ID persist across
 * activity changes until cancelled or reset.
 */
public class NewClinicsDialogHelper extends BaseDialogHelper {
    private static NewClinicsDialogHelper instance = null;
    /**
     * Kept so later calls can check isShowing() and update, skip or cancel the open dialog;
     * clinicsTimeoutDialog stops a second time-out prompt from stacking, and hasWithdrawPwdDialog
     * is what cancelHasWithdrawPwdDialog closes.
     */
    private ConfirmDialog waitClinicsDialog, endClinicsDialog, hasWithdrawPwdDialog, clinicsTimeoutDialog;
    /**
     * Reservation of the patient currently being waited on: set when addClinics finds a patient,
     * sent by waitClinics, and reset to 0 when the patient cancels or destroyDialogs runs.
     */
    private long mReservationID;

    /**
     * Selection in the drugstore chooser, true for the recommended row and false for the custom
     * row; reset to true each time the chooser opens and read by its OK callback.
     */
    private boolean mChoiceDefaultDrugStore = true;


    private NewClinicsDialogHelper() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static NewClinicsDialogHelper getInstance() {
        if (instance == null) {
            synchronized (NewClinicsDialogHelper.class) {
                if (instance == null) {
                    instance = new NewClinicsDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Resolved from the application once, when the singleton is constructed, rather than per
     * dialog.
     */
    private String mCancelText = MyApplication.getInstance().getString(R.string.str_cancel), mOKText = MyApplication.getInstance().getString(R.string.str_ok);
    private int fontLightGray = MyApplication.getInstance().getResources().getColor(R.color.color_font_light_gray);
    private int fontDarkGray = MyApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray);
    private int fontRed = MyApplication.getInstance().getResources().getColor(R.color.color_red);

    /**
     * Every dialog attaches to the activity ActivityHelper reports as last, so two calls can
     * return different activities if the screen changed in between.
     */
    public Activity getActivity() {
        return ActivityHelper.getInstance().getLastActivity();
    }

    /////////////////////////////////////问诊相关/////////////////////////////////////
    public void showWaitAgreeClinicsDialog() {
        showWaitAgreeClinicsDialog(true, null);
    }

    /**
     * 显示等待同意问诊对话框
     *
     * @param isTimingDown
     * @param msg
     */
    private void showWaitAgreeClinicsDialog(boolean isTimingDown, String msg) {
        // Neither button dismisses the dialog (see setOkDismiss and setCancelDismiss below), so OK
        // fetches the next patient and cancel asks the server to keep waiting while the dialog
        // stays up for the countdown to restart.
        this.waitClinicsDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {

            @Override
            public void onOKClick() {
                // The close icon is hidden on each click and comes back only when a countdown ends
                // or the dialog is shown without one.
                waitClinicsDialog.hideCloseImage();
                addClinics();
            }

            @Override
            public void onCancelClick() {
                waitClinicsDialog.hideCloseImage();
                waitClinics();

            }
        });
        waitClinicsDialog.show();
        // Back, OK and cancel all leave the dialog open; it is closed explicitly, for example by
        // cancelAllDialogs.
        waitClinicsDialog.setBackCancel(false);
        waitClinicsDialog.setCancelDismiss(false);
        waitClinicsDialog.setOkDismiss(false);
        waitClinicsDialog.setTitle("已通知患者尽快问诊，可能患者在等待中暂时离开，请您谅解！");
        waitClinicsDialog.setMsgTextColor(fontRed);
        waitClinicsDialog.hideCloseImage();
        // With a countdown the message starts at 60 and setCountDownView rewrites it from the %d
        // format as the count falls, e.g. 45 left shows the 45s text.
        if (isTimingDown) {
            waitClinicsDialog.setMsg("倒计时:60s");
            waitClinicsDialog.setCountDownView(60, "倒计时:%ds", () -> {
                // The countdown can finish after cancelAllDialogs has nulled the field, so the
                // callback returns instead of touching a discarded dialog.
                if (waitClinicsDialog == null) {
                    return;
                }
                waitClinicsDialog.setMsg("倒计时结束");
                // When time runs out both choices become usable and the close icon returns.
                waitClinicsDialog.enableCancelButton(fontDarkGray);
                waitClinicsDialog.enableOKButton(fontDarkGray);
                waitClinicsDialog.showCloseImage();

            });
        } else {
            // Without a countdown the caller's text is shown as is; showWaitCancelClinicsDialog
            // passes the patient-cancelled message.
            waitClinicsDialog.setMsg(msg);
        }
        waitClinicsDialog.setCancelText("继续等候");
        waitClinicsDialog.setOKText("下一位");
        // Both buttons start disabled while counting down; without a countdown only OK is usable.
        waitClinicsDialog.disableCancelButton(fontLightGray);
        if (isTimingDown) {
            waitClinicsDialog.disableOKButton(fontLightGray);
        } else {
            waitClinicsDialog.enableOKButton(fontDarkGray);
            waitClinicsDialog.showCloseImage();
        }
    }

    /**
     * Reuses an open wait dialog by disabling both buttons and restarting its countdown, and
     * builds a new one only when none is showing. Reached after addClinics finds a patient and
     * after waitClinics succeeds.
     */
    private void showWaitAgreeClinicsDialog2() {
        if (waitClinicsDialog != null && waitClinicsDialog.isShowing()) {
            waitClinicsDialog.disableCancelButton(fontLightGray);
            waitClinicsDialog.disableOKButton(fontLightGray);
            waitClinicsDialog.restartCountDown();
            return;
        }
        showWaitAgreeClinicsDialog();
    }

    /**
     * 显示取消问诊对话框
     */
    public void showWaitCancelClinicsDialog() {
        // Cleared first, so a later waitClinics call sends 0 rather than the cancelled patient's
        // ID.
        mReservationID = 0;
        // An open wait dialog is switched in place: countdown stopped, keep-waiting disabled,
        // next-patient enabled, close icon shown. Otherwise a new dialog opens directly in that
        // state with no countdown.
        if (waitClinicsDialog != null && waitClinicsDialog.isShowing()) {
            waitClinicsDialog.cancelCountDown();
            waitClinicsDialog.setMsgTextColor(fontRed);
            waitClinicsDialog.setMsg("抱歉，该患者已取消问诊");
            waitClinicsDialog.disableCancelButton(fontLightGray);
            waitClinicsDialog.enableOKButton(fontDarkGray);
            waitClinicsDialog.showCloseImage();
            return;
        }
        showWaitAgreeClinicsDialog(false, "抱歉，该患者已取消问诊");
    }

    /**
     * 结束问诊
     */
    public void showEndClinicsDialog(IMPushInfo imPushInfo) {
        // When AppHelper.dialogTimeAuth rejects the push nothing else happens: no member removal,
        // no event and no dialog.
        if (!AppHelper.dialogTimeAuth(imPushInfo))//不符合显示条件
            return;
        if (!TextUtils.isEmpty(imPushInfo.getG())) {
            //移除群聊成员
            ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(imPushInfo.getG(), new ProgressSubscriber<>(group -> {
                if (group == null)
                    return;
                if (group.getMembers() != null && group.getMembers().size() > 0) {
                    for (String s : group.getMembers()) {
                        // The owner is skipped, so only the other members are removed from the
                        // group.
                        if (s.equals(group.getOwner()))
                            continue;
                        synchronized (s) {
                            EMGroupHelper.getInstance().removeUserFromGroup(imPushInfo.getG(), s);
                        }
                    }
                }
            }));
        }
        // Posted before the dialog is built, so subscribers learn the session ended whichever
        // button the doctor picks.
        EventBus.getDefault().post(new EndClinicsEvent(imPushInfo));
        endClinicsDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {

            @Override
            public void onOKClick() {
                // OK goes to payment confirmation for the order ID carried in the push; the cancel
                // callback does nothing.
                showPayConfirmActivity(imPushInfo.getO());
            }

            @Override
            public void onCancelClick() {

            }
        });
        endClinicsDialog.show();
        endClinicsDialog.setBackCancel(false);
        endClinicsDialog.setTitle("患者已结束问诊，是否要前往开具药方及确认诊金？");
        endClinicsDialog.setMsgTextColor(fontLightGray);
        endClinicsDialog.setMsg(null);
        endClinicsDialog.setBackCancel(false);
        endClinicsDialog.setCancelText("我再看看");
        endClinicsDialog.setOKText("立即前往");
        endClinicsDialog.setButtonTextColor(fontDarkGray);
    }

    /**
     * 显示确认诊金界面
     *
     * @param orderId
     */
    private void showPayConfirmActivity(long orderId) {
        // Closes the end dialog only if it is still up, then opens PayConfirmActivity on the front
        // activity in the FinishFromOther role.
        if (endClinicsDialog != null && endClinicsDialog.isShowing()) {
            endClinicsDialog.cancelDialog();
        }

        PayConfirmActivity.showActivity(getActivity(), orderId, ClinicsOrderRole.FinishFromOther);
    }

    /*************************状态更新**************************/
    /**
     * 取消当前显示的对话框
     */
    public void cancelAllDialogs() {
        // Only the wait and end dialogs are handled, and each field is nulled only when its dialog
        // was showing. Nulling the wait dialog also makes its countdown callback return early.
        if (waitClinicsDialog != null && waitClinicsDialog.isShowing()) {
            waitClinicsDialog.cancelDialog();
            waitClinicsDialog = null;
        }
        if (endClinicsDialog != null && endClinicsDialog.isShowing()) {
            endClinicsDialog.cancelDialog();
            endClinicsDialog = null;
        }

    }

    /**
     * 销毁所有对话框
     */
    public void destroyDialogs() {
        cancelAllDialogs();
        // Resetting the reservation ID here means the next waitClinics call carries no stale
        // patient.
        mReservationID = 0;
    }

    /**
     * 更新等待问诊人数
     */
    public void getWaitPersonData() {
        // The count object is posted on EventBus as is, for any subscriber to its type; a null
        // result posts nothing. No activity is passed to this subscriber, unlike most requests
        // here.
        ServiceFactory.getInstance().getRxCLinicsHttp().getWaitPesonCount(new ProgressSubscriber<>(pesonCount -> {
            if (pesonCount == null)
                return;
            EventBus.getDefault().post(pesonCount);
        }));
    }

    /*************************问诊接口相关*************************/
    /**
     * 添加问诊
     */
    public void addClinics() {
        // If patients from an earlier time slot remain, the doctor must first choose in
        // joinNextTimeClinics, whose OK runs beforeTimeDo and then calls addClinics again.
        // Otherwise the patient's friend record is loaded, the reservation stored and the wait
        // dialog opened or restarted. On error the message is toasted and the tracked dialogs are
        // closed.
        ServiceFactory.getInstance().getRxCLinicsHttp().getNextPerson(new ProgressSubscriber<>(clinicsPersion -> {
            if (clinicsPersion.isHasTimeBeforePersonals()) {
                joinNextTimeClinics();
            } else {
                NewFriendHelper.getInstance().getFriendByLocalOrServer(clinicsPersion.getPatientUserNumber(), friendMember -> {
                    // Set inside the friend lookup callback, so the ID changes only once the
                    // patient's record has been obtained.
                    mReservationID = clinicsPersion.getReservationID();
                    showWaitAgreeClinicsDialog2();
                });
            }
        }, error -> {
            BaseApplication.getInstance().toast(error);
            cancelAllDialogs();
        }, getActivity()));
    }

    /**
     * 等待问诊
     */
    public void waitClinics() {
        // Sends the stored reservation ID, which is 0 after a cancellation or destroyDialogs; on
        // success the countdown restarts through showWaitAgreeClinicsDialog2.
        ServiceFactory.getInstance().getRxCLinicsHttp().continueWait(mReservationID, new ProgressSubscriber<>(c -> showWaitAgreeClinicsDialog2(), getActivity()));
    }

    /**
     * 显示会诊请求
     *
     * @param imPushInfo
     */
    public void showInviteClinicsDialog(IMPushInfo imPushInfo) {
        if (!AppHelper.dialogTimeAuth(imPushInfo))//不符合显示条件
            return;
        // The invite's state is checked on the server before any prompt. A null result or empty
        // type does nothing, rejected and ended invites only toast, accepted or in-progress ones
        // finish NewChatActivity, and any other type shows the agree/reject prompt.
        ServiceFactory.getInstance().getRxCLinicsHttp().authBeforeConsult(imPushInfo.getExt(), new ProgressSubscriber<>(consultAuthResult -> {
            if (consultAuthResult == null || TextUtils.isEmpty(consultAuthResult.getInviteType()))
                return;
            //已经拒绝邀请
            if (consultAuthResult.getInviteType().equalsIgnoreCase(ConsultInviteType.Reject.getType())) {
                BaseApplication.getInstance().toast("您此前已拒绝参与本次会诊");
            } else if (consultAuthResult.getInviteType().equalsIgnoreCase(ConsultInviteType.ClinicsEnd.getType())) {//问诊结束
                BaseApplication.getInstance().toast("问诊已结束，不能再加入会诊");
            } else if (consultAuthResult.getInviteType().equalsIgnoreCase(ConsultInviteType.Agree.getType()) || consultAuthResult.getInviteType().equalsIgnoreCase(ConsultInviteType.InConsult.getType())) {//已经接受
                ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
            } else {
                showConsultInvite(imPushInfo);
            }
        }, getActivity()));
    }

    /**
     * 显示会诊请求对话框
     *
     * @param imPushInfo
     */
    private void showConsultInvite(IMPushInfo imPushInfo) {
        // The inviting doctor is looked up by the push's user ID for the display name in the
        // title. Both buttons go to authClinicsConsult with the push's ext payload, differing only
        // in the agree flag.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(imPushInfo.getU(), friendMember -> DialogHelper.getInstance().showConfirmDialog(ActivityHelper.getInstance().getLastActivity(), String.format("%s医生邀请您加入会诊", AppHelper.getShowName(friendMember)), null, "同意", "拒绝", fontDarkGray, false, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                authClinicsConsult(true, imPushInfo);
            }

            @Override
            public void onCancelClick() {
                authClinicsConsult(false, imPushInfo);
            }
        }));
    }

    /**
     * 同意/拒绝会诊
     *
     * @param agree
     * @param imPushInfo
     */
    private void authClinicsConsult(boolean agree, IMPushInfo imPushInfo) {
        // Only agreeing closes NewChatActivity on success; a rejection is just reported to the
        // server.
        ServiceFactory.getInstance().getRxCLinicsHttp().authClinicsConsult(agree, imPushInfo.getExt(), new ProgressSubscriber<>(c -> {
            if (agree) {
                ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
            }
        }, getActivity()));
    }


    /**
     * 患者来自导师指导
     *
     * @param imPushInfo
     */
    public void showFromTeacherDialog(IMPushInfo imPushInfo) {
        if (!AppHelper.dialogTimeAuth(imPushInfo))//不符合显示条件
            return;
        // The tu field identifies the mentor, whose display name becomes the message; the dialog
        // has only a confirm button and no callback.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(imPushInfo.getTu(), friendMember -> DialogHelper.getInstance().showConfirmDialog(getActivity(), "您好，这位患者来自您的导师", AppHelper.getShowName(friendMember), "确定", null, fontDarkGray, null));
    }

    /**
     * 会诊结束
     *
     * @param userName
     * @param imPushInfo
     */
    public void showConsultFinish(String userName, IMPushInfo imPushInfo) {
        String format = String.format("%s发起的会诊已结束\n感谢您的参与", userName);
        // The confirm text sits in the cancel-button slot, so the work is in onCancelClick. It
        // closes NewChatActivity only if a chat activity for the push's group and order exists.
        DialogHelper.getInstance().showConfirmDialog(getActivity(), format, null, null, "确定", fontDarkGray, false, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
            }

            @Override
            public void onCancelClick() {
                if (BaseApplication.getInstance().getExistChatActivity(imPushInfo.getG(), imPushInfo.getO())) {
                    ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                }
            }
        });
    }

    /**********************辅助对话框*************************/
    public void showHasWithdrawPwdDialog(Activity activity) {
        // Defaults to finishing the current activity when the doctor declines.
        showHasWithdrawPwdDialog(activity, true);
    }

    public void showHasWithdrawPwdDialog(Activity activity, boolean isFinishActivity) {
        // Uses the passed activity rather than getActivity(). OK opens CashAccountAuthActivity for
        // first-time password setup and leaves the dialog open (setOkDismiss false below). Cancel
        // calls ActivityHelper.finishActivity() only when isFinishActivity is true.
        hasWithdrawPwdDialog = new ConfirmDialog(activity, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                CashAccountAuthActivity.showActivity(activity, 1, new CashAccountAuthActivity.CaseAccountAuthParams("首次设置密码"));
            }

            @Override
            public void onCancelClick() {
                if (isFinishActivity)
                    ActivityHelper.getInstance().finishActivity();
            }
        });
        hasWithdrawPwdDialog.show();
        hasWithdrawPwdDialog.setTitle("为确保您的账户资金安全\n请先设置支付密码");
        hasWithdrawPwdDialog.setMsg("");
        hasWithdrawPwdDialog.setOKText("立即设置");
        hasWithdrawPwdDialog.setCancelText("取消");
        hasWithdrawPwdDialog.setButtonTextColor(activity.getResources().getColor(R.color.color_font_dark_gray));
        hasWithdrawPwdDialog.setBackCancel(false);
        hasWithdrawPwdDialog.setOkDismiss(false);
    }

    public void cancelHasWithdrawPwdDialog() {
        // Does nothing if the dialog was never created; otherwise cancel() is called on the last
        // one built, whether or not it is still showing.
        if (hasWithdrawPwdDialog == null)
            return;
        hasWithdrawPwdDialog.cancel();
    }

    /**********************问诊时间延时*************************/
    /**
     * 诊疗已到
     */
    public void clinicsTimeOut(IMPushInfo imPushInfo) {
        if (!AppHelper.dialogTimeAuth(imPushInfo))//不符合显示条件
            return;
        // Skipped while the wait dialog is up, so the slot prompt never covers an active wait.
        if (waitClinicsDialog != null && waitClinicsDialog.isShowing()) {
            return;
        }
        // Fetches the default postpone time with the NextTime type and zero for both numeric
        // arguments, then hands the result to the overload below.
        ServiceFactory.getInstance().getRxCLinicsHttp().getNextTime(ClinicsNextType.NextTime, 0, 0, new ProgressSubscriber<>(clinicsNextTimeInfo -> clinicsTimeOut(clinicsNextTimeInfo), getActivity()));

    }

    /**
     * 诊疗已到
     */
    public void clinicsTimeOut(ClinicsNextTimeInfo timeInfo) {
        // At most one time-out dialog at a time; a push arriving while it shows is ignored.
        if (clinicsTimeoutDialog != null && clinicsTimeoutDialog.isShowing()) {
            return;
        }
        String dateString = String.format("延后至  %s", DateUtil.formatDateString(timeInfo.getDefaultTime(), "yyyy.MM.dd HH:mm"));
        ClinicsRadioView clinicsRadioView = new ClinicsRadioView(getActivity());
        clinicsRadioView.setTitleView("接诊时间已到");
        clinicsRadioView.setFirstRadio("立即开始");
        clinicsRadioView.setSecondRadio(dateString);
        // The check time starts at the server's default, so confirming option two without opening
        // the picker postpones to that default.
        clinicsRadioView.setCheckDateTime(timeInfo.getDefaultTime());
        // The warning appears once any patient has been rescheduled 3 or more times: a max delay
        // count of 2 shows nothing, 3 shows the warning with 3.
        if (timeInfo.getMaxDelayCount() >= 3)
            clinicsRadioView.setBottomTooltip(String.format(Locale.CHINA, "部分患者已改期%d次，继续调整会影响您的信誉", timeInfo.getMaxDelayCount()));
        // Tapping option two's time opens a picker that rejects times not after now or beyond 7
        // days from now. A pick updates both the stored check time and the label, and option two
        // is selected as the picker opens.
        clinicsRadioView.setSecondRadioTimeClick(v -> {
            DateTimeDialog dateTimeDialog = new DateTimeDialog(getActivity(), selectTime -> {
                clinicsRadioView.setCheckDateTime(selectTime);//设置选定的时间
                clinicsRadioView.setSecondRadio(String.format("延后至  %s", DateUtil.formatDateString(selectTime, "yyyy.MM.dd HH:mm")));
            });
            dateTimeDialog.show();
            dateTimeDialog.setTitle("延后至");
            dateTimeDialog.setCheckDate(true, "延后时间必须大于当前时间");
            // The upper bound is computed each time the picker opens, with seconds fixed to 00 by
            // the pattern.
            dateTimeDialog.setCheckMaxDate(DateUtil.getAddDayByNow(7, "yyyy-MM-dd HH:mm:00"), "延后时间必须在一周内");
            clinicsRadioView.setSecondRadioChecked();
        });

        clinicsTimeoutDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {

            @Override
            public void onOKClick() {
                // Position 0 starts now: if anything subscribes to AgreeClinicsEvent a
                // StartClinicsEvent is posted, otherwise NewChatActivity is finished. Any other
                // position sends the chosen time to nowTimeMove and ignores the reply.
                if (clinicsRadioView.getCheckRadioPosition() == 0) {//开始问诊
                    if (EventBus.getDefault().hasSubscriberForEvent(AgreeClinicsEvent.class)) {
                        EventBus.getDefault().post(new StartClinicsEvent());
                    } else {
                        ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                    }
                } else {
                    ServiceFactory.getInstance().getRxCLinicsHttp().nowTimeMove(clinicsRadioView.getCheckDateTime(), new ProgressSubscriber<>(c -> {

                    }));
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        clinicsTimeoutDialog.show();
        // Back is disabled, so the doctor has to confirm one of the two options.
        clinicsTimeoutDialog.setBackCancel(false);
        clinicsTimeoutDialog.addCustomerView(clinicsRadioView);
        clinicsTimeoutDialog.setCancelText(null);//还是不能取消！

    }

    /**
     * 加入下一时段问诊
     */
    private void joinNextTimeClinics() {
        // Reached from addClinics when earlier-slot patients remain. The dialog is not stored in a
        // field, so cancelAllDialogs does not close it and repeated calls can stack copies.
        ClinicsRadioView clinicsRadioView = new ClinicsRadioView(getActivity());
        clinicsRadioView.setTitleView("已进入下一问诊时段");
        clinicsRadioView.setFirstRadio("继续接诊本时段患者");
        clinicsRadioView.setSecondRadio("优先接诊下一时段患者");
        ConfirmDialog joinNextTimeDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {

            @Override
            public void onOKClick() {
                // Position 0 keeps serving this slot's patients; any other position takes the next
                // slot first.
                ClinicsDoType clinicsDoType = (clinicsRadioView.getCheckRadioPosition() == 0) ? ClinicsDoType.ContinueThisTimePatient : ClinicsDoType.FirstNextTimePatient;
                beforeTimeDo(clinicsDoType);
            }

            @Override
            public void onCancelClick() {

            }
        });
        joinNextTimeDialog.show();
        joinNextTimeDialog.setBackCancel(false);
        joinNextTimeDialog.addCustomerView(clinicsRadioView);
    }

    /**
     * 点击未接点时段问诊
     *
     * @param clinicsDoType
     */
    private void beforeTimeDo(ClinicsDoType clinicsDoType) {
        // The returned queue is ignored; success simply re-runs the next-patient request.
        ServiceFactory.getInstance().getRxCLinicsHttp().beforeTimeDo(clinicsDoType, new ProgressSubscriber<>(clinicsQueue -> addClinics(), getActivity()));
    }
    /******************************离开问诊*************************************/

    /**
     * 离开问诊
     *
     * @param isTimeBefore true:时段内，false：时段外
     */
    public void leaveClinicsing(boolean isTimeBefore) {
        // The default postpone time is fetched first and the leave dialog is built from it; the
        // flag only changes the title.
        ServiceFactory.getInstance().getRxCLinicsHttp().getNextTime(ClinicsNextType.NextTime, 0, 0,
                new ProgressSubscriber<>(timeInfo -> setLeaveClinicsingDialog(timeInfo, isTimeBefore), getActivity()));
    }

    /**
     * 设置离开问诊对话框
     *
     * @param timeInfo
     */
    public void setLeaveClinicsingDialog(ClinicsNextTimeInfo timeInfo, boolean isTimeBefor) {

        String dateString = String.format("延后至  %s", DateUtil.formatDateString(timeInfo.getDefaultTime(), "yyyy.MM.dd HH:mm"));
        ClinicsRadioView clinicsRadioView = new ClinicsRadioView(getActivity());
        // With isTimeBefor the title mentions the time slot; otherwise the placeholder gets an
        // empty string.
        clinicsRadioView.setTitleView(String.format("您在接诊%s中，将退出咨询室", isTimeBefor ? "时段" : ""));
        clinicsRadioView.setFirstRadio("暂时离开");
        clinicsRadioView.setSecondRadio(dateString);
        clinicsRadioView.setCheckDateTime(timeInfo.getDefaultTime());
        // Same rule as the time-out dialog: a count of 3 or more adds the credibility warning.
        if (timeInfo.getMaxDelayCount() >= 3)
            clinicsRadioView.setBottomTooltip(String.format(Locale.CHINA, "部分患者已改期%d次，继续调整会影响您的信誉", timeInfo.getMaxDelayCount()));

        clinicsRadioView.setSecondRadioTimeClick(v -> {
            DateTimeDialog dateTimeDialog = new DateTimeDialog(getActivity(), selectTime -> {
                clinicsRadioView.setCheckDateTime(selectTime);//设置选定的时间
                clinicsRadioView.setSecondRadio(String.format("延后至  %s", DateUtil.formatDateString(selectTime, "yyyy.MM.dd HH:mm")));
            });
            dateTimeDialog.show();
            dateTimeDialog.setTitle("延后至");
            dateTimeDialog.setCheckDate(true, "延后时间必须大于当前时间");
            dateTimeDialog.setCheckMaxDate(DateUtil.getAddDayByNow(7, "yyyy-MM-dd HH:mm:00"), "延后时间必须在一周内");
            clinicsRadioView.setSecondRadioChecked();
        });
        ConfirmDialog leavingClinicsDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {

            @Override
            public void onOKClick() {
                // Position 0 leaves for now through leavingClinic. The other sends the chosen time
                // to nowTimeMove and finishes NewChatActivity on success. setBackCancel is not
                // called for this dialog.
                if (clinicsRadioView.getCheckRadioPosition() == 0) {
                    leavingClinic();
                } else {
                    ServiceFactory.getInstance().getRxCLinicsHttp().nowTimeMove(clinicsRadioView.getCheckDateTime(), new ProgressSubscriber<>(c -> {
                        ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                    }));
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        leavingClinicsDialog.show();
        leavingClinicsDialog.addCustomerView(clinicsRadioView);
    }

    /**
     * 离开问诊
     */
    private void leavingClinic() {
        // NewChatActivity is closed only after the server accepts the leave.
        ServiceFactory.getInstance().getRxCLinicsHttp().leavingClinic(new ProgressSubscriber<>(c -> {
            ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
        }, getActivity()));
    }

    /**
     * 延后时间
     *
     * @param userName
     * @param timeInfo         时间点
     * @param nextTimeListener
     */
    public void movePatientToNextTime(String userName, ClinicsNextTimeInfo timeInfo, IClinicsNextTimeListener nextTimeListener) {
        // Returns without any dialog if the user name is empty or the time info or listener is
        // null.
        if (TextUtils.isEmpty(userName) || timeInfo == null || nextTimeListener == null)
            return;
        LinearLayout layout = (LinearLayout) View.inflate(getActivity(), R.layout.layout_has_patient_cancel, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.layout_tv_dialog_title);
        LinearLayout ll_late_time = (LinearLayout) layout.findViewById(R.id.layout_late_time);
        TextView tv_late_time = (TextView) layout.findViewById(R.id.layout_tv_late_time);
        TextView tv_tooltip = (TextView) layout.findViewById(R.id.layout_tv_tooltip);
        tv_title.setText(String.format("%s已有挂号患者，取消后\n将该时段所有已挂号患者调整至", userName));
        // The label starts at the server's default time and is itself the value OK reports.
        tv_late_time.setText(DateUtil.formatDateString(timeInfo.getDefaultTime(), "yyyy.MM.dd HH:mm"));
        // This picker has no minimum or one-week checks, unlike the postpone dialogs, and a pick
        // only rewrites the label.
        ll_late_time.setOnClickListener(v -> {
            DateTimeDialog dateTimeDialog = new DateTimeDialog(getActivity(), selectTime -> {
                tv_late_time.setText(String.format("%s", DateUtil.formatDateString(selectTime, "yyyy.MM.dd HH:mm")));
            });
            dateTimeDialog.show();
        });
        if (timeInfo.getMaxDelayCount() >= 3) {
            tv_tooltip.setVisibility(View.VISIBLE);
            tv_tooltip.setText(String.format(Locale.CHINA, "部分患者已改期%d次，继续调整会影响您的信誉", timeInfo.getMaxDelayCount()));
        }
        ConfirmDialog moveToNextDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // OK reports the shown time as yyyy.MM.dd HH:mm text; cancel reports an empty
                // string, so the two outcomes can be told apart.
                nextTimeListener.onResult(tv_late_time.getText().toString());
            }

            @Override
            public void onCancelClick() {
                nextTimeListener.onResult("");
            }
        });
        moveToNextDialog.show();
        moveToNextDialog.addCustomerView(layout);
        moveToNextDialog.setCancelText(getActivity().getString(R.string.str_continue_start_clinics));
        moveToNextDialog.setOKText(getActivity().getString(R.string.str_confirm_cancel));
        moveToNextDialog.setButtonTextColor(getActivity().getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * 获取下次时间（挂号取消人数）
     *
     * @param clinicsNextType
     * @param createByType
     * @param userId
     * @param userName
     * @param nextTimeListener
     */
    public void getNextClinicsTime(ClinicsNextType clinicsNextType, int createByType, int userId, String userName, IClinicsNextTimeListener nextTimeListener) {
        // Success and failure both lead to the reschedule dialog; on error a null time info is
        // passed so showUpdateTimeDialog falls back to its default.
        ServiceFactory.getInstance().getRxCLinicsHttp().getNextTime(clinicsNextType, createByType, userId, new ProgressSubscriber<>(timeInfo -> showUpdateTimeDialog(timeInfo, userName, nextTimeListener), error -> showUpdateTimeDialog(null, userName, nextTimeListener), getActivity()));
    }

    /**
     * 显示问诊改期对话框
     *
     * @param timeInfo
     * @param userName
     * @param nextTimeListener
     */
    public void showUpdateTimeDialog(ClinicsNextTimeInfo timeInfo, String userName, IClinicsNextTimeListener nextTimeListener) {
        // The fallback default is China time now plus 7 days, formatted yyyy.MM.dd HH:mm. The
        // delay count stays at whatever a new ClinicsNextTimeInfo starts with, so the warning
        // shows only if that is 3 or more.
        if (timeInfo == null) {
            timeInfo = new ClinicsNextTimeInfo();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(DateUtil.getChinaTimeMillis());
            calendar1.add(Calendar.DAY_OF_MONTH, 7);
            timeInfo.setDefaultTime(DateUtil.getStringDateFormat(calendar1.getTimeInMillis(), "yyyy.MM.dd HH:mm"));
        }
        movePatientToNextTime(userName, timeInfo, nextTimeListener);


    }

    /**
     * Every opening starts with the recommended row checked. Each row's click sets the flag and
     * redraws both images from it, so exactly one shows the checked image. OK passes the flag to a
     * non-null listener; back is disabled and no cancel text is set.
     */
    public void showChoiceDrugStore(OnChoiceDrugStoreListener listener) {
        mChoiceDefaultDrugStore = true;
        LinearLayout layout = (LinearLayout) View.inflate(getActivity(), R.layout.layout_choice_drugstore, null);
        RelativeLayout recommendView=layout.findViewById(R.id.layout_recommend_drugstore);
        ImageView recommendImage=layout.findViewById(R.id.layout_img_recommend_drugstore);
        RelativeLayout customerView=layout.findViewById(R.id.layout_customer_drugstore);
        ImageView customerImage=layout.findViewById(R.id.layout_img_customer_drugstore);
        recommendImage.setImageResource(mChoiceDefaultDrugStore?R.drawable.list_checkbox_on:R.drawable.list_checkbox_off);
        customerImage.setImageResource(!mChoiceDefaultDrugStore?R.drawable.list_checkbox_on:R.drawable.list_checkbox_off);
        recommendView.setOnClickListener(v ->{
            mChoiceDefaultDrugStore=true;
            recommendImage.setImageResource(mChoiceDefaultDrugStore?R.drawable.list_checkbox_on:R.drawable.list_checkbox_off);
            customerImage.setImageResource(!mChoiceDefaultDrugStore?R.drawable.list_checkbox_on:R.drawable.list_checkbox_off);
        });
        customerView.setOnClickListener(v ->{
            mChoiceDefaultDrugStore=false;
            recommendImage.setImageResource(mChoiceDefaultDrugStore?R.drawable.list_checkbox_on:R.drawable.list_checkbox_off);
            customerImage.setImageResource(!mChoiceDefaultDrugStore?R.drawable.list_checkbox_on:R.drawable.list_checkbox_off);
        });

        ConfirmDialog moveToNextDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                if (listener != null) {
                    listener.onResult(mChoiceDefaultDrugStore);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        moveToNextDialog.show();
        moveToNextDialog.setBackCancel(false);
        moveToNextDialog.addCustomerView(layout);
        moveToNextDialog.setCancelText(null);
        moveToNextDialog.setOKText(getActivity().getString(R.string.str_ok));
        moveToNextDialog.setButtonTextColor(getActivity().getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * Receives the chosen time text, or an empty string when the reschedule dialog's cancel button
     * is used.
     */
    public interface IClinicsNextTimeListener {
        void onResult(String time);
    }

    /**
     * isDefault is true when the recommended drugstore row was selected and false for the custom
     * row.
     */
    public interface OnChoiceDrugStoreListener {
        void onResult(boolean isDefault);
    }
}
