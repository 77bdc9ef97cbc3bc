/*
 * Minimal view binding that tracks a pending-rebind flag under the instance lock. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without binding any values.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

public final class BindingImpl extends ViewBindingBase {

    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_INDEXES;

    static {
        // Maps four layout view ids to indexes 1 through 4.
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.tv_title, 1);
        VIEW_ID_INDEXES.put(R.id.tv_content, 2);
        VIEW_ID_INDEXES.put(R.id.btn_left, 3);
        VIEW_ID_INDEXES.put(R.id.btn_right, 4);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public BindingImpl(View root, int sdk, Object bindingComponent) {
        super(root, sdk, bindingComponent);
    }
}
