package com.tw.evmeza.ui.learning;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An academic article opens its signed page in the web view, and "收藏" from the title menu
 * collects it; opened again, the menu offers 取消收藏. The article list without a subscribed
 * column says so and offers 添加订阅.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @Test
    public void articleOpensAndIsCollected() {
        loginWithCode("13914140001");
        long id = backend().seed("article", "{\"Title\":\"经方治咳\",\"UserNumber\":1,\"ColumnName\":\"大众学术\","
                + "\"ViewUrl\":\"http://127.0.0.1:1/a/1401.html\",\"ArticleType\":\"大众学术\",\"IsCollection\":false}");
        backend().seed("articleUrl", "{\"Url\":\"http://127.0.0.1:1/a/1401.html\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LearnTestSupport.find(openMenu(home, id), "收藏").performClick();
        waitShown(() -> backend().records("articleCollection").contains("经方治咳"));

        // reopened, the menu offers to take it out of the favourites
        assertNotNull(LearnTestSupport.find(openMenu(home, id), "取消收藏"));
    }

    @Test
    public void unsubscribedListOffersToSubscribe() {
        loginWithCode("13914140002");
        backend().seed("popularIndex", "{\"HasSubscribe\":false}");
        Activity list = Robolectric.buildActivity(LearningPopularActivity.class).setup().get();
        waitShown(() -> LearnTestSupport.shows(list, "暂无订阅的文章") && LearnTestSupport.shows(list, "添加订阅"));
    }

    /** Opens the article from the given screen and, once its page has loaded, its title bar's menu. */
    private static View openMenu(Activity home, long id) {
        ArticleDetailActivity.showActivity(home, id);
        ArticleDetailActivity article = openNext(home, ArticleDetailActivity.class);
        WebView web = article.findViewById(R.id.layout_webView);
        waitShown(() -> "http://127.0.0.1:1/a/1401.html".equals(shadowOf(web).getLastLoadedUrl()));
        tap(((NormalTitleView) article.findViewById(R.id.layout_title_view)).getRightImageView());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView();
    }
}
