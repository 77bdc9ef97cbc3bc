/*
 * Open-addressing int-to-int hash table. One control byte per slot holds either a 7-bit hash tag
 * or a marker: 0x80 for empty, 0xFE for deleted, 0xFF for the end sentinel. Eight bytes are read
 * at a time as one long. A key's hash splits into a start position and a tag. put walks the
 * groups, confirms each tag match against keys, and on a miss takes the first empty or deleted
 * slot. When the growth budget runs out, put either rehashes in place to drop deleted slots or
 * grows into a fresh allocation.
 */
package com.torvavel.weather;

public final class IntHashTable extends IntIntMap {

    /**
     * Number of further inserts into empty slots allowed before put must make room. It is
     * recomputed as maxLoadSize(capacityMask) minus size.
     */
    public int growthLeft;

    /**
     * Starts with the capacity that nextCapacity picks for six entries.
     */
    public IntHashTable() {
        allocate(ScatterMapKt.nextCapacity(6));
    }

    public final void allocate(int capacity) {
        // capacityMask is both the slot count (keys and values have that length) and the mask in
        // hash & mask, and it is at least 7. A zero capacity shares the static EMPTY_GROUP.
        int mask = capacity > 0 ? Math.max(7, ScatterMapKt.bitMaskUpTo(capacity)) : 0;
        capacityMask = mask;
        long[] control;
        if (mask == 0) {
            control = ScatterMapKt.EMPTY_GROUP;
        } else {
            // Reserves the slots, one sentinel byte and seven mirrored bytes, so an 8-byte group
            // read near the end stays inside the array. For example, mask 7 gives (7+15 & ~7)>>3 =
            // 2 longs, which is 16 bytes.
            control = new long[(mask + 15 & ~7) >> 3];
            // Every byte starts as 0x80, which findEmptySlot and put treat as an empty slot.
            DensityUtil.fillLongs(control, 0x8080808080808080L);
        }
        controlBytes = control;
        // mark the sentinel byte at the end of the table
        int group = mask >> 3;
        long word = control[group];
        // Targets byte number mask. For mask 7 that is group 0 with shift 56, the top byte of the
        // first long.
        long bit = 255L << ((mask & 7) << 3);
        control[group] = word & ~bit | bit;
        growthLeft = ScatterMapKt.maxLoadSize(capacityMask) - size;
        keys = new int[mask];
        values = new int[mask];
    }

    /**
     * Empties the table by resetting the control bytes only. keys and values keep stale data,
     * which put never reaches because no tag points to it.
     */
    public final void clear() {
        size = 0;
        long[] control = controlBytes;
        if (control != ScatterMapKt.EMPTY_GROUP) {
            DensityUtil.fillLongs(control, 0x8080808080808080L);
            long[] control2 = controlBytes;
            int mask = capacityMask;
            int group = mask >> 3;
            long word = control2[group];
            long bit = 255L << ((mask & 7) << 3);
            control2[group] = word & ~bit | bit;
        }
        growthLeft = ScatterMapKt.maxLoadSize(capacityMask) - size;
    }

