/*
 * Shows a schedule reminder dialog for a pushed message, except that clinic-timeout pushes go to
 * the subclass's clinicsTimeOut instead of a dialog; subclasses supply only that timeout handling.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.brabelor.library.R;
import com.brabelor.library.model.enums.ScheduleNoticeType;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

/**
 * 推送提示对话框辅助类的基类（应用中的 NewClinicsDialogHelper 继承它）：共用的提醒对话框
 */
public abstract class BaseDialogHelper {

    /**
     * 日程（闹钟）提醒：显示推送的提醒内容
     *
     * @param activity 当前界面
     * @param info     推送信息
     */
    public void showAlarmClockRemindDialog(Activity activity, IMPushInfo info) {
        // Nothing is shown when the activity is missing or finishing, or the push is missing, so
        // no dialog is attached to a closing window.
        if (activity == null || activity.isFinishing() || info == null) {
            return;
        }
        // 问诊超时：与点开通知时一样，弹出接诊时间已到
        if (ScheduleNoticeType.ClinicsTimeOut.getTypeValue().equals(info.getSt())) {
            clinicsTimeOut(info);
            return;
        }
        // A null or empty push message falls back to the default reminder text.
        String msg = TextUtils.isEmpty(info.getMsg()) ? "您有一个日程提醒" : info.getMsg();
        DialogHelper.getInstance().showConfirmDialog(activity, "日程提醒", msg, "知道了", null,
                activity.getResources().getColor(R.color.color_main_theme), new ConfirmDialog.IConfirmDialog() {
                    // Both button handlers are empty, so the dialog only informs and triggers
                    // nothing.
                    @Override
                    public void onOKClick() {
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    /**
     * 接诊时间已到（问诊超时的提醒）
     *
     * @param imPushInfo 推送信息
     */
    public abstract void clinicsTimeOut(IMPushInfo imPushInfo);
}
