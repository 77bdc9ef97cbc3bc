/*
 * Saveable-state holder that hands provider registration, value consumption and save checks to an
 * ArgumentsMap, and renders each keyed content through the StateHolder. Saving first prunes the
 * StateHolder's saved states for keys in slots that have no active entry, then returns the map's
 * saved state.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Map;

public final class ComposeCache implements SaveableRegistry, SaveableHolder {
    public final ArgumentsMap saveableMap;
    public final StateHolder registry;
    public final MutableOpenHashSet<Object> slots;

    public ComposeCache(SaveableRegistry parentRegistry, Map map, StateHolder stateHolder) {
        DispatchFunction canBeSavedCheck = new DispatchFunction(parentRegistry, 0);
        // Reading the field initializes SaveableRegistries before the map is built.
        RegistryLocal localRegistry = SaveableRegistries.LOCAL_REGISTRY;
        this.saveableMap = new ArgumentsMap(map, canBeSavedCheck);
        this.registry = stateHolder;
        this.slots = EmptyQueues.newEmptyQueue();
    }

    @Override
    public SaveableRegistry.Entry registerProvider(String str, Function0<? extends Object> valueProvider) {
        return this.saveableMap.registerProvider(str, valueProvider);
    }

    @Override
    public Map<String, List<Object>> toSavedStateMap() {
        OpenHashSet set = this.slots;
        Object[] elements = set.elements;
        long[] metadata = set.metadata;
        // With fewer than two metadata words, lastIndex is negative and the scan is skipped.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long word = metadata[index];
                // A word is skipped only when none of its eight bytes is below 128, meaning it
                // marks no occupied slot.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Eight bytes per word except the last: at index == lastIndex, ~0 >>> 31 is 1,
                    // so count is 7; before that the complement is non-negative and count is 8.
                    int count = 8 - ((~(index - lastIndex)) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((255 & word) < 128) {
                            // Word index times eight plus byte position locates the element, e.g.
                            // word 2, byte 3 is element 19.
                            Object obj = elements[(index << 3) + slot];
                            // Saved state survives only for keys whose content is still active.
                            if (this.registry.activeEntries.get(obj) == null) {
                                this.registry.savedStates.remove(obj);
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return this.saveableMap.toSavedStateMap();
    }

    @Override
    public void Content(Object obj, ComposableContent content, GroupComposer composer, int i) {
        composer.startGroup(-697180401);
        this.registry.Content(obj, content, composer, i & 126);
        boolean changed = composer.changed(this) | composer.changed(obj);
        Object remembered = composer.rememberedValue();
        // A new StateDisposer is remembered when this holder or the key changed, or on first
        // composition when nothing is stored yet.
        if (changed || remembered == GroupComposer.Companion.Empty) {
            remembered = new StateDisposer(0, this, obj);
            composer.updateRememberedValue(remembered);
        }
        Effects.disposableEffect(obj, (Function1) remembered, composer);
        composer.endGroup();
    }

    @Override
    public Object consumeValue(String str) {
        return this.saveableMap.consumeValue(str);
    }

    @Override
    public boolean canBeSaved(Object obj) {
        return this.saveableMap.canBeSaved(obj);
    }
}
