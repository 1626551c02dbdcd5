/*
 * Opens the detail page for an article tapped in the base popular list, passing the article's id.
 */
package com.tw.evmeza.ui.learning;

import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.found.popular.BasePopularListActivity;

/**
 * 描述：通俗文章列表界面
 */
@Deprecated
public class PopularListActivity extends BasePopularListActivity {


    @Override
    public void showArticleDetail(LearningPopularInfo info) {
        launchActivity(ArticleDetailActivity.class, ArticleDetailActivity.setBundle(info.getID()));
    }
}
