/*
 * Binds the user's WeChat account through ShareSDK's WeChat login. The login's openid, unionid and
 * token travel in a Handler message to weixinBind, which posts the bind request. initWeiXinUser
 * first asks the server whether a rebind is needed. If so, it shows a confirm dialog whose OK
 * button starts bindWeiXin; on bind success it dismisses the dialog and checks for an app update.
 * Otherwise, or when the check fails, the update check runs directly. The listener, the dialog and
 * the initWeiXinUser flag live per instance, so related calls must share one helper.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.wechat.friends.Wechat;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.wxlogin.WXLoginRequest;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

/**
 * 微信绑定助手类
 */
public class WeiXinBindHelper {

    private Context mContext;
    SubscriberOnNextListener<CommonJson> mOnNextListener;

    private WeiXinBindHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Each call builds a new helper, so state set through initWeiXinUser is seen only by
     * bindWeiXin calls on that same object.
     */
    public static WeiXinBindHelper getInstance(Context context) {
        return new WeiXinBindHelper(context);
    }

    public void bindWeiXin(SubscriberOnNextListener<CommonJson> onNextListener) {
        // A missing context throws NullPointerException with a message from the resource string.
        if (null == mContext) {
            throw new NullPointerException(BaseApplication.getInstance().getString(R.string.str_param_error));
        }
        // Stored for weixinBind's subscriber; a second call before the bind finishes replaces it.
        this.mOnNextListener = onNextListener;
        ShareHelper.tpLogin(Wechat.NAME, new ShareHelper.TPLoginResultListener() {
            @Override
            public void onLoginSuccess(ShareHelper.TPLoginParams tpLoginParams) {
                WXLoginRequest request = new WXLoginRequest();
                request.setOpenID(tpLoginParams.getOpenid());
                request.setUnionID(tpLoginParams.getUnionid());
                request.setAccessToken(tpLoginParams.getToken());

                // The request is posted to mHandler, so weixinBind runs on the looper thread
                // mHandler was created on, not inside the login callback.
                Message msg = new Message();
                msg.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelable("Key_1", request);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }

            @Override
            public void onLoginFail(int flag, String msg) {

                // Flag 0 shows a fixed toast.
                if (flag == 0) {//平台不存在或客户端无效
                    BaseApplication.getInstance().toast("\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1");
                } else {
                    // After initWeiXinUser, every cancel or error rewrites the dialog's text.
                    // Otherwise only errors (flag 2) show their message, and a cancel is silent.
                    if (initWeiXinUser) {
                        bindFailDialog();
                    } else {
                        //onerror
                        if (flag == 2) {
                            BaseApplication.getInstance().toast(msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs this helper, so
     * getInstance must run on a looper thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    if (null != msg.getData()) {
                        // The request is read back from the message's bundle under the key it was
                        // stored with; messages with other what values are ignored.
                        WXLoginRequest request = (WXLoginRequest) BundleHelper.getBundleParcelable(msg.getData(), "Key_1", getClass());
                        weixinBind(request);
                    }
                    break;
            }
        }
    };

    private void weixinBind(WXLoginRequest request) {
        // mOnNextListener receives the bind response. The second callback dismisses the confirm
        // dialog if it is showing and toasts the value it receives.
        ServiceFactory.getInstance().getRxUserHttp().weiXinBind(request, new ProgressSubscriber<CommonJson>(mOnNextListener,
                s -> {
                    if (null != mWXConfirmDialog && mWXConfirmDialog.isShowing()) {
                        mWXConfirmDialog.dismiss();
                    }

                    BaseApplication.getInstance().toast(s);
                }, mContext));
    }


    private ConfirmDialog mWXConfirmDialog;
    private boolean initWeiXinUser;

    /**
     * 绑定失败提示框
     */
    private void bindFailDialog() {
        // Without a dialog, that is when initWeiXinUser found no rebind needed, failures change
        // nothing. Otherwise only the dialog's title and message change, and it stays open.
        if (null == mWXConfirmDialog)
            return;

        mWXConfirmDialog.setTitle("绑定失败");
        mWXConfirmDialog.setMsg("无法使用微信登录，请尝试重新绑定。");
    }

    public void initWeiXinUser(OnWXBindListener onWXBindListener) {
        // Set before the request, so from now on bind failures on this instance go to
        // bindFailDialog.
        initWeiXinUser = true;
        //检测是否绑定过微信
        ServiceFactory.getInstance().getRxUserHttp().getWeiXinUser(new ProgressSubscriber<>(weiXinUser -> {
            //需要重新绑定
            if (null != weiXinUser && weiXinUser.isNeedReBind()) {
                onWXBindListener.needBindFirst();

                //弹出提示框
                mWXConfirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        bindWeiXin(s -> {
                            //绑定成功关闭提示框
                            if (null != mWXConfirmDialog)
                                mWXConfirmDialog.dismiss();
                            onWXBindListener.bindSuccess();
                            // mContext is cast to Activity here and in the other update checks, so
                            // initWeiXinUser needs an Activity context.
                            AppHelper.checkAppUpdate((Activity) mContext, false);
                        });
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                // Text and buttons are set after show(). The cancel text is null, back cancel is
                // off and OK does not dismiss, so the dismiss calls in the bind callbacks are what
                // close the dialog.
                mWXConfirmDialog.show();
                mWXConfirmDialog.setTitle("服务升级公告");
                mWXConfirmDialog.setMsg(BaseApplication.getInstance().getString(R.string.str_wechat_bind_tip));
                mWXConfirmDialog.setCancelText(null);
                mWXConfirmDialog.setOKText("立即绑定");
                mWXConfirmDialog.setButtonTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
                mWXConfirmDialog.setBackCancel(false);
                mWXConfirmDialog.setOkDismiss(false);
            } else {
                AppHelper.checkAppUpdate((Activity) mContext, false);
            }
        }, throwable -> AppHelper.checkAppUpdate((Activity) mContext, false), null));
    }

    public interface OnWXBindListener {
        void needBindFirst();

        void bindSuccess();
    }
}
