/*
 * Builds the search binding by finding every view in the inflated root once, wrapping the loading
 * animation and the title bar in their own binding objects.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.WeatherSvgaView;
import com.weather.free.forecast.dailyweather.R;

/** Binding of activity_search: title search bar, top cities (layout_hot, hot_rv), results, progress and loading animation. */
public final class ActivitySearchBindingImpl extends ActivitySearchBinding {
    public ActivitySearchBindingImpl(DataBindingComponent component, View root) {
        // A layout that lacks an id yields null for that field, or a wrapper around null; a cast
        // throws only if an id names a view of another type.
        super(component, root, new LoadingSvgaBinding((WeatherSvgaView) root.findViewById(R.id.layout_loading_svga)),
                root.findViewById(R.id.layout_hot),
                new TitleSearchBinding((LinearLayout) root.findViewById(R.id.layout_title_search),
                        (ImageView) root.findViewById(R.id.back_icon), (ImageView) root.findViewById(R.id.search_clean),
                        (EditText) root.findViewById(R.id.search_edit)),
                (RecyclerView) root.findViewById(R.id.hot_rv), (ProgressBar) root.findViewById(R.id.search_loading),
                (RecyclerView) root.findViewById(R.id.search_rv), root.findViewById(R.id.search_tip_tv));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // With no binding variables or observed fields, each data-binding hook returns false or
        // does nothing, so nothing is ever rebound.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Empty, so the views keep only what the screen's own code sets on them.
     */
    @Override
    protected void executeBindings() {
    }
}
