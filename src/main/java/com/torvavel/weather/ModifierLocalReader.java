/*
 * Reads a composition local for a modifier node from the node's owner's local map. When the node
 * is not attached, DebugChecks.error is called before the lookup.
 */
package com.torvavel.weather;

public final class ModifierLocalReader {
    public static final Object readCompositionLocal(Lifecycled lifecycled, Provider2 provider2) {
        if (!lifecycled.getNode().isAttached) {
            DebugChecks.error("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return ViewUtils3.findOwner(lifecycled).localMap.get(provider2);
    }
}
