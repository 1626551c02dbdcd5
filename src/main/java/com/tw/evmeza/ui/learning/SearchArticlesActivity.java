/*
 * Opens the detail page, by article id, for a result tapped in the base class's article search.
 */
package com.tw.evmeza.ui.learning;

import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.found.BaseSearchArticlesActivity;

/**
 * 描述：搜索文章
 */
@Deprecated
public class SearchArticlesActivity extends BaseSearchArticlesActivity {
    @Override
    protected void showArticleDetail(LearningPopularInfo info) {
        launchActivity(ArticleDetailActivity.class, ArticleDetailActivity.setBundle(info.getID()));
    }
}
