/*
 * Abstract data-binding base that keeps the RecyclerView it belongs to and the PendingState it
 * currently shows; subclasses render a state through bindItem.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends ViewDataBinding {
    public static final int VIEW_TYPE_HEADER = 0;
    public PendingState item;
    public final RecyclerView recyclerView;

    public abstract void bindItem(PendingState pendingState);

    public BaseViewHolder(DataBindingComponent component, View view, RecyclerView recyclerView2) {
        // The 0 passed to ViewDataBinding is its count of observable local fields.
        super(component, view, 0);
        this.recyclerView = recyclerView2;
    }
}
