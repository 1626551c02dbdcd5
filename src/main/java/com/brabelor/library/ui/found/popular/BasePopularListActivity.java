/*
 * Shows a column's articles as tabbed pages. It reads a ColumnSubscribeInfo from the launching
 * intent, titles the page with the column name, then fetches the column's child columns and builds
 * one ArticlePopularListFragment per tab, with an extra leading "全部" tab whose column ID is 0. The
 * right-hand title-bar button steps the pager forward one tab. Subclasses supply
 * showArticleDetail. titleArray stays null until the child-column request returns, which is how
 * clickRight ignores taps made before the tabs exist.
 */
package com.brabelor.library.ui.found.popular;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表
 */

@Deprecated
public abstract class BasePopularListActivity extends BaseActivity {


    TabLayout tabs;
    CustomViewPager pager;
    RelativeLayout layout_tab_view;
    /**
     * Tab titles in the same order as the adapter's fragments; null until setTabPager runs.
     */
    private List<String> titleArray;
    private AGFragmentPagerAdapter mAdapter;
    private ColumnSubscribeInfo mSubscribeInfo;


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
        // Reads the parcelable stored under "Key_Object" by setBundle; without it the page closes
        // before any request is made.
        mSubscribeInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mSubscribeInfo == null) {
            finishActivity();
            return;
        }
        mNormalTitleView.setTitleName(mSubscribeInfo.getColumnName());
        getColumnData();
    }

    /**
     * Stores the column under the same "Key_Object" key that process reads back.
     */
    public static Bundle setBundle(ColumnSubscribeInfo subscribeInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", subscribeInfo);
        return bundle;
    }

    // 切换到下一个标签页
    void clickRight() {
        // Example: with 3 tabs and the pager on index 1 it moves to index 2; on index 2, the last
        // tab, nothing happens. The null check covers taps before the column request has returned.
        if (titleArray != null && pager.getCurrentItem() < titleArray.size() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    public abstract void showArticleDetail(LearningPopularInfo popularInfo);


    private void getColumnData() {
        ServiceFactory.getInstance().getRxFoundHttp().getChildColumn(mSubscribeInfo.getColumnID(),
                new ProgressSubscriber<>(
                        list -> {
                            List<ColumnChildInfo> arrayList = new ArrayList<>();
                            // The "全部" tab with column ID 0 always comes first, so the pager has
                            // at least one page even when the server returns no child columns.
                            ColumnChildInfo info = new ColumnChildInfo(0, "全部");
                            arrayList.add(info);
                            // The tab strip is shown only when there are child columns; with just
                            // the "全部" tab it is hidden.
                            if (list != null && list.size() != 0) {
                                arrayList.addAll(list);
                                layout_tab_view.setVisibility(View.VISIBLE);
                            } else {
                                layout_tab_view.setVisibility(View.GONE);
                            }
                            setTabPager(arrayList);
                        }));
    }

    private void setTabPager(List<ColumnChildInfo> arrays) {
        // 设置pager标题
        titleArray = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        for (ColumnChildInfo childInfo : arrays) {
            titleArray.add(childInfo.getColumnName());
            fragmentList.add(ArticlePopularListFragment.getInstance(childInfo.getColumnID()));
        }
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList, titleArray);
        pager.setPagingEnabled(true);
        // Keeps every tab's fragment alive offscreen, so switching tabs does not rebuild their
        // lists; for example, 4 tabs give a limit of 4.
        pager.setOffscreenPageLimit(fragmentList.size());
        pager.setAdapter(mAdapter);
        // The tabs take their labels from the adapter's titles, so titleArray must stay in the
        // same order as fragmentList.
        tabs.setupWithViewPager(pager); // 将TabLayout和ViewPager关联起来。
    }

}
