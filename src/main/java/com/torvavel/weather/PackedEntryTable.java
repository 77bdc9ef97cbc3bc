/*
 * Growable table of three-long records. addEntry appends one and, given a parent id, records in
 * the nearest earlier record with that id how far back the new one lies. dispatch hands the four
 * ints of the first record with a matching id to a consumer.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class PackedEntryTable {
    public long[] extras;
    public long[] entries;
    public int size;

    // Each entry takes three longs: two packed int pairs and a word with the id (bits 0-25),
    // the parent id (bits 26-51) and the distance to the latest child entry (bits 52-60).
    public static void addEntry(PackedEntryTable table, int id, int first, int second, int third, int fourth, int parentId) {
        long[] oldEntries = table.entries;
        int start = table.size;
        table.size = start + 3;
        // Example: length 6 and size 3 make the size 6, and since 6 <= 6, both arrays grow to 12.
        if (oldEntries.length <= table.size) {
            int max = Math.max(oldEntries.length * 2, table.size);
            long[] grownEntries = Arrays.copyOf(oldEntries, max);
            Intrinsics.checkNotNullExpressionValue(grownEntries, "copyOf(...)");
            table.entries = grownEntries;
            long[] grownExtras = Arrays.copyOf(table.extras, max);
            Intrinsics.checkNotNullExpressionValue(grownExtras, "copyOf(...)");
            table.extras = grownExtras;
        }
        long[] entries = table.entries;
        // Masking stops a negative second from sign-extending over first: first 1 and second -1
        // give 0x00000001FFFFFFFF.
        entries[start] = ((long) first << 32) | (second & 0xFFFFFFFFL);
        entries[start + 1] = (fourth & 0xFFFFFFFFL) | ((long) third << 32);
        // Ids keep only 26 bits, so ids that differ only above bit 25 look alike here and in
        // dispatch.
        int parent = parentId & 0x3FFFFFF;
        entries[start + 2] = ((long) 0 << 63) | ((long) 0 << 62) | ((long) 1 << 61) | ((long) 0 << 52) | ((long) parent << 26) | (0x3FFFFFF & id);
        if (parentId >= 0) {
            // Store the distance to this entry in the nearest earlier entry whose id is the parent
            for (int index = start - 3; -1 < index; index -= 3) {
                int flagsIndex = index + 2;
                if ((((int) entries[flagsIndex]) & 0x3FFFFFF) == parent) {
                    // The mask clears bits 52-60 only. A parent at index 0 and a new record at 6
                    // store 6, and gaps past 511 wrap.
                    entries[flagsIndex] = (entries[flagsIndex] & 0xE00FFFFFFFFFFFFFL) | (((long) ((start - index) & 0x1FF)) << 52);
                    return;
                }
            }
        }
    }

    public final void dispatch(int id, EntryConsumer consumer) {
        int key = id & 0x3FFFFFF;
        long[] entries = this.entries;
        int count = size;
        // The scan stops at the first match, so a later record with the same id is never
        // dispatched.
        for (int index = 0; index < entries.length - 2 && index < count; index += 3) {
            if ((((int) entries[index + 2]) & 0x3FFFFFF) == key) {
                long first = entries[index];
                long second = entries[index + 1];
                consumer.accept((int) (first >> 32), (int) (first & 0xFFFFFFFFL), (int) (second >> 32), (int) (4294967295L & second));
                return;
            }
        }
    }
}
