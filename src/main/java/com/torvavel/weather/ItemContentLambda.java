/*
 * Compose lambda that renders one lazy-list item. Unless recomposition can be skipped, it calls
 * items.Item with the stored index and key.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Body of one lazy list item (FontProvider.LazyListItemImpl): shows item index of the items under its key.
 */
public final class ItemContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemSource items;
    public final int index;
    public final Object key;

    public ItemContentLambda(ItemSource items, int index, Object key) {
        super(2);
        this.items = items;
        this.index = index;
        this.key = key;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // In Compose, a value of 2 in the low two bits of changed means the parameters are known
        // to be unchanged. If the composer is also skipping, the item's group is left as it was
        // instead of being recomposed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            items.Item(index, key, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
