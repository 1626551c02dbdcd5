/*
 * Receives the error text ProgressSubscriber chose, in place of a toast.
 */
package com.ag.http.subscribers;

/**
 * 请求失败的回调，收到给用户看的错误文字。
 */
public interface SubscriberOnErrorListener {

    void onError(String msg);
}
