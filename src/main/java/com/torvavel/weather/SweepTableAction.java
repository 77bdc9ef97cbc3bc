/*
 * When the composition root's slot count differs from the recorded one, marks every occupied slot
 * state active and requests a recompose if none is pending. Returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SweepTableAction extends Lambda implements Function0 {
    public final SubcomposeHolder holder;

    public SweepTableAction(SubcomposeHolder subcomposeHolder) {
        super(0);
        this.holder = subcomposeHolder;
    }

    @Override
    public final Object invoke() {
        SubcomposeState state = this.holder.getState();
        Composition composition = state.composition;
        int count = ((SchemaHolder.Schema) composition.getRoot()).info.slotCount;
        if (state.slotCount != count) {
            SlotTable slotTable = state.slots;
            Object[] keys = slotTable.keys;
            long[] control = slotTable.control;
            // This is the index of the last control word to scan. Each word packs eight one-byte
            // slot markers.
            int length = control.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long j = control[i];
                    // Skip control words that hold no full slot.
                    if (((j & ((~j) << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                        // The group size is 8 for every word before the last. For i == length, ~0
                        // >>> 31 is 1, giving 7. For example, with four words, words 0 and 1 scan
                        // 8 slots, word 2 scans 7, and word 3 is not scanned.
                        int groupSize = 8 - (~(i - length) >>> 31);
                        for (int slot = 0; slot < groupSize; slot++) {
                            // A control byte below 0x80 marks a full slot.
                            if ((255 & j) < 128) {
                                ((SubcomposeState.SlotState) keys[(i << 3) + slot]).active = true;
                            }
                            // Shifts the next slot's byte into the low eight bits.
                            j >>= 8;
                        }
                        // A short group only happens on the last word, so the scan ends there.
                        if (groupSize != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
            // Avoids scheduling a second recompose while changes are already pending.
            if (!composition.hasPendingChanges()) {
                Composition.scheduleRecompose(composition, false, 7);
            }
        }
        return UnitObject.INSTANCE;
    }
}
