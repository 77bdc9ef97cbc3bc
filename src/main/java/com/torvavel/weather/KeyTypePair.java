/*
 * Pairs an item type function with item content and exposes the type through the holder interface.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public final class KeyTypePair implements IntervalBase.KeyTypeHolder {
    public final ItemTypeFunction type;
    public final ItemContent content;

    public KeyTypePair(ItemTypeFunction type, ItemContent content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        // Always null, so callers receive no key function for these items.
        return null;
    }

    @Override
    public final Function1<Integer, Object> getType() {
        return type;
    }
}
