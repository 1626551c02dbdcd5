/*
 * Pages a ViewPager through a list of ready-made Views. Each page object is the View itself, which
 * is added to the container on instantiate and removed on destroy. The list is held by reference,
 * so removeView edits the caller's list. getItemPosition then lets the pager find each View's
 * index after such an edit.
 */
package com.ag.controls.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 视图分页适配器：每页就是列表里对应的 View（引导页、图片预览等），标题（可无）按同一顺序给出。
 */
public class GuidePageAdapter extends PagerAdapter {

    private final List<View> mViews;
    private final List<String> mTitles;

    public GuidePageAdapter(List<View> views) {
        this(views, null);
    }

    public GuidePageAdapter(List<View> views, List<String> titles) {
        this.mViews = views;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A View can have only one parent, so a View still attached to another group is detached
        // before it is added here.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mViews.indexOf(object);
        // Views no longer in the list report POSITION_NONE, which tells the pager to destroy their
        // pages.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles == null || position < 0 || position >= mTitles.size()) {
            return null;
        }
        return mTitles.get(position);
    }

    /**
     * Removes the page at {@code position} and rebuilds the pager's pages. Returns the same
     * position, which now holds the page after the removed one (or equals the new count when the
     * last page was removed).
     */
    public int removeView(ViewPager pager, int position) {
        // Detaching the adapter before editing the list, then attaching it again, makes the pager
        // drop its pages and re-create every page from the updated list.
        pager.setAdapter(null);
        mViews.remove(position);
        pager.setAdapter(this);
        if (position < getCount()) {
            pager.setCurrentItem(position, false);
        } else if (getCount() > 0) {
            pager.setCurrentItem(getCount() - 1, false);
        }
        return position;
    }
}
