/*
 * Holds two static routines. The first is a restartable composable that reads a saveable registry
 * from a composition local and remembers a saveable holder pointed at that registry. It also
 * remembers a saveable cache built from the registry and the holder, then provides that cache
 * under the same local to a content lambda. The second is a two-pass weighted measure: children
 * without weight are sized first, and the main-axis space left over is split among the weighted
 * children. The layout engine then turns the collected sizes into positions and a result, and the
 * caller's placeables array is filled along the way.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * The Compose parts of the first commit's WeatherHelper2 (a composable providing a saveable state
 * registry to its content, and the weighted row/column measure), kept apart from that class's
 * other helpers: they are written against Compose internals of a later Compose version than the
 * build has, and nothing calls them.
 */
public final class WeatherComposeParts {

    public static final void WeatherContent(Modifier modifier, Composer co, final int flag) {
        ComposerImpl composer = co.startRestartGroup(674185128);
        // When bits 6 of flag are clear, the caller left the modifier's change state open, so it
        // is compared here: changed gives 4, unchanged gives 2, ORed into flag; e.g. flag 0 with
        // an unchanged modifier gives dirty 2.
        int dirty = (flag & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | flag : flag;
        // Dirty 2 (modifier known unchanged, bit 0 clear) is the case where the composer may skip
        // the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ProvidableLocal registryLocal = RegistryLocals.LOCAL_REGISTRY;
            SaveableRegistry registry = (SaveableRegistry) composer.consume(registryLocal);
            composer.startReplaceGroup(-796079677);
            SaveableHolder holder = (SaveableHolder) SaveableRemember.rememberSaveable(new Object[0], SaveableHolder.SAVER, null, SaveableInitializers.NEW_HOLDER, composer, 3072, 4);
            // Reassigned on every composition, so the remembered holder always points at the
            // registry currently provided.
            holder.parentRegistry = (SaveableRegistry) composer.consume(registryLocal);
            composer.end(false);
            Object[] inputs = {registry};
            SaverLambda saverFactory = new SaverLambda(0, registry, holder);
            int defaultValue = DefaultHolder2.ZERO;
            SaverPair saver = new SaverPair(NonEmptyMapFilter.INSTANCE, saverFactory);
            // Non-short-circuit | so both changed() calls run; each one reads a slot, and skipping
            // one would shift later slots.
            boolean invalid = composer.changed(registry) | composer.changed(holder);
            Object remembered = composer.rememberedValue();
            // The factory is rebuilt on first composition or when the registry or holder changed,
            // so it never closes over stale ones.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new HolderFactoryLambda(registry, holder);
                composer.updateRememberedValue(remembered);
            }
            ComposeCache composeCache = (ComposeCache) SaveableRemember.rememberSaveable(inputs, saver, null, (Function0) remembered, composer, 0, 4);
            // Content sees the cache in place of the outer registry, since it is provided under
            // the very local the registry was read from.
            LocalProviders.provide(registryLocal.provides(composeCache), ComposableLambdas.rememberLambda(1863926504, new ContentLambda(modifier, composeCache), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // Null when the group needs no restart; otherwise the update block reruns with the same
        // modifier and flag.
        AdRequest2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateLambda(modifier, flag);
        }
    }

    /**
     * Expects measurables and placeables to hold at least count entries; an unweighted child whose
     * placeable is already set is reused rather than measured.
     */
    public static ContentFunction measureWeightedChildren(LayoutEngine layoutEngine, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, LayoutDirectionProvider layoutDirectionProvider, List measurables, Placeable[] placeables, int count) {
        long spacingLong = spacing;
        int[] mainAxisSizes = new int[count];
        int index = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0.0f;
        int crossAxisSpace = 0;
        // First pass: measure the children without weight
        while (index < count) {
            FlowableValues measurable = (FlowableValues) measurables.get(index);
            Object parentData = measurable.getParentData();
            WeightData weightData = parentData instanceof WeightData ? (WeightData) parentData : null;
            float weight = weightData != null ? weightData.weight : 0.0f;
            if (weight > 0.0f) {
                totalWeight += weight;
                weightedCount++;
            } else {
                int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    // The child's main-axis bound is the space left, clamped at 0, or unbounded
                    // when mainAxisMax is Integer.MAX_VALUE.
                    placeable = measurable.measure(layoutEngine.getAdvance(0, mainAxisMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : remaining < 0 ? 0 : remaining, crossAxisMax, false));
                }
                int mainSize = layoutEngine.getGlyphCount(placeable);
                int crossSize = layoutEngine.getRunCount(placeable);
                mainAxisSizes[index] = mainSize;
                // Gap after this child, capped by the room left: spacing 8, remaining 100, size 95
                // gives 5.
                spaceAfterLast = Math.min(spacing, remaining - mainSize >= 0 ? remaining - mainSize : 0);
                fixedSpace += mainSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
            index++;
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // With no weighted child the last gap trails nothing, so it is dropped.
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        } else {
            long totalSpacing = spacingLong * (weightedCount - 1);
            // Target is mainAxisMax when bounded, else mainAxisMin; e.g. 300 − fixed 100 − 8×(3−1)
            // gives 184.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // Weights 1,1,1 over 184 give 61.33 each; the loop below subtracts 3×61, leaving a
            // remainder of 1.
            float weightUnit = remainingToTarget / totalWeight;
            for (int i = 0; i < count; i++) {
                Object parentData = ((FlowableValues) measurables.get(i)).getParentData();
                WeightData weightData = parentData instanceof WeightData ? (WeightData) parentData : null;
                remainingToTarget -= (long) Math.round((weightData != null ? weightData.weight : 0.0f) * weightUnit);
            }
            int weightedMainSize = 0;
            // Second pass: measure the weighted children, spreading the rounding remainder one pixel at a time
            for (int i = 0; i < count; i++) {
                if (placeables[i] == null) {
                    FlowableValues measurable = (FlowableValues) measurables.get(i);
                    Object parentData = measurable.getParentData();
                    WeightData weightData = parentData instanceof WeightData ? (WeightData) parentData : null;
                    float weight = weightData != null ? weightData.weight : 0.0f;
                    if (!(weight > 0.0f)) {
                        // Every unweighted child got a placeable in the first pass, so a null one
                        // here should have weight.
                        Checks.checkState("All weights <= 0 should have placeables");
                    }
                    // The remainder goes out one pixel per child: with remainder 1 the first child
                    // gets 62 and the rest 61; a negative remainder takes a pixel off instead.
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;
                    int childMainSize = Math.max(0, Math.round(weight * weightUnit) + remainderUnit);
                    // With fill (the default when no weight data) the child must take exactly its
                    // share; otherwise its minimum is 0.
                    Placeable placeable = measurable.measure(layoutEngine.getAdvance((weightData != null ? weightData.fill : true) && childMainSize != Integer.MAX_VALUE ? childMainSize : 0, childMainSize, crossAxisMax, true));
                    int mainSize = layoutEngine.getGlyphCount(placeable);
                    int crossSize = layoutEngine.getRunCount(placeable);
                    mainAxisSizes[i] = mainSize;
                    weightedMainSize += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[i] = placeable;
                }
            }
            weightedSpace = (int) (weightedMainSize + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                // Weighted space is kept within 0 and the room mainAxisMax leaves after the fixed
                // children.
                weightedSpace = available;
            }
        }
        int totalMain = weightedSpace + fixedSpace;
        // A negative total counts as 0, and the layout never gets smaller than mainAxisMin.
        int mainAxisLayoutSize = Math.max(totalMain < 0 ? 0 : totalMain, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));

        int[] positions = new int[count];
        layoutEngine.fillPositions(mainAxisLayoutSize, mainAxisSizes, positions, layoutDirectionProvider);
        return layoutEngine.shapeRuns(placeables, layoutDirectionProvider, positions, mainAxisLayoutSize, crossAxisLayoutSize);

    }
}
