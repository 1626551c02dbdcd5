/*
 * Lists the secretary articles delivered to the user, with pull-to-refresh and an empty state that
 * depends on whether the user has a subscription. The title-bar right image and the empty-state
 * button both open ArticleSubscribeActivity with request code 2 for ColumnSubscribeType.Secret,
 * and a return with result 118 reloads the list from its first page. Each list response first sets
 * the empty-state title and button according to isHasSubscribe and then passes the data to the
 * base class. process uses views found in initPageView, so it must run after it.
 */
package com.tw.evmeza.ui.learning.secretary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.SecretaryPager;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.learning.LearningSecretaryInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.ui.found.popular.ArticleSubscribeActivity;
import com.brabelor.library.widgets.NormalNullDataView;

@Deprecated
public class LearningSecretaryActivity extends BaseListRefreshActivity<LearningSecretaryInfo, ListView> {

    RelativeLayout layout_empty_tooltip;

    NormalNullDataView layout_no_data;

    PullToRefreshListView layout_listview;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_learning_secretary;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        layout_empty_tooltip = (RelativeLayout) findViewById(R.id.layout_empty_tooltip);
        layout_no_data = (NormalNullDataView) findViewById(R.id.layout_no_data);
        layout_listview = (PullToRefreshListView) findViewById(R.id.layout_listview);

        // Request code 2 must match the check in onActivityResult, or a new subscription will not
        // reload the list.
        mNormalTitleView.setRightImageClick(view -> {
            launchActivity(ArticleSubscribeActivity.class, 2, ArticleSubscribeActivity.setBundle(ColumnSubscribeType.Secret));
        });
        layout_no_data.setNullDataButton(getString(R.string.str_add_subscribe), view -> {
            launchActivity(ArticleSubscribeActivity.class, 2, ArticleSubscribeActivity.setBundle(ColumnSubscribeType.Secret));
        });

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Binds the list and the no-data view to the base class's refresh and empty handling.
        setPullRefreshView(layout_listview, layout_no_data);
        initListView(20, 20);

        // 20 dp is converted to pixels for the device's density before it is applied as both
        // padding values.
        setListViewPadding(ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20));

        mAdapter = new QuickAdapter<LearningSecretaryInfo>(this, R.layout.item_learning_secretary) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningSecretaryInfo item) {
                helper.setText(R.id.item_tv_title, item.getTitle());
                // The available date is inserted as is into the fixed label through String.format;
                // a null date appears as the text "null".
                helper.setText(R.id.item_tv_over_time, String.format("有效时间：%s", item.getSecretaryAvailableDate()));
                helper.setImageUrl(R.id.item_img, item.getFaceImage());
                helper.setText(R.id.item_tv_content,item.getIntroduction());
                helper.setText(R.id.item_tv_type,item.getColumnName());
            }
        };
        // A tap opens SecretaryArticleDetailActivity with the ID of the item at the tapped
        // position.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> launchActivity(SecretaryArticleDetailActivity.class, SecretaryArticleDetailActivity.setBundle(mAdapter.getItem(position).getID())));
    }

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxFoundHttp().secretaryPager(getDataPager(),
                new ProgressSubscriber<SecretaryPager>(pager -> {
                    // A null response is treated like having no subscription: the button to add a
                    // subscription is shown. A subscribed user sees a different title and no
                    // button.
                    if (pager != null && pager.isHasSubscribe()) {
                        layout_no_data.setNullDataTitle(getString(R.string.str_subscribe_no_articles_secretary));
                        layout_no_data.hideNullDataButton();
                    } else {
                        layout_no_data.setNullDataTitle(getString(R.string.str_subscribe_no_articles));
                        layout_no_data.showNullDataButton();
                    }
                    // The empty state is configured before the data is loaded, so an empty result
                    // shows the matching text.
                    loadDataList(pager == null ? null : pager.getData());
                }, this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; results from other launches are
        // ignored.
        if (requestCode == 2 && resultCode == 118) {
            loadFirstData();
        }
    }
}
