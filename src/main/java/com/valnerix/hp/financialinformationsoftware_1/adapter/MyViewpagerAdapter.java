/*
 * Serves a fixed list of fragments to a ViewPager, with tab titles taken from a parallel array at
 * the same index.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewpagerAdapter extends FragmentPagerAdapter{
    List<Fragment> fragments;
    String[] titles;

    public MyViewpagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments==null?0:fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments, or this index goes out of
        // bounds.
        return titles[position];
    }

}
