/*
 * Shows one article in a WebView, with the ID of the article read from the launch intent. The
 * article record is fetched first and sets the title. After it, setPopupView runs and the view URL
 * is checked with the server. The server's reply supplies the URL to load and cookies, which are
 * put into the shared CookieManager before the page loads. A missing ID, zero ID or null reply at
 * either step finishes the activity. Subclasses build their own popup and may call sendArticle
 * once the record has arrived.
 */
package com.brabelor.library.ui.found;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewStub;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.List;

@Deprecated
public abstract class BaseArticleDetailActivity extends BaseActivity {
    protected ViewStub layout_viewStub;
    protected WebView layout_webView;
    /**
     * Stays null until the getArticleDetail callback sets it, so sendArticle can only work after
     * the record has arrived.
     */
    protected ArticleDetailInfo mArticleDetailInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_webView = findViewById(R.id.layout_webView);
        layout_viewStub = findViewById(R.id.layout_viewStub);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // 0 is the default when the key is absent, and any ID <= 0 finishes the activity before a
        // request is made; setBundle writes this same key.
        long articleID = BundleHelper.getBundleLong(getIntent(), "Key_Object", 0);
        if (articleID <= 0) {
            finishActivity();
            return;
        }
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        // Returning false keeps every link inside this WebView instead of passing it to another
        // app.
        layout_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        getArticleDetail(articleID);
    }

    /*获取文章信息*/
    private void getArticleDetail(final long articleID) {
        // Two requests run in sequence: the article record, then, from inside its callback, the
        // URL check that yields the page to load.
        ServiceFactory.getInstance().getRxFoundHttp().getArticle(articleID,
                new ProgressSubscriber<>((ArticleDetailInfo articleDetailInfo) -> {
                    if (articleDetailInfo == null) {
                        finishActivity();
                        return;
                    }
                    mNormalTitleView.setTitleName(StringUtils.SafeString(articleDetailInfo.getColumnName()));
                    mArticleDetailInfo = articleDetailInfo;
                    // Runs after mArticleDetailInfo is set, so a subclass building its popup can
                    // read the record; it also runs before the page starts loading.
                    setPopupView();
                    checkArticleUrl(articleDetailInfo.getViewUrl());
                }, BaseArticleDetailActivity.this));
    }

    /*获取签名cookie*/
    private void checkArticleUrl(String viewUrl) {
        ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(viewUrl, new ProgressSubscriber<CheckArticleUrl>((CheckArticleUrl url) -> {
            if (url == null) {
                finishActivity();
                return;
            }
            CookieManager cookieManager = CookieManager.getInstance();
            // Cookie acceptance is set here only on API 21 and up; lower versions keep the
            // CookieManager's current setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(layout_webView, true);
            }
            /*设置cookie*/
            if (url.getCookie() != null) for (CookieInfo cookieInfo : url.getCookie())
                cookieManager.setCookie(cookieInfo.Key, cookieInfo.Value);
            /*加载页面*/
            layout_webView.loadUrl(url.getUrl());
        }));
    }

    /*设置弹窗View*/
    public abstract void setPopupView();

    /**
     * 发送此文章
     *
     * @param friendMembers 接收的好友
     */
    protected void sendArticle(List<FriendMember> friendMembers) {
        // A null or empty list returns at once, so no message is built or sent.
        if (friendMembers == null || friendMembers.isEmpty()) return;
        // Sends a text message with the body "[链接]" to each friend. The callback adds attribute
        // "a" (the share action type) and attribute "d", a JSON of IMPushInfo built from the
        // article's title, introduction, view URL, face image and ID.
        ChatMessageHelper.sendEMMessageByText(friendMembers, "[链接]", EMMessage.ChatType.Chat, message -> {
            message.setAttribute("a", PushActionType.SendArticleToFriend.getTypeValue());
            IMPushInfo imPushInfo = new IMPushInfo();
            imPushInfo.setTitle(mArticleDetailInfo.getTitle());
            imPushInfo.setContent(mArticleDetailInfo.getIntroduction());
            imPushInfo.setUrl(mArticleDetailInfo.getViewUrl());
            imPushInfo.setImg(mArticleDetailInfo.getFaceImage());
            imPushInfo.setU(mArticleDetailInfo.getID());
            message.setAttribute("d", new Gson().toJson(imPushInfo));
        }, new ProgressSubscriber<>((Boolean isSend) -> {
            toast("发送成功");
        }, this));
    }

    /*构建启动参数*/
    public static Bundle setBundle(long articleID) {
        // The key "Key_Object" must match the one process reads, or the activity gets ID 0 and
        // closes.
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Object", articleID);
        return bundle;
    }


}
