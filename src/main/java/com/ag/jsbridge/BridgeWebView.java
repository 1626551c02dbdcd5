package com.ag.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 支持网页调用原生方法的 WebView。
 * <p>
 * 页面加载完成后(BridgeWebViewClient.onPageFinished)注入脚本，网页用
 * {@code WebViewJavascriptBridge.callHandler(name, data, callback)} 调用 registerHandler 注册的方法；
 * 调用先放入页面的队列(JSON {"handlerName","data","callbackId"})，再以 {@code yy://__QUEUE_MESSAGE__/} 的地址通知，
 * 由 BridgeWebViewClient 拦截交给 handleMessage，经 _fetchQueue 一次取走队列中的全部调用；
 * 单个调用也可以 {@code yy://message/<URL编码的JSON>} 的地址发出。方法的结果经 _handleResponse 回到网页的 callback。
 */
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";

    /**
     * 网页发来调用的地址前缀
     */
    public static final String MESSAGE_URL_PREFIX = "yy://message/";

    /**
     * 网页队列中有待取调用时发出的地址
     */
    public static final String QUEUE_URL = "yy://__QUEUE_MESSAGE__/";

    /**
     * 注入到页面的脚本：定义 window.WebViewJavascriptBridge 并发出 WebViewJavascriptBridgeReady 事件
     */
    static final String BRIDGE_JS = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={};var uid=0;var queue=[];"
            + "var frame=document.createElement('iframe');frame.style.display='none';document.documentElement.appendChild(frame);"
            + "function callHandler(name,data,callback){"
            + "var msg={handlerName:name,data:(data===undefined||data===null)?'':(typeof data==='string'?data:JSON.stringify(data))};"
            + "if(callback){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=callback;msg.callbackId=id;}"
            + "queue.push(msg);frame.src='" + QUEUE_URL + "';}"
            + "function _fetchQueue(){var q=queue;queue=[];return q;}"
            + "function _handleResponse(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,_handleResponse:_handleResponse,_fetchQueue:_fetchQueue};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(ev);"
            + "})();";

    /**
     * A plain HashMap with no locking. registerHandler, destroyWebView and handleMessage all read
     * or change it, and it never holds an empty name.
     */
    private final Map<String, BridgeHandler> mMessageHandlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 注册网页可调用的原生方法，同名的替换
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // Empty or null names are ignored, so a message lacking handlerName can never match a
        // handler.
        if (TextUtils.isEmpty(handlerName)) {
            return;
        }
        if (handler == null) {
            mMessageHandlers.remove(handlerName);
        } else {
            mMessageHandlers.put(handlerName, handler);
        }
    }

    /**
     * 销毁前调用：移除所有已注册的方法，之后网页的调用不再执行
     */
    public void destroyWebView() {
        mMessageHandlers.clear();
    }

    /**
     * 页面加载完成时注入桥接脚本
     */
    void injectBridge() {
        // Injecting on every page load does not reset pending callbacks on the same page, because
        // the script returns early when window.WebViewJavascriptBridge already exists.
        loadUrl(BRIDGE_JS);
    }

    /**
     * 处理网页发来的调用地址；不是调用地址时返回false
     */
    boolean handleMessage(String url) {
        if (QUEUE_URL.equals(url)) {
            // evaluateJavascript delivers the JSON-encoded result later. If the bridge is missing
            // the value is "null", which is not an array, so nothing runs. The method returns true
            // before the queue has been read.
            evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", value -> {
                JsonElement queue = JsonParser.parseString(value);
                if (queue.isJsonArray()) {
                    for (JsonElement message : queue.getAsJsonArray()) {
                        // Each queued object is URL-encoded behind MESSAGE_URL_PREFIX and goes
                        // through the single-call branch below.
                        handleMessage(MESSAGE_URL_PREFIX + Uri.encode(message.toString()));
                    }
                }
            });
            return true;
        }
        if (url == null || !url.startsWith(MESSAGE_URL_PREFIX)) {
            return false;
        }
        String json = Uri.decode(url.substring(MESSAGE_URL_PREFIX.length()));
        String handlerName;
        String data;
        String callbackId;
        try {
            // Text that is not a JSON object, or a field holding an object or array, throws a
            // RuntimeException. The message is logged and dropped but still reported as handled,
            // so the URL is not loaded.
            JsonObject message = JsonParser.parseString(json).getAsJsonObject();
            handlerName = getString(message, "handlerName");
            data = getString(message, "data");
            callbackId = getString(message, "callbackId");
        } catch (RuntimeException e) {
            Log.w(TAG, "bad bridge message: " + json, e);
            return true;
        }
        BridgeHandler handler = mMessageHandlers.get(handlerName);
        if (handler == null) {
            Log.w(TAG, "no handler registered for " + handlerName);
            return true;
        }
        handler.handler(data, responseData -> {
            // Without a callbackId the page passed no callback, so the response is discarded.
            if (TextUtils.isEmpty(callbackId)) {
                return;
            }
            // Gson turns both strings into quoted, escaped JavaScript literals, so quotes or
            // newlines in the data cannot break the script. A null response becomes an empty
            // string.
            String js = "WebViewJavascriptBridge._handleResponse(" + new Gson().toJson(callbackId)
                    + "," + new Gson().toJson(responseData == null ? "" : responseData) + ");";
            // post runs the script on the view's thread, so a handler may reply from any thread.
            post(() -> evaluateJavascript(js, null));
        });
        return true;
    }

    private static String getString(JsonObject object, String name) {
        // A missing field or JSON null yields null; a number or boolean comes back as its text.
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
