package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import android.widget.TextView;

/**
 * Data binding of layout_title_manager, the title bar of the place manager: a title, and locate,
 * edit and done buttons.
 */
public abstract class TitleManagerBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View locateButton;
    public final View editButton;
    public final View doneButton;

    public TitleManagerBinding(Object component, View root, View doneButton, View editButton,
                               View locateButton, TextView titleText) {
        super(component, root, 0);
        this.doneButton = doneButton;
        this.editButton = editButton;
        this.locateButton = locateButton;
        this.titleText = titleText;
    }
}
