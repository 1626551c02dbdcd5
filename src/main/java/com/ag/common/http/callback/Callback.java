package com.ag.common.http.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttpUtils 请求的回调。onBefore、onError、onResponse 在主线程调用；parseNetworkResponse 在
 * 网络线程调用，把响应转成结果。
 *
 * @param <T> 结果类型
 */
public abstract class Callback<T> {

    /**
     * 请求发出前(主线程)
     */
    public void onBefore(Request request) {
    }

    /**
     * 把响应转换为结果(网络线程)
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /**
     * 请求失败、响应码不是2xx或转换出错(主线程)
     */
    public abstract void onError(Call call, Exception e);

    /**
     * 请求成功(主线程)
     */
    public abstract void onResponse(T response);
}
