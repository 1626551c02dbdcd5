/*
 * Shows a tabbed screen of three paper lists, one PagerListFragment for each ExtendPopularType
 * (All, HadExtend, NotExtend), with a title bar that opens ArticleEditActivity and a popup that
 * picks a source filter. The popup choice is stored in the public mSourceType field, which each
 * fragment reads back when it requests data, and then only the visible tab is reloaded. Fragments
 * call refreshOtherFragment to reload their sibling tabs. process relies on tabs and pager, which
 * initPageView looks up, so initPageView must run first.
 */
package com.tw.evmeza.ui.learning.pager;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.ArticleEditActivity;
import com.brabelor.library.model.enums.ExtendPopularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.PopupHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyPagerActivity extends BaseActivity {


    private AGFragmentPagerAdapter mAdapter;

    TabLayout tabs;

    CustomViewPager pager;

    /**
     * Source filter sent with every list request by PagerListFragment; starts as an empty string
     * and is changed only by popup positions 0 to 2.
     */
    public String mSourceType="";

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_pager;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        tabs = (TabLayout) findViewById(com.brabelor.library.R.id.tabs);
        pager = (CustomViewPager) findViewById(com.brabelor.library.R.id.pager);

        mNormalTitleView.setTitleName(getString(com.tw.evmeza.R.string.str_found_my_papers));
        mNormalTitleView.setRightText(getString(com.tw.evmeza.R.string.str_pager_edit), view -> launchActivity(ArticleEditActivity.class));
        mNormalTitleView.showImageDot();
        mNormalTitleView.setImageDotClick(view -> showPopup());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(PagerListFragment.getInstance(ExtendPopularType.All));
        mFragmentList.add(PagerListFragment.getInstance(ExtendPopularType.HadExtend));
        mFragmentList.add(PagerListFragment.getInstance(ExtendPopularType.NotExtend));

        List<String> titles = new ArrayList<>();
        titles.add(getString(com.tw.evmeza.R.string.str_all));
        titles.add(getString(com.tw.evmeza.R.string.str_had_popular));
        titles.add(getString(com.tw.evmeza.R.string.str_un_popular));

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, titles);
        pager.setPagingEnabled(true);
        // With three pages and a limit of three, every visited page stays created, so
        // refreshFragment can reach tabs that are off screen.
        pager.setOffscreenPageLimit(mFragmentList.size());
        pager.setAdapter(mAdapter);
        // Tab labels come from the adapter's titles, so the titles list must keep the same order
        // as the fragment list.
        tabs.setupWithViewPager(pager);

    }

    private void showPopup() {
        PopupHelper.getInstance().getPagerPopupView(this, mNormalTitleView.getImageDotView(), new TitlePopup.OnPopupItemListener() {
            @Override
            public void onPopupItemClick(ActionItem item, int position) {
                // Positions 0, 1 and 2 set the filter to the empty string or one of two fixed
                // labels; any other position leaves the filter unchanged but still triggers the
                // refresh below.
                switch (position) {
                    case 0:
                        mSourceType = "";
                        break;
                    case 1:
                        mSourceType = "个人";
                        break;
                    case 2:
                        mSourceType = "秘书";
                        break;
                }
                // Only the visible tab reloads here, so the other tabs keep data fetched with the
                // previous filter until they are refreshed.
                refreshFragment(pager.getCurrentItem());

            }
        });
    }

    /**
     * Reloads the tab at the given index only if its fragment is attached and has finished its
     * first-visible setup; a tab not yet set up loads with the current filter when it first
     * becomes visible.
     */
    private void refreshFragment(int position) {
        Fragment fragment =  mAdapter.getItem(position);
        if (fragment.isAdded() && fragment instanceof PagerListFragment) {
            PagerListFragment fragment1=(PagerListFragment) fragment;
            if (fragment1.mPagerFirstLoad) {
                ((PagerListFragment) fragment).refreshView();
            }
        }
    }

    /**
     * Refreshes every tab except the visible one; for example, with tab 1 showing, tabs 0 and 2
     * are reloaded.
     */
    public void refreshOtherFragment() {
        for (int i=0;i<mAdapter.getCount();i++) {
            if (i!=pager.getCurrentItem()) {
                refreshFragment(i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code returning result 118 reloads the visible tab only.
        if (resultCode==118) {
            refreshFragment(pager.getCurrentItem());
        }
    }
}
