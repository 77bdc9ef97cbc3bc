/*
 * Observes a Boolean and, only while the home content layout is visible, shows the alternate view
 * for true or the primary view for false, hiding the other.
 */
package com.torvavel.weather;

import androidx.lifecycle.Observer;

import android.view.View;

public final class VisibilityListener implements Observer {
    public final HomeFragment2 fragment;

    public VisibilityListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        HomeFragment2 fragment = this.fragment;
        // 0 is View.VISIBLE; when content is invisible or gone both views keep their current
        // visibility.
        if (((HomeBinding) fragment.binding).contentLayout.getVisibility() == 0) {
            // A null value throws NullPointerException on unboxing here.
            if (bool.booleanValue()) {
                ((HomeBinding) fragment.binding).primaryView.setVisibility(View.GONE);
                ((HomeBinding) fragment.binding).alternateView.setVisibility(View.VISIBLE);
                return;
            }
            ((HomeBinding) fragment.binding).primaryView.setVisibility(View.VISIBLE);
            ((HomeBinding) fragment.binding).alternateView.setVisibility(View.GONE);
        }
    }
}
