package com.ag.http.subscribers;

/**
 * 请求成功的回调，收到结果。
 *
 * @param <T> 结果类型
 */
public interface SubscriberOnNextListener<T> {

    void onNext(T t);
}
