/*
 * A pull-to-refresh list of subscribed popular columns. Each row shows three of the column's
 * articles and a "more" link. The whole list comes from one getIndexPopular call. When that list
 * is null, the empty view shows a message that depends on whether the user has any subscriptions,
 * and when they have none it also offers a button to subscribe. The title-bar action and the
 * empty-view button both open ArticleSubscribeActivity with request code 2, and a return with
 * result 118 reloads the list. Subclasses supply the icons and the navigation to detail, search
 * and column pages.
 */
package com.brabelor.library.ui.found.popular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.model.learning.PopularColumn;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.widgets.NormalNullDataView;

/**
 * 名称：学术文章
 */
@Deprecated
public abstract class BaseLearningPopularActivity extends BaseListRefreshActivity<PopularColumn, ListView> {


    NormalNullDataView layout_null_data_view;
    PullToRefreshListView layoutListview;

    /*=============================override==============================*/
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_null_data_view = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        layoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mNormalTitleView.setTitleName(getString(R.string.str_found_learning_normal));
        // The first right action calls showSearchArticle, and the second opens the subscription
        // page with request code 2 so onActivityResult can match it.
        mNormalTitleView.setRightImage(getSubscribeIcon(), "搜索");
        mNormalTitleView.setRightImageClick(v -> showSearchArticle());// 搜索
        mNormalTitleView.setRightImage2(getSearchIcon(), "订阅");
        mNormalTitleView.setRightImageClick2(v -> launchActivity(ArticleSubscribeActivity.class,
                2, ArticleSubscribeActivity.setBundle(ColumnSubscribeType.Popular)));//订阅

        layout_null_data_view.setNullDataButton(getString(R.string.str_add_subscribe), v ->
                launchActivity(ArticleSubscribeActivity.class, 2, ArticleSubscribeActivity.setBundle(ColumnSubscribeType.Popular)));
        // The empty view starts hidden. requestListData decides later whether to show it and with
        // which message.
        layout_null_data_view.hideNullDataView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // With PULL_FROM_START, only the pull-down refresh is enabled on this list.
        initListView(20, R.color.transparent, 20, PullToRefreshBase.Mode.PULL_FROM_START);
        // The 20dp padding is converted to pixels. At a density of 3 this gives 60px on the left
        // and right.
        int padding = ScreenUtils.dip2px(this, 20);
        setPullRefreshView(layoutListview, layout_null_data_view);
        setListViewPadding(padding, padding);
        mAdapter = new QuickAdapter<PopularColumn>(this, R.layout.item_learning_popular) {
            @Override
            protected void convert(BaseAdapterHelper helper, PopularColumn data) {
                //栏目
                //栏目文章1
                LearningPopularInfo popularInfo = data.getArticleList().get(0);
                helper.setImageUrl(R.id.item_img_1, popularInfo.getFaceImage());
                helper.setText(R.id.item_tv_title_1, popularInfo.getTitle());
                // The first article responds only to taps on its image. The second and third
                // respond to taps on their whole item views.
                helper.setOnClickListener(R.id.item_img_1, (View.OnClickListener) view -> showArticleDetail(popularInfo));
                //栏目文章2
                LearningPopularInfo popularInfo2 = data.getArticleList().get(1);
                helper.setText(R.id.item_tv_title_2, popularInfo2.getTitle());
                helper.setImageUrl(R.id.item_img_2, popularInfo2.getFaceImage());
                helper.setOnClickListener(R.id.item_article_2, (View.OnClickListener) view -> showArticleDetail(popularInfo2));
                //栏目文章3
                LearningPopularInfo popularInfo3 = data.getArticleList().get(2);
                helper.setText(R.id.item_tv_title_3, popularInfo3.getTitle());
                helper.setImageUrl(R.id.item_img_3, popularInfo3.getFaceImage());
                helper.setOnClickListener(R.id.item_article_3, (View.OnClickListener) view -> showArticleDetail(popularInfo3));
                //more
                helper.setText(R.id.item_tv_more_title, data.getColumnName());
                helper.setOnClickListener(R.id.item_more, (View.OnClickListener) view -> {
                    // A ColumnSubscribeInfo is built from the row's column id and name, and the
                    // subclass decides where to show it.
                    ColumnSubscribeInfo columnInfo = new ColumnSubscribeInfo(data.getColumnID(), data.getColumnName());
                    showPopularList(columnInfo);
                });

            }
        };
        setListViewAdapter(mAdapter);
    }

    /*=============================inner==============================*/

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxFoundHttp().getIndexPopular(new ProgressSubscriber<>(data -> {
            // A null list shows the empty view and returns without calling loadDataList. An empty
            // but non-null list goes to loadDataList as usual. When the user has subscriptions but
            // no articles, the button is hidden; when they have none, the button is shown to
            // invite a subscription.
            if (data.getPopularList() == null) {
                if (data.isHasSubscribe()) {
                    layout_null_data_view.setNullDataTitle(getString(R.string.str_subscribe_no_articles_popular));
                    layout_null_data_view.hideNullDataButton();
                } else {
                    layout_null_data_view.setNullDataTitle(getString(R.string.str_subscribe_no_articles));
                    layout_null_data_view.showNullDataButton();
                }
                layout_null_data_view.showNullDataView();
                return;
            }
            layout_null_data_view.hideNullDataView();
            loadDataList(data.getPopularList());
        }, getErrorListener(), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens only for a return from the subscription page launched with code 2
        // that actually changed a subscription.
        if (requestCode == 2 && resultCode == 118) {//订阅成功
            loadFirstData();
        }
    }

    /**
     * Hooks for the subclass: showArticleDetail opens an article, showPopularList opens one
     * column, the two icon getters supply the title-bar images, and showSearchArticle opens
     * search.
     */
    protected abstract void showArticleDetail(LearningPopularInfo info);

    protected abstract void showPopularList(ColumnSubscribeInfo columnInfo);

    protected abstract int getSubscribeIcon();

    protected abstract int getSearchIcon();

    protected abstract void showSearchArticle();

}
