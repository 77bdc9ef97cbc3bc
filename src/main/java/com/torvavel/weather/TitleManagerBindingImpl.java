/*
 * Finds the four title bar views by id once, when the binding is built, and hands them to the base
 * binding. No data variables are bound, so the data binding methods below do no work.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weather.free.forecast.dailyweather.R;

/**
 * Binding of layout_title_manager: title, add (doneButton, add_btn), back (editButton, back_icon)
 * and the edit control (locateButton, right_btn), as PlaceManagerActivity sets their listeners.
 */
public final class TitleManagerBindingImpl extends TitleManagerBinding {
    public TitleManagerBindingImpl(DataBindingComponent component, View root) {
        // If an id is not in the root's tree, findViewById returns null and that field stays null;
        // only title_tv is cast.
        super(component, root, root.findViewById(R.id.add_btn), root.findViewById(R.id.back_icon),
                root.findViewById(R.id.right_btn), (TextView) root.findViewById(R.id.title_tv));
    }

    /**
     * Returning false reports every variable id as unknown, so setting a variable never changes
     * the views.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No pending work is reported, which matches executeBindings having nothing to write.
     */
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
