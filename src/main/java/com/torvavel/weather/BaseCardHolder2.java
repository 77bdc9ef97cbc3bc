/*
 * Serves as the data-binding base for a card layout with a title, a subtitle and a frame
 * container, plus a bindable news-list view model.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class BaseCardHolder2 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final FrameLayout container;

    /**
     * The constructor does not set this field, so it stays null until binding code assigns it.
     */
    public NewsListViewModel actionHandler;

    public BaseCardHolder2(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView22) {
        // The 1 is the local field count that ViewDataBinding expects, meaning one observable
        // variable is tracked.
        super(bindingComponent, view, 1);
        this.container = frameLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView22;
    }
}
