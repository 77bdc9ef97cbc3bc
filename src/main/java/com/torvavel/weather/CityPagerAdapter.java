package com.torvavel.weather;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the main screen, one fragment per saved city. Each page is known by its fragment, not
 * by its position, so after notifyDataSetChanged a moved page goes with its city and a page no
 * longer in the list is taken down.
 */
public final class CityPagerAdapter extends FragmentPagerAdapter {
    public List fragments = new ArrayList();

    public CityPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public CityPagerAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int position = fragments.indexOf(object);
        return position == -1 ? POSITION_NONE : position;
    }
}
