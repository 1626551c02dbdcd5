/*
 * Web sign-in page that adds a bridge handler letting the page open the sign-in history list,
 * answering the page with an empty string.
 */
package com.tw.evmeza.ui.usercenter;

import com.brabelor.library.ui.common.WebViewActivity;

/**
 * 功能：签到页面
 */

public class SignInWebActivity extends WebViewActivity {

    @Override
    protected void initPageView() {
        super.initPageView();
        registerJSMethod();

        layout_webView.registerHandler("YSS_Native_SignInHistory", (s, callBackFunction) -> {
            launchActivity(SignInHistoryListActivity.class);
            callBackFunction.onCallBack("");
        });
    }
}
