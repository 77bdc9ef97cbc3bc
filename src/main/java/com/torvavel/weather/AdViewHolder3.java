/*
 * Abstract data-binding base for a view with two LinearLayoutCompat containers. Subclasses
 * implement the two abstract setters, which take a NewsData entry and a BaseViewModel item and
 * pair with the adEntry and contentItem fields.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class AdViewHolder3 extends ViewDataBinding {
    public final LinearLayoutCompat primaryContainer;
    public final LinearLayoutCompat secondaryContainer;
    public NewsData adEntry;
    public BaseViewModel contentItem;

    public abstract void bindEntry(NewsData newsEntry);

    public abstract void bindItem(BaseViewModel baseViewModel);

    public AdViewHolder3(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat primaryContainer, LinearLayoutCompat secondaryContainer) {
        // The 1 passed to ViewDataBinding is its count of observable local fields.
        super(dataBindingComponent, view, 1);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }
}
