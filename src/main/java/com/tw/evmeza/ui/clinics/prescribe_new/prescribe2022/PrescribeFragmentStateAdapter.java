/*
 * A ViewPager2 adapter keeps a list of fragment instances and a parallel list of tab titles. Index
 * i in one list belongs to index i in the other. The paired add, insert and remove methods change
 * both lists and notify the pager. The title-only methods change just the titles and send no
 * notification, so callers must keep the two lists the same length. Item ids are the fragments'
 * hash codes, and containsItem lets FragmentStateAdapter match ids to fragments that are still in
 * the list after a change.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrescribeFragmentStateAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleArray = new ArrayList<>();

    public PrescribeFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance that was already stored rather than building a new one, so the
        // pager shows the fragments the caller supplied.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Fragment.hashCode is final and based on identity, so each stored fragment keeps one
        // stable id across insertions and removals.
        return getItem(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan over the current fragments. An id whose fragment was removed no longer
        // matches, which lets the pager drop that page's saved state.
        for (Fragment f : fragmentList) {
            if (f.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    public void initFragments(List<Fragment> list, List<String> titleList){
        // Replaces both lists completely and refreshes every page. The caller must pass lists of
        // equal length.
        fragmentList.clear();
        fragmentList.addAll(list);

        titleArray.clear();
        titleArray.addAll(titleList);

        notifyDataSetChanged();
    }

    public void addFragments(Fragment fragment, String title){
        fragmentList.add(fragment);

        titleArray.add(title);

        // The new fragment is last, so its position is size minus one. With two pages, adding a
        // third notifies an insert at index 2.
        notifyItemInserted(fragmentList.size()-1);
    }

    public void addFragments(int index, Fragment fragment, String title){
        fragmentList.add(index, fragment);

        titleArray.add(index, title);

        // Inserting at index shifts the later fragments and titles right by one in both lists.
        notifyItemInserted(index);
    }

    /**
     * The fragment is found by identity and its title is removed at the same position, so the
     * lists stay aligned. Nothing happens if the fragment is not in the list.
     */
    public void removeFragments(Fragment fragment, String title){
        int index = fragmentList.indexOf(fragment);
        if(index == -1){
            return;
        }
        fragmentList.remove(index);
        titleArray.remove(index);
        notifyItemRemoved(index);
    }

    public boolean containsFragment(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        return fragmentList.contains(fragment);
    }

    public int containsTitle(String title){
        for(int i=0; i<titleArray.size(); i++){
            // The match is partial (String.contains), and the first hit wins. With titles "Herbal
            // Granule" and "Granule Pack", a search for "Granule" returns 0. -1 means no title
            // matched.
            if(titleArray.get(i).contains(title)){
                return i;
            }
        }
        return -1;
    }

    public void updateItemTitle(int position, String name){
        // Only the title list changes and the pager is not notified; the caller must refresh any
        // tab label itself.
        titleArray.set(position,name);
    }
    public void addItemTitle(String name){
        titleArray.add(name);
    }
    public void removeItemTitle(int position){
        titleArray.remove(position);
    }

    public String getItemTitle(int i){
        return titleArray.get(i);
    }

    public int getCount(){
        // Reports the same count as getItemCount.
        return fragmentList.size();
    }
}
