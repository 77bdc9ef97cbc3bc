/*
 * Data binding for a title bar with back icon, title and date views; it has no bindable variables,
 * and its one dirty bit only reapplies view insets to the container on the next executeBindings.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;

public final class TitleBarBinding extends ItemViewHolder2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the only flag used; invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;

    // Child views bound by their index in the layout
    static {
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.date, 3);
    }

    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView backIcon,
                           TextView titleName, RelativeLayout titleBar, TextView date) {
        super(bindingComponent, root, backIcon, titleName, titleBar, date);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable as handled but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so an invalidation that arrives
            // during a bind is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            WeatherHelper2.setupViewInsets(this.container);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
