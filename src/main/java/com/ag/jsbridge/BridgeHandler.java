/*
 * A single native method the page can call, registered by name in BridgeWebView.
 */
package com.ag.jsbridge;

/**
 * 网页调用的原生方法：data 为网页传来的数据(通常是JSON字符串)，function 把结果回给网页。
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
