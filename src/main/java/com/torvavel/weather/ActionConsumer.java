/*
 * An Observer that routes each change by kind. Kind 0 resumes the target Continuation with the
 * value. Any other kind treats the value as a KeyValue2 and the target as a HomeFragment, and for
 * a matching city applies the new background and refreshes the drawer header.
 */
package com.torvavel.weather;

import androidx.lifecycle.Observer;

import kotlin.coroutines.Continuation;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionConsumer implements Observer {
    public final int kind;

    public final Object target;

    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.kind) {
            case 0:
                ((Continuation) this.target).resumeWith(value);
                return;
            default:
                KeyValue2 keyValue2 = (KeyValue2) value;
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (keyValue2 != null) {
                    // Only a key equal to the current city id has any effect. The value is stored
                    // in ViewFinder.currentBackground before the background is applied. Only drawer row
                    // 0 is relabelled and notified.
                    if (keyValue2.key.equals(homeFragment.currentCityId)) {
                        homeFragment.applyBackground(ViewFinder.currentBackground = keyValue2.value);
                        ((DrawerHeaderItem) homeFragment.drawerItems.get(0)).headerBackground = ViewFinder.headerBackground();
                        DrawerAdapter adapter = homeFragment.drawerAdapter;
                        // With no adapter the header item still gets its new background, but no
                        // row redraw is requested.
                        if (adapter != null) {
                            adapter.notifyItemChanged(0);
                        }
                    }
                } else {
                    // A null pair changes nothing; this call only touches the fragment reference.
                    homeFragment.getClass();
                }
        }
    }
}
