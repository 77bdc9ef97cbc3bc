/*
 * Data binding class whose only id-mapped view is tv_loading_tip. It has no variables, so binding
 * reduces to a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

public final class LoadingViewBinding extends LoadingViewBindingBase {
    /**
     * Built once when the class loads; maps tv_loading_tip to 1.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_loading_tip, 1);
    }

    /**
     * Returns true for any id, so every variable is reported as handled even though nothing is
     * stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of dirtyFlags is synchronized, because invalidation and execution
        // may happen on different threads.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so no field change marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public LoadingViewBinding(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat linearLayoutCompat) {
        super(dataBindingComponent, view, linearLayoutCompat);
    }
}
