/*
 * Data-binding class for a layout with three included bindings (headerHolder, footerHolder,
 * indicatorView), a title text view and an ad container. Setters mark changed inputs as bits in
 * dirtyFlags and request a rebind. The bits are 1 for a field change in local field 0, 4 for
 * footerModel, 8 for headerModel and 16 for a full rebind. executeBindings takes and clears the
 * bits under the lock, pushes the models into the children and the text view, then runs each
 * child's pending bindings. The lifecycle owner, invalidation and pending state all fan out to the
 * three children.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

public final class WeatherDetailBinding extends BaseCardHolder {
    public static final SparseIntArray VIEW_IDS;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;
    public final IconRowHolder headerHolder;
    public final AdViewHolder3 footerHolder;
    public final AppCompatTextView tagsView;

    /**
     * Stores the header model, sets bit 8 and notifies id 2, the same id setVariable routes here.
     */
    public final void setModel(NewsData model) {
        this.headerModel = model;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Ids 5, 6 and 2 return true and any other id returns false. Id 6 stores footerModel and
        // sets bit 4.
        if (5 == variableId) {
            final String s = (String) value;
        } else if (6 == variableId) {
            this.footerModel = (BaseViewModel) value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            this.requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            this.setModel((NewsData) value);
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16, which both masks in executeBindings include, so the next
            // pass rebinds both models. It also invalidates the three children.
            this.dirtyFlags = 16L;
        }
        this.headerHolder.invalidateAll();
        this.footerHolder.invalidateAll();
        this.indicatorView.invalidateAll();
        this.requestRebind();
    }

    static {
        // The root sits in slot 0 and the title view in slot 1. The included layouts land in slots
        // 2, 3 and 4, and the ad divider and ad container in slots 5 and 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"include_new_header", "include_new_footer", "include_tags"}, new int[]{2, 3, 4}, new int[]{R.layout.include_new_header, R.layout.include_new_footer, R.layout.include_tags});
        VIEW_IDS = new SparseIntArray();
        WeatherDetailBinding.VIEW_IDS.put(R.id.view_ad_divider, 5);
        WeatherDetailBinding.VIEW_IDS.put(R.id.ll_ad, 6);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only field 0 of local field 0 sets bit 1. That bit is in neither model mask, so it makes
        // bindings pending without rebinding either model.
        if (localFieldId != 0) {
            return false;
        }
        final MediaHolder tagsBinding = (MediaHolder) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerHolder.setLifecycleOwner(lifecycleOwner);
        this.footerHolder.setLifecycleOwner(lifecycleOwner);
        this.indicatorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set or any child has pending bindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerHolder.hasPendingBindings() || this.footerHolder.hasPendingBindings() || this.indicatorView.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter running during binding sets bits
            // for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseViewModel footerModel = this.footerModel;
        final NewsData headerModel = this.headerModel;
        // 0x14 is bits 4 and 16, and 0x18 is bits 8 and 16. After setModel alone (flags 8),
        // headerDirty is 8 and footerDirty 0, so only the header branch runs.
        final long footerDirty = dirtyFlags & 0x14L;
        final long headerDirty = dirtyFlags & 0x18L;
        String tagsText = null;
        // A null header model still takes the header branch, passing null to both holders and the
        // text helper.
        if (headerDirty != 0x0L && headerModel != null) {
            tagsText = headerModel.newsTitle;
        }
        if (headerDirty != 0x0L) {
            this.headerHolder.bind(headerModel);
            this.footerHolder.bindEntry(headerModel);
            TextViewHelper2.setTextIfChanged(this.tagsView, tagsText);
        }
        if (footerDirty != 0x0L) {
            this.headerHolder.bindExtra(footerModel);
            this.footerHolder.bindItem(footerModel);
        }
        // The children run their own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(this.headerHolder);
        executeBindingsOn(this.footerHolder);
        executeBindingsOn(this.indicatorView);
    }

    private WeatherDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (MediaHolder) array[4], (LinearLayout) array[6], (View) array[5]);
        // Starts with every bit set, and invalidateAll then narrows it to 16.
        this.dirtyFlags = -1L;
        if (this.indicatorView != null) {
            this.setContainedBinding(this.indicatorView);
        }
        if ((this.headerHolder = (IconRowHolder) array[2]) != null) {
            this.setContainedBinding(this.headerHolder);
        }
        ((LinearLayoutCompat) array[0]).setTag((Object) null);
        if ((this.footerHolder = (AdViewHolder3) array[3]) != null) {
            this.setContainedBinding(this.footerHolder);
        }
        (this.tagsView = (AppCompatTextView) array[1]).setTag((Object) null);
        this.setRootTag(view);
        // The children are assigned and registered before this call because invalidateAll calls
        // into each of them.
        this.invalidateAll();
    }

    public WeatherDetailBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a 7-slot array from INCLUDES and VIEW_IDS, which the private
        // constructor reads by slot index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, WeatherDetailBinding.INCLUDES, WeatherDetailBinding.VIEW_IDS));
    }
}
