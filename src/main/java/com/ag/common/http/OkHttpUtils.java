/*
 * Runs GET requests on one shared OkHttpClient and reports results to a Callback on the main
 * thread. get returns a GetBuilder, build wraps its URL in an OkHttp Request, and
 * RequestCall.execute enqueues it. onBefore, onError and onResponse are posted to a main-thread
 * Handler, while parseNetworkResponse runs on OkHttp's background thread. The singleton is created
 * lazily with double-checked locking.
 */
package com.ag.common.http;

import android.os.Handler;
import android.os.Looper;

import com.ag.common.http.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简单的 OkHttp 封装，用于文件下载等非接口请求：
 * OkHttpUtils.get().url(url).build().execute(callback)。回调经 getDelivery() 回到主线程。
 */
public class OkHttpUtils {

    /**
     * volatile makes the double-checked locking publish a fully built instance to other threads.
     */
    private static volatile OkHttpUtils sInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery;

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient();
        // Tied to the main looper, so everything posted here runs on the UI thread.
        mDelivery = new Handler(Looper.getMainLooper());
    }

    public static OkHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 主线程的投递器
     */
    public Handler getDelivery() {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * GET 请求
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * GET 请求的构造器
     */
    public static class GetBuilder {
        private String mUrl;

        public GetBuilder url(String url) {
            mUrl = url;
            return this;
        }

        public RequestCall build() {
            // OkHttp throws here for a missing or malformed URL, before anything is enqueued.
            return new RequestCall(new Request.Builder().url(mUrl).get().build());
        }
    }

    /**
     * 一次待执行的请求
     */
    public static class RequestCall {
        private final Request mRequest;

        RequestCall(Request request) {
            mRequest = request;
        }

        /**
         * 异步执行，结果交给callback
         */
        public <T> void execute(final Callback<T> callback) {
            final OkHttpUtils utils = getInstance();
            final Handler delivery = utils.getDelivery();
            // Posted before the call is enqueued, so it runs on the main thread ahead of any
            // result posted later.
            delivery.post(() -> callback.onBefore(mRequest));
            utils.getOkHttpClient().newCall(mRequest).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    delivery.post(() -> callback.onError(call, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // A non-2xx status becomes an IOException with the code, so HTTP errors
                        // reach onError.
                        if (!response.isSuccessful()) {
                            IOException e = new IOException("request failed, response's code is : " + response.code());
                            delivery.post(() -> callback.onError(call, e));
                            return;
                        }
                        // The body is read and parsed here, off the main thread; only the parsed
                        // result is posted.
                        final T result = callback.parseNetworkResponse(response);
                        delivery.post(() -> callback.onResponse(result));
                    } catch (Exception e) {
                        // Exceptions thrown by parseNetworkResponse also reach onError.
                        delivery.post(() -> callback.onError(call, e));
                    } finally {
                        // The response is closed on every path, so parseNetworkResponse must
                        // finish reading the body before it returns.
                        response.close();
                    }
                }
            });
        }
    }
}
