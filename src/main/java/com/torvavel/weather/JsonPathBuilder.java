/*
 * Renders the current position in a nested structure as a path string that starts with $. The keys
 * and indices arrays run in parallel, one slot per level. Each level holds either an ElementSchema
 * with an element index or some other key object. buildPath walks the levels from 0 up to depth.
 */
package com.torvavel.weather;

import kotlinx.serialization.descriptors.StructureKind;
import kotlin.jvm.internal.Intrinsics;

public final class JsonPathBuilder {

    /**
     * Deepest active level; buildPath reads levels 0 through depth inclusive, so both arrays need
     * at least depth + 1 slots.
     */
    public int depth;
    public int[] indices;
    public Object[] keys;

    public final static class RootMarker {
        public final static RootMarker ROOT = new RootMarker();
    }

    public final String buildPath() {
        StringBuilder currentPath = new StringBuilder("$");
        for (int i = 0, limit = depth + 1; i < limit; i++) {
            Object currentKey = keys[i];
            if (currentKey instanceof ElementSchema) {
                ElementSchema schema = (ElementSchema) currentKey;
                if (Intrinsics.areEqual(schema.getKind(), StructureKind.LIST.INSTANCE)) {
                    int idx = indices[i];
                    // -1 marks a list level with no element entered yet, so that level adds
                    // nothing.
                    if (idx != -1) {
                        currentPath.append("[");
                        currentPath.append(indices[i]);
                        currentPath.append("]");
                    }
                } else {
                    int idx = indices[i];
                    // A negative index means no property has been chosen at this level.
                    if (idx >= 0) {
                        currentPath.append(".");
                        // Example: a class level at index 2 whose name is temp, followed by a list
                        // level at index 0, gives $.temp[0].
                        currentPath.append(schema.nameAt(idx));
                    }
                }
            } else if (currentKey != RootMarker.ROOT) {
                // Requires quoting
                currentPath.append("['");
                // Any non-schema key other than the ROOT marker is written in quoted brackets, so
                // key city becomes ['city']. ROOT adds nothing.
                currentPath.append(currentKey);
                currentPath.append("']");
            }
        }

        String builderAction;
        builderAction = currentPath.toString();

        // toString on a StringBuilder never returns null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder().apply(builderAction).toString()");
        return builderAction;
    }

    @Override
    public final String toString() {
        return buildPath();
    }
}
