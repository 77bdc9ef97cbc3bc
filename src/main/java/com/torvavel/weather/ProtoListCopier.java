/*
 * Returns a mutable copy of a protobuf boolean list with the given capacity, leaving the source
 * list unchanged.
 */
package com.torvavel.weather;

import com.google.protobuf.Internal;

public final class ProtoListCopier {
    public static Internal.ProtobufList copyBooleanList(Internal.BooleanList booleanList, int i) {
        return booleanList.mutableCopyWithCapacity(i);
    }
}
