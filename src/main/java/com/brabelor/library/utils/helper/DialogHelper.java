/*
 * Builds and shows the app's modal prompts: bottom action sheets, confirm dialogs, tooltips, a
 * mobile-data prompt and the first-run service agreement. Callers reach it through a lazily
 * created singleton, and each overload chain fills in default texts, colours or listeners before
 * handing off to its fullest variant. The singleton holds shared state across calls: the
 * Wi-Fi-only flag, which the mobile-data prompt sets from the user's answer and checkNoWifiDialog
 * reads, and references to the last Wi-Fi and protocol dialogs, used to avoid stacking them. The
 * ConfirmDialog builders call show() first and only then set titles, texts and colours.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.NetworkStateUtils;
import com.ag.common.res.AGPackage;
import com.brabelor.library.R;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.TooltipDialog;
import com.zhy.autolayout.utils.AutoUtils;

public class DialogHelper {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile DialogHelper instance;
    /**
     * Last mobile-data prompt; showNoWifiDialog checks it so a second prompt is not opened while
     * this one is visible.
     */
    ConfirmDialog wifiDialog = null;
    /**
     * Starts true, so the first checkNoWifiDialog off Wi-Fi asks the user; changed only by the
     * prompt's buttons or setOnlyWifiPlay, and held in memory only.
     */
    private boolean mOnlyWifiPlay = true;

    private DialogHelper() {
    }

    /**
     * The unlocked first check skips the lock once the instance exists; the second check inside
     * the lock stops two threads that both saw null from each creating one.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            synchronized (DialogHelper.class) {
                if (instance == null) {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Forwards with null cancel text, cancel listener and dismiss listener; each overload below
     * adds one argument and forwards to the seven-argument form.
     */
    public void showBottomDialog(Context context, String title, String itemName, AGBottomDialog.OnSheetItemClickListener itemClickListener) {
        showBottomDialog(context, title, itemName, null, itemClickListener, null);
    }

    public void showBottomDialog(Context context, String title, String itemName, String cancelText, AGBottomDialog.OnSheetItemClickListener itemClickListener) {
        showBottomDialog(context, title, itemName, cancelText, itemClickListener, null);
    }

    public void showBottomDialog(Context context, String title, String itemName, String cancelText, AGBottomDialog.OnSheetItemClickListener itemClickListener, DialogInterface.OnDismissListener dismissListener) {
        showBottomDialog(context, title, itemName, cancelText, itemClickListener, null, dismissListener);
    }

    /**
     * One red sheet item; the sheet can be dismissed by back or by touching outside, and null
     * texts and listeners go to the builder as given.
     */
    public void showBottomDialog(Context context, String title, String itemName, String cancelText, AGBottomDialog.OnSheetItemClickListener itemClickListener, AGBottomDialog.OnSheetCancelClickListener cancelClickListener, DialogInterface.OnDismissListener dismissListener) {
        new AGBottomDialog(context).builder()
                .setTitle(title)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(itemName, AGBottomDialog.SheetItemColor.Red)
                .setCancelText(cancelText)
                .setOnSheetItemClickListener(itemClickListener)
                .setDimissListener(dismissListener)
                .setOnSheetCancelClickListener(cancelClickListener).show();
    }

    /**
     * 显示简单对话框
     */
    public void showSimpleDialog(Context mContext, String msg, View.OnClickListener clickListener) {
        // Defaults are "确定" and "取消" with the inspection main colour on OK, read from the
        // application's resources rather than the passed context.
        showSimpleDialog(mContext, msg, "确定", "取消", BaseApplication.getInstance().getResources().getColor(R.color.color_inspection_main_color), clickListener);
    }

    public void showSimpleDialog(Context mContext, String msg, String okText, View.OnClickListener clickListener) {
        showSimpleDialog(mContext, msg, okText, "取消", BaseApplication.getInstance().getResources().getColor(R.color.color_inspection_main_color), clickListener);
    }

    public void showSimpleDialog(Context mContext, String msg, String okText, String cancelText, View.OnClickListener clickListener) {
        showSimpleDialog(mContext, msg, okText, cancelText, BaseApplication.getInstance().getResources().getColor(R.color.color_inspection_main_color), clickListener);
    }

    /**
     * Only OK reaches clickListener, which gets a null View; cancel does nothing. The message goes
     * into the title slot and the body is cleared, and the cancel colour comes from
     * BaseApplication's color_font_dark field.
     */
    public void showSimpleDialog(Context mContext, String msg, String okText, String cancelText, int okTextColor, View.OnClickListener clickListener) {
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                if (clickListener != null) {
                    clickListener.onClick(null);
                }
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
        dialog.setTitle(msg);
        dialog.setMsg("");
        dialog.setOKText(okText);
        dialog.setCancelText(cancelText);
        dialog.setButtonTextColor(BaseApplication.getInstance().color_font_dark, okTextColor);
    }


    /**
     * Null texts and colour 0 are forwarded; 0 makes the full overload keep the dialog's own OK
     * colour.
     */
    public ConfirmDialog showConfirmDialog(Context mContext, String title, String msg, ConfirmDialog.IConfirmDialog confirmDialog) {
        return showConfirmDialog(mContext, title, msg, null, null, 0, confirmDialog);
    }

    public ConfirmDialog showConfirmDialog(Context mContext, String title, String msg, int okButtonTextColor, ConfirmDialog.IConfirmDialog confirmDialog) {
        return showConfirmDialog(mContext, title, msg, null, null, okButtonTextColor, confirmDialog);
    }

    public ConfirmDialog showConfirmDialog(Context mContext, String title, String msg, String okText, String cancelText, int okTextColor, ConfirmDialog.IConfirmDialog confirmDialog) {
        return showConfirmDialog(mContext, title, msg, okText, cancelText, okTextColor, true, confirmDialog);
    }

    /**
     * 显示确认提示框
     */
    public ConfirmDialog showConfirmDialog(Context mContext, String title, String msg, String okText, String cancelText, int okTextColor, boolean backCancel, ConfirmDialog.IConfirmDialog confirmDialog) {

        // Returns null without showing anything when ImageHelper.isDestroy reports the context, so
        // callers must null-check the returned dialog.
        if (ImageHelper.isDestroy(mContext)) {
            return null;
        }

        ConfirmDialog dialog = new ConfirmDialog(mContext, confirmDialog);
        dialog.show();
        dialog.setTitle(title);
        dialog.setMsg(msg);
        dialog.setOKText(okText);
        dialog.setCancelText(cancelText);
        // Zero means no colour was given, so a colour int of exactly 0 cannot be applied through
        // this method.
        if (okTextColor != 0) {
            dialog.setButtonTextColor(okTextColor);
        }
        // The shorter overloads always pass true here.
        dialog.setBackCancel(backCancel);

        return dialog;
    }

    /**
     * 图文语音视频提示框
     */
    public static void showVoiceAndVideoByTooltip(Context mContext, String msg) {
        if (ImageHelper.isDestroy(mContext)) {
            return;
        }
        // No callback interface is passed, so the dialog is purely informational: one "我知道了"
        // button, no cancel text, and static so it works without the singleton.
        ConfirmDialog dialog = new ConfirmDialog(mContext, null);
        dialog.show();
        dialog.setTitle(msg);
        dialog.setMsg(null);
        dialog.setCancelText(null);
        dialog.setOKText("我知道了");
        dialog.setButtonTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
    }


    public boolean isOnlyWifiPlay() {
        return mOnlyWifiPlay;
    }

    /**
     * Setting false makes checkNoWifiDialog run its listener at once without querying the network.
     */
    public void setOnlyWifiPlay(boolean onlyWifiPlay) {
        mOnlyWifiPlay = onlyWifiPlay;
    }
    /**
     * @param iConfirmDialog 允许使用流量为cancel，取消为ok
     */

    public void showNoWifiDialog(Context mContext, ConfirmDialog.IConfirmDialog iConfirmDialog) {
        // Also returns while an earlier prompt is still showing; the new iConfirmDialog is then
        // dropped and never called.
        if (ImageHelper.isDestroy(mContext)) {
            return;
        }

        if (wifiDialog != null && wifiDialog.isShowing()) {
            return;
        }

        // The wrapper records the answer before forwarding: the cancel button clears the flag so
        // later checks skip the prompt, and OK sets it back to true. iConfirmDialog must be
        // non-null, since both branches call it directly.
        wifiDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                mOnlyWifiPlay = false;
                iConfirmDialog.onCancelClick();
            }

            @Override
            public void onOKClick() {
                mOnlyWifiPlay = true;
                iConfirmDialog.onOKClick();
            }

        });
        wifiDialog.show();
        wifiDialog.setTitle("当前无wifi，是否允许使用流量？");
        wifiDialog.setMsg(null);
        wifiDialog.setCancelText("允许");
        wifiDialog.setOKText("取消");
        wifiDialog.setButtonTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * The listener runs at once, with a null View, when mOnlyWifiPlay is false or Wi-Fi is
     * connected. Otherwise the prompt is shown, and the listener runs only if the user picks "允许".
     * Choosing "取消" does nothing beyond setting the flag.
     */
    public void checkNoWifiDialog(View.OnClickListener clickListener) {
        if (!mOnlyWifiPlay) {
            if (clickListener != null) {
                clickListener.onClick(null);
            }
            return;
        }

        // Checked only after the flag, so with the flag cleared the network state is never read;
        // uses the application context.
        if(NetworkStateUtils.isWifiConnected(BaseApplication.getInstance())){
            if (clickListener != null) {
                clickListener.onClick(null);
            }
            return;
        }

        // By the time this cancel callback runs, the wrapper in showNoWifiDialog has already
        // cleared the flag, so later calls return through the first early exit.
        showNoWifiDialog(ActivityHelper.getInstance().getLastActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {

            }

            @Override
            public void onCancelClick() {
                if (clickListener != null) {
                    clickListener.onClick(null);
                }
            }
        });
    }

    /**
     * Last protocol dialog, kept so a repeated call can dismiss a visible one before deciding
     * whether to show another.
     */
    ConfirmDialog mProtocalDialog;

    /**
     * 显示协议对话框
     */
    public void showProtocolDialog(final String localKey) {
        // Uses the top tracked activity instead of a passed context, and returns when there is
        // none.
        final Context mContext = ActivityHelper.getInstance().getLastActivity();
        if (mContext == null) {
            return;
        }

        if (ImageHelper.isDestroy(mContext)) {
            return;
        }

        // Any non-empty stored value under localKey counts as agreed; the OK button stores "1"
        // there.
        final String isAgree = AGSharedPreferences.getValueBySharePreference(localKey, mContext);

        // This runs before the agreed check, so a call after agreement still closes an open
        // dialog: with the key set to "1" and a dialog visible, it is dismissed, cleared and the
        // method returns.
        if (mProtocalDialog != null && mProtocalDialog.isShowing()) {
            mProtocalDialog.dismiss();
            mProtocalDialog = null;
        }

        if (!TextUtils.isEmpty(isAgree)) {
            return;
        }

        // The two links need the UrlInfo; if it or the settings are null nothing is shown or
        // stored, so the next call tries again.
        SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
        if (systemSettingInfo == null) {
            return;
        }

        UrlInfo urlInfo = systemSettingInfo.getUrlInfo();

        if (urlInfo == null) {
            return;
        }

        // Agreeing stores "1" under localKey and under "protocol_main_" plus the package version,
        // so that second key differs for each app version. Declining finishes every activity
        // ActivityHelper tracks.
        mProtocalDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                AGSharedPreferences.setSharePReferencesValue(localKey, "1", mContext);
                AGSharedPreferences.setSharePReferencesValue("protocol_main_" + AGPackage.getPackageVersion(mContext), "1", mContext);
            }

            @Override
            public void onCancelClick() {
                ActivityHelper.getInstance().finishAllActivity();
            }
        });
        mProtocalDialog.show();
        mProtocalDialog.setTitle("服务协议和隐私政策");
        SpannableStringBuilder msg = new SpannableStringBuilder();
        msg.append("请你务必审慎阅读，充分理解\"服务协议\"和“隐私政策\"各条款，包括但不限于:为了向你提供即时通讯、内容分享等服务,我们需要收集你的设备信息、操作日志等个人信息。");
        msg.append("你可以在“设置\"中查看、变更、删除个人信息并管理你的授权。\r\n");
        msg.append("你可阅读");
        // Each title becomes a clickable span via ViewAdapterHelper.setSpanClick2; a click casts
        // the context to Activity and opens WebViewActivity with the URL read from urlInfo at
        // click time.
        CharSequence registerProtocol = ViewAdapterHelper.setSpanClick2(mContext, "《服务协议》", v -> WebViewActivity.showActivity((Activity) mContext, new WebViewParams(urlInfo.getRegisterAgreementUrl(), "《服务协议》")));
        msg.append(registerProtocol);
        msg.append("和");
        CharSequence privacyPolicyProtocol =ViewAdapterHelper.setSpanClick2(mContext, "《隐私政策》", v -> WebViewActivity.showActivity((Activity) mContext, new WebViewParams(urlInfo.getPrivacyProtocolUrl(), "《隐私政策》")));
        msg.append(privacyPolicyProtocol);
        msg.append("了解详细信息。如你同意，请点击\"同意“开始接受我们的服务。");
        mProtocalDialog.setMsgGravity(Gravity.LEFT);
        mProtocalDialog.setMsgBuilder(msg);
        // Passes false where the confirm overloads default to true.
        mProtocalDialog.setBackCancel(false);
        mProtocalDialog.setCancelText("暂不使用");
        mProtocalDialog.setOKText("同意");
        mProtocalDialog.setButtonTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray), mContext.getResources().getColor(R.color.color_main_theme));
    }


    /**
     * 药品用法参考提示
     */
    public void showMedicineUsageGuideDialog(Context mContext) {
        if (ImageHelper.isDestroy(mContext)) {
            return;
        }

        // Both callbacks are empty, so either button only closes the dialog.
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
            }

            @Override
            public void onCancelClick() {
            }
        });

        dialog.show();
        dialog.setTitle("注意事项");
        dialog.setTitleTextColor(mContext.getResources().getColor(R.color.color_font_light_black));
        String msg = "1.急重症不适合线上咨询，请及时去医院就诊，以免延误病情。\n" +
                "2.回复人员为执业药师，可提供除诊断及开具处方以外的其他用药咨询服务。\n" +
                "3.特殊人群（老人、儿童、肝肾功能不全、怀孕及哺乳期等）请咨询中说明。\n" +
                "4.药师提供的信息或建议不作为诊断后的诊疗方案，仅做参考，请遵医嘱用药。\n" +
                "5.咨询内容仅药师可见。";
        dialog.setMsg(msg);
        dialog.setMsgGravity(Gravity.LEFT);
        dialog.setMsgTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        // Cancel text is cleared and only "确定" is labelled; the margin of 10 is scaled to the
        // screen width by AutoUtils.
        dialog.setCancelText("");
        dialog.setOKText("确定");
        dialog.setButtonsMargin(AutoUtils.getPercentWidthSize(10));

        // Styled after show() and the text setters, giving OK white text on a rounded blue
        // drawable in place of the dialog's own button look.
        TextView tvOK = dialog.getOKButtonView();
        tvOK.setTextColor(mContext.getResources().getColor(R.color.color_white));
        tvOK.setBackgroundResource(R.drawable.corner_layout_blue_5);
    }

    /**
     * 提示框
     */
    public static TooltipDialog showTooltipDialog(Context mContext, String tip, String cancelText, String okText,View.OnClickListener onClickListener) {
        // The cancel button only dismisses; onClickListener is handed to the OK button as is, and
        // the dialog is returned so callers can dismiss it themselves.
        TooltipDialog mTooltipDialog = new TooltipDialog(mContext);
        mTooltipDialog.show();
        // Cancel button colours come from the application's resources, not from mContext.
        mTooltipDialog.setCancelText(BaseApplication.getInstance().getResources().getColor(R.color.color_line_f1), BaseApplication.getInstance().getResources().getColor(R.color.color_black));
        mTooltipDialog.setTitleView(tip);
        mTooltipDialog.setCancelTextClick(cancelText, v -> {
            mTooltipDialog.dismiss();
        });
        mTooltipDialog.setOKTextClick(okText, onClickListener);

        return mTooltipDialog;
    }


    /**
     * "联系业务员" dials contactPhone through AGActivity.callPhone, casting mContext to Activity, so
     * callers must pass an Activity; "我知道了" only dismisses.
     */
    public static void showUnPayTooltipDialog(Context mContext, String contactPhone) {
        showTooltipDialog(mContext, "您当前没有获得支付权限\r\n请联系业务员申请", "我知道了", "联系业务员",view -> {
                    AGActivity.callPhone((Activity) mContext, contactPhone);

        });
    }
}
