package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_list_news_no_photo, a news row without a picture: its label view and the
 * variables item (2) and viewModel (6).
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final AppCompatTextView labelText;
    public NewsData item;
    public BaseViewModel viewModel;

    public ViewDataBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView labelText) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
    }
}
