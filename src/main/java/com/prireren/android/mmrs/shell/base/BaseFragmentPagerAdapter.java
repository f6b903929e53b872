/*
 * Supplies a ViewPager with pages from the fragment list given at construction. It returns each
 * fragment by position and reports the list's size as the page count.
 */
package com.prireren.android.mmrs.shell.base;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 *  adapter for ViewPager
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list is held by reference, so getItem and getCount see any later changes the caller
     * makes to it.
     */
    public final List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> flist) {
        super(fm);
        fragments = flist;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
