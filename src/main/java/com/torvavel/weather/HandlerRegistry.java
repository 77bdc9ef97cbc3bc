/*
 * Maps string keys to FontEntry values in insertion order; lookupFont reads an entry without
 * removing it, while lookupTheme removes the entry.
 */
package com.torvavel.weather;

import java.util.LinkedHashMap;

public final class HandlerRegistry implements ResourceProvider {
    public final LinkedHashMap handlers;

    public HandlerRegistry(HandlerRegistryOptions options) {
        this.handlers = new LinkedHashMap<>();
    }

    @Override
    public final FontEntry lookupFont(String str) {
        return (FontEntry) this.handlers.get(str);
    }

    @Override
    public final UnitObject lookupTheme(String str) {
        // UnitObject.INSTANCE is returned only when nothing was stored under the key; otherwise
        // this logs and throws.
        if (((FontEntry) this.handlers.remove(str)) != null) {
            LogHolder.logger.log(null);
            throw null;
        }
        return UnitObject.INSTANCE;
    }
}
