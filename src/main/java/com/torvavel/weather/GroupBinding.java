package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by two card groups of fragment_local_place, told apart by kind: 3 is the
 * horoscope chooser (list, left and right bindings), 1 the radar card (more layout, trial layout,
 * unlock button). getRoot returns root.
 */
public final class GroupBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final View first;
    public final Object second;
    public final Object third;
    public final int kind;
    /** Other names the horoscope card controller uses for root, first, second and third. */
    public final ConstraintLayout rootView;
    public final View recyclerView;
    public final Object firstTab;
    public final Object secondTab;

    public GroupBinding(ConstraintLayout root, View first, Object second, Object third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.rootView = root;
        this.recyclerView = first;
        this.firstTab = second;
        this.secondTab = third;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
