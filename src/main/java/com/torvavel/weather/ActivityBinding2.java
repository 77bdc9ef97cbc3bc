/*
 * Holds the views of the horoscope screen: a constraint layout root, four included section
 * bindings and a loading progress bar.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_horoscope: getRoot returns root.
 */
public final class ActivityBinding2 implements RootViewProvider {
    public final ConstraintLayout root;
    public final HoroscopeBottomBinding bottomBinding;
    public final HoroscopeCenterBinding centerBinding;
    public final HoroscopeTopBinding topBinding;
    public final HoroscopeTitleBinding titleBinding;
    public final ProgressBar loadingBar;
    /** Other names the horoscope screen's listeners use for bottomBinding and loadingBar. */
    public final HoroscopeBottomBinding content;
    public final HoroscopeBottomBinding contentBinding;
    public final ProgressBar loadingView;

    public ActivityBinding2(ConstraintLayout root, HoroscopeBottomBinding bottomBinding, HoroscopeCenterBinding centerBinding, HoroscopeTopBinding topBinding, HoroscopeTitleBinding titleBinding, ProgressBar loadingBar) {
        this.root = root;
        this.bottomBinding = bottomBinding;
        this.centerBinding = centerBinding;
        this.topBinding = topBinding;
        this.titleBinding = titleBinding;
        this.loadingBar = loadingBar;
        // The alias fields are filled from the same arguments, so content and contentBinding are
        // the very object held in bottomBinding and loadingView is loadingBar.
        this.content = bottomBinding;
        this.contentBinding = bottomBinding;
        this.loadingView = loadingBar;
    }

    @Override
    public final View getRoot() {
        // Returns the outer constraint layout given to the constructor, not the root of any
        // included section.
        return root;
    }
}
