/*
 * Passes the capacity unchanged to the float list's mutableCopyWithCapacity_2 and returns its
 * result.
 */
package com.torvavel.weather;

import com.google.protobuf.Internal;

public final class ProtoListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.FloatList list, int i) {
        return list.mutableCopyWithCapacity_2(i);
    }
}
