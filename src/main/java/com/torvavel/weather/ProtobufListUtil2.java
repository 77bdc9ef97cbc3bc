/*
 * Returns a mutable copy of a protobuf int list with the requested capacity.
 */
package com.torvavel.weather;

import com.google.protobuf.Internal;

public final class ProtobufListUtil2 {

    public static Internal.ProtobufList copyWithCapacity(Internal.IntList intList, int newCapacity) {
        return intList.mutableCopyWithCapacity_2(newCapacity);
    }

}
