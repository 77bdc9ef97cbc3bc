/*
 * Abstract factory that creates a data binding from one view or an array of views for a view type;
 * by default it has no child factories.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewHolderFactory {
    public List<ViewHolderFactory> getChildren() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding createHolder(DataBindingComponent spec, View view, int viewType);
    public abstract ViewDataBinding createHolders(DataBindingComponent spec, View[] views, int viewType);
}
