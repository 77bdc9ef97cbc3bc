/*
 * Open-addressing hash map from object keys to float values, read through the androidx ScatterMap
 * layout. control packs one metadata byte per slot, eight to a long. keys and values are parallel
 * arrays indexed by slot. A metadata byte below 0x80 marks a full slot and holds the low seven
 * bits of its key's hash. findIndex probes eight slots at a time, while equals, hashCode and
 * toString walk every full slot group by group.
 */
package com.torvavel.weather;

import androidx.collection.FloatSetKt;
import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.ScatterMapKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LongKeyedHashMap<K> {
    /**
     * The initial arrays are shared empty constants from androidx.collection, so a new map
     * allocates nothing until it grows.
     */
    public long[] control = ScatterMapKt.EmptyGroup;
    public Object[] keys = ContainerHelpersKt.EMPTY_OBJECTS;
    public float[] values = FloatSetKt.getEmptyFloatArray();
    public int size = 0;
    /**
     * mask wraps every probe position with & mask, so capacity is mask + 1.
     */
    public int mask = 0;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongKeyedHashMap)) {
            return false;
        }
        LongKeyedHashMap longKeyedHashMap = (LongKeyedHashMap) obj;
        // Equal sizes, plus every entry here being present in the other map with the same value,
        // means both maps hold the same entries.
        if (longKeyedHashMap.size != this.size) {
            return false;
        }
        long[] metadata = this.control;
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        // control has one trailing word past the slot groups, because findIndex reads word + 1, so
        // the last group to scan is length - 2.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // The expression sets a byte's high bit only for 0x80 (empty) or 0xFE (deleted)
                // bytes; a word made of eight such bytes has no full slot and is skipped.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // the last group may hold fewer than 8 slots
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    // slotCount is 8 for groups before lastGroup; for group == lastGroup the shift
                    // yields 1, giving 7, which skips the final byte.
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 has its high bit clear, which marks a full slot.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            Object key = keyArray[index];
                            float value = valueArray[index];
                            int otherIndex = longKeyedHashMap.findIndex(key);
                            // Floats are compared with !=, so a NaN value never matches and 0.0
                            // matches -0.0.
                            if (otherIndex < 0 || value != longKeyedHashMap.values[otherIndex]) {
                                return false;
                            }
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        word >>= 8;
                    }
                    // Only the last group has slotCount 7, so finishing it ends the scan.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long[] metadata = this.control;
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        int lastGroup = metadata.length - 2;
        int result = 0;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            Object key = keyArray[index];
                            float value = valueArray[index];
                            // Per-entry terms are added, so the sum does not depend on slot order;
                            // a null key contributes only its value's bits.
                            hash += (key == null ? 0 : key.hashCode()) ^ Float.floatToIntBits(value);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        result = hash;
                        break;
                    }
                }
                if (group == lastGroup) {
                    result = hash;
                    break;
                }
                group++;
            }
        }
        return result;
    }

    public final int findIndex(K key) {
        // The hash is multiplied by a constant and then mixed with its own 16-bit left shift. Its
        // low seven bits (h2) are what control bytes store, and hash >>> 7 picks the first probe
        // slot. For a null key the hash is 0, so h2 is 0 and probing starts at slot 0.
        int hashCode = (key != null ? key.hashCode() : 0) * (-862048943);
        int hash = hashCode ^ (hashCode << 16);
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int probe = hash >>> 7;
        int probeOffset = 0;
        while (true) {
            int start = probe & mask;
            long[] metadata = this.control;
            int wordIndex = start >> 3;
            int shift = (start & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // Builds an eight-byte window starting at any slot from two adjacent words. When shift
            // is 0, (-shift >> 63) is 0 and clears the high part, since Java treats a shift by 64
            // as a shift by 0.
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | low;
            long matches = (h2 * 72340172838076673L) ^ group;
            // XOR with h2 repeated in every byte zeroes the bytes that match h2, and the
            // has-zero-byte test sets their high bits. Empty and deleted bytes can never become
            // zero, because h2 is below 0x80. Each candidate is still confirmed by key equality.
            for (long bits = (~matches) & (matches - 72340172838076673L) & 0x8080808080808080L; bits != 0; bits &= bits - 1) {
                // The trailing-zero count divided by 8 is the byte's offset within the window; it
                // is added to start and wrapped by mask.
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + start) & mask;
                if (Intrinsics.areEqual(this.keys[index], key)) {
                    return index;
                }
            }
            // an empty slot in the group ends the probe
            if ((group & ((~group) << 6) & 0x8080808080808080L) != 0) {
                return -1;
            }
            // Steps grow by eight each round, giving triangular probing: a start of 3 probes 3,
            // 11, 27 and then 51, each wrapped by mask.
            probeOffset += 8;
            probe = start + probeOffset;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        long[] metadata = this.control;
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        int written = 0;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            Object key = keyArray[index];
                            float value = valueArray[index];
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // written counts the entries emitted so far, so no separator follows
                            // the size-th entry.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append('}');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
