/*
 * Open-addressing map from long keys to values, with one control byte per slot, packed eight to a
 * long. Bytes below 128 hold a 7-bit hash fragment of a full slot, 128 marks empty, 254 deleted
 * and 255 the sentinel, and a clone of the first group follows the sentinel. put hashes the key,
 * scans eight control bytes at a time for matching fragments, confirms each with the keys array,
 * and on a miss inserts at the first empty or deleted slot. When growthLeft runs out, put either
 * rehashes in place or grows through resize. mask, control, keys, values and size are inherited.
 */
package com.torvavel.weather;

public final class SwissTable<V> extends LongKeyMap<V> {
    /**
     * Empty slots that may still be filled before put must rehash or grow; reusing a deleted slot
     * leaves it unchanged.
     */
    public int growthLeft;

    public SwissTable(int capacity) {
        // Zero passes this check; only negative capacities are rejected.
        if (capacity >= 0) {
            resize(HashTableSupport.nextCapacity(capacity));
        } else {
            CollectionErrors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    public final void resize(int capacity) {
        int newMask;
        long[] newControl;
        if (capacity > 0) {
            newMask = Math.max(7, HashTableSupport.bitMaskUpTo(capacity));
        } else {
            newMask = 0;
        }
        mask = newMask;
        if (newMask == 0) {
            newControl = HashTableSupport.EMPTY_GROUP;
        } else {
            // One control byte per slot plus the sentinel and eight cloned bytes, rounded up to
            // whole longs: mask 7 gives 2 longs, mask 15 gives 3.
            long[] groups2 = new long[((newMask + 15) & ~7) >> 3];
            ArrayUtils.fillLongs(groups2, -9187201950435737472L);
            newControl = groups2;
        }
        control = newControl;
        long last = control[newMask >> 3];
        // Sets the byte at index mask, which no slot uses, to 255; findEmptySlot never selects it.
        // With mask 7 this is the top byte of control[0], at shift 56.
        int shift = ((newMask & 7) << 3);
        long emptyBit = 255L << shift;
        control[newMask >> 3] = (last & ~emptyBit) | emptyBit; // sentinel at the end

        // size survives a resize, so the live entries are subtracted from the load limit.
        growthLeft = HashTableSupport.maxLoadSize(newMask) - size;
        keys = new long[newMask];
        values = new Object[newMask];
    }

    public final void clear() {
        size = 0;
        if (control != HashTableSupport.EMPTY_GROUP) {
            ArrayUtils.fillLongs(control, -9187201950435737472L);
            int i = mask;
            long l = control[i >> 3];
            long mask2 = (255L << ((i & 7) << 3));
            control[i >> 3] = (l & ~mask2) | mask2; // sentinel at the end
        }
        // Keys stay behind the empty control bytes, but values are nulled so their references are
        // released.
        ArrayUtils.fillObjects(values, null, 0, mask);
        growthLeft = HashTableSupport.maxLoadSize(mask) - size;
    }

    /**
     * Returns the first slot along the probe sequence from hc whose control byte is empty or
     * deleted; the loop has no other exit, so such a slot must exist.
     */
    public final int findEmptySlot(int hc) {
        int index = hc & mask;
        int step = 0;

        while (true) {
            // Gathers the eight control bytes starting at index even across a word boundary. For
            // index 3, A holds bytes 3 to 7 and B bytes 8 to 10. At a multiple of 8, Java treats a
            // shift by 64 as a shift by 0, so C's sign-derived mask zeroes B.
            long afterGroupA = control[index >> 3] >>> ((index & 7) << 3);
            long afterGroupB = control[(index >> 3) + 1] << (64 - ((index & 7) << 3));
            long afterGroupC = afterGroupB & -((index & 7) << 3) >> 63; // fill with sign bit
            long afterGroup = afterGroupA | afterGroupC;
            // A byte's top bit survives only when its own bit 0 is clear, so 128 and 254 match,
            // while 255 and fragments below 128 do not.
            long matchSpecial = afterGroup & (~(afterGroup << 7));
            long matchEmpty = matchSpecial & 0x8080808080808080L;

            if (matchEmpty != 0) {
                // Trailing zeros over 8 give the byte offset, and masking maps cloned bytes back.
                // With mask 15 and index 13, offset 3 reads the clone of slot 0, and (13 + 3) & 15
                // = 0.
                return (index + (Long.numberOfTrailingZeros(matchEmpty) >> 3)) & mask;
            }

            // Probes whole groups with growing jumps of 8, 16, 24 slots, each wrapped by mask.
            step += 8;
            index = (index + step) & mask;
        }

    }

    public final void put(long key, V value) {
        // Folds the key to 32 bits and scrambles it. h1, the upper 25 bits, picks where probing
        // starts, and h2, the low 7 bits, is the stored fragment. A hash of 0x1A3 gives h1 3 and
        // h2 0x23.
        int hashCode = (int) key ^ (int) (key >>> 32);
        int multiplied = hashCode * -862048943;
        int hash = multiplied ^ (multiplied << 16);
        int hash1 = hash >>> 7;
        int hash2 = hash & 127;

        int index = hash1 & mask;
        int step = 0;

        while (true) {
            long afterGroupA = control[index >> 3] >>> ((index & 7) << 3);
            long afterGroupB = control[(index >> 3) + 1] << (64 - ((index & 7) << 3));
            long afterGroupC = afterGroupB & -((index & 7) << 3) >> 63; // fill with sign bit
            long afterGroup = afterGroupA | afterGroupC;
            long hash_2 = hash2;
            // h2 is copied into all eight bytes and XORed in, so matching bytes become zero. The
            // subtract-and-mask test flags zero bytes, possibly with false positives, which the
            // keys comparison rejects.
            long hash2Mask = hash_2 * 0x101010101010101L;
            long matchHash = afterGroup ^ hash2Mask;
            long matchEmpty = (matchHash - 0x101010101010101L) & (~matchHash) & 0x8080808080808080L;

            while (true) {
                if (matchEmpty != 0) {
                    int bitIndex = Long.numberOfTrailingZeros(matchEmpty) >> 3;
                    int newIndex = (index + bitIndex) & mask;

                    matchEmpty &= matchEmpty - 1;
                    if (keys[newIndex] != key) {
                        continue;
                    } else {
                        // Existing key: falls through to overwrite it in place, leaving size and
                        // control bytes unchanged.
                        index = newIndex;
                    }
                } else {
                    // Here the top bit also needs bit 1 clear, so only 128 matches. An empty slot
                    // proves the key is absent, but a deleted slot does not end the search.
                    long matchEmpty1 = afterGroup & ((~afterGroup) << 6);
                    long matchEmpty2 = matchEmpty1 & 0x8080808080808080L;

                    if (matchEmpty2 == 0L) {
                        // No empty slot in this group: probe the next one
                        step += 8;
                        index = (index + step) & mask;
                        break;
                    }

                    // The key is absent, so it goes into the first empty or deleted slot from the
                    // probe start, which may lie before the group that stopped the search.
                    index = findEmptySlot(hash1);
                    if (growthLeft == 0) {
                        int slotShift = (index & 7) << 3;
                        int read = (int) (control[index >> 3] >> slotShift & 255);
                        // Reusing a deleted slot costs no growth, so only an empty target with
                        // growthLeft at 0 needs more room.
                        if (read != 254) {
                            // The unsigned comparison tests size * 32 <= mask * 25. With mask 127,
                            // 99 entries give 3168 <= 3175 and the table rehashes in place; 100
                            // entries give 3200 and the table grows.
                            if (mask > 8 &&
                                    Long.compare((size * 32L) ^ Long.MIN_VALUE, (mask * 25L) ^ Long.MIN_VALUE) <= 0) {
                                // Rehash in place to get rid of deleted slots
                                int capacity = mask;
                                long[] oldControl = control;
                                long[] oldKeys = keys;
                                Object[] oldValues = values;
                                int groupCount = (capacity + 7) >> 3;
                                // deleted slots become empty, full slots become deleted
                                for (int i = 0; i < groupCount; i++) {
                                    long g = oldControl[i];
                                    long sign = g & 0x8080808080808080L;
                                    long shiftedSign = sign >>> 7;
                                    long asciiSign = (~sign) + shiftedSign;
                                    oldControl[i] = asciiSign & 0xFEFEFEFEFEFEFEFEL;
                                }

                                int lastGroup = ArrayHelper.lastIndex(oldControl);
                                // The conversion overwrote the sentinel and the clone, so the
                                // sentinel returns to the top byte of the word holding index mask,
                                // and word 0 is copied to the end.
                                oldControl[lastGroup - 1] = oldControl[lastGroup - 1] & 0xFFFFFFFFFFFFFFL; // clear the top byte
                                oldControl[lastGroup - 1] = oldControl[lastGroup - 1] | 0xFF00000000000000L; // put the sentinel back
                                oldControl[lastGroup] = oldControl[0];// take the first 8 bytes and put them at the end.

                                // Each pending entry stays if its free slot lies in the same probe
                                // group, moves into an empty slot, or swaps with another pending
                                // entry.
                                for (int i = 0; i != capacity; i++) {
                                    long slot = oldControl[i >> 3] >> ((i & 7) << 3) & 255L;
                                    if (slot == 128L) {
                                        continue;
                                    } else if (slot == 254L) {
                                        long movedKey = oldKeys[i];
                                        // Same hash as put; chk & 127 equals h2, because the << 16
                                        // term leaves the low 7 bits untouched.
                                        int chk = (int) (movedKey ^ (movedKey >>> 32)) * -862048943;
                                        int chk2 = (chk ^ (chk << 16)) >>> 7;
                                        int first = findEmptySlot(chk2);
                                        int my_h = chk2 & capacity;
                                        // Groups are counted from the key's probe start; when both
                                        // slots share a group, moving would not shorten lookups,
                                        // so the entry only gets its fragment back.
                                        if (((first - my_h) & capacity) / 8 == ((i - my_h) & capacity) / 8) {
                                            int shift1 = (i & 7) << 3;
                                            oldControl[i >> 3] = oldControl[i >> 3] & ~((long) 255 << shift1) | ((long) (chk & 127) << shift1);
                                            // Refreshes the cloned tail from word 0 after a
                                            // control byte changes.
                                            oldControl[oldControl.length - 1] = (oldControl[0] & 0xFFFFFFFFFFFFFFL) | (-0x8000000000000000L);
                                            continue;
                                        } else {
                                            int shift3 = ((first & 7) << 3);
                                            long youSlot = oldControl[first >> 3] >> shift3 & 255L;
                                            if (youSlot == 128L) {
                                                oldControl[first >> 3] = (oldControl[first >> 3] & ~((long) 255 << shift3)) | ((long) (chk & 127) << shift3);
                                                int shift2 = ((i & 7) << 3);
                                                oldControl[i >> 3] = (oldControl[i >> 3] & ~((long) 255 << shift2)) | (128L << shift2);

                                                oldKeys[first] = oldKeys[i];
                                                oldKeys[i] = 0L;
                                                oldValues[first] = oldValues[i];
                                                oldValues[i] = null;
                                            } else {
                                                // The target holds another pending entry: the two
                                                // are swapped, and i is decremented so the displaced
                                                // entry is placed on the next pass.
                                                int shift2 = ((first & 7) << 3);
                                                oldControl[first >> 3] = ((long) (chk & 127) << shift2) | (oldControl[first >> 3] & (~((long) 255 << shift2)));

                                                long k = oldKeys[first];
                                                oldKeys[first] = oldKeys[i];
                                                oldKeys[i] = k;

                                                Object v = oldValues[first];
                                                oldValues[first] = oldValues[i];
                                                oldValues[i] = v;
                                                i--;
                                            }
                                            oldControl[oldControl.length - 1] = (oldControl[0] & 0xFFFFFFFFFFFFFFL) | (-0x8000000000000000L);
                                        }
                                    }
                                }
                                // The tombstones are gone, so growth is recomputed from the live
                                // size.
                                growthLeft = HashTableSupport.maxLoadSize(mask) - size;
                            } else {
                                // Grow the table and move every full slot over
                                int newCapacity = HashTableSupport.growCapacity(mask);
                                long[] oldKeys = keys;
                                long[] oldControl = control;
                                Object[] oldValues = values;
                                int oldCapacity = mask;

                                // resize keeps size, so growthLeft already accounts for the
                                // entries being moved.
                                resize(newCapacity);
                                long[] newControl = control;
                                long[] newKeys = keys;
                                Object[] newValues = values;
                                int capacity = mask;

                                for (int i = 0; i < oldCapacity; ++i) {
                                    long slot = oldControl[i >> 3] >> ((i & 7) << 3) & 255L;
                                    // Only full slots, whose bytes are below 128, are carried
                                    // over.
                                    if (slot >= 128L) {
                                        continue;
                                    }

                                    long key_ = oldKeys[i];
                                    int chk = (int) key_ ^ (int) (key_ >>> 32);
                                    int hash_ = chk * -862048943;
                                    int movedHash = hash_ ^ (hash_ << 16);
                                    int hc = movedHash >>> 7;
                                    int newIndex = findEmptySlot(hc);
                                    int shift = (newIndex & 7) << 3;
                                    int idx = (newIndex - 7) & capacity;

                                    newControl[newIndex >> 3] = (newControl[newIndex >> 3]) & ~((long) 255 << shift) | ((long) (movedHash & 127) << shift);
                                    newControl[(idx + (capacity & 7)) >> 3] = newControl[newIndex >> 3]; // mirror into the cloned group

                                    newKeys[newIndex] = key_;
                                    newValues[newIndex] = oldValues[i];
                                }
                            }
                            // Slot positions changed, so the insert slot is looked up again.
                            index = findEmptySlot(hash1);
                        }
                    }
                    size++;
                    // Filling an empty slot uses up growth; reusing a deleted one does not.
                    growthLeft -= (control[index >> 3] >> ((index & 7) << 3) & 255L) == 128L ? 1 : 0;
                    int shift = ((index & 7) << 3);
                    int idx = (index - 7) & mask;
                    long hash2_ = (long) hash2;
                    control[index >> 3] = (control[index >> 3]) & ~((long) 255 << shift) | (hash2_ << shift);
                    // Keeps the clone in step. With mask 15, index 2 gives idx 11, and (11 + 7) >>
                    // 3 = 2, so word 0 is copied to the last word; index 10 copies word 1 onto
                    // itself.
                    control[(idx + (mask & 7)) >> 3] = control[index >> 3]; // mirror into the cloned group

                }
                // Reached both for a new insert and for an existing key; the value is replaced in
                // either case.
                keys[index] = key;
                values[index] = value;
                return;
            }
        }
    }


}
