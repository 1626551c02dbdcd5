/*
 * Shows a bottom-anchored agreement dialog and records, in shared preferences, that the user
 * accepted it. showProtocolDialog checks a caller-supplied key and shows the dialog only when
 * nothing is stored under it. getUserConfigInfos then picks the doctor or patient wording by
 * brand. If the protocol config entry is not cached, it first fetches system config from the
 * server. The wording embeds the protocol names parsed from a JSON list in that config, and each
 * name is a clickable link to its web page. Agree stores markers and forwards the click to the
 * caller's listener, while reject finishes all activities.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.res.AGPackage;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.ProtocolRes;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProtocolDialog extends BaseDialog {


    private ImageView mLayoutImgTitle;
    private TextView mLayoutTvTitle;
    private NestedScrollView mLayoutScrollView;
    private TextView mLayoutTvMsg;
    private LinearLayout mLayoutBottomView;
    private RoundTextView mLayoutTvReject;
    private RoundTextView mLayoutTvAgree;

    private String mLocalKey;
    /**
     * Cached protocol config entry, written by both getUserConfigInfos and getStringBuilders; the
     * second read picks up data a server fetch has just stored.
     */
    UserConfigInfo mUserConfigInfo;
    public ProtocolDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_protocol;
    }

    @Override
    protected void initPageView() {
        // Views must be bound before the click listeners below are attached to them.
        initView();
        getWindow().setGravity(Gravity.BOTTOM);
        setBackCancel(false);
        mLayoutTvAgree.setOnClickListener(mClickListener);
        mLayoutTvReject.setOnClickListener(mClickListener);
    }

    /**
     * Builds the doctor wording. It differs from the patient wording in an extra clause about
     * uploading consultation records to a regulatory platform and in the location and notification
     * explanations.
     */
    private void setDoctorData(){
        String appName = BaseApplication.getInstance().getString(R.string.yss_app);
        SpannableStringBuilder service1 = new SpannableStringBuilder();
        service1.append("感谢您选择" + appName + "App!").append(getLineStr());
        service1.append("为了您更加放心的使用，请务必审慎阅读理解条款内容，再点击同意，以便您能够更好的行使个人权利及保护个人信息。").append(getLineStr());
        service1.append("如果您点击同意即表示您已阅读并同意");
        service1.append(getStringBuilders());
        service1.append("，并同意将您的诊疗行为上传至医疗监管平台。").append(getLineStr()).append(getLineStr());
        service1.append("下列权限仅在您使用对应业务功能时弹窗明示您启用，均不会默认或强制开启进行信息收集").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您位置信息权限").append(getLineStr());
        service1.append("我们访问您的位置信息，根据您的位置信息为您推荐医院、药房等信息，优化您的搜索等信息展示").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您麦克风权限").append(getLineStr());
        service1.append("我们访问您的麦克风权限，为您提供视频问诊、发送语音等服务").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您相册权限").append(getLineStr());
        service1.append("我们访问您的相册权限，为您提供问诊、扫描等功能，帮助您实现图片和文件的保存和读取，帮助您实现手机中的照片、图片的取用和上传").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您相机权限").append(getLineStr());
        service1.append("我们访问您的相机权限，为您进行扫码、拍摄、用于视频问诊等功能，帮助您拍摄并上传照片").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您通知权限").append(getLineStr());
        service1.append("我们访问您的通知权限，为您提供问诊、支付结果、患者问诊等各类消息").append(getLineStr());
        mLayoutTvMsg.setText(service1);
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpans from
        // getStringBuilders; without it the protocol names would not react.
        mLayoutTvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Patient wording: same structure as setDoctorData but ends the consent sentence with a plain
     * full stop.
     */
    private void setPatientData(){
        String appName = BaseApplication.getInstance().getString(R.string.yss_app);
        SpannableStringBuilder service1 = new SpannableStringBuilder();
        service1.append("感谢您选择" + appName + "App!").append(getLineStr());
        service1.append("为了您更加放心的使用，请务必审慎阅读理解条款内容，再点击同意，以便您能够更好的行使个人权利及保护个人信息。").append(getLineStr());
        service1.append("如果您点击同意即表示您已阅读并同意");
        service1.append(getStringBuilders());
        service1.append("。").append(getLineStr()).append(getLineStr());
        service1.append("下列权限仅在您使用对应业务功能时弹窗明示您启用，均不会默认或强制开启进行信息收集").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您位置信息权限").append(getLineStr());
        service1.append("我们访问您的位置信息，根据您的位置信息为您推荐药房等信息，优化您的搜索等信息展示").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您麦克风权限").append(getLineStr());
        service1.append("我们访问您的麦克风权限，为您提供视频问诊、发送语音等服务").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您相册权限").append(getLineStr());
        service1.append("我们访问您的相册权限，为您提供问诊、扫描等功能，帮助您实现图片和文件的保存和读取，帮助您实现手机中的照片、图片的取用和上传").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您相机权限").append(getLineStr());
        service1.append("我们访问您的相机权限，为您进行扫码、拍摄、用于视频问诊等功能，帮助您拍摄并上传照片").append(getLineStr()).append(getLineStr());
        service1.append("允许访问您通知权限").append(getLineStr());
        service1.append("我们访问您的通知权限，为您提供医生回复、支付结果等各类消息").append(getLineStr());
        mLayoutTvMsg.setText(service1);
        mLayoutTvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * @Desc 协议名称列表，每项可点击打开对应网页
     */
    private SpannableStringBuilder getStringBuilders(){
        SpannableStringBuilder r = new SpannableStringBuilder();
        // Re-reads the config rather than trusting the field, since a fetch may have cached it
        // after the field was last set. A missing entry, empty value or empty list yields an empty
        // builder, and the consent sentence then has no links.
        mUserConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.UserProtocolPermission, ModularKeyType.InternetRecordConfig_Protocol);
        if (mUserConfigInfo != null && !TextUtils.isEmpty(mUserConfigInfo.getValue())) {
            List<ProtocolRes> protocolRes = new Gson().fromJson(mUserConfigInfo.getValue(), new TypeToken<List<ProtocolRes>>() {
            }.getType());
            if (protocolRes != null && protocolRes.size() != 0) {
                int linkColor = BaseApplication.getInstance().getResources().getColor(R.color.color_main_theme);
                for (int i = 0; i < protocolRes.size(); i++) {
                    ProtocolRes protocolResInfos = protocolRes.get(i);
                    String agreementNames = protocolResInfos.getName();
                    // Every name except the last gets a "、" separator, so names A, B, C become
                    // "A、B、C".
                    if (i != protocolRes.size() - 1) {
                        agreementNames += "、";
                    }
                    // The span covers the name together with its trailing separator, so the
                    // separator is clickable too.
                    SpannableString tempTermAgreement= new SpannableString(agreementNames);
                    tempTermAgreement.setSpan(new SpannableClickable(linkColor) {
                        @Override
                        public void onClick(View widget) {
                            // Each span captures its own ProtocolRes, so every link opens its own
                            // URL and title.
                            showWebViewActivity(protocolResInfos);
                        }
                    }, 0, agreementNames.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    r.append(tempTermAgreement);
                }
            }
        }
        return r;
    }

    private void showWebViewActivity(ProtocolRes protocolRes){
        // mContext is cast to Activity, so the dialog must be built with an Activity context.
        WebViewActivity.showActivity((Activity) mContext, new WebViewParams(protocolRes.getUrl(), protocolRes.getName()));
    }

    /**
     * Returns true only when nothing non-empty is stored under the key; any stored value counts as
     * already agreed.
     */
    public static boolean isCanShowDialog(String localKey){
        String str = AGSharedPreferences.getValueBySharePreference(localKey,BaseApplication.getInstance());
        if (!TextUtils.isEmpty(str)){
            return false;
        }
        return true;
    }

    private View.OnClickListener onClickListener;

    public ProtocolDialog setOnAgreeClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Entry point: mLocalKey is set here and is the key the agree button later writes to.
     */
    public void showProtocolDialog(String localKey){
        Activity activity = ActivityHelper.getInstance().getLastActivity();
        // With no tracked foreground activity, nothing is shown and mLocalKey stays unchanged.
        if (activity == null){
            return;
        }
        mLocalKey = localKey;
        String str = AGSharedPreferences.getValueBySharePreference(localKey,activity);
        // An already visible instance is dismissed before the stored-value check, so if the key is
        // already set the dialog ends up hidden.
        if (isShowing()){
            dismiss();
        }
        if (!TextUtils.isEmpty(str)){
            return;
        }
        show();
        // Only the brand string "doctor" selects the doctor wording; every other brand gets the
        // patient wording.
        getUserConfigInfos(HttpHelper.getBrand().equals("doctor"));
    }

    private void getUserConfigInfos(boolean isDoctor) {
        mUserConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.UserProtocolPermission, ModularKeyType.InternetRecordConfig_Protocol);
        if (mUserConfigInfo == null || TextUtils.isEmpty(mUserConfigInfo.getValue())) {
            // The text is built after the response even when the code is not positive or data is
            // null; in that case getStringBuilders finds no config and the links are left out.
            ServiceFactory.getInstance().getRxUserHttp().getSystemConfig()
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<>(res -> {
                            if(res.getCode() > 0 && res.getData() != null){
                                DataHelper.getInstance().setUserConfigInfos(res.getData());
                            }
                            if(isDoctor)
                            setDoctorData();
                            else setPatientData();
                    }, mContext));
        } else {
            if (isDoctor)
                setDoctorData();
            else setPatientData();
        }
    }

    NoDoubleClickListener mClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.layout_tv_agree) {
                    // Dismisses first, then marks this key as read with "1".
                    dismiss();                                        //标识已阅读过，
                    AGSharedPreferences.setSharePReferencesValue(mLocalKey,"1",mContext);
                    //隐私协议弹窗升级
                    AGSharedPreferences.setSharePReferencesValue("protocol_main_" + AGPackage.getPackageVersion(mContext),"1",mContext);
                    // The caller's listener receives the agree button view only after both markers
                    // are written.
                    if (onClickListener != null)
                        onClickListener.onClick(view);
            } else if (id == R.id.layout_tv_reject) {
                    // Rejecting closes every activity tracked by ActivityHelper instead of just
                    // this dialog.
                    ActivityHelper.getInstance().finishAllActivity();
            }
        }
    };

    private void initView(){
        mLayoutImgTitle = findViewById(R.id.layout_img_title);
        mLayoutTvTitle = findViewById(R.id.layout_tv_title);
        mLayoutScrollView = findViewById(R.id.layout_scrollView);
        mLayoutTvMsg = findViewById(R.id.layout_tv_msg);
        mLayoutBottomView = findViewById(R.id.layout_bottom_view);
        mLayoutTvReject = findViewById(R.id.layout_tv_reject);
        mLayoutTvAgree = findViewById(R.id.layout_tv_agree);
    }


    /**
     * @Desc 换行符
     */
    private String getLineStr() {
        // CRLF line break used between every paragraph of the wording.
        return "\r\n";
    }

}
