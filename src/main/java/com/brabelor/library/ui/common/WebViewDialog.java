/*
 * Shows a web page in a BridgeWebView inside a dialog sized to 60% of the screen height, with a
 * close button, progress bar and error layout. initPageView finds the views and builds the WebView
 * with its settings and clients; loadWebView must come after it, as it stores the WebViewParams,
 * sets the title, resets and seeds cookies and loads the url. URL routing, error handling and the
 * geolocation prompt follow the same rules as WebViewActivity, and the geolocation prompt and
 * top-domain lookup are borrowed from that class. Dismissing the dialog destroys the WebView.
 */
package com.brabelor.library.ui.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.screen.ScreenUtils;
import com.ag.jsbridge.BridgeWebView;
import com.ag.jsbridge.BridgeWebViewClient;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.dialog.BaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 加载页面dialog
 */
public class WebViewDialog extends BaseDialog {


    FrameLayout mFrameLayout;
    private RelativeLayout mLayoutViewRoot;
    private TextView mLayoutTvTitle;
    private ImageView mLayoutImgClose;
    private LinearLayout mLayoutError;
    private ImageView mLayoutImgError;
    private TextView mLayoutTvError;
    private RoundTextView mLayoutTvRefresh;
    private ProgressBar mLayoutProgressBar;
    /**
     * Null until loadWebView runs; shouldOverrideUrlLoading and loadWebViewUrl both read it.
     */
    protected WebViewParams mWebViewParams;//请求参数
    /**
     * Created in initWebView from the application context and added to mFrameLayout.
     */
    BridgeWebView mLayoutWebView;

