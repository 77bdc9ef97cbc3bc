package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Two layout containers fixed at construction. adEntry and contentItem start null, and subclasses
 * supply both bind methods.
 */
public abstract class AdViewHolder3 extends BaseViewHolder2 {
    public final LinearLayoutCompat primaryContainer;
    public final LinearLayoutCompat secondaryContainer;
    public NewsEntry adEntry;
    public BaseViewModel contentItem;

    public abstract void bindEntry(NewsEntry newsEntry);

    public abstract void bindItem(BaseViewModel baseViewModel);

    public AdViewHolder3(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat primaryContainer, LinearLayoutCompat secondaryContainer) {
        super(view, 1, dataBindingComponent);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }
}
