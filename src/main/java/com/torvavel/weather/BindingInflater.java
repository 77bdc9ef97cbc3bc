/*
 * Inflates a layout and wraps the result in a generated data binding through one shared mapper.
 * When the layout is attached to a parent, the parent's child count is read before inflation so
 * inflateRange can bind only the views the inflation added. Otherwise the single view that inflate
 * returns is bound.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public final class BindingInflater {

    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int resId, ViewGroup root,
                                                        boolean attachToRoot, DataBindingComponent bindingComp) {
        // With attachToRoot true, LayoutInflater.inflate returns root itself rather than the new
        // layout, so the new views must be found among root's children.
        final boolean useChildren = root != null && attachToRoot;
        int startIndex = 0;
        if (useChildren) {
            // Must be read before inflating: with 3 existing children and a layout that adds 2,
            // the new views sit at indices 3 and 4.
            startIndex = root.getChildCount();
        }
        var view = inflater.inflate(resId, root, attachToRoot);
        if (useChildren) {
            return inflateRange(bindingComp, root, startIndex, resId);
        } else {
            return (T) mapper.getDataBinder(bindingComp, view, resId);
        }
    }

    public static <T extends ViewDataBinding> T inflateRange(DataBindingComponent component,
                                                             ViewGroup parent,
                                                             int startChild, int layoutId) {
        // One added child is bound as a single view. Any other count, including zero, goes through
        // the array form.
        final int childrenAdded = parent.getChildCount() - startChild;
        if (childrenAdded == 1) {
            return (T) mapper.getDataBinder(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
        } else {
            View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChild);
            }
            return (T) mapper.getDataBinder(component, children, layoutId);
        }
    }
}
