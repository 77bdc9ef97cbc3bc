package com.torvavel.weather;

import androidx.lifecycle.Observer;

/**
 * Observer of the news tab's channel list: a change rebuilds the tabs.
 */
public final class ItemsObserver implements Observer {
    public final HomeFragment2 fragment;
    public final int kind;

    public ItemsObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        fragment.refreshTabs();
    }
}
