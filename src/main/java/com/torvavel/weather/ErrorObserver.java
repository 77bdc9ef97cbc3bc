package com.torvavel.weather;

import android.view.View;

import androidx.lifecycle.Observer;

/** A purchase made the user VIP: the gift trigger is hidden and the title padding dropped, as in initData. */
public final class ErrorObserver implements Observer {
    public final HomeFragment fragment;

    public ErrorObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        if (value == null) {
            return;
        }
        fragment.binding.mainCore.titleBar.triggerLayout.setVisibility(View.GONE);
        fragment.updatePadding();
    }
}
