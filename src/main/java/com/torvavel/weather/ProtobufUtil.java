/*
 * Returns what the given LongList's mutableCopyWithCapacity_2 yields for capacity i.
 */
package com.torvavel.weather;

import com.google.protobuf.Internal;

public final class ProtobufUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.LongList longList, int i) {
        return longList.mutableCopyWithCapacity_2(i);
    }
}
