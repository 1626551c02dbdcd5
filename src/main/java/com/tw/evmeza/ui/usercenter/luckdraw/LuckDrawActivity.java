/*
 * Hosts a lottery web page handed in through WebViewParams, with an advertisement carousel above
 * it and search and message shortcuts in the header. showActivity packs the params, initPageView
 * unpacks them and sets up the carousel, the WebView settings, URL interception and the cookies,
 * and process then loads the page and fetches the adverts. Links that start with the app's
 * mWXAppId are turned into AppLaunchParams and routed by ViewController instead of being loaded.
 * mWebViewParams and the bound views are shared state that initPageView must fill before process
 * and onDestroy use them.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.viewflow.RectFlowIndicator;
import com.ag.controls.viewflow.ViewFlow;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.ui.CaseSearchActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.AppLaunchActionType;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.userinfo.SystemMessageActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * <p>抽奖界面</p>
 */

public class LuckDrawActivity extends BaseActivity {

    /**
     * 打开界面
     *
     * @param activity     界面
     * @param webViewParams webView参数
     */
    public static void showActivity(Activity activity, WebViewParams webViewParams) {
        // The params go under "Key_Object" inside a bundle stored as "Key_Bundle", with request
        // code 1; initPageView reads "Key_Object" back, so both sides must use the same key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", webViewParams);
        AGActivity.showActivityForResult(activity, LuckDrawActivity.class, 1, "Key_Bundle", bundle);
    }

    /**
     * Holds the page url and optional cookies; it is null until initPageView reads the intent, and
     * process dereferences it without a check.
     */
    private WebViewParams mWebViewParams;

    private RelativeLayout mLayoutViewFlowRoot;
    private ViewFlow mLayoutViewFlow;
    private RectFlowIndicator mLayoutFlowIndicator;

    private RelativeLayout mLayoutSearchViewRoot;
    private ImageView mLayoutImgBack;
    private RelativeLayout mLayoutSearch;
    private ImageView mLayoutImgSearch;
    private TextView mLayoutEtSearch;
    private RelativeLayout mLayoutButtonRight;
    private ImageView mLayoutImgRight;
    private TextView mLayoutTvUnreadCount;

    private WebView mLayoutWebView;

    /**
     * Binds each Advertisement's face image into item_img; the same instance is cleared and
     * refilled on every advert load.
     */
    protected QuickAdapter<Advertisement> mViewFlowAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_luck_draw;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must run first: every listener, layout and WebView call below dereferences the fields
        // that initView binds.
        initView();

        setStatusBarTranslucent();

        mWebViewParams = (WebViewParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Missing params or an empty url ends the screen before any WebView setup, because there
        // would be nothing to load.
        if (mWebViewParams == null || TextUtils.isEmpty(mWebViewParams.url)) {
            finishActivity();
            return;
        }

        mLayoutImgBack.setOnClickListener(v -> backActivity());
        // viewFlow
        int viewFlowHeight = AutoUtils.getPercentWidthSize(181);
        mLayoutViewFlowRoot.getLayoutParams().height = viewFlowHeight;
        mViewFlowAdapter = new QuickAdapter<Advertisement>(mContext, com.brabelor.library.R.layout.item_viewflow_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, Advertisement advertisement) {
                helper.setImageUrl(com.brabelor.library.R.id.item_img, advertisement.getFaceImage());
            }
        };

        // Indicator rectangle sizes use the same width-scaled units as the banner height.
        mLayoutFlowIndicator.setRectParams(AutoUtils.getPercentWidthSize(18), AutoUtils.getPercentWidthSize(5),
                AutoUtils.getPercentWidthSize(10));
        mLayoutFlowIndicator.initColors(getResources().getColor(com.brabelor.library.R.color.color_main_theme),
                getResources().getColor(com.brabelor.library.R.color.color_white), 1, 1);
        mLayoutViewFlow.setOnItemClickListener((parent, selectedView, position, id) -> {
        });

