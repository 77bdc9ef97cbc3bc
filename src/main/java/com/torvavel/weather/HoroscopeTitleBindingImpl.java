/*
 * Concrete title-bar binding that fills its three views by id lookup on the root and otherwise
 * binds nothing, since it takes no variables.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.weather.free.forecast.dailyweather.R;

/** Binding of layout_title_horoscope: the date, the back icon and the title. */
public final class HoroscopeTitleBindingImpl extends HoroscopeTitleBinding {
    public HoroscopeTitleBindingImpl(DataBindingComponent component, View root) {
        // The lookups must be passed in the superclass's order: date, back icon, title. An id
        // missing from the layout leaves a null field rather than raising an error.
        super(component, root, root.findViewById(R.id.date), root.findViewById(R.id.back_icon), root.findViewById(R.id.title_name));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is accepted, so every id is reported as not handled.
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
