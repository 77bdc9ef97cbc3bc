/*
 * Binds nothing. Its single dirty bit lets invalidateAll, hasPendingBindings and executeBindings
 * keep the binding contract, and executeBindings only clears that bit.
 */
package com.torvavel.weather;

import android.view.View;

/**
 * Data binding of item_news_empty, the row shown for an unknown view type: no variables, no views.
 */
public final class ItemNewsEmptyBinding extends BaseBinding {
    /**
     * Holds only 1 after invalidateAll and 0 after executeBindings; no other values are written.
     */
    public long dirtyFlags;

    public ItemNewsEmptyBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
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