    public WebViewDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_webview;
    }

    @Override
    protected void initPageView() {
        // Views must be looked up first, because initWebView uses mFrameLayout, mLayoutViewRoot
        // and the progress bar.
        initView();
        setDialogBottom();
        mLayoutImgClose.setOnClickListener(v -> dismiss());
        initWebView();
    }


    private void initWebView() {
        mLayoutWebView = new BridgeWebView(mContext.getApplicationContext());
        mFrameLayout.addView(mLayoutWebView);
        ViewGroup.LayoutParams layoutParams = mLayoutViewRoot.getLayoutParams();
        // The root is sized to 60% of the screen height, e.g. a 2000 px screen gives 1200 px; the
        // cast truncates any fraction.
        layoutParams.height = (int) (0.6 * ScreenUtils.getScreenHeight(mContext));

        mLayoutProgressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = mLayoutWebView.getSettings();
        // As in WebViewActivity, a stored "userAgent" value is appended after the default agent
        // with a single space.
        String userAgent = AGSharedPreferences.getValueBySharePreference("userAgent", mContext);
        if (!TextUtils.isEmpty(userAgent)) {
            String newUA = webSettings.getUserAgentString() + " " + userAgent;
            webSettings.setUserAgentString(newUA);
        }

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 缓存模式
        webSettings.setJavaScriptEnabled(true);// 是否支持js
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true); //启用或禁用DOM存储API,默认是false
        webSettings.setAllowFileAccess(true);//启用或禁用WebView访问文件数据
        webSettings.setDatabaseEnabled(true);//启用或禁用数据库存储API。使用必须的数据库路径setDatabasePath(String)。默认是false
        webSettings.setGeolocationDatabasePath(BaseApplication.getInstance().getDir("database", 0).getPath());//设置地理位置存储路径,setGeolocationDatabasePath 配置它并确保这个路径所指向的文件夹存在。
        webSettings.setGeolocationEnabled(true);//启用或禁用地理位置。默认是true
        mLayoutWebView.setWebChromeClient(webChromeClient);

        mLayoutWebView.setWebViewClient(new BridgeWebViewClient(mLayoutWebView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // "baidumap:" links are swallowed without loading.
                if (url.startsWith("baidumap:")) {
                    return true;
                }
                // Relies on loadWebView having set mWebViewParams; URLs with the configured
                // appControl prefix go to the appControl hook.
                if (!TextUtils.isEmpty(mWebViewParams.appControl) && url.startsWith(mWebViewParams.appControl)) {
                    appControl(url);
                    return true;
                }

                if (!url.startsWith("yy://") && !url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(url));
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Unlike the activity, the title is not taken from the page; it comes only from
                // the params.
                mLayoutProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mLayoutProgressBar.setVisibility(View.VISIBLE);
                hideInternetErrorView();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failing main document shows the error layout; sub-resource errors are
                // ignored.
                if (request.isForMainFrame()) {
                    showInternetErrorView();
                }
            }
        });

        //HTTPS 中是否可以有HTTP资源
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the sync manager must exist before loadWebView calls its sync().
            CookieSyncManager.createInstance(mContext);
        }
        // Any dismissal, including the close button, tears down the WebView through
        // destroyWebView.
        setOnDismissListener(dialog -> destroyWebView());
    }


    /**
     * 删除WebView
     */
    private void destroyWebView() {
        // Detaches the WebView, then stops loading and clears the bridge, history and child views;
        // destroy comes last because the WebView cannot be used afterwards.
        BridgeWebView mWebView = mLayoutWebView;
        if (mWebView != null) {
            ViewParent viewParent = mWebView.getParent();
            if (viewParent != null) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.destroyWebView();
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * 加载WebView地址
     */
    protected void loadWebViewUrl(WebView webView, String url) {
        // The referer, when present, is sent as a "Referer" header on this load only.
        if (TextUtils.isEmpty(mWebViewParams.referer)) {
            webView.loadUrl(url);
        } else {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", mWebViewParams.referer);
            webView.loadUrl(url, extraHeaders);
        }
    }

    /**
     * Must run after initPageView, since it uses mLayoutTvTitle and mLayoutWebView, which are null
     * until then.
     */
    public void loadWebView(WebViewParams webViewParams) {
        mWebViewParams = webViewParams;

        if (!TextUtils.isEmpty(mWebViewParams.title)) {
            mLayoutTvTitle.setText(mWebViewParams.title);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);//Cookie
        // All existing cookies are cleared first, so only the cookies passed in params are seeded.
        cookieManager.removeSessionCookie();//删除Cookie
        cookieManager.removeAllCookie();//移除所有Cookie
        //大于5.0 需要开启第三方Cookie
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(mLayoutWebView, true);
        }

        //他们需 要的Cookie
        //[{Key:'name',Value:'value'}]
        if (mWebViewParams.cookies != null && mWebViewParams.cookies.size() > 0) {
            //Cookie的域，这里有点坑，需要去顶级域名，假如二级域名下的Cookie，他也是共通的，例如：www.aaa.com，--domain===>.aaa.com
            String topDomain = WebViewActivity.getTopDomain(mWebViewParams.url);
            String domain = topDomain == null ? "" : String.format(";domain=%s", topDomain);
            //设置路径，该值从'/开始'
            String path = "path=/";
            for (CookieInfo cookieInfo : mWebViewParams.cookies) {
                String name = cookieInfo.Key;
                String value = cookieInfo.Value;
                // For Key "token" and Value "abc" this sets "token=abc;domain=aaa.com;path=/".
                cookieManager.setCookie(mWebViewParams.url, name + "=" + value + domain + ";" + path);//name=value
            }
        }

        // Persists the cookies before the page load, using flush on API 21+ and the sync manager
        // below that.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }

        boolean registerJS = mWebViewParams.mRegisterJS;

        //加载数据
        loadWebViewUrl(mLayoutWebView, mWebViewParams.url);
    }

    /**
     * 刷新WebView
     */
    public void reloadWebView() {
        // Public so that the dialog's owner can refresh the page; it needs initPageView to have
        // created the WebView.
        mLayoutWebView.reload();
    }

    /**
     * 隐藏网络错误提示
     */
    private void hideInternetErrorView() {
        mLayoutError.setVisibility(View.GONE);
    }

    /**
     * 显示网络错误提示
     */
    private void showInternetErrorView() {
        mLayoutError.setVisibility(View.VISIBLE);
        // Retries the current page; onPageStarted hides the error layout again.
        mLayoutTvRefresh.setOnClickListener(v -> {
            mLayoutWebView.reload();
        });
    }

    private void initView() {
        mLayoutViewRoot = findViewById(R.id.layout_view_root);
        mLayoutTvTitle = findViewById(R.id.layout_tv_title);
        mLayoutImgClose = findViewById(R.id.layout_img_close);
        mLayoutError = findViewById(R.id.layout_error);
        mLayoutImgError = findViewById(R.id.layout_img_error);
        mLayoutTvError = findViewById(R.id.layout_tv_error);
        mLayoutTvRefresh = findViewById(R.id.layout_tv_refresh);
        mLayoutProgressBar = findViewById(R.id.layout_progress_bar);
        mFrameLayout = findViewById(R.id.layoutWebView);
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mLayoutProgressBar != null) {
                mLayoutProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (null != callback) {//当外部应用请求使用地理位置时执行此回调：先询问用户，按用户的选择授权
                // Reuses the activity's prompt, which answers the page with the user's choice and
                // does not retain it.
                WebViewActivity.askGeolocation(mContext, origin, callback);
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    };

    /**
     * @param url
     * @Describe 控制app
     */
    protected void appControl(String url) {
    }

}
