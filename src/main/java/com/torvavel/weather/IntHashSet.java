/*
 * Keeps a set of ints in an open-addressed table. elements holds the values, controlBytes packs
 * one metadata byte per slot (eight to a long), and capacityMask wraps slot indices. A slot counts
 * as full when its byte is below 128. equals, hashCode and toString share one scan that walks the
 * control words group by group and reads only full slots, while contains probes from the value's
 * hash. Filling the arrays is left to subclasses.
 */
package com.torvavel.weather;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.ScatterMapKt;

public abstract class IntHashSet {
    public int[] elements = ContainerHelpersKt.EMPTY_INTS;
    /**
     * With the empty defaults lastGroup is negative, so the scans below return straight away for a
     * fresh set.
     */
    public long[] controlBytes = ScatterMapKt.EmptyGroup;
    public int capacityMask;
    public int size;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntHashSet)) {
            return false;
        }
        IntHashSet other = (IntHashSet) obj;
        // When the sizes are equal and every element of this is found in other, both sets hold the
        // same values.
        if (other.size != this.size) {
            return false;
        }
        int[] items = this.elements;
        long[] metadata = this.controlBytes;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups without any full slot
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This gives 8 for each group before lastGroup and 7 for lastGroup itself.
                    // With three control words, for example, lastGroup is 1, so group 0 reads
                    // eight slots and group 1 reads seven, and then the loop stops.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128L && !other.contains(items[(group << 3) + slot])) {
                            return false;
                        }
                        // The signed shift moves the next slot's byte into the low eight bits
                        // tested above.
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
        return true;
    }

    /**
     * Sums the elements, so slot order does not matter and equal sets get equal hashes. For
     * example, {1, 2, 3} gives 6; large sums wrap around.
     */
    @Override
    public final int hashCode() {
        int[] items = this.elements;
        long[] metadata = this.controlBytes;
        int lastGroup = metadata.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128L) {
                            hash += items[(group << 3) + slot];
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
        return hash;
    }

    public final boolean contains(int value) {
        // The low seven bits of the mixed hash are the tag stored in the control bytes, and the
        // remaining bits pick the starting slot.
        int hashCode = -862048943 * value;
        int mixed = hashCode ^ (hashCode << 16);
        int lowBits = mixed & 0x7f;
        int mask = capacityMask;
        int index = (mixed >>> 7) & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = controlBytes;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            // Gathers the eight control bytes starting at index, even when they span two longs.
            // When shift is 0 the mask term zeroes the upper word, because Java treats a shift by
            // 64 as a shift by 0. It reads metadata[wordIndex + 1], so the array needs one word
            // past the last group.
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & (-((long) shift) >> 63)) | (metadata[wordIndex] >>> shift);
            long matchBits = lowBits * 72340172838076673L ^ group;
            // Leaves a set bit in each byte whose control byte equals the tag. These are only
            // candidates, so each element is compared below.
            long matches = (~matchBits) & (matchBits - 72340172838076673L) & (-9187201950435737472L);
            while (matches != 0) {
                // The bit position divided by 8 gives the byte offset, which is added to index and
                // then wrapped by mask.
                int slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (elements[slot] == value) {
                    return true;
                }
                matches &= matches - 1;
            }
            // an empty slot in the group ends the probe sequence
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return false;
            }
            // The offset grows by 8 each round, so each new start lies 8, then 16, then 24 slots
            // past the previous one.
            probeOffset += 8;
            index = (index + probeOffset) & mask;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Elements appear in slot order, e.g. "[3, 1, 2]", and an empty set prints as "[]".
        sb.append("[");
        int[] items = this.elements;
        long[] metadata = this.controlBytes;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128L) {
                            int element = items[(group << 3) + slot];
                            if (count == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (count != 0) {
                                sb.append(", ");
                            }
                            sb.append(element);
                            count++;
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
        sb.append("]");
        return sb.toString();
    }
}
