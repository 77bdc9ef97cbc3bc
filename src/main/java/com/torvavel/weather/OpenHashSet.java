/*
 * Provides lookup, equality, hashing and printing for an open-addressing hash set. Elements sit in
 * slots, and a parallel array holds one metadata byte per slot, eight to a long. Occupied bytes
 * carry seven hash bits each. contains compares those bytes eight at a time, and equals, hashCode
 * and toString walk the same metadata to visit the occupied slots. Subclasses must keep mask,
 * size, controlBytes and slots consistent, because these methods read the fields directly.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public abstract class OpenHashSet<E> {
    public int mask;
    public int size;
    // One metadata byte per slot, packed eight to a word
    public long[] controlBytes = ScatterConstants.EMPTY_METADATA;
    public Object[] slots = ArrayUtils.emptyObjectArray;

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpenHashSet)) {
            return false;
        }
        OpenHashSet other = (OpenHashSet) obj;
        if (other.size != this.size) {
            return false;
        }
        Object[] elements = this.slots;
        long[] metadata = this.controlBytes;
        // Groups 0 through metadata.length - 2 are scanned. With fewer than two words the loop is
        // skipped, so sets of equal size compare equal.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups without any occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group yields eight slots except the last, which yields seven. With
                    // lastIndex 1, group 1 gives ~0 >>> 31 = 1, so 7 slots; group 0 gives ~(-1)
                    // >>> 31 = 0, so 8 slots.
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A metadata byte below 128, with its high bit clear, marks an occupied
                        // slot. After each slot the word is shifted right by 8, so the next byte
                        // becomes the lowest.
                        if ((0xffL & word) < 128L && !other.contains(elements[(group << 3) + slot])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastIndex) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with mask and size, then each occupied element's hash is added. A null element
        // adds 0, and the set itself is skipped so that a set containing itself does not recurse.
        int hash = this.mask * 31 + this.size;
        Object[] elements = this.slots;
        long[] metadata = this.controlBytes;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            Object element = elements[(group << 3) + slot];
                            if (!Checks.areEqual(element, this)) {
                                hash += element != null ? element.hashCode() : 0;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastIndex) {
                    return hash;
                }
                group++;
            }
        }
        return hash;
    }

    public final boolean contains(E element) {
        boolean found = false;
        // The hash is multiplied and then XORed with itself shifted left by 16. The bits from 7
        // upward, masked, pick the first probe offset. A null element hashes as 0.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        // Low seven bits are compared against the metadata bytes
        int h2 = spread & 0x7f;
        int probeMask = this.mask;
        int probeOffset = spread >>> 7 & probeMask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // The eight bytes starting at probeOffset may span two words: low supplies the rest of
            // word wordIndex, and the next word fills the top bytes. The -(long) shift >> 63 mask
            // zeroes that second part when shift is 0, because in Java a shift by 64 is a shift by
            // 0 and would OR in the whole next word. For example, offset 13 gives word 1 with
            // shift 40.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying h2 by 72340172838076673 copies it into all eight bytes, so the XOR
            // leaves a zero byte wherever a metadata byte equals h2.
            long matches = h2 * 72340172838076673L ^ group;
            // The subtract-and-mask test sets the high bit of bytes that became zero. Each hit is
            // then confirmed by comparing the element stored in that slot.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // Trailing zeros divided by 8 give the byte position within the group; that is
                    // added to probeOffset and wrapped by mask.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & probeMask;
                    if (!Checks.areEqual(this.slots[index], element)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Each further probe jumps 8 slots more than the last. From offset 13 with
                        // mask 15, the next offsets are 5 (13 + 8) and then 5 again (5 + 16).
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & probeMask;
                        break;
                    }
                    // A group holding any byte with its high bit set and bit 1 clear ends the
                    // search as not found.
                    index = -1;
                }
                return index >= 0 ? true : found;
            }
        }
    }

    @Override
    public final String toString() {
        final class ElementToString extends Lambda implements UnaryFunction {
            public ElementToString() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                return obj == OpenHashSet.this ? "(this)" : String.valueOf(obj);
            }
        }
        UnaryFunction elementToString = new ElementToString();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        Object[] elements = this.slots;
        long[] metadata = this.controlBytes;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    // Elements appear in slot order, not insertion order, separated by ", ", for
                    // example [1, 2].
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            Object element = elements[(group << 3) + slot];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                String truncated = sb.toString();
                                Checks.checkNotNullExpressionValue(truncated, "toString(...)");
                                return truncated;
                            }
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append((CharSequence) elementToString.invoke(element));
                            count++;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        sb.append((CharSequence) "]");
        String text = sb.toString();
        Checks.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
