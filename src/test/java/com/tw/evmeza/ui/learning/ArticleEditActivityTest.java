/*
 * Tests the article editor against the test backend in two flows. In the first, a new title is
 * saved as a draft when the draft box is opened. In the second, a prepared article is saved from
 * the title bar and then found in my articles. That paper is then opened from the list: its menu
 * must offer editing, and the page its web view loaded is downloaded to check that it holds the
 * saved title and HTML body.
 */
package com.tw.evmeza.ui.learning;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;

import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.pager.MyPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A new article written on the editor is saved as a draft and the draft box opens; an article
 * saved on the editor is listed in my articles and opens from there as mine, on its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleEditActivityTest {

    @Test
    public void newArticleIsSavedAsDraft() {
        loginWithCode("13914160001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A null article opens the editor empty, as for a new paper.
        ArticleEditActivity.showActivity(home, null);
        ArticleEditActivity edit = openNext(home, ArticleEditActivity.class);
        ((TextView) edit.findViewById(R.id.layout_et_title)).setText("夏季湿热调理");
        // Opening the draft box saves the current text first, as an unpublished draft, which the
        // records below show with IsPublish false.
        tap(edit.findViewById(R.id.layout_pager_box));
        waitShown(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(PagerBoxActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // records returns the stored requests as text, so plain contains checks can find both the
        // title and the flag.
        String drafts = backend().records("learningPager");
        assertTrue(drafts, drafts.contains("夏季湿热调理") && drafts.contains("\"IsPublish\":false"));
    }

    @Test
    public void savedArticleIsListedInMyArticles() throws Exception {
        loginWithCode("13914160002");
        // The article is built locally with a title, a cover image and an HTML body and handed to
        // the editor, so the saved record carries these values.
        ArticleDetailInfo article = new ArticleDetailInfo();
        article.setTitle("秋燥润肺方");
        article.setFaceImage("http://127.0.0.1:1/face.png");
        article.setContent("<p>麦冬、沙参</p>");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleEditActivity.showActivity(home, article);
        ArticleEditActivity edit = openNext(home, ArticleEditActivity.class);
        // The right button of the title bar saves the article, and the editor finishes once the
        // save has returned.
        tap(edit.findViewById(R.id.ag_title_tv_right));
        waitShown(edit::isFinishing);

        // A fresh MyPagerActivity loads my articles from the backend, so the saved title should
        // appear in it.
        MyPagerActivity papers = Robolectric.buildActivity(MyPagerActivity.class).setup().get();
        LearnTestSupport.waitShows(papers, "秋燥润肺方");

        // tapped, it opens as my own paper: the menu offers 编辑
        ListView rows = ((PullToRefreshListView) papers.findViewById(R.id.layout_listview)).getRefreshableView();
        // The pull-to-refresh list puts header views before the data, so the first paper sits at
        // getHeaderViewsCount and not at 0.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        ArticleDetailActivity detail = openNext(papers, ArticleDetailActivity.class);
        NormalTitleView title = detail.findViewById(R.id.layout_title_view);
        // The menu button gets its click listener only after the detail has loaded, so the test
        // waits for it before tapping.
        waitShown(() -> title.getRightImageView().hasOnClickListeners());
        tap(title.getRightImageView());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(LearnTestSupport.find(menu.getContentView(), "编辑"));

        // the page it loads is the stand-in's page of the paper, with its title and text
        WebView page = detail.findViewById(R.id.layout_webView);
        waitShown(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The loaded address must belong to the test backend, whose page the test fetches next.
        assertTrue(url, url.startsWith(backend().getBaseUrl()));
        // Reads the page over HTTP and closes the stream with try-with-resources; the HTML must
        // hold the title and the exact body markup.
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("秋燥润肺方") && html.contains("<p>麦冬、沙参</p>"));
        }
    }
}
