/*
 * A callback that, when the owner's hash key still equals the stored hash code and the stored map
 * equals the owner's entries, scans that map and removes every entry whose stored hash differs.
 * Each removed entry is first passed to AppConfig3.applyRemoval with the handle's pending set.
 * State holders are also removed from the handle's removed set unless they are still pending, and
 * they are looked up in the owner's retained map. The scan runs only when the argument is an
 * EntryHandle, and every path returns the unit instance.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryRemover extends Lambda implements Function1 {
    public final AdRequest2 owner;
    public final int hashcode;
    public final CompactHashMap<Object> map;

    public MapEntryRemover(AdRequest2 owner, int hashcode, CompactHashMap<Object> map) {
        super(1);
        this.owner = owner;
        this.hashcode = hashcode;
        this.map = map;
    }

    @Override
    public final Object invoke(Object o) {
        CompositionHandle handle = (CompositionHandle) o;
        if (this.owner.hashKey == this.hashcode) {
            CompactHashMap<Object> entries = this.owner.entries;
            CompactHashMap<Object> map2 = this.map;
            // A different map than the one captured at creation means the owner's entries were
            // replaced, so nothing is removed.
            boolean areEqual = Intrinsics.areEqual(map2, entries);
            if (!areEqual) {
                return UnitObject.INSTANCE;
            }
            if (handle instanceof EntryHandle) {
                int hashcode = this.hashcode;
                long[] metadata = map2.metadata;
                // The scan covers metadata groups 0 through length - 2. A metadata array shorter
                // than two skips it.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long group = metadata[i];
                        // only groups holding at least one full slot
                        if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                            // This is 8 for every group before the last and 7 for the last. For
                            // example, lastIndex 1 gives 8 - (~(-1) >>> 31) = 8 for group 0 and 8
                            // - (~0 >>> 31) = 7 for group 1.
                            int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte under 128 marks an occupied slot. The group is
                                // shifted right by 8 after each slot.
                                if ((group & 255) < 128) {
                                    // Each group covers 8 slots, so group 1, slot 3 is index 11.
                                    int index = (i << 3) + slot;
                                    Object identityObject = map2.keys[index];
                                    // Entries whose stored hash equals the hash code are kept.
                                    // Only entries whose hash differs are removed.
                                    boolean shouldRemove = map2.hashes[index] != hashcode;

                                    if (shouldRemove) {
                                        EntryHandle entryHandle = (EntryHandle) handle;
                                        // Applies the removal to the pending set before the entry
                                        // leaves the map, while its key is still readable.
                                        AppConfig3.applyRemoval(entryHandle.pending, identityObject, this.owner);

                                        if (identityObject instanceof StateHolder4) {
                                            StateHolder4 stateHolder = (StateHolder4) identityObject;
                                            if (!entryHandle.pending.contains(stateHolder)) {
                                                AppConfig3.removeState(entryHandle.removed, stateHolder);
                                            }

                                            SwissHashMap set = this.owner.retained;
                                            if (set != null) {
                                                set.lookupValue(identityObject);
                                            }
                                        }
                                    }
                                    if (shouldRemove) {
                                        map2.removeAt(index);
                                    }
                                }
                                group >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return UnitObject.INSTANCE;
            }
        }
        return UnitObject.INSTANCE;
    }
}
