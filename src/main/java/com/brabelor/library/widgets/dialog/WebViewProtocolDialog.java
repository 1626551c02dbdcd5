/*
 * Dialog showing a WebView layout: onCreate sets the content view, passes the window to
 * AGViewUtil.setDialogWindow and then looks up the WebView.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.ag.common.ui.AGViewUtil;
import com.brabelor.library.R;

public class WebViewProtocolDialog extends Dialog {
    private Context mContext;
    public WebViewProtocolDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_protocol_webview);
        AGViewUtil.setDialogWindow(getWindow());

        // The lookup must follow setContentView, otherwise findViewById finds no view.
        initView();
    }

    private WebView mLayoutWebView;
    private void initView() {
        mLayoutWebView = findViewById(R.id.layout_webView);
    }
}
