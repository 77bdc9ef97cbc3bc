/*
 * Binds the home tip layout. It maps the root frame, an included tip row, a top image, a refresh
 * layout and a news list out of the inflated view. Changed inputs are tracked as bits in
 * dirtyFlags. setVariable stores a BannerAdController, and onFieldChange marks bits when that
 * controller's observed LiveData change. executeBindings clears the flags, re-registers for the
 * controller's news and item LiveData, and pushes their values into the news adapter and the
 * included row.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.lib.widget.view.NewsCustomRV;

import java.util.List;

public final class TipDataHomeBinding extends ChannelBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bits: 0x1 news LiveData, 0x2 included row, 0x4 item LiveData, 0x8 controller variable, 0x10
     * full rebind. Starting at -1 sets every bit, so the first pass refreshes everything.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        // Five binding slots: 0 root frame, 1 news list, 2 included row, 3 refresh layout, 4 top
        // image. The include declared on slot 0's layout fills slot 2.
        ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = sIncludes;
        sIncludes.setIncludes(0, new String[]{"view_tip_data_home"},
                new int[]{2}, new int[]{R.layout.view_tip_data_home});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.refresh_layout, 3);
        VIEW_ID_MAP.put(R.id.iv_top, 4);
    }

    public TipDataHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private TipDataHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextRowHolder) bindings[2], (AppCompatImageView) bindings[4],
                (SmartRefreshLayout) bindings[3], (NewsCustomRV) bindings[1]);
        TextRowHolder holder = this.bindingHolder;
        if (holder != null) {
            setContainedBinding(holder);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        this.newsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which is part of every mask tested in executeBindings, so a full
            // rebind refreshes both the news list and the included row.
            dirtyFlags = 16;
        }
        bindingHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included row counts as pending.
        if (bindingHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; any other id leaves the state unchanged and
        // returns false.
        if (6 == variableId) {
            this.adController = (BannerAdController) variable;
            synchronized (this) {
                // 0x8 falls within both the 0x19 and 0x1c masks, so a new controller causes both
                // its news and item LiveData to be re-read.
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindingHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the news LiveData, 2
        // is the item LiveData, and 1 is the included row. Only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0: {
                LiveData topics = (LiveData) object;
                return onTopicsChange(fieldId);
            }
            case 1: {
                TextRowHolder holder = (TextRowHolder) object;
                return onFlagChange(fieldId);
            }
            case 2: {
                LiveData weather = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                // Marks 0x4, which only the 0x1c mask reads, so an item change rebinds the row
                // without touching the news adapter.
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }

    }

    public final boolean onTopicsChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks 0x1, which only the 0x19 mask reads, so a news change refreshes the adapter
            // and leaves the row alone.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onFlagChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x2 is in none of the masks used by executeBindings, so this bit only keeps
            // hasPendingBindings true until the next pass clears it.
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes reported during the pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List localTopicsValue = null;
        BannerAdController adController = this.adController;
        ForecastItem forecastItem = null;
        // Example: after only setVariable, the flags are 0x8. Both 0x8 & 0x19 and 0x8 & 0x1c are
        // nonzero, so both LiveData are re-registered and read.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData topics = null;
                if (adController != null) {
                    topics = adController.newsItems;
                }
                // Registering with null when there is no controller drops the observer on any
                // LiveData registered earlier in slot 0.
                updateLiveDataRegistration(0, topics);

                if (topics != null) {
                    localTopicsValue = (List) topics.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<ForecastItem> weather = null;
                if (adController != null) {
                    weather = adController.itemState;
                }
                updateLiveDataRegistration(2, weather);

                if (weather != null) {
                    forecastItem = weather.getValue();
                }
            }
        }
        // With no controller or no value, forecastItem stays null and null is what bind receives.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.bindingHolder.bind(forecastItem);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageLoadUtils.updateAdapter(this.newsList, localTopicsValue);
        }
        // Runs the included row's own pending bindings after its data has been set.
        executeBindingsOn(bindingHolder);
    }
}
