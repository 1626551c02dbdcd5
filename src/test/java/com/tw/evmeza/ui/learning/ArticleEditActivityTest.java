package com.tw.evmeza.ui.learning;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.pager.MyPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * N16: a new article written on the editor is saved as a draft and the draft box opens; an article
 * saved on the editor is listed in my articles.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleEditActivityTest {

    @Test
    public void newArticleIsSavedAsDraft() {
        loginWithCode("13914160001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleEditActivity.showActivity(home, null);
        ArticleEditActivity edit = openNext(home, ArticleEditActivity.class);
        ((TextView) edit.findViewById(R.id.layout_et_title)).setText("夏季湿热调理");
        tap(edit.findViewById(R.id.layout_pager_box));
        waitShown(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(PagerBoxActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        String drafts = backend().records("learningPager");
        assertTrue(drafts, drafts.contains("夏季湿热调理") && drafts.contains("\"IsPublish\":false"));
    }

    @Test
    public void savedArticleIsListedInMyArticles() {
        loginWithCode("13914160002");
        ArticleDetailInfo article = new ArticleDetailInfo();
        article.setTitle("秋燥润肺方");
        article.setFaceImage("http://127.0.0.1:1/face.png");
        article.setContent("<p>麦冬、沙参</p>");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleEditActivity.showActivity(home, article);
        ArticleEditActivity edit = openNext(home, ArticleEditActivity.class);
        tap(edit.findViewById(R.id.ag_title_tv_right));
        waitShown(edit::isFinishing);

        LearnTestSupport.waitShows(Robolectric.buildActivity(MyPagerActivity.class).setup().get(), "秋燥润肺方");
    }
}
