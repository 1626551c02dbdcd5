package com.tw.evmeza.ui.learning.secretary;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.ArticleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An article the secretary prepared is listed, opened, and taken over: it becomes my
 * article and opens in the editor; another one is abandoned: the reopened list keeps the first and
 * no longer shows the second. Before any, the empty list says so and offers 添加订阅.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningSecretaryActivityTest {

    @Test
    public void secretaryArticleIsTakenOver() {
        loginWithCode("13914170001");
        Activity empty = Robolectric.buildActivity(LearningSecretaryActivity.class).setup().get();
        waitShown(() -> LearnTestSupport.shows(empty, "暂无订阅的文章") && LearnTestSupport.shows(empty, "添加订阅"));
        String article = "\"Title\":\"冬季养生要点\",\"Introduction\":\"秘书整理\",\"ColumnName\":\"养生\","
                + "\"ViewUrl\":\"http://127.0.0.1:1/a/1701.html\",\"ArticleType\":\"秘书\"";
        long id = backend().seed("article", "{" + article + "}");
        backend().seed("secretary", "{\"ID\":" + id + "," + article + "}");
        String other = "\"Title\":\"春季食疗\",\"ViewUrl\":\"http://127.0.0.1:1/a/1702.html\",\"ArticleType\":\"秘书\"";
        long otherID = backend().seed("article", "{" + other + "}");
        backend().seed("secretary", "{\"ID\":" + otherID + "," + other + "}");
        backend().seed("articleUrl", "{\"Url\":\"http://127.0.0.1:1/a/1701.html\"}");
        backend().seed("articleUrl", "{\"Url\":\"http://127.0.0.1:1/a/1702.html\"}");
        SecretaryArticleDetailActivity detail = openArticle("冬季养生要点", "http://127.0.0.1:1/a/1701.html");
        // the take-over button reads the word of its dialog, 收录
        assertEquals("收录", ((TextView) detail.findViewById(R.id.layout_btn_report)).getText().toString());
        tap(detail.findViewById(R.id.layout_btn_report));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        waitShown(detail::isFinishing);
        assertEquals(ArticleEditActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend().records("learningPager").contains("冬季养生要点"));

        // 放弃本文 on the other one; reopened, the list keeps the one taken over.
        SecretaryArticleDetailActivity abandoned = openArticle("春季食疗", "http://127.0.0.1:1/a/1702.html");
        tap(abandoned.findViewById(R.id.layout_btn_reject));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_cancel));
        waitShown(abandoned::isFinishing);
        Activity reopened = Robolectric.buildActivity(LearningSecretaryActivity.class).setup().get();
        waitShows(reopened, "冬季养生要点");
        assertFalse(LearnTestSupport.shows(reopened, "暂无订阅的文章"));
        assertFalse(LearnTestSupport.shows(reopened, "春季食疗"));
    }

    /**
     * Opens the list, waits for the article, taps its row and waits for its page at the address.
     */
    private static SecretaryArticleDetailActivity openArticle(String title, String url) {
        Activity list = Robolectric.buildActivity(LearningSecretaryActivity.class).setup().get();
        waitShows(list, title);
        tapText(list.getWindow().getDecorView(), title);
        SecretaryArticleDetailActivity detail = Robolectric.buildActivity(SecretaryArticleDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitShown(() -> url.equals(shadowOf((android.webkit.WebView) detail.findViewById(R.id.layout_webView)).getLastLoadedUrl()));
        return detail;
    }
}
