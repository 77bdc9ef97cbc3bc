/*
 * An open-addressing float set: controlBytes packs eight one-byte slot tags into each long,
 * elements holds the float for slot g*8+s, and bucketMask wraps probe positions. equals, hashCode
 * and toString all walk the groups. They skip any group with no occupied slot and read the bytes
 * of the other groups low byte first. equals first compares occupied-slot counts, then looks up
 * each element in the other set using the hash, tag and probe-step rules below.
 */
package com.torvavel.weather;

import androidx.collection.FloatSetKt;
import androidx.collection.ScatterMapKt;

public abstract class FloatArraySet {
    public int bucketMask;
    /**
     * Both arrays start as the library's empty constants until something replaces them.
     */
    public long[] controlBytes = ScatterMapKt.EmptyGroup;
    public float[] elements = FloatSetKt.getEmptyFloatArray();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloatArraySet)) {
            return false;
        }
        FloatArraySet other = (FloatArraySet) obj;
        if (countElements(this) != countElements(other)) {
            return false;
        }
        float[] values = this.elements;
        long[] groups = this.controlBytes;
        // With fewer than two longs nothing is scanned, and true is returned because both counts
        // already matched.
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                // The test below is false only when every byte of the group is empty or deleted
                // (top bit set, lowest bit clear); the negative literal is the same
                // 0x80-in-every-byte mask.
                long control = groups[group];
                // a control byte below 0x80 marks an occupied slot
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last group scans 7 slots and the others 8. For example, with 3 longs
                    // lastGroup is 1, so group 0 scans 8 slots, group 1 scans 7, and 15 slots are
                    // checked in all.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((control & 0xffL) < 128L) {
                            float element = values[(group << 3) + slot];
                            // look the element up in the other set
                            int hash = Float.floatToIntBits(element) * -862048943;
                            // Folding shifts low bits into the high half; bits 0-6 become the tag
                            // looked for in control bytes, and the rest, masked, give the first
                            // probe slot.
                            int spread = hash ^ hash << 16;
                            int lowBits = spread & 0x7f;
                            int mask = other.bucketMask;
                            int probe = spread >>> 7 & mask;
                            int step = 0;
                            search:
                            while (true) {
                                long[] otherGroups = other.controlBytes;
                                int index = probe >> 3;
                                int shift = (probe & 7) << 3;
                                // Joins two adjacent longs to read eight control bytes starting at
                                // any slot; the trailing mask is zero when shift is 0, because a
                                // long shifted by 64 is left unchanged rather than cleared.
                                long groupBits = otherGroups[index] >>> shift | otherGroups[index + 1] << 64 - shift & -(long) shift >> 63;
                                // XOR with the tag repeated in all eight bytes turns each byte
                                // equal to the tag into zero, e.g. tag 0x2a against byte 0x2a
                                // gives 0x00.
                                long matchBits = lowBits * 72340172838076673L ^ groupBits;
                                // The zero-byte test sets the top bit of each zero byte; a borrow
                                // can also flag the byte above one, which the element comparison
                                // then rejects.
                                long candidates = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
                                while (true) {
                                    int found;
                                    if (candidates != 0L) {
                                        // The lowest flagged byte gives the offset from probe, and
                                        // masking wraps past the end of the table.
                                        found = probe + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                                        if (other.elements[found] != element) {
                                            candidates &= candidates - 1L;
                                            continue;
                                        }
                                    } else {
                                        // With no empty byte (0x80) in the window the element may
                                        // lie further on, so probe moves by 8, then 16, then 24
                                        // slots; an empty byte ends the search as not found.
                                        if ((~groupBits << 6 & groupBits & 0x8080808080808080L) == 0L) {
                                            step += 8;
                                            probe = probe + step & mask;
                                            break;
                                        }
                                        found = -1;
                                    }
                                    if (found < 0) {
                                        return false;
                                    }
                                    break search;
                                }
                            }
                        }
                        control >>= 8;
                    }
                    // A partial group is the last one, so reaching its end means every element was
                    // found in the other set.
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

    /**
     * Scans every control byte, with the same 7-slot rule for the last group, so the cost grows
     * with capacity rather than with element count.
     */
    private static int countElements(FloatArraySet set) {
        long[] groups = set.controlBytes;
        int lastGroup = groups.length - 2;
        int count = 0;
        for (int group = 0; group <= lastGroup; group++) {
            long control = groups[group];
            int slotCount = 8 - (~(group - lastGroup) >>> 31);
            for (int slot = 0; slot < slotCount; slot++) {
                if ((control & 0xffL) < 128L) {
                    count++;
                }
                control >>= 8;
            }
        }
        return count;
    }

    @Override
    public final int hashCode() {
        float[] values = this.elements;
        long[] groups = this.controlBytes;
        int lastGroup = groups.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long control = groups[group];
                if ((((~control) << 7) & control & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((control & 255) < 128) {
                            // Summing raw bit patterns makes the result independent of slot order,
                            // so the same elements stored in different layouts hash alike.
                            hash += Float.floatToIntBits(values[(group << 3) + slot]);
                        }
                        control >>= 8;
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

    @Override
    public final String toString() {
        float[] values = this.elements;
        long[] groups = this.controlBytes;
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long control = groups[group];
                if ((((~control) << 7) & control & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((control & 255) < 128) {
                            float element = values[(group << 3) + slot];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            // A separator precedes every element but the first, giving for example
                            // [1.0, 2.5].
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(element);
                            count++;
                        }
                        control >>= 8;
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
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
