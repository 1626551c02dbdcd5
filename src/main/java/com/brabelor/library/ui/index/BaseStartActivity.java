/*
 * Drives the launch screen. init reads the launch intent into mAppLaunchParams and subscribes to
 * EventBus. process then either shows the protocol dialog, keyed by app version, or goes straight
 * to startLogin. startLogin picks the subclass's loginHttp or toLoginActivity depending on whether
 * a token is saved. A LoginSuccessEvent posted later leads to toMainActivity. Subclasses supply
 * the layout and the three navigation steps, and the parsed launch parameters stay in a protected
 * field for them to pass on.
 */
package com.brabelor.library.ui.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.res.AGPackage;
import com.brabelor.library.model.enums.AppLaunchActionType;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.ProtocolDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页基类：首次启动（或隐私协议升级后）先显示服务协议与权限说明，同意后开始登录流程：
 * 保存有 token 时自动登录 {@link #loginHttp()}，否则进入登录页 {@link #toLoginActivity()}。
 * 登录页登录成功（LoginSuccessEvent）后进入主界面 {@link #toMainActivity()}。
 * 启动意图中的参数（通知栏消息、音乐播放、链接动作）整理为 {@link #mAppLaunchParams} 交给主界面。
 */
public abstract class BaseStartActivity extends BaseActivity {

    /**
     * 启动参数，进入主界面后按它跳转目标页面
     */
    protected AppLaunchParams mAppLaunchParams;

    /**
     * 启动页布局
     */
    public abstract int getLayoutID();

    @Override
    protected int initPageLayoutID() {
        return getLayoutID();
    }

    @Override
    protected void init() {
        super.init();
        // 登录页在本界面之上打开，登录成功的事件要在本界面停止后也能收到，所以立即注册
        registerEventBus();
        // EventBus throws if the same subscriber is registered twice, so the isRegistered guard
        // skips the direct register call when registerEventBus has already subscribed this
        // activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Parsed before process runs, so the field is filled whichever login path follows: dialog,
        // auto-login or the login page.
        mAppLaunchParams = getAppLaunchParams(getIntent());
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        String protocolKey = getProtocolKey();
        // The key carries the package version, so each version has its own key and the agreement
        // can be asked for again after an upgrade.
        if (ProtocolDialog.isCanShowDialog(protocolKey)) {
            // 同意后继续；拒绝时对话框关闭全部界面
            new ProtocolDialog(this)
                    .setOnAgreeClickListener(v -> startLogin())
                    .showProtocolDialog(protocolKey);
        } else {
            startLogin();
        }
    }

    /**
     * 协议同意标识（随版本变化，协议升级后再次显示）
     */
    protected String getProtocolKey() {
        // For example, a package version of 2.1.0 would give the key protocol_main_2.1.0.
        return "protocol_main_" + AGPackage.getPackageVersion(this);
    }

    /**
     * 开始登录：有 token 自动登录，否则去登录页
     */
    protected void startLogin() {
        // startLogin is also reached later from the dialog's agree listener, so this check stops a
        // late call from navigating away from an activity that is already destroyed.
        if (isDestroy) {
            return;
        }
        // A null token and an empty token both count as no token, because TextUtils.isEmpty is
        // true for each.
        if (!TextUtils.isEmpty(DataHelper.getInstance().getToken())) {
            loginHttp();
        } else {
            toLoginActivity();
        }
    }

    /**
     * 用保存的 token 自动登录，成功后 {@link #toMainActivity()}，失败后 {@link #toLoginActivity()}
     */
    protected abstract void loginHttp();

    /**
     * 进入登录页
     */
    protected abstract void toLoginActivity();

    /**
     * 进入主界面
     */
    protected abstract void toMainActivity();

    /**
     * 登录页登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginEvent.LoginSuccessEvent event) {
        // The event can arrive while this screen is finishing or destroyed; returning then keeps
        // the main screen from being started out of an activity that is going away.
        if (isDestroy || isFinishing()) {
            return;
        }
        toMainActivity();
    }

    /**
     * 由启动意图整理启动参数：
     * "music" 打开音乐播放；"userId"/"chatType"/"Key_Object" 为通知栏消息；
     * 意图中的链接含 {@link AppLaunchActionType} 标识时为链接动作，参数 objectid 为动作值。
     */
    protected AppLaunchParams getAppLaunchParams(Intent intent) {
        AppLaunchParams params = new AppLaunchParams();
        // -1 stands for no chat type. It stays -1 when there is no userId, and getIntExtra also
        // falls back to -1 when chatType is absent.
        params.setChatType(-1);
        if (intent == null) {
            return params;
        }
        params.setOpenMusicPlayer(intent.getBooleanExtra("music", false));
        String userId = intent.getStringExtra("userId");
        if (!TextUtils.isEmpty(userId)) {
            params.setToChatUsername(userId);
            params.setChatType(intent.getIntExtra("chatType", -1));
        }
        // Push info is read independently of userId, so an intent may carry either one or both.
        IMPushInfo pushInfo = intent.getParcelableExtra("Key_Object");
        if (pushInfo != null) {
            params.setImPushInfo(pushInfo);
        }
        Uri uri = intent.getData();
        if (uri != null) {
            String url = uri.toString();
            // The first enum constant whose type string appears anywhere in the full URL wins.
            // Declaration order therefore decides between several matches, and contains also
            // matches text inside longer words.
            for (AppLaunchActionType type : AppLaunchActionType.values()) {
                if (url.contains(type.getType())) {
                    params.setActionType(type.getType());
                    // Uri.getQueryParameter throws on opaque URIs such as mailto:x, so those give
                    // a null action value instead; a missing objectid also gives null.
                    params.setActionValue(uri.isHierarchical() ? uri.getQueryParameter("objectid") : null);
                    break;
                }
            }
        }
        return params;
    }
}
