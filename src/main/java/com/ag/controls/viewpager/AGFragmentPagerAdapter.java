/*
 * Serves a list of fragments to a ViewPager, one page per element in list order, with an optional
 * title list in the same order. Both lists are kept by reference, not copied, so changes the
 * caller makes to them show through.
 */
package com.ag.controls.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分页适配器：按顺序把给定的 Fragment 作为各页，标题（可无）按同一顺序作为各页标题（TabLayout 读取）。
 * 各页都走到 onResume，是否显示经 setUserVisibleHint 告知（BaseFragment 据此首次加载）。
 */
public class AGFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public AGFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public AGFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list, or one shorter than the fragment list, gives a null title for the
        // uncovered pages instead of an exception.
        if (mTitles == null || position < 0 || position >= mTitles.size()) {
            return null;
        }
        return mTitles.get(position);
    }
}
