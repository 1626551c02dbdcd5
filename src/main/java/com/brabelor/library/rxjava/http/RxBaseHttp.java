/*
 * Shares the plumbing used by the Rx*Http classes. A subclass creates its Retrofit service in
 * setService, builds request JSON with toJson or the file helpers, maps the reply through an inner
 * result function, and passes the chain to toSubscribe. toSubscribe runs the work on the io
 * scheduler and delivers results on the Android main thread. A missing reply or a non-positive
 * Code becomes an ApiException that surfaces in onError.
 */
package com.brabelor.library.rxjava.http;

import android.util.Base64;

import com.ag.common.http.model.CommonJson;
import com.ag.http.exception.ApiException;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Rxjava请求基类：持有 Retrofit 接口对象，统一线程调度，并把服务端返回的 CommonJson 拆包。
 *
 * @param <S> Retrofit 接口（Rx*Service）
 */
public abstract class RxBaseHttp<S> {

    /**
     * A single Gson instance is shared by all subclasses and threads; Gson instances are
     * thread-safe.
     */
    private static final Gson mGson = new Gson();

    protected S mService;

    public RxBaseHttp() {
        // setService runs before the subclass's own field initializers, so an implementation must
        // only assign mService and not read subclass fields.
        setService();
    }

    /**
     * 创建接口对象，给 mService 赋值
     */
    protected abstract void setService();

    /**
     * 请求在 io 线程执行，结果回到主线程交给订阅者
     *
     * @param o 请求
     * @param s 订阅者
     */
    protected <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        // Subscribing on io keeps the network call, and anything deferred until subscription, off
        // the main thread. observeOn places onNext, onError and onCompleted on the main thread,
        // where views can be touched.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * 参数转成 JSON 值（字符串带引号并转义，null 为 null），用于拼接请求的 data
     */
    protected static String toJson(Object value) {
        // Examples: 42 gives 42, the string abc gives "abc" with quotes, and null gives null.
        return mGson.toJson(value);
    }

    /**
     * 本地文件转成上传用的 JSON：{"FileName":文件名,"Content":文件内容的 Base64}
     */
    protected static String getFileJson(File file) {
        if (file == null || !file.isFile()) {
            throw new ApiException("文件不存在");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the stream even when a read fails. Any IOException becomes an
        // ApiException, so callers see one exception type.
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new ApiException("文件读取失败");
        }
        // The whole file is held in memory before encoding. NO_WRAP keeps the Base64 on one line,
        // and every 3 bytes become 4 characters, so a 3 MB image yields about 4 MB of text.
        String content = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        return String.format("{\"FileName\":%s,\"Content\":%s}", toJson(file.getName()), toJson(content));
    }

    /**
     * 本地路径（可带 file:// 前缀）的文件转成上传用的 JSON
     */
    protected static String getFileJson(String path) {
        if (path != null && path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        return getFileJson(path == null ? null : new File(path));
    }

    /**
     * 多个本地文件转成上传用的 JSON 数组
     */
    protected static String getFilesJson(List<String> paths) {
        StringBuilder files = new StringBuilder("[");
        if (paths != null) {
            for (String path : paths) {
                // The builder starts as "[" (length 1), so a comma is added only before the second
                // and later entries. Two paths give [{...},{...}], and a null or empty list gives
                // [].
                if (files.length() > 1) {
                    files.append(',');
                }
                files.append(getFileJson(path));
            }
        }
        return files.append(']').toString();
    }

    /**
     * 统一处理返回结果：Code > 0 时取出 Data，否则以 Message 抛出 ApiException 交给 onError
     *
     * @param <T> Data 的类型
     */
    public class HttpResultFunc<T> implements Func1<CommonJson<T>, T> {

        @Override
        public T call(CommonJson<T> json) {
            if (json == null) {
                throw new ApiException("服务器无响应");
            }
            if (json.getCode() <= 0) {
                throw new ApiException(json.getMessage());
            }
            return json.getData();
        }
    }

    /**
     * 只关心成功与否的请求：Code > 0 时把整个 CommonJson 交给订阅者，否则抛出 ApiException
     */
    public class HttpResultFunc2 implements Func1<CommonJson, CommonJson> {

        /**
         * @param subscriber 同一个请求的订阅者，失败时由它的 onError 收到 ApiException
         */
        public HttpResultFunc2(Subscriber subscriber) {
        }

        @Override
        public CommonJson call(CommonJson json) {
            if (json == null) {
                throw new ApiException("服务器无响应");
            }
            if (json.getCode() <= 0) {
                throw new ApiException(json.getMessage());
            }
            return json;
        }
    }

    /**
     * 与 HttpResultFunc 相同地取出 Data；可以带上订阅者构造，失败时由该订阅者的 onError 收到 ApiException
     *
     * @param <T> Data 的类型
     */
    public class HttpResultFunc4<T> extends HttpResultFunc<T> {

        public HttpResultFunc4() {
        }

        public HttpResultFunc4(Subscriber subscriber) {
        }
    }

    /**
     * 不拆包也不判断 Code：整个 CommonJson 交给订阅者，由调用方自己判断 Code 和 Message
     *
     * @param <T> Data 的类型
     */
    public class HttpResultFunc5<T> implements Func1<CommonJson<T>, CommonJson<T>> {

        @Override
        public CommonJson<T> call(CommonJson<T> json) {
            if (json == null) {
                throw new ApiException("服务器无响应");
            }
            return json;
        }
    }
}
