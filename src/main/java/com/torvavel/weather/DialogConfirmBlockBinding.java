/*
 * Tracks rebinding for a layout with no variables and no bound views: invalidateAll marks the
 * binding dirty and requests a rebind, hasPendingBindings reports that mark, and executeBindings
 * clears it, all under the instance lock.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of dialog_confirm_block: no variables, no views of its own.
 */
public final class DialogConfirmBlockBinding extends ViewDataBinding {
    public long dirtyFlags;

    public DialogConfirmBlockBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, which fits onFieldChange having nothing to
        // handle.
        super(bindingComponent, root, 0);
        // The -1 is overwritten at once by invalidateAll, which sets 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
