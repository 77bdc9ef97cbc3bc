/*
 * LiveData observer that turns a PlaceEvent into a HomeFragment page switch.
 */
package com.torvavel.weather;

import androidx.lifecycle.Observer;

/** A place was picked in the place manager: its page is shown. */
public final class NavigateObserver implements Observer {
    public final HomeFragment fragment;
    public final int kind;

    public NavigateObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        PlaceEvent event = (PlaceEvent) value;
        // With 3 cities, positions 0 to 2 switch pages and -1 or 3 are dropped, as is a null event
        // or city list.
        if (event == null || fragment.cities == null || event.position < 0 || event.position >= fragment.cities.size()) {
            return;
        }
        fragment.switchPage(event.position);
    }
}
