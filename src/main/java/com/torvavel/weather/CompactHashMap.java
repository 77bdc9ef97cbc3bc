/*
 * Maps keys to int values in an open-addressed table that keeps one control byte per slot, packed
 * eight to a long in metadata and probed eight slots at a time. find is the core: it returns the
 * slot of a present key or, for an absent one, claims a slot (rehashing in place or growing
 * through allocate when growthLeft is spent) and returns that slot inverted; put then writes the
 * key and value there. Bytes 128, 254 and 255 mark empty, deleted and the end sentinel, and a byte
 * below 128 holds seven hash bits.
 */
package com.torvavel.weather;

public final class CompactHashMap<K> extends AbstractHashMap<K> {
    /**
     * Number of empty slots that can still be claimed before find must rehash or grow; removeAt
     * never raises it, so deleted slots keep counting against it until a rehash.
     */
    public int growthLeft;

    public final void put(K key, int value) {
        // For an absent key, find has already raised size and written the control byte, so only
        // the key and value arrays remain to fill.
        int index = find(key);

        // if the index is negative, find *now* wrote us a freshly-empty slot, so fill that in with our
        // stuff and move on
        if (index < 0) {
            index = ~index;
        }

        keys[index] = key;

        values[index] = value;
    }

    // Returns the slot of the key, or the inverted slot claimed for it when it is absent
    public final int find(K key) {
        // A null key hashes as 0. h1, the upper 25 bits of the mixed hash, picks where probing
        // starts, and h2, the low 7 bits, is what a full slot's control byte stores.
        int rawHash = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = rawHash ^ rawHash << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 0x7f;
        // capacity doubles as the probe mask. Slot index capacity holds the end sentinel, which
        // never equals an h2 and is never reported as free, so a returned index stays below the
        // key array length.
        final int mask = capacity;
        int probeIndex = h1 & mask;
        int numProbes = 0;

        while (true) {
            long[] meta = this.metadata;
            int slot = probeIndex >> 3;
            // Example: probeIndex 13 gives word 1 and shift 40, so the group is bytes 5 to 7 of
            // word 1 followed by bytes 0 to 4 of word 2, that is slots 13 to 20.
            int shift = (probeIndex & 7) << 3;
            long low = meta[slot] >>> shift;
            // When shift is 0, Java treats a shift by 64 as a shift by 0, so the mask from -shift
            // >> 63 is zero and drops word slot + 1. For any other shift that mask is all ones and
            // keeps it.
            long group = meta[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Long = h2;
            long matched = group ^ h2Long * 72340172838076673L;
            // Each group byte equal to h2 leaves its high bit set in bits. The test can also flag
            // a few bytes that don't match, so each candidate is confirmed by comparing keys, and
            // bits &= bits - 1 drops the lowest candidate on each turn.
            for (long bits = ~matched & matched - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                // The trailing-zero count divided by 8 turns the high bit of byte k into offset k,
                // and & mask wraps past the end; e.g. capacity 7, probeIndex 5 and byte 4 give
                // slot 1.
                int index = probeIndex + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (Equality.areEqual(keys[index], key)) {
                    return index;
                }
            }

            // The group has an empty slot, so the key is absent
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The key goes into the first empty or deleted slot on its probe path, which can
                // lie in an earlier group than the one that ended the search.
                int firstEmpty = findEmptySlot(h1);
                // A rehash or growth is needed only when no growth is left and the chosen slot
                // isn't a deleted one; reusing a 254 slot adds no new occupied slot.
                if (growthLeft == 0 && (this.metadata[firstEmpty >> 3] >> ((firstEmpty & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = capacity;
                    // In-place rehash applies to tables larger than 8 whose live entries fill at
                    // most 25/32 of capacity; e.g. capacity 15 rehashes in place up to size 11
                    // (352 <= 375) and grows at size 12 (384 > 375).
                    if (currentCapacity > 8 && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {
                        // Many deleted slots: rehash in place
                        long[] currentMetadata = this.metadata;
                        int capacityMask = capacity;
                        Object[] currentKeys = keys;
                        int[] currentValues = values;
                        int groupCount = capacityMask + 7 >> 3;
                        for (int i = 0; i < groupCount; i++) {
                            long word = currentMetadata[i] & 0x8080808080808080L;
                            // Every byte with its high bit set (empty, deleted, sentinel) becomes
                            // 128 and every full byte becomes 254: 128 gives 127 + 1 = 128, and a
                            // full byte gives 255 + 0, masked to 254. Afterwards 254 marks a live
                            // entry still to be placed.
                            currentMetadata[i] = 0xfefefefefefefefeL & ~word + (word >>> 7);
                        }
                        int lastIndex = LongArrayUtils.lastIndex(currentMetadata);
                        int adjustedLastIndex = lastIndex - 1;
                        // The conversion also turned the sentinel into 128, so the top byte of the
                        // word before the last (slot capacity) is set back to 255. Word 0 is then
                        // copied into the last word as its clone.
                        currentMetadata[adjustedLastIndex] = currentMetadata[adjustedLastIndex] & 0xffffffffffffffL | 0xff00000000000000L;
                        currentMetadata[lastIndex] = currentMetadata[0];
                        int index = 0;
                        while (index != capacityMask) {
                            int slotIndex = index >> 3;
                            long word = currentMetadata[slotIndex];
                            int slotShift = (index & 7) << 3;
                            long ctrl = word >> slotShift & 0xffL;
                            // Only slots now at 254 hold entries still to be placed; the others
                            // are skipped.
                            if (ctrl == 128L || ctrl != 254L) {
                                index++;
                                continue;
                            }
                            Object currentKey = currentKeys[index];
                            int currentRawHash = (currentKey != null ? currentKey.hashCode() : 0) * -862048943;
                            int currentHash = currentRawHash ^ currentRawHash << 16;
                            int currentH1 = currentHash >>> 7;
                            int target = findEmptySlot(currentH1);
                            int probeStart = currentH1 & capacityMask;
                            // If the free slot found lies in the same group of eight as the
                            // entry's current slot, counted from its probe start, a lookup reaches
                            // it there anyway, so the entry stays and its byte becomes h2; e.g.
                            // probe start 3, slot 5 and target 4 give 0 == 0.
                            if ((target - probeStart & capacityMask) / 8 == (index - probeStart & capacityMask) / 8) {
                                currentMetadata[slotIndex] = currentMetadata[slotIndex] & ~(255L << slotShift) | (long) (currentHash & 0x7f) << slotShift;
                                currentMetadata[currentMetadata.length - 1] = currentMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index++;
                                continue;
                            }
                            int targetSlot = target >> 3;
                            long targetWord = currentMetadata[targetSlot];
                            int targetShift = (target & 7) << 3;
                            // The target was empty, so the entry moves there and its old slot
                            // becomes empty.
                            if ((targetWord >> targetShift & 0xffL) == 128L) {
                                currentMetadata[targetSlot] = (long) (currentHash & 0x7f) << targetShift | targetWord & ~(255L << targetShift);
                                currentMetadata[slotIndex] = currentMetadata[slotIndex] & ~(255L << slotShift) | 128L << slotShift;
                                currentKeys[target] = currentKeys[index];
                                currentKeys[index] = null;
                                currentValues[target] = currentValues[index];
                                currentValues[index] = 0;
                            } else {
                                // The target holds another unplaced entry, so the two swap; the
                                // target gets its final byte and the swapped-in entry still has to
                                // be placed.
                                currentMetadata[targetSlot] = (long) (currentHash & 0x7f) << targetShift | targetWord & ~(255L << targetShift);
                                Object swappedKey = currentKeys[target];
                                currentKeys[target] = currentKeys[index];
                                currentKeys[index] = swappedKey;
                                int swappedValue = currentValues[target];
                                currentValues[target] = currentValues[index];
                                currentValues[index] = swappedValue;
                                // Cancels the index++ below, so this slot, now holding the
                                // swapped-in entry, is examined again.
                                index--;
                            }
                            currentMetadata[currentMetadata.length - 1] = currentMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            index++;
                        }
                        // All deleted slots became empty, so the budget is recomputed from live
                        // entries alone.
                        growthLeft = HashUtil.maxLoadSize(capacity) - size;
                    } else {
                        // Grow the table and reinsert every full slot
                        int newCapacity = HashUtil.growCapacity(capacity);
                        // The old arrays are kept before allocate, which replaces metadata, keys
                        // and values and resets growthLeft for the new capacity using the current
                        // size.
                        final long[] previousMetadata = this.metadata;
                        final Object[] previousKeys = this.keys;
                        final int[] previousValues = this.values;
                        final int previousCapacity = capacity;
                        allocate(newCapacity);
                        long[] newMetadata = this.metadata;
                        Object[] newKeys = keys;
                        int[] newValues = values;
                        int newMask = capacity;
                        for (int i = 0; i < previousCapacity; i++) {
                            if ((previousMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                final Object currentKey = previousKeys[i];
                                int currentRawHash = (currentKey != null ? currentKey.hashCode() : 0) * -862048943;
                                int currentHash = currentRawHash ^ currentRawHash << 16;
                                // Keys are already distinct, so each takes the first free slot on
                                // its probe path with no equality check.
                                int index = findEmptySlot(currentHash >>> 7);
                                int targetSlot = index >> 3;
                                int targetShift = (index & 7) << 3;
                                // Also update the cloned control byte at the end of the table
                                newMetadata[(index - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetSlot] = (long) (currentHash & 0x7f) << targetShift
                                        | newMetadata[targetSlot] & ~(255L << targetShift);
                                newKeys[index] = currentKey;
                                newValues[index] = previousValues[i];
                            }
                        }
                    }

                    // Reset next insertion point.
                    firstEmpty = findEmptySlot(h1);
                }
                // size rises here, before the caller stores the key, so find is the step that
                // counts a new entry.
                size++;
                int left = growthLeft;
                long[] currentMetadata = this.metadata;
                int slotIndex = firstEmpty >> 3;
                long word = currentMetadata[slotIndex];
                int slotShift = (firstEmpty & 7) << 3;
                // growthLeft falls only when the claimed slot was empty (128); taking a deleted
                // slot leaves it unchanged.
                growthLeft = left - ((word >> slotShift & 0xffL) != 128L ? 0 : 1);
                int capacityMask = capacity;
                // Writes h2 into the slot's byte and stores the same word at its clone position;
                // e.g. with capacity 15, slot 2 also rewrites word 2, while slot 10 computes its
                // own word 1.
                currentMetadata[(firstEmpty - 7 & capacityMask) + (capacityMask & 7) >> 3] = currentMetadata[slotIndex] = word & ~(255L << slotShift) | h2Long << slotShift;
                // Inversion makes every claimed slot negative, e.g. slot 3 returns -4, so callers
                // tell a new slot from a found one by sign.
                return ~firstEmpty;
            }

            numProbes += 8;
            // Steps grow by 8 each time; e.g. mask 31 starting at 5 visits 5, 13, 29, then 21.
            probeIndex = probeIndex + numProbes & mask;
        }
    }

    /**
     * Returns the first empty or deleted slot on h1's probe path, following the same sequence as
     * find, without changing any state.
     */
    public final int findEmptySlot(int h1) {
        final int mask = capacity;
        int probeIndex = h1 & mask;
        int numProbes = 0;
        while (true) {
            long[] meta = this.metadata;
            int slot = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = meta[slot] >>> shift;
            long group = meta[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A set bit 7 with a clear bit 0 selects 128 and 254 but not the 255 sentinel.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeIndex + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }

            numProbes += 8;
            probeIndex = probeIndex + numProbes & mask;
        }
    }

    /**
     * position is not checked and must be a full slot. The value stays in values, and growthLeft
     * stays unchanged.
     */
    public final void removeAt(int position) {
        size--;
        long[] meta = this.metadata;
        int capacityMask = capacity;
        int slot = position >> 3;
        int shift = (position & 7) << 3;
        // Mark the slot as deleted, including its cloned control byte
        meta[(position - 7 & capacityMask) + (capacityMask & 7) >> 3] = meta[slot] = meta[slot] & ~(255L << shift) | 254L << shift;
        keys[position] = null;
    }

    public final void clear() {
        size = 0;
        long[] meta = this.metadata;
        // A zero-capacity table uses the shared empty group, which has no slots to reset.
        if (meta != HashUtil.EMPTY_GROUP) {
            // The fill overwrites every control word, sentinel included, so the sentinel has to be
            // written again below.
            ArrayUtils.fill(meta, -9187201950435737472L);
            long[] currentMetadata = this.metadata;
            int currentCapacity = capacity;
            int slot = currentCapacity >> 3;
            long word = currentMetadata[slot];
            // Write the end sentinel
            long sentinel = 255L << ((currentCapacity & 7) << 3);
            currentMetadata[slot] = word & ~sentinel | sentinel;
        }

        ArrayUtils.fillObjects(keys,
                null,
                0,
                capacity);

        // With size 0 the budget becomes the full load limit for the capacity.
        growthLeft = HashUtil.maxLoadSize(capacity) - size;
    }

    public final void allocate(int requestedCapacity) {
        final int currentCapacity;
        // Any positive request gives a capacity of at least 7; zero or less gives the empty table.
        if (requestedCapacity > 0) {
            currentCapacity = Math.max(7, HashUtil.bitMaskUpTo(requestedCapacity));
        } else {
            currentCapacity = 0;
        }

        capacity = currentCapacity;

        long[] meta;
        if (currentCapacity == 0) {
            meta = HashUtil.EMPTY_GROUP;
        } else {
            // Example: capacity 7 needs 2 words, with word 0 holding slots 0 to 6 and the sentinel
            // at byte 7, and word 1 as the clone that group reads use past the end; capacity 15
            // needs 3.
            meta = new long[(currentCapacity + 15 & ~7) >> 3];
            ArrayUtils.fill(meta, -9187201950435737472L);
        }
        this.metadata = meta;
        int slot = currentCapacity >> 3;
        long word = meta[slot];
        // Write the end sentinel
        long sentinel = 255L << ((currentCapacity & 7) << 3);
        meta[slot] = word & ~sentinel | sentinel;

        // Uses the current size, so this works both for a fresh map and for growth while entries
        // still wait to be reinserted.
        growthLeft = HashUtil.maxLoadSize(capacity) - size;
        keys = new Object[currentCapacity];
        values = new int[currentCapacity];
    }

    public CompactHashMap(int expectedSize) {
        // Zero passes despite the message; only a negative size fails. If fail returns, throw null
        // raises a NullPointerException.
        if (!(expectedSize >= 0)) {
            InsetsListenerKt.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashUtil.nextCapacity(expectedSize));
    }

    public CompactHashMap() {
        // Goes through the Object overload, which asks for room for 6 entries.
        this(null);
    }

    // Uses the default capacity
    public CompactHashMap(Object ignored) {
        this(6);
    }
}
