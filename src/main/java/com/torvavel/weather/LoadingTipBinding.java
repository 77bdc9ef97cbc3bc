/*
 * Binds a loading/tip panel. A ForecastItem supplies the icon, title, button text, button
 * visibility and a state kind; a Boolean loading flag chooses the root background. Setters mark
 * bit 1 (view model) or bit 2 (loading) and request a rebind. executeBindings applies view-model
 * output under mask 5 and the background under mask 6, and bit 4 from invalidateAll belongs to
 * both masks.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

public final class LoadingTipBinding extends LoadingTipBindingBase {
    /**
     * Tells mapBindings to put the view with id tv_loading_tip in slot 6 of the seven-slot
     * bindings array.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    static {
        viewIdToIndex.put(R.id.tv_loading_tip, 6);
    }

    public LoadingTipBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdToIndex));
    }

    private LoadingTipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 5 become the base class loadingLayout and buttonView.
        super(bindingComponent, view, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[5]);
        AppCompatTextView loadingTipView = (AppCompatTextView) bindings[6];
        this.loadingLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[2];
        this.contentLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.iconView = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 binds the ForecastItem and id 4 the loading flag; any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((ForecastItem) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setLoading((Boolean) variable);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll schedule
        // rebinds.
        return false;
    }

    @Override
    public final void setViewModel(ForecastItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read-and-clear under the lock keeps bits set during this pass for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ForecastItem item = this.viewModel;
        Boolean isLoading = this.loading;
        long modelFlags = flags & 5L;
        int backgroundColor = 0;
        int iconRes;
        String title;
        String buttonText;
        int loadingVisibility;
        int buttonVisibility;
        int rootVisibility;
        int contentVisibility;
        if (modelFlags != 0L) {
            boolean showButton;
            int state;
            if (item != null) {
                iconRes = item.iconRes;
                title = item.title;
                showButton = item.showButton;
                buttonText = item.buttonText;
                state = item.kind;
            } else {
                state = 0;
                showButton = false;
                title = null;
                buttonText = null;
                iconRes = 0;
            }
            if (modelFlags != 0L) {
                flags |= showButton ? 1024L : 512L;
            }
            loadingVisibility = 8;
            buttonVisibility = showButton ? 0 : 8;
            // kind chooses the layout. 0 hides the root (8, GONE). 1 shows loadingLayout and hides
            // contentLayout. Any other value shows contentLayout with loadingLayout GONE; for
            // example, kind 2 gives root 0, content 0 and loading 8.
            boolean hidden = state == 0;
            boolean notLoading = state != 1;
            boolean loadingState = state == 1;
            if ((flags & 5L) != 0L) {
                flags |= hidden ? 64L : 32L;
            }
            if ((flags & 5L) != 0L) {
                flags |= notLoading ? 256L : 128L;
            }
            if ((flags & 5L) != 0L) {
                flags |= loadingState ? 4096L : 2048L;
            }
            rootVisibility = hidden ? 8 : 0;
            contentVisibility = notLoading ? 0 : 8;
            if (loadingState) {
                loadingVisibility = 0;
            }
        } else {
            // These defaults are never applied, because this branch runs only when bits 1 and 4
            // are clear, and the view writes below require mask 5.
            rootVisibility = 0;
            loadingVisibility = 0;
            buttonVisibility = 0;
            contentVisibility = 0;
            title = null;
            buttonText = null;
            iconRes = 0;
        }
        // Mask 6 (bits 2 and 4) covers the background, which depends only on the loading flag.
        long loadingFlags = flags & 6L;
        if (loadingFlags != 0L) {
            boolean showBackground = false;
            // A null flag counts as false and gives a transparent background; true uses
            // news_color_main.
            if (isLoading != null) {
                showBackground = isLoading.booleanValue();
            }
            if (loadingFlags != 0L) {
                flags |= showBackground ? 16L : 8L;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, showBackground ? R.color.news_color_main : R.color.transparent);
        }
        if ((flags & 5L) != 0L) {
            loadingLayout.setVisibility(loadingVisibility);
            rootLayout.setVisibility(rootVisibility);
            contentLayout.setVisibility(contentVisibility);
            iconView.setImageResource(iconRes);
            TextViewHelper2.setTextIfChanged(titleView, title);
            TextViewHelper2.setTextIfChanged(buttonView, buttonText);
            buttonView.setVisibility(buttonVisibility);
        }
        if ((flags & 6L) != 0L) {
            // A new ColorDrawable is created on each pass that matches mask 6.
            rootLayout.setBackground(new ColorDrawable(backgroundColor));
        }
    }
}
