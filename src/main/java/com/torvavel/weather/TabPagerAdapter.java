package com.torvavel.weather;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class TabPagerAdapter extends FragmentPagerBase {

    public TabPagerAdapter(@NonNull FragmentManager fm, @NonNull PageLifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return HomeTab.ENTRIES.size();
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        HomeTab tab = (HomeTab) HomeTab.ENTRIES.get(position);
        Fragment fragment = null;
        // Each HomeTab needs its own case here. Any tab with an ordinal above 1 throws
        // NoBranchMatchedException.
        switch (tab.ordinal()) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new HomeFragment2();
                break;
            default:
                throw new NoBranchMatchedException();
        }
        return fragment;
    }

}
