/*
 * Tracks rebind state for a layout with four mapped views through a single dirty flag word.
 * invalidateAll marks it dirty and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without binding anything.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

public final class EditTextBinding extends BaseBinding {
    /**
     * Maps four view ids to the indices 1 through 4, filled once in the static block.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public EditTextBinding(View view, int sourceOverheadBytes, Object defaultNodeData) {
        super(view, sourceOverheadBytes, defaultNodeData);
    }

    static {
        viewsWithIds.put(R.id.edit_other, 1);
        viewsWithIds.put(R.id.tv_text_length, 2);
        viewsWithIds.put(R.id.btn_left, 3);
        viewsWithIds.put(R.id.btn_right, 4);
    }

    @Override
    public final void invalidateAll() {
        // dirtyFlags is read and written only under this object's lock, and requestRebind is
        // called after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
