/*
 * View binding for a settings dialog. It holds final references to the views it is given: a root
 * ConstraintLayout, two RadioButtons, a RadioGroup, a divider and four ImageViews. Callers read
 * the fields directly to wire up listeners and state. The constructor only stores the views, so
 * the caller must have found each one in the inflated layout first.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsDialogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final RadioButton firstRadio;

    public final View divider;

    public final RadioGroup radioGroup;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final ImageView icon4;

    public final RadioButton secondRadio;

    public SettingsDialogBinding(ConstraintLayout rootView, RadioButton firstRadio,
            View divider, RadioGroup radioGroup, ImageView icon1,
            ImageView icon2, ImageView icon3, ImageView icon4, RadioButton secondRadio) {
        this.rootLayout = rootView;
        this.firstRadio = firstRadio;
        this.divider = divider;
        this.radioGroup = radioGroup;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.secondRadio = secondRadio;
    }

    @Override
    public final View getRoot() {
        // getRoot returns the ConstraintLayout passed in as rootView, so it is the view the caller
        // attaches or shows as the dialog's content.
        return this.rootLayout;
    }

}
