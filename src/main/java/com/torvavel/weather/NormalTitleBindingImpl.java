/*
 * Binds layout_title_normal with no variables and no observed fields: views are looked up once in
 * the constructor, and every binding callback does nothing.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weather.free.forecast.dailyweather.R;

/** Binding of layout_title_normal: back icon, title, indicator, in the root row (container). */
public final class NormalTitleBindingImpl extends NormalTitleBinding {
    public NormalTitleBindingImpl(DataBindingComponent component, View root) {
        // The root is cast to LinearLayout and passed as the container, so the layout's root must
        // be a LinearLayout or this cast throws.
        super(component, root, (ImageView) root.findViewById(R.id.title_back_icon), (LinearLayout) root,
                (ImageView) root.findViewById(R.id.title_indicator), (TextView) root.findViewById(R.id.title_text));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the binding framework that no variable id is accepted here.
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

    @Override
    protected void executeBindings() {
    }
}
