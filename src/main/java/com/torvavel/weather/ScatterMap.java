/*
 * Read side of an open-addressing hash map from int keys to values, in the androidx ScatterMap
 * layout. Each slot has one metadata byte, eight to a long. A byte below 128 marks an occupied
 * slot and holds seven hash bits, so lookups compare eight slots at once before touching keys. get
 * and containsKey share the same probe. equals, hashCode and toString walk the metadata group by
 * group and read keys and values at the same slot index.
 */
package com.torvavel.weather;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.ScatterMapKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScatterMap<V> {
    /**
     * Must equal the number of occupied slots, since equals compares it and toString uses it to
     * place commas.
     */
    public int size;
    public long[] metadata = ScatterMapKt.EmptyGroup;
    public int[] keys = ContainerHelpersKt.EMPTY_INTS;
    public Object[] values = ContainerHelpersKt.EMPTY_OBJECTS;
    /**
     * Used as a bit mask on slot indexes, so it must be all ones in binary, for example 7 or 63.
     */
    public int capacityMask = 0;

    public final V get(int i) {
        long[] metaData = this.metadata;
        int[] key = this.keys;
        Object[] values = this.values;
        // Scrambles the key. The low seven bits (h2) are what the metadata stores, and the
        // remaining bits pick the starting slot.
        int hashKey = -862048943 * i;
        int hash = hashKey ^ hashKey << 16;
        int h2 = hash & 127;
        int capacity = this.capacityMask;
        int i2 = (hash >>> 7) & capacity;
        int i3 = 0;
        while (true) {
            int groupIndex = i2 >> 3;
            int bitOffset = (i2 & 7) << 3;
            long bitShift = metaData[groupIndex] >>> bitOffset;
            // Reads eight metadata bytes starting at slot i2, joining two longs when i2 is not a
            // multiple of eight. The sign-extended mask is zero when bitOffset is 0, because Java
            // treats a shift by 64 as a shift by 0 and would OR in the whole next long.
            long group = ((metaData[groupIndex + 1] << (64 - bitOffset)) & (-(long) bitOffset >> 63)) | bitShift;
            long bit3 = (h2 * 72340172838076673L) ^ group;
            // Broadcasts h2 into every byte and XORs, so matching bytes become zero, and the
            // zero-byte test sets the high bit of each one. Candidates can be false positives,
            // hence the key compare below.
            long matchedBit = (~bit3) & (bit3 - 72340172838076673L) & (-9187201950435737472L);
            while (true) {
                if (matchedBit != 0) {
                    // Trailing zeros divided by eight give the byte, and so the slot offset, of
                    // the lowest candidate.
                    int tzcnt = ((Long.numberOfTrailingZeros(matchedBit) >> 3) + i2) & capacity;
                    if (key[tzcnt] == i) {
                        if (tzcnt >= 0) {
                            return (V) values[tzcnt];
                        }
                        return null;
                    }
                    // Clears the lowest candidate bit to try the next one.
                    matchedBit &= matchedBit - 1;
                } else {
                    // an empty slot in the group ends the probe
                    if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                        return null;
                    }
                    // Triangular probing: with mask 63 and start 5, the groups read start at 5,
                    // 13, 29 and 53.
                    i3 += 8;
                    i2 = ((i2 + i3) & capacity);
                    break;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScatterMap)) {
            return false;
        }
        ScatterMap scatterMap = (ScatterMap) obj;
        if (scatterMap.size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skips a group whose eight bytes all mark empty or deleted slots, since it has no
                // entry to visit.
                if (((~(j << 7)) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // A group has eight slots except the last, where i equals length: there i -
                    // length is 0, ~0 >>> 31 is 1, and only seven bytes are read.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            Object obj2 = objArr[i4];
                            if (obj2 != null) {
                                // Every entry here must map to an equal value in the other map;
                                // since the sizes are equal, that makes the two maps hold the same
                                // entries.
                                if (!obj2.equals(scatterMap.get(i5))) {
                                    return false;
                                }
                            } else if (scatterMap.get(i5) != null || !scatterMap.containsKey(i5)) {
                                return false;
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.metadata;
        int length = jArr.length - 2;
        int i2 = 0;
        if (length >= 0) {
            int i3 = 0;
            int i4 = 0;
            while (true) {
                long j = jArr[i3];
                if (((~(j << 7)) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i5 = 8 - ((~(i3 - length)) >>> 31);
                    for (int i6 = 0; i6 < i5; i6++) {
                        if ((255 & j) < 128) {
                            int i7 = (i3 << 3) + i6;
                            int i8 = iArr[i7];
                            Object obj = objArr[i7];
                            if (obj == null) {
                                i = 0;
                            } else {
                                i = obj.hashCode();
                            }
                            // Adds the value hash XOR the key for each entry, with null values
                            // counting as 0. Addition keeps the result independent of slot order,
                            // so equal maps hash alike.
                            i4 += i ^ i8;
                        }
                        j >>= 8;
                    }
                    if (i5 != 8) {
                        return i4;
                    }
                    i2 = i4;
                }
                if (i3 != length) {
                    i3++;
                } else {
                    return i2;
                }
            }
        } else {
            return 0;
        }
    }

    public final boolean containsKey(int i) {
        long[] metaData = this.metadata;
        int[] key = this.keys;
        int hashKey = -862048943 * i;
        int hash = hashKey ^ hashKey << 16;
        int h2 = hash & 127;
        int capacity = this.capacityMask;
        int i2 = (hash >>> 7) & capacity;
        int i3 = 0;
        while (true) {
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            long bitShift = metaData[i4] >>> i5;
            long bit2 = metaData[i4 + 1];
            long bit3 = ((bit2 << (64 - i5)) & (-(long) i5 >> 63)) | bitShift;
            long bit4 = (h2 * 72340172838076673L) ^ bit3;
            long matchedBit = (~bit4) & (bit4 - 72340172838076673L) & (-9187201950435737472L);
            while (true) {
                if (matchedBit != 0) {
                    int tzcnt = ((Long.numberOfTrailingZeros(matchedBit) >> 3) + i2) & capacity;
                    if (key[tzcnt] == i) {
                        if (tzcnt >= 0) {
                            return true;
                        }
                        return false;
                    }
                    matchedBit &= matchedBit - 1;
                } else if ((bit3 & ((~bit3) << 6) & (-9187201950435737472L)) != 0) {
                    return false;
                } else {
                    i3 += 8;
                    i2 = (i2 + i3) & capacity;
                    break;
                }
            }
        }
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                long j = jArr[i2];
                if (((~(j << 7)) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i4 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((j & 255) < 128) {
                            int i6 = (i2 << 3) + i5;
                            int i7 = iArr[i6];
                            Object obj = objArr[i6];
                            sb.append(i7);
                            sb.append("=");
                            // A value that is this map prints as (this) instead of recursing.
                            if (obj == this) {
                                obj = "(this)";
                            }
                            sb.append(obj);
                            i3++;
                            // A comma follows every entry except the size-th one.
                            if (i3 < this.size) {
                                sb.append(", ");
                            }
                        }
                        j >>= 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i2 != length) {
                    i2++;
                } else {
                    break;
                }
            }
        }
        sb.append('}');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
