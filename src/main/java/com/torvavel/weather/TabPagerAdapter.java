/*
 * Supplies ViewPager2 with one page per TabType constant. A new fragment is built each time the
 * adapter asks for a position, chosen by that position's constant.
 */
package com.torvavel.weather;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.NoWhenBranchMatchedException;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public final int getItemCount() {
        // The page count follows the TabType enum, while createFragment handles only ordinals 0
        // and 1.
        return TabType.values().length;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // A position outside the enum range throws ArrayIndexOutOfBoundsException.
        TabType tab = TabType.values()[position];
        Fragment fragment = null;
        // Any ordinal beyond 1 throws NoWhenBranchMatchedException.
        switch (tab.ordinal()) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new HomeFragment2();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

}
