/*
 * Main settings page. Each row is bound to the inherited mDoubleClickListener and dispatched by id
 * in setOnDoubleClickListener. A row either opens a sub-page, opens a web page whose address comes
 * from the cached system URL info, or shows a dialog. The clinics-time row carries a red "New"
 * badge whose visibility comes from SPCacheHelper. Tapping that row clears the cached flag, hides
 * the badge and posts ClinicsTimeRedEvent(false) on EventBus. Exit login confirms first and then
 * ends the local session whether or not the server logout succeeds. The account-deletion flow
 * sends deleteOwn and shows a notice only on success.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;
import android.view.View;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.schedule.ClinicsTimeSettingActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.usercenter.setting.AboutUSActivity;
import com.brabelor.library.ui.usercenter.setting.FeedbackActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.SPCacheHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    private NormalTextImageRightView mLayoutQuickInput;
    private NormalTextImageRightView mLayoutSecretSetting;
    private NormalTextImageRightView mLayoutClinicsTime;
    private NormalTextImageRightView mLayoutClinicSetting;
    private NormalTextImageRightView mLayoutHelpCenter;
    private NormalTextImageRightView mLayoutFeedback;
    private NormalTextImageRightView mLayoutServiceProtocol;
    private NormalTextImageRightView mLayoutPrivacyPolicy;
    private NormalTextImageRightView mLayoutAboutUs;
    private NormalTextImageRightView mLayoutCheckUpdate;
    private NormalTextImageRightView mLayoutClearCache;
    private NormalTextImageRightView mLayoutLogout;
    private NoShadowButton mLayoutExitLogin;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_setting));

        // The string overload sets the badge text and size; the boolean overload, fed the cached
        // flag, then decides whether the badge shows.
        mLayoutClinicsTime.setTextRed("New");
        mLayoutClinicsTime.setTextRedSize(AutoUtils.getPercentWidthSize(12));
        mLayoutClinicsTime.setTextRed(SPCacheHelper.showClinicsTimeRed(mContext));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutQuickInput.setOnClickListener(mDoubleClickListener);
        mLayoutSecretSetting.setOnClickListener(mDoubleClickListener);
        mLayoutHelpCenter.setOnClickListener(mDoubleClickListener);
        mLayoutFeedback.setOnClickListener(mDoubleClickListener);
        mLayoutAboutUs.setOnClickListener(mDoubleClickListener);
        mLayoutCheckUpdate.setOnClickListener(mDoubleClickListener);
        mLayoutClearCache.setOnClickListener(mDoubleClickListener);
        mLayoutExitLogin.setOnClickListener(mDoubleClickListener);
        mLayoutClinicsTime.setOnClickListener(mDoubleClickListener);
        mLayoutPrivacyPolicy.setOnClickListener(mDoubleClickListener);
        mLayoutServiceProtocol.setOnClickListener(mDoubleClickListener);
        mLayoutLogout.setOnClickListener(mDoubleClickListener);
        // The clinic-setting row is bound by looking up its id directly, and uses the same shared
        // listener.
        findViewById(R.id.layout_clinic_setting).setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Ids that match no branch are ignored.
        if (id == R.id.layout_quick_input) {
            quickInput();
        } else if (id == R.id.layout_secret_setting) {
            secretSetting();
        } else if (id == R.id.layout_help_center) {
            helpCenter();
        } else if (id == R.id.layout_feedback) {
            feedback();
        } else if (id == R.id.layout_about_us) {
            aboutUs();
        } else if (id == R.id.layout_check_update) {
            checkUpdate();
        } else if (id == R.id.layout_clear_cache) {
            clearCache();
        } else if (id == R.id.layout_exit_login) {
            exitLogin();
        } else if (id == R.id.layout_clinics_time) {
            // Opening the page comes first; the flag is then cleared in SPCacheHelper so later
            // visits show no badge. This row is updated at once, and the event lets other
            // subscribers drop their own badge.
            launchActivity(ClinicsTimeSettingActivity.class);
            SPCacheHelper.hideClinicsTimeRed(mContext);
            mLayoutClinicsTime.setTextRed(false);
            EventBus.getDefault().post(new MessageEvent.ClinicsTimeRedEvent(false));
        } else if (id == R.id.layout_privacy_policy) {
            // The URL is read from DataHelper's system settings at tap time, and the literal
            // string is passed as the web page title.
            UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
            WebViewActivity.showActivity(mContext, new WebViewParams(urlInfo.getPrivacyProtocolUrl(), "隐私政策"));
        } else if (id == R.id.layout_service_protocol) {
            UrlInfo urlInfo1 = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
            WebViewActivity.showActivity(mContext, new WebViewParams(urlInfo1.getRegisterAgreementUrl(), "服务协议"));
        } else if (id == R.id.layout_logout) {
            logoutDialog();
        } else if (id == R.id.layout_clinic_setting) {
            // Opens the clinic settings page with freshly built default params.
            ClinicsSettingActivity.showActivity(mContext, new ClinicsSettingActivity.ClinicsSettingParams());
        }
    }


    /**
     * 快捷录入
     */
    void quickInput() {
        launchActivity(QuickInputActivity.class);
    }

    /**
     * 隐私设置
     */
    void secretSetting() {
        launchActivity(SecretSettingActivity.class);
    }

    /**
     * 帮助中心
     */
    void helpCenter() {
        UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
        // Same pattern as the policy rows: the help-center URL comes from the cached system URL
        // info.
        WebViewActivity.showActivity(this, new WebViewParams(urlInfo.getHelpCenterUrl(), "帮助中心"));
    }

    /**
     * 意见反馈
     */
    void feedback() {
        launchActivity(FeedbackActivity.class);
    }

    /**
     * 关于我们
     */
    void aboutUs() {
        launchActivity(AboutUSActivity.class);
    }

    /**
     * 检查更新
     */
    void checkUpdate() {
        AppHelper.checkAppUpdate(SettingActivity.this, true);
    }

    /**
     * 清除缓存
     */
    void clearCache() {
        // Confirming the bottom sheet calls AppHelper.exitApp with the application context; the
        // index passed to onClick is not used.
        DialogHelper.getInstance().showBottomDialog(this, "确定要清除缓存？", "确定", new AGBottomDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                AppHelper.exitApp(getApplicationContext());
            }
        });
    }

    /**
     * 退出登录
     */
    void exitLogin() {
        // logout runs only after the user confirms in the bottom sheet.
        DialogHelper.getInstance().showBottomDialog(this, "确定要退出登录？", "确定", which -> logout());
    }

    /**
     * 申请注销
     */
    void logoutDialog() {
        // Only a success handler is given to deleteOwn, so the tip dialog appears only when the
        // request succeeds; cancel does nothing here.
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                ServiceFactory.getInstance().getRxUserHttp()
                        .deleteOwn(new ProgressSubscriber<>(commonJson ->showLogoutTipDialog(), mContext));
            }

            @Override
            public void onCancelClick() {

            }
        });
        // The title, message, button texts and colours are all set after show(), in the same order
        // used by showLogoutTipDialog.
        confirmDialog.show();
        confirmDialog.setTitle("您确定要申请注销帐号吗？");
        confirmDialog.setMsg("");
        confirmDialog.setOKText("申请注销");
        confirmDialog.setCancelText("再考虑下");
        confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray), getResources().getColor(R.color.color_main_theme));
        confirmDialog.setBackCancel(false);
    }

    private void showLogoutTipDialog(){
        // With a null listener, an empty cancel text and a single button colour, this notice has
        // one button and no action attached.
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, null);
        confirmDialog.show();
        confirmDialog.setTitle("提交申请成功");
        confirmDialog.setMsg("医随身团队将对帐户进行审查，以保证帐户、财产安全。"
                + "审查结果将会以短信方式通知。");
        confirmDialog.setOKText("知道了");
        confirmDialog.setCancelText("");
        confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_main_theme));
        confirmDialog.setBackCancel(false);
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Both the success and error handlers call exitApp, so the local session ends even if the
        // server logout fails.
        ServiceFactory.getInstance().getRxUserHttp().logout(new ProgressSubscriber<>(report -> {
            exitApp();
        }, err -> {
            exitApp();
        }, this, mDialog));
    }

    /**
     * Runs the application-wide logout with IMAccountStatus.Logout and then closes this page.
     */
    private void exitApp() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
        finishActivity();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // mLayoutClinicSetting is looked up here like the others, but its click binding uses a
        // direct findViewById.
        mLayoutQuickInput = findViewById(R.id.layout_quick_input);
        mLayoutSecretSetting = findViewById(R.id.layout_secret_setting);
        mLayoutClinicsTime = findViewById(R.id.layout_clinics_time);
        mLayoutClinicSetting = findViewById(R.id.layout_clinic_setting);
        mLayoutHelpCenter = findViewById(R.id.layout_help_center);
        mLayoutFeedback = findViewById(R.id.layout_feedback);
        mLayoutServiceProtocol = findViewById(R.id.layout_service_protocol);
        mLayoutPrivacyPolicy = findViewById(R.id.layout_privacy_policy);
        mLayoutAboutUs = findViewById(R.id.layout_about_us);
        mLayoutCheckUpdate = findViewById(R.id.layout_check_update);
        mLayoutClearCache = findViewById(R.id.layout_clear_cache);
        mLayoutLogout = findViewById(R.id.layout_logout);
        mLayoutExitLogin = findViewById(R.id.layout_exit_login);
    }
}
