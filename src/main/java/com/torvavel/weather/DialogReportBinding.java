/*
 * Binds a layout of two option rows with no variables: viewsWithIds maps each row's view ID to a
 * slot index, and dirtyFlags follows the same invalidate, check and clear cycle as
 * DialogConfirmBlockBinding, guarded by the instance lock.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

/**
 * Data binding of dialog_report: two option rows, no variables.
 */
public final class DialogReportBinding extends BaseBinding {
    /**
     * Static, so it is filled once when the class loads and is shared by all instances.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.ll_report, 1);
        viewsWithIds.put(R.id.ll_block, 2);
    }

    /**
     * Unlike DialogConfirmBlockBinding's constructor, this one does not call invalidateAll, so
     * dirtyFlags starts at 0 and hasPendingBindings returns false until invalidateAll runs.
     */
    public DialogReportBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
}