    /**
     * Returns the first slot in probe order, starting at hash & mask, whose control byte is empty
     * or deleted. The loop only ends if such a slot exists.
     */
    public final int findEmptySlot(int hash) {
        int mask = capacityMask;
        int pos = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = controlBytes;
            int b = pos >> 3;
            int shift = (pos & 7) << 3;
            // Gathers eight consecutive control bytes from pos, which can span two longs; the
            // mirrored bytes keep b+1 in range. The mask term drops the second long when shift is
            // 0, because Java treats a shift by 64 as a shift by 0.
            long word = (control[b] >>> shift)
                    | (control[b + 1] << (64 - shift) & (-(long) shift >> 63));
            // Sets bit 7 in each byte whose top bit is set and lowest bit is clear. That is true
            // of 0x80 and 0xFE, but not of the 0xFF sentinel or a 7-bit tag.
            long bMask = ~word << 7 & word & 0x8080808080808080L;
            if (bMask != 0) {
                // The byte index within the group is trailing zeros divided by 8. Operator
                // precedence makes this (pos + index) & mask, so the result wraps around the
                // table.
                return pos + (Long.numberOfTrailingZeros(bMask) >> 3) & mask;
            }
            // Steps grow by 8 each round (8, 16, 24, ...), so groups are visited at triangular
            // offsets.
            probeOffset += 8;
            pos = (pos + probeOffset) & mask;
        }
    }

    public final void put(int key, int value) {
        // Scrambles the key with a multiply and an xor of its own value shifted up by 16. The top
        // 25 bits pick the start slot, and the low 7 bits become the tag stored in the control
        // byte.
        int hash = key * -862048943;
        int h = hash ^ (hash << 16);
        int hash1 = h >>> 7;
        int hash2 = h & 0x7F;
        int mask = capacityMask;
        int pos = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = controlBytes;
            int b = pos >> 3;
            int shift = (pos & 7) << 3;
            long word = (control[b] >>> shift)
                    | (control[b + 1] << (64 - shift) & (-(long) shift >> 63));
            long tag = hash2;
            // The xor zeroes each byte equal to the tag, and the subtract-and-mask test flags zero
            // bytes. It can flag a byte falsely, so each hit is checked against keys.
            long matches = word ^ tag * 0x0101010101010101L;
            long bMask = ~matches & matches - 0x0101010101010101L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (bMask != 0L) {
                    slot = pos + (Long.numberOfTrailingZeros(bMask) >> 3) & mask;
                    // The tag matched but the key differs, so clear the lowest flagged byte and
                    // try the next candidate.
                    if (keys[slot] != key) {
                        bMask &= bMask - 1L;
                        continue;
                    }
                } else {
                    // ~word<<6 moves each byte's inverted bit 1 into bit 7, so only 0x80 passes
                    // this test. With no empty byte in the group, the key may sit further along
                    // and probing continues. An empty byte means the key is absent.
                    if ((~word << 6 & word & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        pos = (pos + probeOffset) & mask;
                        break;
                    }
                    int index = findEmptySlot(hash1);
                    // When the budget is spent, the insert can still proceed if the chosen slot is
                    // deleted, since reusing it uses up no empty slot. Otherwise room must be made
                    // first.
                    if (growthLeft == 0
                            && (controlBytes[index >> 3] >> ((index & 7) << 3) & 0xFFL) != 254L) {
                        int capacity = capacityMask;
                        // Compares size*32 with capacity*25 as unsigned numbers. With live entries
                        // at about 78% or less, the spent budget must have gone to deleted slots,
                        // so an in-place rehash is enough. For example, capacity 15 with size 11
                        // gives 352 <= 375, while size 12 gives 384 > 375 and the table grows
                        // instead.
                        if (capacity > 8
                                && Long.compare(size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                            // enough deleted slots: rehash in place instead of growing
                            long[] ctrl = controlBytes;
                            int[] keysCopy = keys;
                            int[] valsCopy = values;
                            int groupCount = (capacity + 7) >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                // Works on each byte in parallel: a tag byte (top bit clear)
                                // becomes 0xFE, meaning still to be placed, and any marker byte
                                // becomes 0x80. So a tag of 0x12 becomes 0xFE, and 0x80, 0xFE and
                                // 0xFF all become 0x80.
                                long v = ctrl[g] & 0x8080808080808080L;
                                ctrl[g] = 0xfefefefefefefefeL & ~v + (v >>> 7);
                            }
                            int last = ArrayExtensions.lastIndex(ctrl);
                            // Restores the 0xFF sentinel, which the pass above cleared, and
                            // recopies the first group into the mirrored bytes at the end.
                            ctrl[last - 1] = ctrl[last - 1] & 0xffffffffffffffL | 0xff00000000000000L;
                            ctrl[last] = ctrl[0];
                            int j = 0;
                            while (j != capacity) {
                                int gk = j >> 3;
                                long gv = ctrl[gk];
                                int sk = (j & 7) << 3;
                                long jMask = gv >> sk & 0xFFL;
                                // The condition reduces to jMask != 254, so only entries still
                                // waiting to be placed are handled.
                                if (jMask == 128L || jMask != 254L) {
                                    j++;
                                    continue;
                                }
                                int nk = keysCopy[j] * -862048943;
                                int xm = nk ^ (nk << 16);
                                int hm = xm >>> 7;
                                int ei2 = findEmptySlot(hm);
                                int ic2 = hm & capacity;
                                // The entry stays put if its new slot lies in the same 8-slot
                                // probe group as j, measured from the hash's start position. It
                                // then just gets its tag back.
                                if ((ei2 - ic2 & capacity) / 8 == (j - ic2 & capacity) / 8) {
                                    ctrl[gk] = ctrl[gk] & ~(255L << sk) | (long) (xm & 0x7F) << sk;
                                    // Keeps the mirrored bytes equal to the first group and sets
                                    // the final byte to 0x80.
                                    ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    j++;
                                    continue;
                                }
                                int eg2 = ei2 >> 3;
                                long ug2 = ctrl[eg2];
                                int useh2 = (ei2 & 7) << 3;
                                // The target slot is empty, so move the key and value there and
                                // mark j empty.
                                if ((ug2 >> useh2 & 0xFFL) == 128L) {
                                    ctrl[eg2] = ug2 & ~(255L << useh2) | (long) (xm & 0x7F) << useh2;
                                    ctrl[gk] = ctrl[gk] & ~(255L << sk) | (128L << sk);
                                    keysCopy[ei2] = keysCopy[j];
                                    keysCopy[j] = 0;
                                    valsCopy[ei2] = valsCopy[j];
                                    valsCopy[j] = 0;
                                } else {
                                    // The target holds another entry still to be placed, so the
                                    // two entries swap. The j-- below makes the next round process
                                    // the entry now sitting in j.
                                    ctrl[eg2] = (long) (xm & 0x7F) << useh2 | ug2 & ~(255L << useh2);
                                    int etm2 = keysCopy[ei2];
                                    keysCopy[ei2] = keysCopy[j];
                                    keysCopy[j] = etm2;
                                    int etv2 = valsCopy[ei2];
                                    valsCopy[ei2] = valsCopy[j];
                                    valsCopy[j] = etv2;
                                    j--;
                                }
                                ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                j++;
                            }
                            growthLeft = ScatterMapKt.maxLoadSize(capacityMask) - size;
                        } else {
                            // Grow path. allocate builds a larger table and resets growthLeft
                            // against the unchanged size, then every tagged slot of the old table
                            // is reinserted by its recomputed hash.
                            int newCap = ScatterMapKt.growCapacity(capacityMask);
                            long[] oldCtrl = controlBytes;
                            int[] oldKeys = keys;
                            int[] oldVals = values;
                            int oldCap = capacityMask;
                            allocate(newCap);
                            long[] newCtrl = controlBytes;
                            int[] newKeys = keys;
                            int[] newVals = values;
                            int newMask = capacityMask;
                            for (int i3 = 0; i3 < oldCap; i3++) {
                                // Bytes below 0x80 hold a tag, meaning a live entry. Deleted slots
                                // are skipped, so they disappear in the new table.
                                if ((oldCtrl[i3 >> 3] >> ((i3 & 7) << 3) & 0xFFL) < 128L) {
                                    int ok2 = oldKeys[i3];
                                    int oh = ok2 * -862048943;
                                    oh ^= oh << 16;
                                    int idx2 = findEmptySlot(oh >>> 7);
                                    int ng2 = idx2 >> 3;
                                    int nu2 = (idx2 & 7) << 3;
                                    // Writes the tag both to the slot and to its mirror. For idx
                                    // below 7 the first index works out to idx+mask+1; with mask
                                    // 15 and idx 3 that is 12+7 = 19. For larger idx it is idx
                                    // itself.
                                    newCtrl[((idx2 - 7) & newMask) + (newMask & 7) >> 3] = newCtrl[ng2] =
                                            newCtrl[ng2] & ~(255L << nu2) | (long) (oh & 0x7F) << nu2;
                                    newKeys[idx2] = ok2;
                                    newVals[idx2] = oldVals[i3];
                                }
                            }
                        }
                        // The layout changed, so the slot is looked up again in the new table.
                        index = findEmptySlot(hash1);
                    }
                    size++;
                    long[] ctrl = controlBytes;
                    int gu = index >> 3;
                    long w = ctrl[gu];
                    int uh = (index & 7) << 3;
                    // Only filling an empty slot (0x80) spends growth budget. Reusing a deleted
                    // slot does not.
                    growthLeft = growthLeft - ((w >> uh & 0xFFL) != 128L ? 0 : 1);
                    int m = capacityMask;
                    ctrl[((index - 7) & m) + (m & 7) >> 3] = ctrl[gu] = w & ~(255L << uh) | tag << uh;
                    // Made negative here and flipped back below, so a new insert and an existing
                    // key end at the same store. An existing key keeps its slot and just receives
                    // the new value.
                    slot = ~index;
                }
                if (slot < 0) {
                    slot = ~slot;
                }
                keys[slot] = key;
                values[slot] = value;
                return;
            }
        }
    }

}
