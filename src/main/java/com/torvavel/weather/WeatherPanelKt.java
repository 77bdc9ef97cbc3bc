/*
 * Composable entry point that resolves defaults for a scrolling list and forwards all of them to
 * ListRenderer.render. It builds per-parameter change bits from the caller's changed mask. It then
 * skips the group, keeps the caller's values, or computes defaults from remembered state. Finally
 * it registers a restart block that holds the resolved values.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

public final class WeatherPanelKt {
    public static final void renderWeatherItem(Modifier content, ScrollScope itemCount, FloatMetrics floatMetrics, boolean reverseOrder, SpecDefaults.Spec animationSpec, Interpolator2D.IntLongFunction verticalArrangement, ScrollState scrollState, boolean showScrollHints, Anchor alignment, Function1 function1, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(53695811);
        int flags;
        // When the caller leaves these bits clear, content is compared against its stored value,
        // giving 4 if it changed and 2 if not; itemCount below uses 32 and 16 the same way.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.changed(itemCount) ? 32 : 16;
        }
        // Parameters that are not compared get fixed bit patterns, and a wider pattern is chosen
        // when the caller's bits are clear: changed = 0 gives flags | 11648 instead of flags |
        // 3456.
        int flags2 = flags | 3456;
        if ((changed & 24576) == 0) {
            flags2 = flags | 11648;
        }
        int flags3 = 196608 | flags2;
        if ((1572864 & changed) == 0) {
            flags3 = 720896 | flags2;
        }
        int flags4 = 12582912 | flags3;
        if ((100663296 & changed) == 0) {
            flags4 = 46137344 | flags3;
        }
        if ((805306368 & changed) == 0) {
            flags4 |= composerImpl.changedInstance(function1) ? 536870912 : 268435456;
        }
        boolean reverse = false;
        Anchor alignment2;
        Interpolator2D.IntLongFunction verticalArrangement2;
        SpecDefaults.Spec animationSpec2;
        FloatMetrics itemSpacing;
        ScrollState state;
        // When shouldExecute returns false, the else branch skips the group and keeps the passed
        // values for the restart block.
        if (composerImpl.shouldExecute(flags4 & 1, (306783379 & flags4) != 306783378)) {
            composerImpl.startDefaults();
            int flags5;
            // Bit 0 set with valid defaults keeps the caller's values as passed; otherwise the
            // defaulted parameters are recomputed below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                itemSpacing = floatMetrics;
                reverse = reverseOrder;
                animationSpec2 = animationSpec;
                verticalArrangement2 = verticalArrangement;
                alignment2 = alignment;
                flags5 = flags4 & 0xf1c71fff;
                state = scrollState;
            } else {
                // In this branch reverse stays false and alignment comes from the viewport, so the
                // reverseOrder and alignment arguments are not used.
                float f = 0;
                itemSpacing = new FloatInsets(f, f, f, f);
                animationSpec2 = SpecDefaults.DEFAULT;
                verticalArrangement2 = Interpolator2D.Alignment.DEFAULT;
                Object empty = Composer.Companion.getEmpty();
                float defaultValue = ScrollMetrics.DEFAULT;
                Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
                boolean densityChanged = composerImpl.changed(density.getDensity());
                Object decayValue = composerImpl.rememberedValue();
                // The decay adapter is rebuilt only when density changes or nothing is remembered
                // yet. The ScrollState is rebuilt only when that decay differs, so a density
                // change also produces a fresh scroll state.
                if (densityChanged || decayValue == empty) {
                    ProviderWrapper wrapper = new ProviderWrapper(density);
                    decayValue = new DecayAdapter<>(wrapper);
                    composerImpl.updateRememberedValue(decayValue);
                }
                Decay decay = (Decay) decayValue;
                boolean decayChanged = composerImpl.changed(decay);
                Object stateValue = composerImpl.rememberedValue();
                if (decayChanged || stateValue == empty) {
                    stateValue = new ScrollState(decay);
                    composerImpl.updateRememberedValue(stateValue);
                }
                state = (ScrollState) stateValue;
                LocalKey factoryLocal = FactoryLocals.factoryLocal;
                // The replace group brackets the optional remembered anchor so the slot sequence
                // stays consistent whether or not a viewport is provided; both branches close the
                // group before continuing.
                composerImpl.startReplaceGroup(282942128);
                Viewport viewport = (Viewport) composerImpl.consume(FactoryLocals.factoryLocal);
                if (viewport == null) {
                    composerImpl.endReplaceGroup(false);
                    alignment2 = null;
                } else {
                    boolean viewportChanged = composerImpl.changed(viewport);
                    Object anchorValue = composerImpl.rememberedValue();
                    if (viewportChanged || anchorValue == empty) {
                        anchorValue = viewport.create();
                        composerImpl.updateRememberedValue(anchorValue);
                    }
                    alignment2 = (Anchor) anchorValue;
                    composerImpl.endReplaceGroup(false);
                }
                showScrollHints = true;
                // Masking with 0xf1c71fff clears bits 13-15, 19-21 and 25-27 of the flags before
                // they are forwarded.
                flags5 = flags4 & 0xf1c71fff;
            }
            composerImpl.endDefaults();
            // The flag words are rearranged to match render's parameter order. Content's bits pass
            // through unchanged via flags5 & 14. Bits 16-18 move up by 12 into bits 28-30, and
            // bits 28-30 move down by 18 into bits 10-12 of the second word.
            ListRenderer.render(content, itemCount, itemSpacing, reverse, state, showScrollHints, alignment2, 0, verticalArrangement2, animationSpec2, null, null, function1, composerImpl,
                    (flags5 & 14) | 24576 | (flags5 & 112) | (flags5 & 896) | (flags5 & 7168) | ((flags5 >> 3) & 3670016)
                    | ((flags5 << 12) & 1879048192), (flags5 >> 18) & 7168);
        } else {
            composerImpl.skipToGroupEnd();
            itemSpacing = floatMetrics;
            reverse = reverseOrder;
            animationSpec2 = animationSpec;
            verticalArrangement2 = verticalArrangement;
            state = scrollState;
            alignment2 = alignment;
        }
        AdRequest2 scope = composerImpl.endRestartGroup();
        // A null scope means the group cannot be restarted; otherwise the restart block captures
        // the resolved values and the original changed mask for a later restart.
        if (scope != null) {
            scope.updateBlock = new RenderWeatherItemRestart(content, itemCount, itemSpacing, reverse, animationSpec2, verticalArrangement2, state, showScrollHints, alignment2, function1, changed);
        }
    }
}
