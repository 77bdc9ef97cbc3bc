/*
 * Binding holder for a layout with no bound variables: setVariable accepts any id, field changes
 * never ask for a rebind, and executeBindings only clears the dirty flag. invalidateAll sets the
 * flag and requests a rebind, and hasPendingBindings reports true until executeBindings runs.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.weather.free.forecast.dailyweather.R;

public final class NewsBlockHolder extends ContainerViewHolder2 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int id, Object obj) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    static {
        // Only R.id.ll_block_news is registered in this table, with the value 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_block_news, 1);
    }

    @Override
    public final void invalidateAll() {
        // dirtyFlags is read and written only under this holder's monitor, and any nonzero value counts
        // as ready.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int value) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the holder clean, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    public NewsBlockHolder(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, linearLayout);
    }
}
