/*
 * Implements an action mode on top of an ActionBarContextView. Title, subtitle, custom view and
 * title-optional state are read from and written to that view, while menu preparation, item clicks
 * and teardown are forwarded to the held callback. As the menu's MenuBuilder.Callback it also
 * receives item selections and mode changes, and a mode change re-runs preparation before calling
 * W on the view's menu presenter. callback, context, contextView and menu are public fields with
 * no constructor, so they must be assigned before any method is called.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBridge implements MenuBuilder.Callback {
    public StatusBarHolder.ActionModeCallback callback;
    public Context context;
    public ActionBarContextView contextView;
    /**
     * Held weakly so this wrapper does not keep a removed custom view alive; getCustomView returns
     * null when none was set or the view was collected.
     */
    public WeakReference<View> customViewRef;
    /**
     * Guards finish so onDestroyActionMode runs at most once; nothing in this class resets it.
     */
    public boolean finished;
    public MenuBuilder menu;

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call, from the context view's context rather than the
        // context field.
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.MHe;
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.wrapped.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        invalidate();
        ActionMenuPresenter actionMenuPresenter = this.contextView.z9CU;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.W();
        }
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptional = z;
        this.contextView.setTitleOptional(z);
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final void setSubtitle(int i) {
        setSubtitle(this.context.getString(i));
    }
}
