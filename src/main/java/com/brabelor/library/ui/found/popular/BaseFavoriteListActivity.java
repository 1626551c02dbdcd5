/*
 * A tabbed favorites screen: it fetches the child columns under parent 0 and builds one
 * ArticleFavoriteListFragment per column. A synthetic "全部" tab with id 0 always comes first.
 * Subclasses supply showArticleDetail, which the fragments call when a row is tapped. When a child
 * activity returns result code 140, the fragment on the current page reloads from its first page.
 */
package com.brabelor.library.ui.found.popular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
/**
 * 名称：收藏列表界面
 */
public abstract class BaseFavoriteListActivity extends BaseActivity {

    /**
     * Stays null until the columns arrive, which is why clickRight checks it.
     */
    private List<String> titleArray;
    private AGFragmentPagerAdapter mAdapter;

    /**
     * 构建启动参数
     */
    public static Bundle setBundle(ColumnSubscribeInfo subscribeInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", subscribeInfo);
        return bundle;
    }

    TabLayout tabs;
    CustomViewPager pager;
    RelativeLayout layout_tab_view;

    /*=============================override==============================*/
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        tabs = (TabLayout) findViewById(R.id.tabs);
        pager = (CustomViewPager) findViewById(R.id.pager);
        layout_tab_view = (RelativeLayout) findViewById(R.id.layout_tab_view);
        mNormalTitleView.setTitleName(getString(R.string.str_collect_box));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        findViewById(R.id.layout_img_right).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickRight();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        getColumnData();
    }

    /*=============================inner==============================*/
    void clickRight() {
        // Moves forward one tab and stops at the last one. Before the data arrives this does
        // nothing. With 4 tabs on page 3 (the last, index 3), 3 < 3 is false, so nothing happens.
        if (titleArray != null && pager.getCurrentItem() < titleArray.size() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /*=============================public==============================*/
    public abstract void showArticleDetail(ArticleFavoriteInfo item);

    /*=============================private==============================*/
    private void getColumnData() {
        ServiceFactory.getInstance().getRxFoundHttp().getChildColumn(0L, new ProgressSubscriber<>(data -> {
            List<ColumnChildInfo> columnChildList = new ArrayList<>();
            // The id-0 "全部" entry is added first, so at least one page always exists. When the
            // server returns no child columns, only that page is built and the tab strip is
            // hidden. Three child columns give four pages: "全部" plus those three.
            ColumnChildInfo columnChildInfo = new ColumnChildInfo();
            columnChildInfo.setColumnID(0L);
            columnChildInfo.setColumnName("全部");
            columnChildList.add(columnChildInfo);
            if (data == null || data.size() == 0) {
                layout_tab_view.setVisibility(View.GONE);
            } else {
                columnChildList.addAll(data);
                layout_tab_view.setVisibility(View.VISIBLE);
            }
            setTabPager(columnChildList);
        }));
    }

    private void setTabPager(List<ColumnChildInfo> columnChildList) {
        titleArray = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0, len = columnChildList.size(); i < len; i++) {
            ColumnChildInfo info = columnChildList.get(i);
            titleArray.add(info.getColumnName());
            fragments.add(ArticleFavoriteListFragment.getInstance(info.getColumnID()));
        }
        // Titles and fragments are filled in the same loop, so tab index i matches fragment i.
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleArray);
        pager.setPagingEnabled(true);
        // The offscreen limit is set to the page count, so every fragment stays attached once it
        // has been created.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(mAdapter);
        tabs.setupWithViewPager(pager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 140) {
            // The cast holds because every page built in setTabPager is an
            // ArticleFavoriteListFragment.
            ArticleFavoriteListFragment fragment = (ArticleFavoriteListFragment) mAdapter.getItem(pager.getCurrentItem());
            fragment.refreshListView();
        }
    }
}
