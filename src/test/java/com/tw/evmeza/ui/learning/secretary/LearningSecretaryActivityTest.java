package com.tw.evmeza.ui.learning.secretary;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.ArticleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * N17: an article the secretary prepared is listed, opened, and taken over: it becomes my
 * article and opens in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningSecretaryActivityTest {

    @Test
    public void secretaryArticleIsTakenOver() {
        loginWithCode("13914170001");
        String article = "\"Title\":\"冬季养生要点\",\"Introduction\":\"秘书整理\",\"ColumnName\":\"养生\","
                + "\"ViewUrl\":\"http://127.0.0.1:1/a/1701.html\",\"ArticleType\":\"秘书\"";
        long id = backend().seed("article", "{" + article + "}");
        backend().seed("secretary", "{\"ID\":" + id + "," + article + "}");
        backend().seed("secretaryPager", "{\"HasSubscribe\":true,\"Data\":[{\"ID\":" + id + "," + article + "}]}");
        backend().seed("articleUrl", "{\"Url\":\"http://127.0.0.1:1/a/1701.html\"}");
        Activity list = Robolectric.buildActivity(LearningSecretaryActivity.class).setup().get();
        waitShows(list, "冬季养生要点");
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.layout_listview)).getRefreshableView();
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        SecretaryArticleDetailActivity detail = Robolectric.buildActivity(SecretaryArticleDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitShown(() -> "http://127.0.0.1:1/a/1701.html".equals(shadowOf((android.webkit.WebView) detail.findViewById(R.id.layout_webView)).getLastLoadedUrl()));
        tap(detail.findViewById(R.id.layout_btn_report));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        waitShown(detail::isFinishing);
        assertEquals(ArticleEditActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend().records("learningPager").contains("冬季养生要点"));
    }
}
