/*
 * Runs a phone-number login screen that accepts an SMS code, with WeChat sign-in as the other
 * route. On open it signs the user out and wipes stored user data. It also stops the playback
 * service and fetches system settings and user config into DataHelper. The SMS-code, WeChat and
 * bind-mobile paths all end in imLoginServer. That method picks doctorLogin or patientLogin by
 * HttpHelper.getBrand(), and loginSuccess then closes the screen and broadcasts LoginSuccessEvent.
 * WeChat results pass through mHandler message 1 before weixinLogin runs. Accounts that need a
 * phone number go to NewBindMobileActivity with request code 3, and its result 118 re-enters
 * imLoginServer.
 */
package com.brabelor.library.ui.usercenter.reg_login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import cn.sharesdk.wechat.friends.Wechat;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.pattern.PatternUtil;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityNewLoginBinding;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.model.usercenter.reg_login.CodeLoginReq;
import com.brabelor.library.model.usercenter.wxlogin.WXLoginRequest;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.AdvertDialog;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewLoginActivity extends BaseBindingActivity<ActivityNewLoginBinding> {

    /**
     * Created in initPageView with a start value of 60, and the get-code text view is passed as
     * both arguments; startTimer is called only after a send-code request succeeds.
     */
    private CountdownHelper mCountdownHelper;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        registerEventBus();

        // The token is checked before clearInfo runs, so the chat logout only happens when a
        // previous session left a token behind; after these calls the screen always starts with no
        // stored user info or friend data.
        if(!TextUtils.isEmpty(DataHelper.getInstance().getToken())){
            EMChatUtil.EMLogout();
        }
        DataHelper.getInstance().clearInfo();
        NewFriendHelper.getInstance().clearData();

        mCountdownHelper = new CountdownHelper(60,getBinding().layoutTvValidGet,getBinding().layoutTvValidGet);
        mCountdownHelper.setLoadText("获取验证码");
        // The %d slot is filled in by the countdown: the gray label text is followed by the number
        // in the app's main color.
        mCountdownHelper.setSuffixFormat("<font color='#999999'>重新发送</font> <font color='"+BaseApplication.getInstance().mMainColor+"'>(%d)</font>");
        mCountdownHelper.setShowLoadView(true);

        initCheckBoxView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutImgClear.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvSend.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvPwdLogin.setOnClickListener(mDoubleClickListener);
        getBinding().layoutImgWechat.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvValidGet.setOnClickListener(mDoubleClickListener);
        getBinding().layoutEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the input field does
                // not shift as text is typed or cleared.
                getBinding().layoutImgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        KeyboardVisibilityEvent.setEventListener(mContext, new KeyboardVisibilityEventListener(){
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // While the soft keyboard is open, the agreement row and the WeChat block are
                // hidden to free space; they come back when it closes.
                getBinding().layoutChk.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                findViewById(R.id.layout_wechat_view).setVisibility(isOpen ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Builds the agreement sentence with two clickable spans. Each span reads its URL from the
     * cached SystemSettingInfo, so a tap does nothing until initParams has stored settings or if
     * the URL is null. Without LinkMovementMethod the spans would not receive clicks.
     */
    private void initCheckBoxView() {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("我同意并愿意遵守");
        String tmpString = getString(R.string.str_protocol_title);
        span.append(ViewAdapterHelper.setSpanClick2(mContext, tmpString, v -> {
            SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
            if(systemSettingInfo == null || systemSettingInfo.getUrlInfo() == null){return;}
            String url = systemSettingInfo.getUrlInfo().getRegisterAgreementUrl();
            if (url == null) {
                return;
            }
            WebViewActivity.showActivity(mContext, new WebViewParams(url, tmpString));
        }));
        span.append("和");
        span.append(ViewAdapterHelper.setSpanClick2(mContext, "《隐私政策》", v -> {
            SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
            if(systemSettingInfo == null || systemSettingInfo.getUrlInfo() == null){return;}
            String url = systemSettingInfo.getUrlInfo().getPrivacyProtocolUrl();
            if (url == null) {
                return;
            }
            WebViewActivity.showActivity(mContext, new WebViewParams(url, "《隐私政策》"));
        }));
        getBinding().layoutTvChkValue.setText(span);
        getBinding().layoutTvChkValue.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on the sentence outside a span flips the checkbox, so the whole text acts as its
        // label.
        getBinding().layoutTvChkValue.setOnClickListener(v->{
            getBinding().layoutCheckbox.setChecked(!getBinding().layoutCheckbox.isChecked());
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initLogin();
    }

    /**
     * 初始化
     */
    private void initLogin() {
        // If a playback service exists, it is paused, removed from the foreground along with its
        // notification, and its playlist is cleared, so no audio carries over into a logged-out
        // state.
        PlaybackService playbackService = BaseApplication.getInstance().getPlaybackService();
        if (playbackService != null) {
            playbackService.pause();
            playbackService.stopForeground(true);
            playbackService.setPlayList(null);
        }

        initParams();
    }

    /**
     * 参数设置
     */
    private void initParams() {
        //系统设置信息
        ServiceFactory.getInstance().getRxCommonHttp().getSystemSetting()
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProgressSubscriber<>(json -> {
                // The two requests run independently with no ordering between them; a response is
                // stored only when its code is positive and its data is non-null, and otherwise
                // nothing is written.
                if (json.getCode() > 0 && json.getData() != null) {
                    DataHelper.getInstance().setSystemSettingInfo(json.getData());
                }
            }));

        //用户配置
        ServiceFactory.getInstance().getRxUserHttp().getSystemConfig()
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProgressSubscriber<>(json->{
                if (json.getCode() > 0 && json.getData() != null) {
                    DataHelper.getInstance().setUserConfigInfos(json.getData());
                }
            }));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Dispatches on view id. Sending the login and starting WeChat login both require the
        // agreement checkbox; switching to password login and requesting a code do not.
        int ids = v.getId();
        if (ids == R.id.layout_img_clear) {
            getBinding().layoutEtMobile.setText("");

        } else if (ids == R.id.layout_tv_send) {
            if(checkAgreement()==false){return;}
            validLogin();

        } else if (ids == R.id.layout_tv_pwd_login) {
            launchActivity(NewAccountLoginActivity.class);
        } else if (ids == R.id.layout_img_wechat) {
            if(checkAgreement()==false){return;}
            wxLogin();

        } else if (ids == R.id.layout_tv_valid_get) {
            getValidCode();

        }
    }

    //region 协议
    /**
     * 检查协议
     */
    private boolean checkAgreement(){
        // Returns the checkbox state. When it is unchecked, the keyboard is hidden first, which
        // through the visibility listener brings the agreement row back into view before the
        // prompt is shown.
        if(!getBinding().layoutCheckbox.isChecked()){
            hideKeyboard();
            toast("请阅读并勾选下方协议");
        }
        return getBinding().layoutCheckbox.isChecked();
    }
    //endregion

    //region 短信验证码登录

    /**
     * 获取短信验证码
     */
    private void getValidCode() {
        // The number is trimmed first, then checked for emptiness; PatternUtil.checkMobile
        // returning an empty result is treated as a bad format and stops the request.
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.str_input_mobile_new));
            return;
        }

        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }

        //隐藏键盘
        KeyboardUtils.hideKeyboard(this);

        // The get-code view is disabled for the duration of the request to block repeat sends, and
        // both callbacks re-enable it. On success the returned token is stored before the
        // countdown starts.
        getBinding().layoutTvValidGet.setEnabled(false);
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mobile, MobileUseType.CodeLogin, new ProgressSubscriber<>(t -> {
            DataHelper.getInstance().setToken(t.getToken());
            //开始计时
            mCountdownHelper.startTimer();
            getBinding().layoutTvValidGet.setEnabled(true);
        }, msg -> {
            //恢复
            getBinding().layoutTvValidGet.setEnabled(true);
            toast(msg);
        }, this, mDialog));
    }

    private void validLogin() {
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        // Repeats the phone checks from getValidCode with inline messages, then only requires a
        // non-empty code; the code's length and format are not checked here.
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号码");
            return;
        } else if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast("请输入正确手机号码");
            return;
        }
        String valid =  getBinding().layoutEtValid.getText().toString().trim();
        if (TextUtils.isEmpty(valid)) {
            toast("请输入短信验证码");
            return;
        }

        validLogin(mobile, valid);
    }

    private void validLogin(String mobile, String chargeCode) {
        CodeLoginReq loginReq = new CodeLoginReq();
        loginReq.setMobilenumber(mobile);
        loginReq.setMobilecode(chargeCode);
        // The code-login result goes to imLoginServer with a null message, so the progress dialog
        // falls back to its default text.
        ServiceFactory.getInstance().getRxUserHttp().codeLogin(loginReq, new ProgressSubscriber<>(result -> imLoginServer(result, null), mContext));
    }
    //endregion

    public void imLoginServer(final LoginResult loginResult, String msg) {
        // The EMLogin observable is built once and handed to whichever brand-specific login runs.
        // A brand equal to "doctor" uses doctorLogin and every other brand uses patientLogin.
        // Success calls loginSuccess; failure only shows a toast and leaves the screen open.
        Observable ob = ServiceFactory.getInstance().getRxUserHttp().EMLogin(loginResult);
        if(HttpHelper.getBrand().equals("doctor")){
            //环信注册自动登录
            ServiceFactory.getInstance().getRxUserHttp().doctorLogin(ob, new ProgressSubscriber<>((o) -> {
                loginSuccess();

            }, (msg2) -> {
                toast(msg2);
            },this,
                    wxLoginDialog(msg)));
        }else {
            //环信注册自动登录
            ServiceFactory.getInstance().getRxUserHttp().patientLogin(ob,new ProgressSubscriber<>((o) -> {
                loginSuccess();

            }, (msg2) -> {
                toast(msg2);
            },this,
                    wxLoginDialog(msg)));
        }
    }

    //region 微信登录

    void wxLogin(){
        //登录
        ShareHelper.tpLogin(Wechat.NAME, new ShareHelper.TPLoginResultListener() {
            @Override
            public void onLoginSuccess(ShareHelper.TPLoginParams tpLoginParams) {
                // Copies openid, unionid and token into a WXLoginRequest. The request is posted
                // through mHandler as message 1 under "Key_1", and performHandleMessage reads it
                // back under the same key.
                KeyboardUtils.hideKeyboard(mContext);

                WXLoginRequest wxLoginRequest = new WXLoginRequest();
                wxLoginRequest.setOpenID(tpLoginParams.getOpenid());
                wxLoginRequest.setUnionID(tpLoginParams.getUnionid());
                wxLoginRequest.setAccessToken(tpLoginParams.getToken());

                //交给Handler发起登录请求
                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelable("Key_1", wxLoginRequest);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }

            @Override
            public void onLoginFail(int code,String msg) {
                // Code 0 shows a not-installed prompt and code 2 shows the SDK message; any other
                // code is ignored silently.
                if(code == 0){
                    toast("尚未安装微信");
                }else if(code == 2){
                    toast(msg);
                }
            }
        });
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
        // Only message 1 is handled. A message with no data bundle is dropped, and the parcel key
        // must match the "Key_1" used in wxLogin.
        if (msg.what == 1) {
            if (msg.getData() == null) {
                return;
            }
            WXLoginRequest tpLoginParams = BundleHelper.getBundleParcelable(msg.getData(), "Key_1", getClass());
            weixinLogin(tpLoginParams);
        }
    }

    void weixinLogin(WXLoginRequest wxLoginRequest) {
        ServiceFactory.getInstance().getRxUserHttp().weiXinLogin(wxLoginRequest,
                new ProgressSubscriber<LoginResult>(t -> {
            // A null result is ignored. The token is stored before branching, so it is already
            // saved when the bind screen opens.
            if(t==null){return;}
            DataHelper.getInstance().setToken(t.getToken());
            //需要绑定手机号
            if(t.isNeedRegister()){
                // The bind screen is opened with request code 3, which is the value
                // onActivityResult checks when the binding finishes.
                NewBindMobileActivity.BindMobileParams params = new NewBindMobileActivity.BindMobileParams("绑定手机", MobileUseType.WeiXinBind);
                NewBindMobileActivity.showActivity(mContext, 3, params);

            }else {
                imLoginServer(t,"微信登录中，请稍候...");
            }

        }, msg -> {
            toast(msg);

        }, this,
                wxLoginDialog("微信登录中，请稍候...")));
    }

    /**
     * 微信登录中
     */
    protected AGProgressDialog wxLoginDialog(String msg){
        // A null or empty message falls back to the generic login text. For example, the SMS path
        // passes null and gets the default, while the WeChat path passes its own text.
        return new AGProgressDialog(mContext,TextUtils.isEmpty(msg)?"登录中，请稍候...":msg);
    }
    //endregion

    protected void loginSuccess() {
        // The screen finishes, a "1" is saved under the launch-guide key, and LoginSuccessEvent is
        // posted to every subscriber, this activity's event method included.
        finishActivity();
        AGSharedPreferences.setSharePReferencesValue(AdvertDialog.getLaunchGuideKey(), "1",mContext.getApplicationContext());
        EventBus.getDefault().post(new LoginEvent.LoginSuccessEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 (bind mobile) with result code 118 continues the login. The
        // LoginResult is read from "Key_Object", and missing data is ignored.
        if (requestCode == 3 && resultCode == 118) {
            if (data!=null) {
                LoginResult loginResult = data.getParcelableExtra("Key_Object");
                imLoginServer(loginResult, null);
            }
        }
    }

    /**
     * Lets a LoginSuccessEvent posted from any screen close this one, so it does not stay behind
     * after a login finishes elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginEvent.LoginSuccessEvent event) {
        finishActivity();
    }

    @Override
    public void onBackListener() {
        // Back does not return to a previous screen; after the base handling it exits the whole
        // app.
        super.onBackListener();
        ActivityHelper.getInstance().forceExitApp();
    }
}