        // webView
        WebSettings webSettings = mLayoutWebView.getSettings();
        // Without a cache every visit fetches the page fresh; JavaScript and DOM storage serve the
        // page's scripts; wide viewport plus overview mode fits the page to the screen width.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // 设置WebView属性
        mLayoutWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Such URLs are app commands rather than pages. The action comes from the first
                // type substring found, checked in the order LuckDrawResult, LuckDrawContact,
                // Access, and only the contact action carries a value, the "objectid" query
                // parameter. If nothing matches, params is still routed, just without an action
                // type. Returning true stops the WebView from loading it.
                if (url.startsWith(BaseApplication.getInstance().mWXAppId)) {
                    Uri uri = Uri.parse(url);
                    AppLaunchParams params = new AppLaunchParams();
                if (url.contains(AppLaunchActionType.LuckDrawResult.getType())) {
                    params.setActionType(AppLaunchActionType.LuckDrawResult.getType());
                } else if (url.contains(AppLaunchActionType.LuckDrawContact.getType())) {
                    params.setActionType(AppLaunchActionType.LuckDrawContact.getType());
                    params.setActionValue(uri.getQueryParameter("objectid"));
                } else if (url.contains(AppLaunchActionType.Access.getType())) {
                    params.setActionType(AppLaunchActionType.Access.getType());
                }
                ViewController.toTargetActivityByParams(LuckDrawActivity.this, params);
                    return true;
                }
                // Any other URL is loaded explicitly in this same WebView, so links never leave
                // for an external browser.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // From API 21 the page may load mixed http and https content in compatibility mode.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Cookies are set only when the list is non-empty. Below API 21 a CookieSyncManager
        // instance is created first so that the sync call below has one.
        if (mWebViewParams.cookies != null && mWebViewParams.cookies.size() > 0) {
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.createInstance(this);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= 21) {
                // Third-party cookies can only be switched on per WebView from API 21.
                cookieManager.setAcceptThirdPartyCookies(mLayoutWebView, true);
            }
            // Sets each pair as its own cookie string for the page url. For example, Key "a" Value
            // "1" gives "a=1;".
            StringBuilder cookieStr = new StringBuilder();
            for (CookieInfo item : mWebViewParams.cookies) {
                // The builder is reused, so clearing it keeps earlier pairs from piling into later
                // cookie strings.
                cookieStr.setLength(0);
                cookieStr.append(item.Key);
                cookieStr.append("=");
                cookieStr.append(item.Value);
                cookieStr.append(";");
                cookieManager.setCookie(mWebViewParams.url, cookieStr.toString());
            }
            // Flushes the stored cookies so that the first page request made in process carries
            // them.
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgRight.setOnClickListener(mDoubleClickListener);
        mLayoutSearch.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Runs after initPageView, so the cookies are already stored when the page is requested.
        mLayoutWebView.loadUrl(mWebViewParams.url);

        initViewFlowData();
    }

    /**
     * 初始化ViewFlow数据
     */
    protected void initViewFlowData() {
        // Asks for the adverts of the lottery page top placement; the first callback handles the
        // list and the second handles failure.
        ServiceFactory.getInstance().getRxCommonHttp().getAdverts("抽奖页面顶部", new ProgressSubscriber<>(adList -> {
            // With no adverts the whole carousel area is hidden instead of showing an empty
            // banner.
            if (adList == null || adList.size() == 0) {
                mLayoutViewFlowRoot.setVisibility(View.GONE);
                return;
            }
            mLayoutViewFlowRoot.setVisibility(View.VISIBLE);
            // Clearing before re-attaching and adding means a repeated load replaces the slides
            // instead of appending to them.
            mViewFlowAdapter.clear();
            mLayoutViewFlow.setAdapter(mViewFlowAdapter);
            mViewFlowAdapter.addAll(adList);
            // Side buffer and indicator count both follow the list size; with 3 adverts there are
            // 3 indicator rectangles and the slides auto-advance every 5000 ms from the first one.
            mLayoutViewFlow.setmSideBuffer(adList.size());
            mLayoutFlowIndicator.setRectFlowWidth(adList.size());
            mLayoutViewFlow.setFlowIndicator(mLayoutFlowIndicator);
            mLayoutViewFlow.setTimeSpan(5000);
            mLayoutViewFlow.setSelection(0);
            mLayoutViewFlow.startAutoFlowTimer();
            // A single slide has nothing to page between, so its indicator is hidden.
            if (adList.size() == 1) {
                mLayoutFlowIndicator.setVisibility(View.GONE);
            }
        }, str -> {
            // A failed request hides the carousel the same way an empty list does.
            mLayoutViewFlowRoot.setVisibility(View.GONE);
        }, null));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Views are told apart by id; any other view gets only the base class behaviour.
        int viewId = v.getId();
        if (viewId == R.id.layout_img_right) {
            launchActivity(SystemMessageActivity.class);
        } else if (viewId == R.id.layout_search) {
            launchActivity(CaseSearchActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and child views are removed before destroy; the field is then nulled
        // so that nothing can touch the destroyed WebView before super.onDestroy runs.
        mLayoutWebView.stopLoading();
        mLayoutWebView.removeAllViews();
        mLayoutWebView.destroy();
        mLayoutWebView = null;
        super.onDestroy();
    }

    /**
     * Every id below must exist in activity_luck_draw, or the fields stay null and initPageView
     * fails.
     */
    private void initView() {
        mLayoutViewFlowRoot = findViewById(R.id.layout_view_flow_root);
        mLayoutViewFlow = findViewById(R.id.layout_view_flow);
        mLayoutFlowIndicator = findViewById(R.id.layout_flow_indicator);

        mLayoutSearchViewRoot = findViewById(R.id.layout_search_view_root);
        mLayoutImgBack = findViewById(R.id.layout_img_back);
        mLayoutSearch = findViewById(R.id.layout_search);
        mLayoutImgSearch = findViewById(R.id.layout_img_search);
        mLayoutEtSearch = findViewById(R.id.layout_et_search);
        mLayoutButtonRight = findViewById(R.id.layout_button_right);
        mLayoutImgRight = findViewById(R.id.layout_img_right);
        mLayoutTvUnreadCount = findViewById(R.id.layout_tv_unread_count);

        mLayoutWebView = findViewById(R.id.layout_webView);
    }
}
