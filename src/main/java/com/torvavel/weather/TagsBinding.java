/*
 * Data binding for a tags layout that shows or hides contentView from one Boolean variable,
 * hasLoaded. Dirty bits are set under the instance lock: setVariable(3) sets bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits in one locked step, then
 * applies visibility when either bit was set.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

public final class TagsBinding extends MediaHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public TagsBinding(DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
    }

    static {
        // Registers R.id.rv_tags with value 2 in the static id table.
        sViewsWithIds.put(R.id.rv_tags, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean handled;
        // Only variable id 3 is accepted; every other id returns false and changes nothing.
        if (3 == n) {
            this.hasLoaded = (Boolean) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean hasLoaded = this.hasLoaded;
        final long n2 = dirtyFlags & 0x3L;
        int n;
        if (n2 != 0L) {
            // After invalidateAll the flags are 2, so flags & 3 is nonzero. A null hasLoaded sets
            // n to 1 and the view is hidden; TRUE makes it VISIBLE (0), and FALSE makes it GONE
            // (8).
            if (hasLoaded == null) {
                n = 1;
            } else {
                n = 0;
            }
            if (n2 != 0L) {
                // Bits 4 and 8 only record which branch ran; nothing later reads them.
                dirtyFlags |= n != 0 ? 8L : 4L;
            }
        } else {
            n = 0;
        }
        final long n3 = dirtyFlags & 0x3L;
        boolean booleanValue2 = n3 != 0L && n == 0 ? hasLoaded.booleanValue() : false;
        if (n3 != 0L) {
            View contentView = this.contentView;
            if (booleanValue2) {
                contentView.setVisibility(0);
            } else {
                contentView.setVisibility(8);
            }
        }
    }
}
