/*
 * Connects an RxJava request to the UI. onStart shows the optional progress dialog, onNext passes
 * each result to the success listener, and both onCompleted and onError dismiss the dialog. On
 * error the Throwable is logged and turned into user-facing text by getErrorMessage. That text
 * goes to the error listener if one was given, otherwise to a toast if a Context was given,
 * otherwise nowhere. All collaborators are fixed at construction, and any of them may be null.
 */
package com.ag.http.subscribers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ag.common.other.Toast;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.http.exception.ApiException;

import java.io.IOException;

import rx.Subscriber;

/**
 * 请求订阅者：开始时显示给定的进度框(可为null)，结束或出错时关闭；结果交给 onNext 回调。
 * 出错时把错误文字交给错误回调；没有错误回调而有 Context 时直接提示该文字。
 * 错误文字：ApiException 为其消息(接口返回的 Message)，网络异常(IOException)为网络错误提示，其他为通用提示
 * (异常本身写入日志)。
 *
 * @param <T> 结果类型，不限于接口返回的数据
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "ProgressSubscriber";

    /**
     * 网络异常时的提示
     */
    public static final String NETWORK_ERROR_MESSAGE = "网络连接失败，请检查网络后重试";

    /**
     * 其他异常的提示
     */
    public static final String DEFAULT_ERROR_MESSAGE = "请求失败，请稍后重试";

    /**
     * 也可用 ProgressSubscriber.SubscriberOnNextListener 书写的成功回调
     */
    public interface SubscriberOnNextListener<T> extends com.ag.http.subscribers.SubscriberOnNextListener<T> {
    }

    private final com.ag.http.subscribers.SubscriberOnNextListener<T> mOnNextListener;
    private final SubscriberOnErrorListener mOnErrorListener;
    private final Context mContext;
    private final AGProgressDialog mProgressDialog;

    public ProgressSubscriber(com.ag.http.subscribers.SubscriberOnNextListener<T> onNextListener) {
        // With no error listener and no Context, an error is only written to the log.
        this(onNextListener, null, null, null);
    }

    public ProgressSubscriber(com.ag.http.subscribers.SubscriberOnNextListener<T> onNextListener, Context context) {
        // Passing a Context without an error listener makes errors appear as a toast.
        this(onNextListener, null, context, null);
    }

    public ProgressSubscriber(com.ag.http.subscribers.SubscriberOnNextListener<T> onNextListener, Context context, AGProgressDialog progressDialog) {
        this(onNextListener, null, context, progressDialog);
    }

    public ProgressSubscriber(com.ag.http.subscribers.SubscriberOnNextListener<T> onNextListener, SubscriberOnErrorListener onErrorListener, Context context) {
        this(onNextListener, onErrorListener, context, null);
    }

    public ProgressSubscriber(com.ag.http.subscribers.SubscriberOnNextListener<T> onNextListener, SubscriberOnErrorListener onErrorListener, Context context, AGProgressDialog progressDialog) {
        mOnNextListener = onNextListener;
        mOnErrorListener = onErrorListener;
        mContext = context;
        mProgressDialog = progressDialog;
    }

    @Override
    public void onStart() {
        // The isShowing check keeps a dialog that is already open, for example one shared by
        // several requests, from being shown again.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        if (mOnNextListener != null) {
            mOnNextListener.onNext(t);
        }
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Dismissing first closes the dialog on every error path, including when there is neither
        // a listener nor a Context.
        dismissProgressDialog();
        Log.e(TAG, "request error", e);
        String message = getErrorMessage(e);
        // The error listener wins: when it is present, no toast is shown even if a Context was
        // also given.
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(message);
        } else if (mContext != null) {
            Toast.ToastMessage(mContext, message);
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private static String getErrorMessage(Throwable e) {
        // ApiException is tested before IOException. An ApiException with a null or empty message
        // falls back to DEFAULT_ERROR_MESSAGE rather than showing blank text.
        if (e instanceof ApiException) {
            return TextUtils.isEmpty(e.getMessage()) ? DEFAULT_ERROR_MESSAGE : e.getMessage();
        }
        if (e instanceof IOException) {
            return NETWORK_ERROR_MESSAGE;
        }
        // Any other failure gets the generic text; its details only reach the log written in
        // onError.
        return DEFAULT_ERROR_MESSAGE;
    }
}
