/*
 * Composes a vertical lazy layout from a scroll state, item content and an item block, following
 * the Compose restart-group protocol. render first fills in the per-slot change bits. It then
 * either skips the group or rebuilds each remembered object (item provider state, focus holder,
 * coroutine launcher, measure factory) only when its keys changed. Finally it emits the layout
 * through ScreenComposable.compose and registers a restart block that can call render again.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class LazyItemLayout {

    /**
     * flow2 and gridState2 are the caller's change-flag words. Each holds a three-bit slot per
     * position, and bit 0 of the first word is handed to shouldExecute.
     */
    public static void render(final Modifier flow, final ScrollScope gridState, final FloatMetrics wrapContent, final boolean reverseLayout, final ScrollState userInputEnabled, final boolean sensitive, final Anchor scrollable, int n2, final Interpolator2D.IntLongFunction spanLayoutProvider, final LazyLayoutScope.Content content, Interpolator2D.IntPairFunction leading, LazyLayoutScope.Measure trailing, final Function1 block, Composer nullable, final int flow2, final int gridState2) {
        final ComposerImpl inlineClasses = nullable.startRestartGroup(924924659);
        int n = flow2;
        // This step repeats for every slot below. When the caller left the slot's low two bits at
        // zero, the composer compares the argument with its stored value and records 4 if it
        // changed or 2 if not, shifted into that slot. Example: a changed flow with flow2 = 0
        // gives n = 4.
        if ((flow2 & 0x6) == 0x0) {
            int n3;
            if (inlineClasses.changed(flow)) {
                n3 = 4;
            } else {
                n3 = 2;
            }
            n = (n3 | flow2);
        }
        int n4 = n;
        if ((flow2 & 0x30) == 0x0) {
            int n5;
            if (inlineClasses.changed(gridState)) {
                n5 = 32;
            } else {
                n5 = 16;
            }
            n4 = (n | n5);
        }
        int n6 = n4;
        if ((flow2 & 0x180) == 0x0) {
            int n7;
            if (inlineClasses.changed(wrapContent)) {
                n7 = 256;
            } else {
                n7 = 128;
            }
            n6 = (n4 | n7);
        }
        int changed;
        if ((flow2 & 0xC00) == 0x0) {
            if (inlineClasses.changed(reverseLayout)) {
                changed = 2048;
            } else {
                changed = 1024;
            }
            n6 |= changed;
        }
        int n8 = n6;
        if ((flow2 & 0x6000) == 0x0) {
            int n9;
            // This slot is filled by comparing the constant true rather than a parameter.
            if (inlineClasses.changed(true)) {
                n9 = 16384;
            } else {
                n9 = 8192;
            }
            n8 = (n6 | n9);
        }
        int n10 = n8;
        if ((flow2 & 0x30000) == 0x0) {
            int n11;
            if (inlineClasses.changed(userInputEnabled)) {
                n11 = 131072;
            } else {
                n11 = 65536;
            }
            n10 = (n8 | n11);
        }
        int n12 = n10;
        if ((flow2 & 0x180000) == 0x0) {
            int n13;
            if (inlineClasses.changed(sensitive)) {
                n13 = 1048576;
            } else {
                n13 = 524288;
            }
            n12 = (n10 | n13);
        }
        int n14;
        if ((flow2 & 0xC00000) == 0x0) {
            if (inlineClasses.changed(scrollable)) {
                n14 = 8388608;
            } else {
                n14 = 4194304;
            }
            n12 |= n14;
        }
        // The slot at 0x6000000, used for n2, gets both low bits set without asking the composer.
        n12 |= 100663296;
        int n15 = n12;
        if ((flow2 & 0x30000000) == 0x0) {
            int n16;
            if (inlineClasses.changed(spanLayoutProvider)) {
                n16 = 536870912;
            } else {
                n16 = 268435456;
            }
            n15 = (n12 | n16);
        }
        int n17 = gridState2;
        if ((gridState2 & 0x6) == 0x0) {
            int n18;
            if (inlineClasses.changed(content)) {
                n18 = 4;
            } else {
                n18 = 2;
            }
            n17 = (gridState2 | n18);
        }
        // 0x1B0 sets both low bits of slots one and two, for leading and trailing, with no
        // comparison.
        int n19 = (n17 | 0x1B0);
        if ((gridState2 & 0xC00) == 0x0) {
            int n20;
            if (inlineClasses.changedInstance(block)) {
                n20 = 2048;
            } else {
                n20 = 1024;
            }
            n19 |= n20;
        }
        // The body runs unless skipping is allowed. The second argument is false only when the
        // masked bits of both words equal 0x12492492 and 0x492, which means every tested slot
        // holds 2 (unchanged); in that case the whole group is skipped.
        if (!inlineClasses.shouldExecute(n15 & 0x1, (n15 & 0x12492493) != 0x12492492 || (n19 & 0x493) != 0x492)) {
            inlineClasses.skipToGroupEnd();
        } else {
            // gridStateFlags moves gridState's slot down to slot zero. Each key check below then
            // calls changed only when the slot is 0 or has its 8 bit set; otherwise a slot holding
            // 4 counts as changed.
            final int gridStateFlags = n15 >> 3 & 0xE;
            final int i = gridStateFlags | (n19 >> 6 & 0x70);
            final SettableValue remember = ItemProviderUtils.remember(block, inlineClasses);
            int n21;
            if (((i & 0xE) ^ 0x6) > 4 && inlineClasses.changed(gridState)) {
                n21 = 1;
            } else if ((i & 0x6) == 0x4) {
                n21 = 1;
            } else {
                n21 = 0;
            }
            Object rememberedValue = inlineClasses.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // Rebuilt when gridState changed or on first composition. The block's remembered value
            // feeds a LazyItemProvider held in a referentially compared state. A LazyItemCollector
            // combines that state with gridState and two ParcelableIndex values that start at
            // Integer.MAX_VALUE.
            if (n21 != 0 || rememberedValue == empty) {
                final TypePair keyIndexMap = new TypePair();
                keyIndexMap.firstValue = new ParcelableIndex(Integer.MAX_VALUE);
                keyIndexMap.secondValue = new ParcelableIndex(Integer.MAX_VALUE);
                final LazyItemProvider itemProvider = new LazyItemProvider(remember);
                final WeatherUtils2 policy = WeatherUtils2.REFERENTIAL_EQUALITY;
                final Palette defaultPalette = Palettes.DEFAULT_PALETTE;
                final ShaderState itemProviderState = new ShaderState<>(itemProvider, policy);
                final LazyItemCollector collector = new LazyItemCollector(itemProviderState, gridState, keyIndexMap);
                final ShaderState collectorState = new ShaderState<>(collector, policy);
                // What is remembered is a property reference that reads the collector state's
                // value, later cast to StateProperty.
                rememberedValue = new ValueStateReference(collectorState, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0);
                inlineClasses.updateRememberedValue(rememberedValue);
            }
            final StateProperty gridItemProvider = (StateProperty) rememberedValue;
            // shiftedFlags moves slot four, the constant true, beside gridState's slot for the
            // focus holder's key check, and later supplies the n2 and spanLayoutProvider slots to
            // n28.
            final int shiftedFlags = n15 >> 9;
            final int itemFlags = gridStateFlags | (shiftedFlags & 0x70);
            int n23;
            if (((itemFlags & 0xE) ^ 0x6) > 4 && inlineClasses.changed(gridState)) {
                n23 = 1;
            } else if ((itemFlags & 0x6) == 0x4) {
                n23 = 1;
            } else {
                n23 = 0;
            }
            int n24 = n23;
            if (((itemFlags & 0x70) ^ 0x30) > 32 && inlineClasses.changed(true)) {
                n24 = 1;
            } else if ((itemFlags & 0x30) == 0x20) {
                n24 = 1;
            }
            Object rememberedValue2 = inlineClasses.rememberedValue();
            if (n24 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new FocusHolder(gridState);
                inlineClasses.updateRememberedValue(rememberedValue2);
            }
            final FocusTarget focusHolder = (FocusTarget) rememberedValue2;
            Object rememberedValue4 = inlineClasses.rememberedValue();
            // The launcher is created only when the slot is empty, using the composer's current
            // coroutine context, and is kept across recompositions.
            if (rememberedValue4 == empty) {
                final Argument mHandle = Defaults.DEFAULT_ARGUMENT;
                final CoroutineContext coroutineContext = inlineClasses.currentContext();
                final CoroutineLauncher launcher = new CoroutineLauncher(coroutineContext);
                inlineClasses.updateRememberedValue(launcher);
                rememberedValue4 = launcher;
            }
            final CoroutineContextHolder coroutineContext2 = (CoroutineContextHolder) rememberedValue4;
            final LocalDispatcher coroutineDispatcher = (LocalDispatcher) inlineClasses.consume(ProvidedLocals.LOCAL_DISPATCHER);
            int n27;
            // When LOCAL_ENABLED is false the factory gets Empty.INSTANCE, otherwise null; a
            // switch between the two forces a new factory.
            if (!(boolean) inlineClasses.consume(ProvidedLocals.LOCAL_ENABLED)) {
                n27 = 1;
            } else {
                n27 = 0;
            }
            Object mDefaultInterpolator;
            if (n27 != 0) {
                mDefaultInterpolator = Empty.INSTANCE;
            } else {
                mDefaultInterpolator = null;
            }

            final int n25 = n19 << 18;
            // n28 packs the factory's keys into one word. Slots one to four keep gridState,
            // wrapContent, reverseLayout and the constant true. Slot five takes n2, six
            // spanLayoutProvider, seven and eight leading and trailing, and nine content.
            final int n28 = n19 << 27 & 0x70000000 | (shiftedFlags & 0x380000 | (n15 & 0xFFF0 | shiftedFlags & 0x70000) | n25 & 0x1C00000 | n25 & 0xE000000);
            int n29;
            if (((n28 & 0x70) ^ 0x30) > 32 && inlineClasses.changed(gridState)) {
                n29 = 1;
            } else if ((n28 & 0x30) == 0x20) {
                n29 = 1;
            } else {
                n29 = 0;
            }
            int n30;
            if (((n28 & 0x380) ^ 0x180) > 256 && inlineClasses.changed(wrapContent)) {
                n30 = 1;
            } else if ((n28 & 0x180) == 0x100) {
                n30 = 1;
            } else {
                n30 = 0;
            }
            final int n31 = n29 | n30;
            int n32;
            if (((n28 & 0x1C00) ^ 0xC00) > 2048 && inlineClasses.changed(reverseLayout)) {
                n32 = 1;
            } else if ((n28 & 0xC00) == 0x800) {
                n32 = 1;
            } else {
                n32 = 0;
            }
            final int n33 = n31 | n32;
            int n34;
            if (((n28 & 0xE000) ^ 0x6000) > 16384 && inlineClasses.changed(true)) {
                n34 = 1;
            } else if ((n28 & 0x6000) == 0x4000) {
                n34 = 1;
            } else {
                n34 = 0;
            }
            final int n35 = n33 | n34;
            int n36;
            if (((n28 & 0x380000) ^ 0x180000) > 1048576 && inlineClasses.changed(spanLayoutProvider)) {
                n36 = 1;
            } else if ((n28 & 0x180000) == 0x100000) {
                n36 = 1;
            } else {
                n36 = 0;
            }
            final int n37 = n35 | n36;
            int n38;
            // The two null factory arguments are keyed by comparing null, and with no fallback
            // branch they count as changed only when the composer reports it.
            if (((n28 & 0x1C00000) ^ 0xC00000) > 8388608 && inlineClasses.changed((Object) null)) {
                n38 = 1;
            } else {
                n38 = 0;
            }
            final int n39 = n37 | n38;
            int n40;
            if (((n28 & 0xE000000) ^ 0x6000000) > 67108864 && inlineClasses.changed((Object) null)) {
                n40 = 1;
            } else {
                n40 = 0;
            }
            final int n41 = n39 | n40;
            int n42;
            if (((n28 & 0x70000000) ^ 0x30000000) > 536870912 && inlineClasses.changed(content)) {
                n42 = 1;
            } else if ((n28 & 0x30000000) == 0x20000000) {
                n42 = 1;
            } else {
                n42 = 0;
            }
            final int n43 = n41 | n42;

            // The non-short-circuit | makes both changed calls run on every pass, because each
            // reads and stores its own slot. Any changed key rebuilds the LazyItemFactory.
            boolean b2 = n43 != 0 | inlineClasses.changed(coroutineDispatcher) | inlineClasses.changed(mDefaultInterpolator);
            Object rememberedValue3 = inlineClasses.rememberedValue();
            if (b2 || rememberedValue3 == empty) {
                rememberedValue3 = new LazyItemFactory(gridState, wrapContent, reverseLayout, gridItemProvider, content, null, 0, coroutineContext2, coroutineDispatcher, mDefaultInterpolator, spanLayoutProvider, null);
                inlineClasses.updateRememberedValue(rememberedValue3);
            }
            final Measure remeasurement = (Measure) rememberedValue3;
            final Orientation vertical = Orientation.Vertical;
            Modifier boundsModifier;
            // The two branches open replaceable groups with different keys, so the slot table
            // stays aligned when sensitive flips. Only the true branch remembers a GridBoundsState
            // keyed on gridState and builds a bounds modifier from it.
            if (sensitive) {
                inlineClasses.startReplaceableGroup(-1513147781);
                final int boundsFlags = gridStateFlags | (n15 >> 21 & 0x70);
                int n45;
                if (((boundsFlags & 0xE) ^ 0x6) > 4 && inlineClasses.changed(gridState)) {
                    n45 = 1;
                } else if ((boundsFlags & 0x6) == 0x4) {
                    n45 = 1;
                } else {
                    n45 = 0;
                }
                int n46;
                if (((boundsFlags & 0x70) ^ 0x30) <= 32 || !inlineClasses.isChanged(0)) {
                    n46 = 0;
                } else {
                    n46 = 1;
                }
                final int n47 = n45 | n46;
                Object rememberedValue5 = inlineClasses.rememberedValue();
                if (n47 != 0 || rememberedValue5 == empty) {
                    rememberedValue5 = new GridBoundsState(gridState, 0);
                    inlineClasses.updateRememberedValue(rememberedValue5);
                }

                boundsModifier = androidx.compose.foundation.lazy.layout.oCUgn.oCUgn((GridBoundsState) rememberedValue5, gridState.state, reverseLayout, vertical);

                inlineClasses.endGroup(false);
            } else {
                inlineClasses.startReplaceableGroup(-1512720880);
                inlineClasses.endGroup(false);
                // Modifier.Companion is the empty modifier, so the chain below gains nothing from
                // this branch.
                boundsModifier = Modifier.Companion;
            }
            // Modifier order is: the caller's flow, gridState's modifier and measure policy, a
            // library modifier taking the provider and focus holder, the bounds modifier, then the
            // scroll behavior. The outer call adds userInputEnabled, spacing and scrollable.
            ScreenComposable.compose(gridItemProvider, androidx.compose.foundation.W.oCUgn(androidx.compose.foundation.lazy.layout.HDYaa.oCUgn(flow.then(gridState.modifier).then(gridState.measurePolicy), gridItemProvider, focusHolder, vertical, sensitive, reverseLayout).then(boundsModifier).then(gridState.scrollBehavior.modifier), gridState, vertical, sensitive, reverseLayout, userInputEnabled, gridState.spacing, scrollable), gridState.sizeHint, remeasurement, inlineClasses, 0);
            // After the body has run, the restart block below receives 0 and null for these three
            // arguments instead of the caller's values.
            n2 = 0;
            leading = null;
            trailing = null;
        }
        final AdRequest2 endRestartGroup = inlineClasses.endRestartGroup();
        // When a scope comes back, the RenderBlock keeps all arguments and the caller's original
        // flag words so that render can run again.
        if (endRestartGroup != null) {
            endRestartGroup.updater = new RenderBlock(flow, gridState, wrapContent, reverseLayout, userInputEnabled, sensitive, scrollable, n2, spanLayoutProvider, content, leading, trailing, block, flow2, gridState2);
        }
    }
}
