/*
 * Pager adapter that takes each page's id from the hashCode of the item at that position rather
 * than from the position itself.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import androidx.fragment.app.FragmentManager;

import com.brabelor.library.adapter.TabPagerAdapter;

public class PrescribeTabPagerAdapter extends TabPagerAdapter {
    public PrescribeTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }
}
