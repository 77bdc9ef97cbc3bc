/*
 * Supplies the pages of a ViewPager2. The page count is the size of items, and each page is a new
 * ChannelFragment whose arguments carry the SavedState at that position.
 */
package com.torvavel.weather;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the news tab: one ChannelFragment per tab, given its tab under "key_data".
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * Filled by callers; after it changes, the adapter must be notified before the pager sees the
     * new count.
     */
    public final ArrayList<SavedState> items = new ArrayList<>();

    public HomePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle arguments = new Bundle();
        // Stored with putSerializable, so SavedState must be Serializable for the bundle to be
        // saved.
        arguments.putSerializable("key_data", items.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }
}
