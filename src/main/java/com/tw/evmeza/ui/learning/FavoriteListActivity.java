/*
 * Opens the detail page for a tapped entry in the base class's saved-articles list, passing the
 * entry's article id.
 */
package com.tw.evmeza.ui.learning;

import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.ui.found.popular.BaseFavoriteListActivity;

/**
 * 描述：收藏列表
 */
@Deprecated
public class FavoriteListActivity extends BaseFavoriteListActivity {
    @Override
    public void showArticleDetail(ArticleFavoriteInfo info) {
        launchActivity(ArticleDetailActivity.class, ArticleDetailActivity.setBundle(info.getArticleID()));
    }
}
