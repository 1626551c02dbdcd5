/*
 * Shows an e-book page in a WebView and opens it for result with a BookWebViewReq that holds a URL
 * and cookies. initView binds the views, reads the request and configures the WebView. It then
 * writes the cookies for the URL and loads the page. A touch listener turns horizontal swipes into
 * calls to the page's Reading.pageNext/pagePrev scripts. Taps show or hide the title bar and call
 * Reading.configShow/configHide. A two-tap guide overlay appears until a per-user flag is saved in
 * shared preferences. onDestroy stops and destroys the WebView.
 */
package com.brabelor.library.ui.found;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * WebView阅读电子书
 */
public class BookWebViewActivity extends BaseActivity {
    private RelativeLayout mActivityWebView;
    private WebView mLayoutWebView;

    private ProgressBar mLayoutProgressBar;
    private RelativeLayout mLayoutPlayer;
    private ImageView mLayoutImgPlayer;
    private TextView mLayoutTvPlayerTitle;
    private TextView mLayoutTvPlayerTime;
    /*引导视图*/
    private RelativeLayout mLayoutGuide;
    private ImageView mLayoutImgGuide;
    /*请求参数*/
    private BookWebViewReq mBookWebViewReq;
    /*首次引导步骤数*/
    private int mGuideStep = 0;

    /**
     * Carries the launch request across the Intent. The Parcel holds the URL string first, then a
     * typed list of CookieInfo.
     */
    public static class BookWebViewReq implements Parcelable {
        /*请求Url*/
        public String mUrl;
        /*cookies*/
        public List<CookieInfo> mCookies;

        public BookWebViewReq(String url, List<CookieInfo> cookies) {
            mUrl = url;
            mCookies = cookies;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor. A null cookie
            // list is written as count -1 and comes back as null.
            dest.writeString(mUrl);
            dest.writeTypedList(mCookies);
        }

        protected BookWebViewReq(Parcel in) {
            mUrl = in.readString();
            mCookies = in.createTypedArrayList(CookieInfo.CREATOR);
        }

