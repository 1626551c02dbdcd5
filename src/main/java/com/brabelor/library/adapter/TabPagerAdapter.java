/*
 * Feeds a ViewPager with fragments and tab titles held in two lists that are matched by index.
 * Every mutating method changes one or both lists and then calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, each such call makes the pager drop and rebuild all of
 * its pages. getItemId keys each page on the fragment object's identity, so a fragment that moves
 * to another index is found again rather than confused with whatever now sits at its old index.
 */
package com.brabelor.library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titleArray;
    @Override
    public CharSequence getPageTitle(int position)
    {

        // A page without a title gets an empty page title.
        if (titleArray== null||position >= titleArray.size( )) {
            return "";
        }

        return titleArray.get(position);
    }
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentList = new ArrayList<>();
        titleArray=new ArrayList<>();
    }
    public TabPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        fragmentList = new ArrayList<>();
        titleArray=new ArrayList<>();
        // The caller's list itself becomes the backing list, so later adds and removes through
        // this adapter also change that list.
        this.fragmentList = fragments;
    }
    public TabPagerAdapter(FragmentManager fm,List<Fragment> fragments,List<String> titleArray) {
        super(fm);
        fragmentList = new ArrayList<>();
        this.titleArray=new ArrayList<>();
        this.fragmentList = fragments;
        // The titles list may be null here; getPageTitle then returns an empty title for every
        // page.
        this.titleArray = titleArray;
    }
    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragmentList.get(position));
    }


    public void updateItemTitle(int index, String title) {
        titleArray.set(index, title);
        notifyDataSetChanged();
    }

    public void addItemTitle(String title) {
        titleArray.add(title);
        notifyDataSetChanged();
    }

    public void removeItemTitle(int index) {
        titleArray.remove(index);
        notifyDataSetChanged();
    }


    public void clearFragments() {
        fragmentList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current fragments instead of replacing them; setData is the call that
     * replaces both lists.
     */
    public void setFragments(List<Fragment> fragments) {
        fragmentList.addAll(fragments);
        notifyDataSetChanged();
    }

    public void addFragments(int index, Fragment fragment) {
        fragmentList.add(index, fragment);
        notifyDataSetChanged();
    }

    public void addFragments(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleArray.add(title);
        notifyDataSetChanged();
    }

    public void addFragments(int index, Fragment fragment, String title) {
        fragmentList.add(index, fragment);
        titleArray.add(index, title);
        notifyDataSetChanged();
    }

    /**
     * The fragment and the title are both removed by equality.
     */
    public void removeFragments(Fragment fragment, String title) {
        // Fragment and title are removed independently of each other; when the title isn't found,
        // only the fragment goes.
        fragmentList.remove(fragment);
        int index = titleArray.indexOf(title);
        if (index != -1) {
            titleArray.remove(index);
        }
        notifyDataSetChanged();
    }

    public boolean containsFragment(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        return fragmentList.contains(fragment);
    }

    public void setData(List<Fragment> fragments, List<String> titleArray) {
        // Both inputs are copied before the clears below, so passing this adapter's own lists back
        // in does not empty them before they are re-added.
        List<Fragment> newFragments = new ArrayList<>(fragments);
        List<String> newTitles = new ArrayList<>(titleArray);
        fragmentList.clear();
        fragmentList.addAll(newFragments);

        this.titleArray.clear();
        this.titleArray.addAll(newTitles);
        notifyDataSetChanged();
    }


    /**
     * Returns the index of the first title that contains the given text, not only one equal to it,
     * or -1; e.g. titles [News, Hot News] searched with News give 0.
     */
    public int containsTitle(String title) {
        int index = -1;
        for (int i = 0; i < titleArray.size(); i++) {
            if (titleArray.get(i).contains(title)) {
                return i;
            }
        }
        return index;
    }
}
