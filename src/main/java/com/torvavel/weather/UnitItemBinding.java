/*
 * Holds the views of one settings unit row in final fields set once by the constructor, and serves
 * the row's ConstraintLayout as its RootViewProvider view.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.torvavel.common.widget.MarqueeTextView;

/**
 * View binding of item_setting_unit: getRoot returns root.
 */
public final class UnitItemBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final MarqueeTextView titleView;
    /**
     * The checked id of this group is the value UnitCheckedListener copies into the adapter field
     * chosen by its key.
     */
    public final RadioGroup radioGroup;
    public final int kind;

    public UnitItemBinding(ConstraintLayout root, MarqueeTextView titleView, RadioGroup radioGroup, int kind) {
        this.root = root;
        this.titleView = titleView;
        this.radioGroup = radioGroup;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
