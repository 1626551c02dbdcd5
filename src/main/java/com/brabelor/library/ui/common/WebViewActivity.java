/*
 * Hosts a web page in a BridgeWebView inside an activity, driven by a WebViewParams object passed
 * in the launch bundle. showActivity parcels the params, initView reads them back and finishes at
 * once if they or their url are missing, then initWevViewAndLoad builds the WebView, applies
 * settings, resets and seeds cookies, optionally registers JavaScript bridge handlers, and loads
 * the url. A BridgeWebViewClient routes special URL schemes, drives the progress bar and error
 * layout, and fills the title, while a WebChromeClient reports progress and asks the user before
 * granting geolocation. onDestroy tears the WebView down before the activity itself is destroyed.
 */
package com.brabelor.library.ui.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import androidx.fragment.app.Fragment;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.jsbridge.BridgeWebView;
import com.ag.jsbridge.BridgeWebViewClient;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.model.common.JumpWXXCXReq;
import com.brabelor.library.model.common.NativeAlertReq;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Describe 加载页面基类
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Stores the params under "Key_Object"; initView reads them back with that same key, so the
     * two must stay in step.
     */
    public static Bundle setBundle(WebViewParams WebViewParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", WebViewParams);
        return bundle;
    }

    /**
     * Wraps the params bundle under "Key_Bundle" and starts this activity for a result with
     * request code 1; the Fragment overload below does the same from a fragment.
     */
    public static void showActivity(Activity activity, WebViewParams WebViewParams) {
        AGActivity.showActivityForResult(activity, WebViewActivity.class, 1, "Key_Bundle", setBundle(WebViewParams));
    }

    public static void showActivity(Fragment fragment, WebViewParams WebViewParams) {
        AGActivity.showActivityForResult(fragment, WebViewActivity.class, 1, "Key_Bundle", setBundle(WebViewParams));
    }

    protected RelativeLayout mActivityWebView;
    protected FrameLayout mFrameLayout;
    protected LinearLayout mLayoutError;
    protected ImageView mLayoutImgError;
    protected TextView mLayoutTvError;
    protected RoundTextView mLayoutTvRefresh;
    protected ProgressBar mLayoutProgressBar;
    protected TextView mLayoutBtnAdd;
    /**
     * Set once in initView from the launch intent; every later callback reads it, and it is never
     * null after initView returns normally.
     */
    protected WebViewParams mWebViewParams;//请求参数
    /**
     * Created in code rather than inflated, so it stays null if initView finished early; onResume,
     * registerJSMethod and destroyWebView check for that.
     */
    protected BridgeWebView layout_webView;//webView

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void initView() {
        // Missing params or an empty url make the page unusable, so the activity finishes and
        // returns before any view lookup or WebView setup happens.
        mWebViewParams = (WebViewParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mWebViewParams == null || TextUtils.isEmpty(mWebViewParams.url)) {
            finishActivity();
            return;
        }
        mActivityWebView = findViewById(R.id.activity_web_view);
        mFrameLayout = findViewById(R.id.layoutWebView);
        mLayoutError = findViewById(R.id.layout_error);
        mLayoutImgError = findViewById(R.id.layout_img_error);
        mLayoutTvError = findViewById(R.id.layout_tv_error);
        mLayoutTvRefresh = findViewById(R.id.layout_tv_refresh);
        mLayoutProgressBar = findViewById(R.id.layout_progress_bar);
        mLayoutBtnAdd = findViewById(R.id.layout_btn_add);
        initWevViewAndLoad();
    }

    protected void initWevViewAndLoad() {
        // The WebView is built from the application context and added to the layoutWebView frame,
        // which the layout must provide.
        layout_webView = new BridgeWebView(getApplicationContext());
        mFrameLayout.addView(layout_webView);
        // An explicit title wins; when it is empty, onPageFinished fills the title from the loaded
        // page instead.
        if (!TextUtils.isEmpty(mWebViewParams.title))
            mNormalTitleView.setTitleName(mWebViewParams.title);

        // The share button appears only when share data was passed; tapping it hands that data to
        // ShareHelper with this activity.
        if (mWebViewParams.shareRequestParams != null) {
            //右边分享图标选择
            mNormalTitleView.setRightImage(R.mipmap.navigationbar_study, "分享");
            mNormalTitleView.setRightImageClick(v ->
                    ShareHelper.getInstance().share(WebViewActivity.this, mWebViewParams.shareRequestParams));
        }

        mLayoutProgressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = layout_webView.getSettings();
        // A stored "userAgent" value is appended to the default agent with one space, e.g.
        // "<default UA> extra"; an empty or absent value leaves the agent unchanged.
        String userAgent = AGSharedPreferences.getValueBySharePreference("userAgent", BaseApplication.getInstance());
        if (!TextUtils.isEmpty(userAgent)) {
            String newUA = webSettings.getUserAgentString() + " " + userAgent;
            webSettings.setUserAgentString(newUA);
        }

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 缓存模式
        webSettings.setJavaScriptEnabled(true);// 是否支持js
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true); //启用或禁用DOM存储API,默认是false
        webSettings.setAllowFileAccess(true);//启用或禁用WebView访问文件数据
        webSettings.setDatabaseEnabled(true);//启用或禁用数据库存储API。使用必须的数据库路径setDatabasePath(String)。默认是false
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", 0).getPath());//设置地理位置存储路径,setGeolocationDatabasePath 配置它并确保这个路径所指向的文件夹存在。
        webSettings.setGeolocationEnabled(true);//启用或禁用地理位置。默认是true
        layout_webView.setWebChromeClient(webChromeClient);

        layout_webView.setWebViewClient(new BridgeWebViewClient(layout_webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with the "baidumap:" scheme are swallowed: returning true stops the
                // WebView from loading them and nothing else is done.
                if (url.startsWith("baidumap:")) {
                    return true;
                }
                // URLs that start with the configured appControl prefix go to the appControl hook
                // instead of loading; an empty prefix turns this off, because every URL would
                // otherwise match it.
                if (!TextUtils.isEmpty(mWebViewParams.appControl) && url.startsWith(mWebViewParams.appControl)) {
                    appControl(url);
                    return true;
                }

                if (!url.startsWith("yy://") && !url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    // Returns true even when no app could take the intent, so the WebView never
                    // tries to load a scheme it cannot render.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mLayoutProgressBar.setVisibility(View.GONE);
                // Only when no title was passed in; SafeString guards against the page title being
                // null.
                if (TextUtils.isEmpty(mWebViewParams.title)) {
                    mNormalTitleView.setTitleName(StringUtils.SafeString(view.getTitle()));
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load shows the progress bar again and clears any earlier error layout,
                // so a retry that succeeds does not leave the error visible.
                mLayoutProgressBar.setVisibility(View.VISIBLE);
                hideInternetErrorView();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored; only a failing
                // main document swaps in the error layout.
                if (request.isForMainFrame()) {
                    showInternetErrorView();
                }
            }
        });

        //HTTPS 中是否可以有HTTP资源
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, an HTTPS page may still load some plain-HTTP content, following
            // the platform's compatibility mode.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the sync manager must exist before
            // CookieSyncManager.getInstance().sync() is called further down.
            CookieSyncManager.createInstance(this);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);//Cookie
        // Session and persistent cookies are both wiped before seeding, so the page sees only the
        // cookies passed in params plus whatever it sets itself.
        cookieManager.removeSessionCookie();//删除Cookie
        cookieManager.removeAllCookie();//移除所有Cookie
        //大于5.0 需要开启第三方Cookie
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(layout_webView, true);
        }

        //他们需 要的Cookie
        //[{Key:'name',Value:'value'}]
        if (mWebViewParams.cookies != null && mWebViewParams.cookies.size() > 0) {
            //Cookie的域，这里有点坑，需要去顶级域名，假如二级域名下的Cookie，他也是共通的，例如：www.aaa.com，--domain===>.aaa.com
            String topDomain = getTopDomain(mWebViewParams.url);
            String domainAttr = topDomain == null ? "" : String.format("; domain=%s", topDomain);
            //设置路径，该值从'/开始'
            String pathAttr = "; path=/";
            for (CookieInfo cookieInfo : mWebViewParams.cookies) {
                String name = cookieInfo.Key;
                String value = cookieInfo.Value;
                // For Key "token" and Value "abc" this sets "token=abc; domain=aaa.com; path=/"
                // against the page url.
                cookieManager.setCookie(mWebViewParams.url, name + "=" + value + domainAttr + pathAttr);//name=value
            }
        }

        // Writes the seeded cookies out before the page load starts, using flush on API 21+ and
        // the legacy sync manager below that.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }

        // Handlers are registered before loadWebViewUrl, so they are in place when the page first
        // runs its scripts.
        if (mWebViewParams.mRegisterJS) {
            registerJSMethod();
        }

        //加载数据
        loadWebViewUrl(layout_webView, mWebViewParams.url);
    }

    /**
     * 加载WebView地址
     */
    protected void loadWebViewUrl(WebView webView, String url) {
        // With no referer configured, a plain load; otherwise the value is sent as the "Referer"
        // request header on this first load only.
        if (TextUtils.isEmpty(mWebViewParams.referer)) {
            webView.loadUrl(url);
        } else {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", mWebViewParams.referer);
            webView.loadUrl(url, extraHeaders);
        }
    }

    /**
     * 刷新WebView
     */
    protected void reloadWebView() {
        layout_webView.reload();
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
        // The refresh button reloads the current page; onPageStarted then hides this error layout
        // again.
        mLayoutTvRefresh.setOnClickListener(v -> layout_webView.reload());
    }

    /**
     * @param url
     * @Describe 控制app
     */
    protected void appControl(String url) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从后台切换到前台时通知页面
        if (null != layout_webView) {
            String url = layout_webView.getUrl();
            // When the activity returns to the foreground on a page whose URL contains either
            // fixed host string, the page's YSS_JS_Become_Active function is run through a
            // javascript: URL.
            if (!TextUtils.isEmpty(url) && (url.contains("http://m.portal-a.example") || url.contains("http://m.portal-b.example"))) {
                layout_webView.loadUrl("javascript:YSS_JS_Become_Active();");
            }
        }

    }

    /**
     * Shared by the single WebView; it relays load progress and geolocation requests.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mLayoutProgressBar != null) {
                // The progress value runs from 0 to 100, and the bar is hidden again in
                // onPageFinished.
                mLayoutProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (null != callback) {//当外部应用请求使用地理位置时执行此回调：先询问用户，按用户的选择授权
                // A null callback means there is nothing to answer, so no dialog is shown.
                askGeolocation(mContext, origin, callback);
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    };

    /**
     * 询问用户是否允许网页获取位置，按用户的选择回复网页（WebViewDialog 也用）
     */
    static void askGeolocation(Context context, String origin, GeolocationPermissions.Callback callback) {
        // Package-private and static so that WebViewDialog reuses the same prompt; the message
        // shows the requesting origin.
        DialogHelper.getInstance().showConfirmDialog(context, "是否允许该网页获取您的位置？", origin, "允许", "拒绝", 0, false,
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // The third argument false means the grant is not retained, so the page's
                        // next request prompts again; refusing likewise passes false for retain.
                        callback.invoke(origin, true, false);//授权
                    }

                    @Override
                    public void onCancelClick() {
                        callback.invoke(origin, false, false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // 确保 WebView 从父容器中删除
        destroyWebView();
        // The WebView is torn down before super.onDestroy, while the view hierarchy still exists.
        super.onDestroy();
    }

    /**
     * 删除WebView
     */
    private void destroyWebView() {
        BridgeWebView mWebView = layout_webView;
        if (mWebView != null) {
            // The WebView is detached from its parent before it is destroyed, so the frame holds
            // no reference to it.
            ViewParent viewParent = mWebView.getParent();
            if (viewParent != null) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(mWebView);
            }
            // Loading is stopped and the bridge, history and child views are cleared first;
            // destroy comes last because the WebView cannot be used after it.
            mWebView.stopLoading();
            mWebView.destroyWebView();
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * JS界面交互
     */
    protected void registerJSMethod() {
        // Nothing to register on when initView exited before creating the WebView.
        if (layout_webView == null) {
            return;
        }

        // The page calls this by name; the handler only replies with an empty string.
        layout_webView.registerHandler("YSS_Native_Reload", (data, jsCallback) -> {
            jsCallback.onCallBack("");
        });

        // Closes the activity, then answers the page with an empty string.
        layout_webView.registerHandler("YSS_Native_Pop", (data, jsCallback) -> {
            //返回关闭Webview
            finishActivity();
            jsCallback.onCallBack("");
        });

        layout_webView.registerHandler("YSS_Native_Alert", (data, jsCallback) -> {
            //App原生提示
            //{"title":"提示","message":"提示信息"}
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // Empty data and data that Gson parses to null are both dropped without replying to
            // the page.
            NativeAlertReq nativeAlertReq = new Gson().fromJson(data, NativeAlertReq.class);
            if (nativeAlertReq == null) {
                return;
            }
            // Pressing OK closes the whole activity; cancel does nothing, and setCancelText(null)
            // below leaves only the OK choice.
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {
                    finishActivity();
                }

                @Override
                public void onCancelClick() {
                }
            });
            // Title, message and button texts are set after show(); back and outside-cancel are
            // turned off, so OK is the only way out.
            confirmDialog.show();
            confirmDialog.setTitle(nativeAlertReq.getTitle());
            confirmDialog.setMsg(nativeAlertReq.getMessage());
            confirmDialog.setCancelText(null);
            confirmDialog.setOKText("确定");
            confirmDialog.setBackCancel(false);
            confirmDialog.setCancelDismiss(false);
        });
        // Expects JSON with userName and path, plus a type field read through getMiniProgramType;
        // empty or null data is dropped without a reply.
        layout_webView.registerHandler("YSS_Native_JumpWXXCX", (data, jsCallback) -> {
            //微信小程序跳转
            //{ userName: "1234567@gh_一串hash字符串",path: "/pages/yssWebView/yssWebView.html?type=exchange_goods&id=123"}
            if (TextUtils.isEmpty(data)) {
                return;
            }
            JumpWXXCXReq jumpWXXCXReq = new Gson().fromJson(data, JumpWXXCXReq.class);
            if (jumpWXXCXReq == null) {
                return;
            }
            // Passes the three parsed fields unchanged to AppHelper.goToWXXCX.
            AppHelper.goToWXXCX(mContext, jumpWXXCXReq.getUserName(), jumpWXXCXReq.getPath(), jumpWXXCXReq.getMiniProgramType());
        });

    }

    /**
     * 匹配出顶级域名的正则表达式
     */
    private static final String DOMAIN_REGEX =
            "[^\\.]+(\\.com\\.cn|\\.net\\.cn|\\.org\\.cn|\\.gov\\.cn|\\.com|\\.net|\\.cn|\\.org|\\.cc|\\.me|\\.tel|\\.mobi|\\.asia|\\.biz|\\.info|\\.name|\\.tv|\\.hk|\\.公司|\\.中国|\\.网络)$";

    public static String getTopDomain(String url) {
        try {
            URL _url = new URL(url);
            String host = _url.getHost().toLowerCase();
            Pattern pattern = Pattern.compile(DOMAIN_REGEX);
            Matcher matcher = pattern.matcher(host);
            // find returns the leftmost match, and the $ anchor ties it to the end of the host, so
            // only the last label before the suffix is kept.
            if (matcher.find()) {
                return matcher.group();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Returns null for a malformed URL or a host whose ending the pattern does not list (an IP
        // address, for instance); callers then omit the cookie domain attribute.
        return null;
    }

}
