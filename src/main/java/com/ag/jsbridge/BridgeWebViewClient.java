/*
 * Forwards link and page-load events of the WebView to the BridgeWebView it was built with.
 */
package com.ag.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * BridgeWebView 的 WebViewClient：页面加载完成时注入桥接脚本，拦截网页发来的 yy:// 调用；
 * 其他地址照常在 WebView 中打开。页面可继承它并在重写的方法中调用 super。
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView mWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null url skips the prefix test, which avoids a NullPointerException, and gets the
        // default handling.
        if (url != null && url.startsWith("yy://")) {
            mWebView.handleMessage(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mWebView.injectBridge();
    }
}
