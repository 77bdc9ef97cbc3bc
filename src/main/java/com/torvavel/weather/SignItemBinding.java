/*
 * Data binding class with no bound variables. A single pending flag records whether a rebind is
 * due: invalidateAll raises it and requests a rebind, and executeBindings clears it. Every read
 * and write of the flag is synchronized on the instance.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

public final class SignItemBinding extends ViewBindingBase {
    // View ids mapped to their index in the binding's view array
    public static final SparseIntArray ID_INDEX_MAP;
    /**
     * Nonzero means bindings are pending. Only invalidateAll sets it, and always to 1.
     */
    public long pendingFlag;

    public SignItemBinding(View view, int fieldId, Object value) {
        super(view, fieldId, value);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object view, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlag = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlag == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlag = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object view) {
        // Every variable id is accepted, and its value is ignored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.tv_content, 2);
        sparseIntArray.put(R.id.btn_switch, 3);
        sparseIntArray.put(R.id.btn_close, 4);
    }
}
