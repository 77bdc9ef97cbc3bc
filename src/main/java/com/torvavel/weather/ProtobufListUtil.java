/*
 * Wraps DoubleList.mutableCopyWithCapacity, returning a mutable copy with room for n elements.
 */
package com.torvavel.weather;

import com.google.protobuf.Internal;

public final class ProtobufListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.DoubleList doubleList, int n) {
        return doubleList.mutableCopyWithCapacity(n);
    }
}
