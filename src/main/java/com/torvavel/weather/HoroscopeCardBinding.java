package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the horoscope card (fragment_item_horoscope) of fragment_local_place: getRoot returns root.
 */
public final class HoroscopeCardBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final GroupBinding chooseLayout;
    public final HoroscopeSelectBinding selectLayout;
    /** Other names the horoscope card controller uses for root, chooseLayout and selectLayout. */
    public final ConstraintLayout rootView;
    public final GroupBinding contentBinding;
    public final HoroscopeSelectBinding extraBinding;

    public HoroscopeCardBinding(ConstraintLayout root, GroupBinding chooseLayout, HoroscopeSelectBinding selectLayout) {
        this.root = root;
        this.chooseLayout = chooseLayout;
        this.selectLayout = selectLayout;
        this.rootView = root;
        this.contentBinding = chooseLayout;
        this.extraBinding = selectLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
