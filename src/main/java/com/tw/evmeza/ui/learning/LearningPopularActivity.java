/*
 * Wires navigation into the base popular-articles list. A tapped article opens its detail by id, a
 * subscribed column opens PopularListActivity, and search opens SearchArticlesActivity. The two
 * icon methods hand drawable resources to the base class.
 */
package com.tw.evmeza.ui.learning;

import com.tw.evmeza.R;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.found.popular.BaseLearningPopularActivity;

/**
 * 描述：通俗文章列表
 */
@Deprecated
public class LearningPopularActivity extends BaseLearningPopularActivity {
    @Override
    protected void showArticleDetail(LearningPopularInfo info) {
        launchActivity(ArticleDetailActivity.class, ArticleDetailActivity.setBundle(info.getID()));
    }

    @Override
    protected void showPopularList(ColumnSubscribeInfo info) {
        // The whole column info object is passed on through PopularListActivity's own setBundle.
        launchActivity(PopularListActivity.class, PopularListActivity.setBundle(info));
    }

    @Override
    protected void showSearchArticle() {
        launchActivity(SearchArticlesActivity.class);
    }

    @Override
    protected int getSubscribeIcon() {
        return R.mipmap.navigationbar_search;
    }

    @Override
    protected int getSearchIcon() {
        return R.mipmap.navigationbar_share;
    }
}
