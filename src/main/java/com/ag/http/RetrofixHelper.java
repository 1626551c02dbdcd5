/*
 * Lazily builds one Retrofit instance over an OkHttpClient with 30-second connect, read and write
 * timeouts, and creates service proxies from it. The base URL is resolved once, during that first
 * construction, so later changes to the stored setting do not reach the existing instance. If no
 * URL can be found, construction throws and the singleton stays unset, so the next getInstance
 * call tries again.
 */
package com.ag.http;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.res.AGResource;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局唯一的 Retrofit：RxJava(1) 调用适配、Gson 转换。
 * 服务器地址在第一次创建时读取：先取本地设置 "http_base_url"，没有时取运行中应用的字符串资源
 * "http_base_url"(按名称查找，本模块不依赖应用的 R)。地址须以 "/" 结尾，接口路径是相对路径。
 */
public class RetrofixHelper {

    /**
     * 服务器地址的设置名与字符串资源名
     */
    public static final String KEY_HTTP_BASE_URL = "http_base_url";

    private static final int DEFAULT_TIMEOUT = 30;

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RetrofixHelper sInstance;

    private final Retrofit mRetrofit;

    private RetrofixHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static RetrofixHelper getInstance() {
        if (sInstance == null) {
            synchronized (RetrofixHelper.class) {
                if (sInstance == null) {
                    sInstance = new RetrofixHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 创建接口服务
     */
    public <T> T createHttpService(Class<T> service) {
        return mRetrofit.create(service);
    }

    private static String getBaseUrl() {
        Context context = getApplication();
        if (context == null) {
            // Without an Application, neither the stored setting nor the resources can be read.
            throw new IllegalStateException("RetrofixHelper: no running Application to read " + KEY_HTTP_BASE_URL + " from");
        }
        String url = AGSharedPreferences.getValueBySharePreference(KEY_HTTP_BASE_URL, context);
        if (TextUtils.isEmpty(url)) {
            int id = AGResource.getValueIntByName(context, KEY_HTTP_BASE_URL, "string");
            // A resource id of 0 means no string resource with that name was found.
            if (id != 0) {
                url = context.getString(id);
            }
        }
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("RetrofixHelper: " + KEY_HTTP_BASE_URL + " is neither set nor a string resource");
        }
        return url;
    }

    /**
     * 运行中的 Application(由系统的 ActivityThread 给出)
     */
    private static Application getApplication() {
        try {
            // Reflection on the framework's ActivityThread gives the Application without any
            // Context being passed in. Any failure yields null, which getBaseUrl turns into an
            // exception.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
