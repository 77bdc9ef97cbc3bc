package com.torvavel.weather;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewHolderFactory {
    /**
     * Defaults to no children. The returned list is immutable, so callers must not add to it.
     */
    public List<ViewHolderFactory> getChildren() {
        return Collections.emptyList();
    }

    public abstract BaseViewHolder2 createHolder(BindingComponent spec, View view, int viewType);
    public abstract BaseViewHolder2 createHolders(BindingComponent spec, View[] views, int viewType);
}
