/*
 * Binds the search screen's layout: it maps view IDs to slots, builds nested bindings for the
 * title bar and loading area, and passes the found views to BaseHolderView. A dirty-flag word,
 * guarded by synchronizing on this, records a pending rebind; invalidateAll sets it and requests a
 * rebind, and executePendingBindings clears it and, when bit 0 was set, applies insets to the root
 * layout.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

public final class SearchFragmentBinding extends BaseHolderView {
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor then sets exactly bit 0.
     */
    public long dirtyFlags = -1;
    /**
     * Maps child view IDs to slots 1 through 8 of the mapBindings array; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_title_search, 1);
        viewIdMap.put(R.id.layout_bottom_banner, 2);
        viewIdMap.put(R.id.layout_loading_svga, 3);
        viewIdMap.put(R.id.search_rv, 4);
        viewIdMap.put(R.id.layout_hot, 5);
        viewIdMap.put(R.id.hot_rv, 6);
        viewIdMap.put(R.id.search_tip_tv, 7);
        viewIdMap.put(R.id.search_loading, 8);
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight IDs above; slots whose view is absent are checked
        // for null below.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap);
        if (mapBindings[2] != null) {
            BannerBinding.bind((View) mapBindings[2]);
        }
        NewsWidgetHolder loadingHolder = mapBindings[3] != null ? NewsWidgetHolder.from((View) mapBindings[3]) : null;
        TitleSearchBinding titleSearch;
        bindTitle: {
            if (mapBindings[1] != null) {
                View titleView = (View) mapBindings[1];
                // missingId tracks the child being checked, so the first absent one among
                // back_icon, search_clean and search_edit names the thrown error.
                int missingId = R.id.back_icon;
                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(titleView, R.id.back_icon);
                if (backIcon != null) {
                    missingId = R.id.search_clean;
                    ImageView searchClean = (ImageView) ViewBindings.findChildViewById(titleView, R.id.search_clean);
                    if (searchClean != null) {
                        missingId = R.id.search_edit;
                        EditText searchEdit = (EditText) ViewBindings.findChildViewById(titleView, R.id.search_edit);
                        if (searchEdit != null) {
                            titleSearch = new TitleSearchBinding((ConstraintLayout) titleView, backIcon, searchClean, searchEdit);
                            break bindTitle;
                        }
                    }
                }
                String resourceName = titleView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // With no title view in the layout the title binding stays null instead of failing.
            titleSearch = null;
        }
        // Views go in the base constructor's order, not slot order: hot_rv, layout_hot, loading
        // holder, title binding, search_loading, search_rv, search_tip_tv.
        super(bindingComponent, view, (RecyclerView) mapBindings[6], (LinearLayout) mapBindings[5], loadingHolder, titleSearch, (ProgressBar) mapBindings[8], (RecyclerView) mapBindings[4], (TextView) mapBindings[7]);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the flag executePendingBindings checks to run the inset setup.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return true;
    }

    @Override
    public final boolean onChangeVariable(int variableId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executePendingBindings() {
        long flags;
        // Reading and clearing under the lock means a concurrent invalidateAll is either consumed
        // now or stays pending for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            WeatherHelper2.setupViewInsets(this.rootLayout);
        }
    }
}
