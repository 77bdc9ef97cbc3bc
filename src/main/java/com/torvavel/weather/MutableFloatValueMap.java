/*
 * Open-addressing hash map from keys to float values. Each slot has one control byte, and the
 * bytes are packed eight to a long in the inherited control array, with a 255 sentinel at byte
 * number mask. allocate builds fresh tables, clear empties the current ones in place, and findSlot
 * scans the control bytes eight at a time for a free slot. growthLeft is the loaded capacity minus
 * size.
 */
package com.torvavel.weather;

public final class MutableFloatValueMap<K> extends FloatValueMap<K> {
    public int growthLeft;

    public MutableFloatValueMap() {
        allocate(ScatterMapKt.unloadedCapacity(6));
    }

    // probes groups of 8 control bytes for the first empty or deleted slot
    public final int findSlot(int hash) {
        int currentMask = mask;
        int index = hash & currentMask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = control;
            int group = index >> 3;
            // low and high together form a 64-bit window holding the control bytes of slots index
            // to index + 7. The window borrows from the next long when index is not a multiple of
            // 8.
            int shift = (index & 7) << 3;
            long low = metadata[group] >>> shift;
            long high = 0;
            if (shift != 0) {
                high = (metadata[group + 1] << (64 - shift)) & ((-1) >> 63);
            }
            long word = low | high;
            // Keeps a byte's top bit only when that bit is set and the byte's lowest bit is clear,
            // so the 255 sentinel never matches.
            long emptyOrDeleted = word & (~word) << 7 & (-9187201950435737472L);
            if (emptyOrDeleted != 0) {
                // Trailing zeros divided by 8 give the first matching byte. For example, 23
                // trailing zeros means byte 2, so the slot is index + 2, wrapped by the mask.
                return (index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & currentMask;
            }
            // Each miss moves the window 8, then 16, then 24 slots further. The loop ends only
            // when a free slot turns up.
            probeOffset += 8;
            index = (index + probeOffset) & currentMask;
        }
    }

    public final void clear() {
        size = 0;
        if (control != ScatterMapKt.EmptyGroup) {
            // marks every control byte as empty
            DensityUtil.fillLongs(control, -9187201950435737472L);
            long[] metadata = control;
            int group = mask >> 3;
            long word = metadata[group];
            long sentinel = 255L << ((mask & 7) << 3);
            metadata[group] = (word & (~sentinel)) | sentinel;
        }
        DensityUtil.fillObjects(keys, null, 0, mask);
        growthLeft = ScatterMapKt.loadedCapacity(mask) - size;
    }

    public final void allocate(int capacity) {
        int newMask = capacity > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(capacity)) : 0;
        mask = newMask;
        long[] metadata;
        if (newMask == 0) {
            metadata = ScatterMapKt.EmptyGroup;
        } else {
            // Holds one byte per slot plus the sentinel, rounded up to whole longs. For mask 7
            // that is (22 & -8) >> 3 = 2 longs.
            metadata = new long[((newMask + 15) & (-8)) >> 3];
            DensityUtil.fillLongs(metadata, -9187201950435737472L);
        }
        control = metadata;
        int group = newMask >> 3;
        long word = metadata[group];
        long sentinel = 255L << ((newMask & 7) << 3);
        metadata[group] = (word & (~sentinel)) | sentinel;
        growthLeft = ScatterMapKt.loadedCapacity(mask) - size;
        this.keys = new Object[newMask];
        this.values = new float[newMask];
    }
}
