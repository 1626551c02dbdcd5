/*
 * Lazily created singleton that remembers the last share-create response and the last study-record
 * page. Repeat requests for the same share object or user therefore reopen the cached result
 * without a network call. It also caches the WeChat customer-service config after its first fetch.
 * The static helpers show the share dialog, fill and show a OnekeyShare from an AppShare, and run
 * a ShareSDK third-party login. That login copies the platform's user fields into TPLoginParams
 * and reports success or a numeric failure flag to a TPLoginResultListener.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ag.common.helper.ActivityHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.mob.MobSDK;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinic_mall.MallConfigRes;
import com.brabelor.library.model.clinic_mall.WeiXinKFConfig;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.widgets.dialog.ShareAppDialog;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 分享助手类
 */
public class ShareHelper {
    /**
     * volatile is what makes the double-checked locking in getInstance valid: other threads never
     * see a reference to a partly built instance.
     */
    private volatile static ShareHelper instance;

    /**
     * mAppShare and mShareRequestParams are set together in share's success callback, and a cache
     * hit needs both to be non-null.
     */
    private AppShare mAppShare;
    private ShareRequestParams mShareRequestParams;

    /**
     * The study cache is keyed by user number and counts as filled only once mStudyUrl is
     * non-empty, so the initial zero never matches on its own.
     */
    private long mUserNumber;
    private String mStudyUrl;
    private WebViewParams mStudyParams;

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        if (null == instance) {
            synchronized (ShareHelper.class) {
                if (null == instance) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Stays null until a mall-config fetch delivers a result and is then reused without fetching
     * again.
     */
    WeiXinKFConfig weiXinKFConfig;

    //跳转微信客服
    public void goToWXOpenCustomerService(Context context) {
        // Until a fetch delivers the config, each call fetches again and opens customer service
        // from the callback.
        if (null == weiXinKFConfig) {
            ServiceFactory.getInstance().getClinicsMallHttp().getMallConfig(new ProgressSubscriber<MallConfigRes>(res -> {
                weiXinKFConfig = res.getConfig().getWeiXinKFConfig();
                AppHelper.goToWXOpenCustomerService(context, weiXinKFConfig.getCorpID(), weiXinKFConfig.getUrl());
            }, context));
        } else {
            AppHelper.goToWXOpenCustomerService(context, weiXinKFConfig.getCorpID(), weiXinKFConfig.getUrl());
        }
    }

    /**
     * 分享
     */
    public void share(Context mContext, ShareRequestParams shareRequestParams) {
        if (null == shareRequestParams)
            return;

        // A hit needs the same share object, compared ignoring case, and an equal object ID. The
        // cached share object is dereferenced, so it must be non-null.
        if (null != mAppShare && null != mShareRequestParams && mShareRequestParams.getShareObject().equalsIgnoreCase(shareRequestParams.getShareObject())
                && mShareRequestParams.getShareObjectID() == shareRequestParams.getShareObjectID()) {
            // The dialog is shown on ActivityHelper's last activity. mContext serves only the
            // progress subscriber in the fetch branch.
            shareDialog(ActivityHelper.getInstance().getLastActivity(), mAppShare);
        } else {
            // Each fetch overwrites the cache, so only the most recently shared object is
            // remembered.
            ServiceFactory.getInstance().getRxCommonHttp().shareCreate(shareRequestParams, new ProgressSubscriber<>(mAppShare1 -> {
                mAppShare = mAppShare1;
                mShareRequestParams = shareRequestParams;
                shareDialog(ActivityHelper.getInstance().getLastActivity(), mAppShare);
            }, mContext));
        }
    }

    /**
     * 获取学习记录
     *
     * @param activity
     * @param userNumber
     */
    public void getStudyRecord(Activity activity, long userNumber) {
        // A hit needs the same user number and a stored URL. Otherwise the record is fetched and
        // the cache refilled.
        if (userNumber == mUserNumber && !TextUtils.isEmpty(mStudyUrl)) {
            WebViewActivity.showActivity(activity, mStudyParams);
            return;
        }

        ServiceFactory.getInstance().getRxCommonHttp().studyRecord(userNumber, new ProgressSubscriber<>(studyRecordInfo -> {
            // A response with no URL is ignored: no page opens and the cache keeps its previous
            // contents.
            if (null != studyRecordInfo && !TextUtils.isEmpty(studyRecordInfo.getUrl())) {
                mUserNumber = userNumber;
                mStudyUrl = studyRecordInfo.getUrl();
                // The cached params hold a Study share request for this user plus the response's
                // cookie, so the reopened page gets the same share target and cookie.
                mStudyParams = new WebViewParams(studyRecordInfo.getUrl(),
                        "学习记录", new ShareRequestParams(ShareRequestParams.ShareObjectType.Study, userNumber), studyRecordInfo.getCookie());
                WebViewActivity.showActivity(activity, mStudyParams);
            }
        }, activity));
    }

    public static void shareDialog(Context context, AppShare appShare) {
        ShareAppDialog appDialog = new ShareAppDialog(context);
        appDialog.setAppShare(appShare);
        appDialog.show();
    }

    /**
     * Reads the share fields from appShare. mContext is used only for the site-name string, and
     * the share UI is shown with MobSDK's context.
     */
    public static void share(Context mContext, AppShare appShare) {
        String title = appShare.getTitle();
        String content = appShare.getContent();
        String shareUrl = appShare.getUrl();
        String imagePath = appShare.getImage();

        // An empty title or text is replaced with a single space, so neither is passed on as
        // empty.
        if (TextUtils.isEmpty(title)) title = " ";
        if (TextUtils.isEmpty(content)) content = " ";

        OnekeyShare oks = new OnekeyShare();

        // The platform is set only when the AppShare names one; otherwise it is left unset.
        if (null != appShare.getPlatform())
            oks.setPlatform(appShare.getPlatform());

        // 站点名称
        oks.setSite(mContext.getString(R.string.yss_app));
        // title标题
        oks.setTitle(title);
        // text是分享文本
        oks.setText(content);
        // 图片地址
        oks.setImageUrl(imagePath);
        // 标题链接
        oks.setTitleUrl(shareUrl);
        // 分享链接
        oks.setUrl(shareUrl);
        // 音乐地址
        oks.setMusicUrl(appShare.getMusicDataUrl());

        oks.setSilent(false);

        // The callbacks only log the action code and error; nothing is reported back to the
        // caller.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("yss", "ShareSDK-onComplete=" + i);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                Log.d("yss", "ShareSDK-onError=" + i);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("yss", "ShareSDK-onCancel=" + i);
            }
        });
        oks.disableSSOWhenAuthorize();
        // 启动分享
        oks.show(MobSDK.getContext());
    }


    /**
     * Runs only when the named platform exists and its client is valid. Any existing authorization
     * is removed before the listener is set and showUser is called. Failures reach the listener as
     * flag 0 (no platform or invalid client), 1 (cancel) or 2 (error with its message).
     */
    public static void tpLogin(String tpName, TPLoginResultListener tpLoginListener) {
        Platform platform = ShareSDK.getPlatform(tpName);
        if (null != platform && platform.isClientValid()) {
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }

            platform.SSOSetting(true);
            //登录结果监听
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.d("yss", "weixin---onComplete");
                    String headImgUrl = null; //微信头像
                    String nickName = null; //微信昵称
                    String sex = null; //性别
                    String unionID = null; //微信unionID
                    String openId = null; //微信openID

                    //获取微信头像
                    if (hashMap.containsKey("headimgurl")) {
                        // Each field is read only when its key is present and otherwise stays
                        // null. A present key whose value is null would throw here from toString.
                        headImgUrl = hashMap.get("headimgurl").toString();
                    }
                    //获取微信昵称
                    if (hashMap.containsKey("nickname")) {
                        nickName = hashMap.get("nickname").toString();
                    }
                    //获取微信性别
                    if (hashMap.containsKey("sex")) {
                        sex = hashMap.get("sex").toString();
                    }

                    //获取微信unionID
                    if (hashMap.containsKey("unionid")) {
                        unionID = hashMap.get("unionid").toString();
                    }

                    if (hashMap.containsKey("openid")) {
                        openId = hashMap.get("openid").toString();
                    }

                    TPLoginParams tpLoginParams = new TPLoginParams();
                    tpLoginParams.setHeadimgurl(headImgUrl);
                    tpLoginParams.setNickname(nickName);
                    tpLoginParams.setSex(sex);
                    tpLoginParams.setUnionid(unionID);
                    tpLoginParams.setOpenid(openId);
                    // The token comes from the platform's local db.
                    tpLoginParams.setToken(platform.getDb().getToken());

                    tpLoginListener.onLoginSuccess(tpLoginParams);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.d("yss", "weixin---onError");
                    throwable.printStackTrace();
                    tpLoginListener.onLoginFail(2, throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.d("yss", "weixin---onCancel");
                    tpLoginListener.onLoginFail(1, "onCancel");
                }
            });
            //获取用户资料
            platform.showUser(null);
        } else {
            tpLoginListener.onLoginFail(0, "platform is not exist or client is not valid!");
        }
    }

    public interface TPLoginResultListener {

        void onLoginSuccess(TPLoginParams tpLoginParams);

        /**
         * 第三方登录失败
         *
         * @param flag * flag=2 onerror
         *             * flag=1 oncancel
         *             * flag=0 平台不存在或客户端无效
         */
        void onLoginFail(int flag, String msg);
    }

    /**
     * Serializable carrier for the values copied from the login callback. Every field is a String
     * and any of them may be null when its key was absent.
     */
    public static class TPLoginParams implements Serializable {

        private String openid;
        private String token;
        private String unionid;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        /**
         * QQ-微信-名称
         */
        private String nickname;
        /**
         * 微信-头像地址
         */
        private String headimgurl;
        /**
         * 微信-性别
         */
        private String sex;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

    }
}
