/*
 * View binding for a layout with one mapped view id, view_loading. It carries no variables, so its
 * only state is the dirtyFlags word, which every access guards by synchronizing on this.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

public final class LoadingViewBinding2 extends BaseBinding
{
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.view_loading, 1);
    }

    public LoadingViewBinding2(final View mRoot, final int n, final Object o) {
        super(mRoot, n, o);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks the binding dirty and executes at once, so dirtyFlags is back to 0 on return and
     * hasPendingBindings then reports false.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Reports every variable id as accepted, although nothing is stored.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
