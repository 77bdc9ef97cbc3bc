/*
 * Releases the owner key passed to each call against the item captured at construction, then
 * returns the unit value.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemReleaser extends Lambda implements Function1 {
    public final MeasurableItem itemProvider;

    public ItemReleaser(MeasurableItem measurableItem) {
        super(1);
        this.itemProvider = measurableItem;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasurableItem.ReleasableOwnerKey.release((MeasurableItem.ReleasableOwnerKey) obj, this.itemProvider);
        return UnitObject.INSTANCE;
    }
}
