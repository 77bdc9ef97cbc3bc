/*
 * Data-binding class for a header layout that has no bound variables. The only work it tracks is
 * dirty bit 1, set by invalidateAll. When executeBindings later sees that bit, it passes the
 * container view to WeatherHelper2.setupViewInsets. All reads and writes of mDirtyFlags happen
 * under the object lock, so a rebind request and its execution cannot lose the bit.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;

public final class HeaderBinding extends ItemViewHolder2 {
    /**
     * Maps the ids of back_icon, title_name and date to indices 1 to 3, filled once in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.date, 3);
    }

    public HeaderBinding(DataBindingComponent bindableComponent, View view, ImageView imageView, TextView textView, RelativeLayout relativeLayout, TextView textView2) {
        super(bindableComponent, view, imageView, textView, relativeLayout, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 1 is the only bit this class uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, so every variable is reported as handled even though none is
        // stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags in the same locked block means a request arriving
            // during the work below sets the bit again and gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            WeatherHelper2.setupViewInsets(this.container);
        }
    }
}