        /**
         * Android uses CREATOR to rebuild the request when the Intent extras are unparceled.
         */
        public static final Creator<BookWebViewReq> CREATOR = new Creator<BookWebViewReq>() {
            @Override
            public BookWebViewReq createFromParcel(Parcel in) {
                return new BookWebViewReq(in);
            }

            @Override
            public BookWebViewReq[] newArray(int size) {
                return new BookWebViewReq[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }
    }

    /*构建启动参数*/
    private static Bundle setBundle(BookWebViewReq webViewReq) {
        // Stored under "Key_Object", the key initView reads back with BundleHelper.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", webViewReq);
        return bundle;
    }

    public static void showActivity(Activity from, BookWebViewReq webViewReq) {
        // Both overloads use request code 1, so the caller's result handler sees the same code
        // whether it started from an Activity or a Fragment.
        AGActivity.showActivityForResult(from, BookWebViewActivity.class, 1, "Key_Bundle", setBundle(webViewReq));
    }

    public static void showActivity(Fragment from, BookWebViewReq webViewReq) {
        AGActivity.showActivityForResult(from, BookWebViewActivity.class, 1, "Key_Bundle", setBundle(webViewReq));
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_book_web_view;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // The key includes the user number, so each user account sees the guide until it finishes
        // once. An empty stored value means not yet finished. This line needs DataHelper to return
        // a non-null user.
        String guide = AGSharedPreferences.getValueBySharePreference("guide_" + mUserBaseInfo.getUserNumber(), getApplicationContext());
        if (TextUtils.isEmpty(guide)) {
            mLayoutGuide.setVisibility(View.VISIBLE);
            // The first tap resizes the guide image to 180 by 190 screen-percent units, swaps its
            // picture and moves mGuideStep to 1. The second tap hides the overlay and saves
            // "true". The step count lives only in memory, so if the activity closes after one
            // tap, the next visit starts the guide again.
            mLayoutImgGuide.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (mGuideStep == 0) {
                        /*首次步骤*/
                        mLayoutImgGuide.getLayoutParams().width = AutoUtils.getPercentWidthSize(180);
                        mLayoutImgGuide.getLayoutParams().height = AutoUtils.getPercentWidthSize(190);
                        mLayoutImgGuide.setImageResource(R.mipmap.book_tip_click);
                        mGuideStep = mGuideStep + 1;
                    } else {
                        mLayoutGuide.setVisibility(View.GONE);
                        AGSharedPreferences.setSharePReferencesValue("guide_" + mUserBaseInfo.getUserNumber(), String.valueOf(true), getApplicationContext());
                    }
                }
            });
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutPlayer.setOnClickListener((View view) -> {

        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initView();

    }

    /**
     * Called from both initPageView and process; each call binds the views again, reads the
     * request, configures the WebView and loads the URL.
     */
    private void initView() {
        mActivityWebView = findViewById(R.id.activity_web_view);
        mLayoutWebView = findViewById(R.id.layout_webView);
        mLayoutProgressBar = findViewById(R.id.layout_progress_bar);
        mLayoutPlayer = findViewById(R.id.layout_player);
        mLayoutImgPlayer = findViewById(R.id.layout_img_player);
        mLayoutTvPlayerTitle = findViewById(R.id.layout_tv_player_title);
        mLayoutTvPlayerTime = findViewById(R.id.layout_tv_player_time);
        mLayoutGuide = findViewById(R.id.layout_guide);
        mLayoutImgGuide = findViewById(R.id.layout_img_guide);
        mBookWebViewReq = (BookWebViewReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing request or empty URL finishes the activity and skips all WebView setup.
        if (mBookWebViewReq == null || TextUtils.isEmpty(mBookWebViewReq.mUrl)) {
            finishActivity();
            return;
        }
        mNormalTitleView.setTitleName("");
        /*webView*/
        mLayoutProgressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = mLayoutWebView.getSettings();
        // LOAD_NO_CACHE makes each load fetch from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //安卓本地存储
        webSettings.setDomStorageEnabled(true);
        //进度加载
        mLayoutWebView.setWebChromeClient(webChromeClient);
        // 除了加载普通网页外，还要处理电话、短信、邮件链接
        mLayoutWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel:, sms: and mailto: links open through an ACTION_VIEW intent. If no app can
                // handle one, the exception is caught, and true is still returned so the WebView
                // does not try to load the link.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
                // Any other URL is loaded in this same WebView.
                view.loadUrl(url);
                return false;
            }

            public void onPageFinished(WebView view, String url) {
                // Both page callbacks check the bar for null before showing or hiding it.
                if (mLayoutProgressBar != null) {
                    mLayoutProgressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mLayoutProgressBar != null) {
                    mLayoutProgressBar.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // Down and up positions are compared in pixels. Example: down at x=300 and up at x=220
        // gives 80 > 50, which calls pageNext. Up at x=380 calls pagePrev. Up at x=320 moves less
        // than 50 either way and counts as a tap.
        mLayoutWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //当手指按下的时候
                    x1 = event.getX();
                    y1 = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //当手指离开的时候
                    x2 = event.getX();
                    y2 = event.getY();
                    if (x1 - x2 > 50) {
                        //向左滑动
                        mLayoutWebView.loadUrl("javascript:Reading.pageNext()");
                    } else if (x2 - x1 > 50) {
                        //向右滑动
                        mLayoutWebView.loadUrl("javascript:Reading.pagePrev()");
                    } else if (mNormalTitleView.getVisibility() == View.VISIBLE) {
                        mNormalTitleView.setVisibility(View.GONE);
                        mLayoutWebView.loadUrl("javascript:Reading.configHide()");
                    } else {
                        mNormalTitleView.setVisibility(View.VISIBLE);
                        mLayoutWebView.loadUrl("javascript:Reading.configShow()");
                    }
                }
                // The listener's return value decides whether the WebView also handles the touch;
                // false lets the WebView scroll and click as usual.
                return BookWebViewActivity.super.onTouchEvent(event);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21. This setting lets an HTTPS page load
            // only passive HTTP content such as images, and blocks HTTP scripts.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Cookies are written only when the list is non-empty. Each is set on its own,
        // such as "a=1", for the request URL.
        if (mBookWebViewReq.mCookies != null && mBookWebViewReq.mCookies.size() > 0) {
            //Android5.0以下需要先初始化CookieSyncManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Below API 21, CookieSyncManager must be created before CookieManager is used.
                CookieSyncManager.createInstance(this);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptThirdPartyCookies(mLayoutWebView, true);
            }
            for (CookieInfo cookieInfo : mBookWebViewReq.mCookies) {
                StringBuilder cookies = new StringBuilder();
                cookies.append(cookieInfo.Key).append("=").append(cookieInfo.Value);
                // Each cookie becomes a "key=value" string set for the request URL, so the page
                // request sends it.
                cookieManager.setCookie(mBookWebViewReq.mUrl, cookies.toString());
            }
            CookieSyncManager.getInstance().sync();
        }
        // The load comes after the cookie writes so the first request carries them.
        mLayoutWebView.loadUrl(mBookWebViewReq.mUrl);
    }

    /*加载进度更新*/
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mLayoutProgressBar != null) {
                // newProgress runs from 0 to 100 and is copied straight into the bar.
                mLayoutProgressBar.setProgress(newProgress);
            }
        }

    };

    @Override
    protected void onDestroy() {
        // The WebView is stopped and emptied before destroy, then the field is set to null to drop
        // the reference.
        mLayoutWebView.stopLoading();
        mLayoutWebView.removeAllViews();
        mLayoutWebView.destroy();
        mLayoutWebView = null;
        super.onDestroy();
    }

    /*滑动手势坐标*/
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
}
