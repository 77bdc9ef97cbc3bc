/*
 * Holds the check box, layout and text of one report-reason row. It binds no data, so its dirty
 * bit only records whether a pass has been requested.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_report_reason: a check box and its reason text in a row, no variables.
 */
public final class ItemReportReasonBinding extends ViewDataBinding {
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings. The constructor never calls
     * invalidateAll, so it stays 0 until a caller does.
     */
    public long dirtyFlags;
    public final AppCompatCheckBox checkBox;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView reasonText;

    /**
     * The views arrive already found rather than mapped from tags, so no tags are cleared and no
     * rebind is requested.
     */
    public ItemReportReasonBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox checkBox, RelativeLayout rootLayout, AppCompatTextView reasonText) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.reasonText = reasonText;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are accepted.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
