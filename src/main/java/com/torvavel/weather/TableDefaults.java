/*
 * Measure and placement support for an aligned layout. The nine preset alignments each get a
 * cached AlignedMeasurePolicy, and lookup returns one of these or builds a fresh one. placeChild
 * positions a child by the alignment in its own parent data, falling back to the layout's
 * alignment. render emits a layout node with DefaultMeasurePolicy and the given modifier and
 * registers a restart lambda for recomposition.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TableDefaults {
    /**
     * Built with false; lookup also passes false for alignments it does not find, so both paths
     * agree.
     */
    public static final SwissHashMap<Interpolator2D, ConnectionExecutor> defaultMap;
    public static final DefaultMeasurePolicy defaultFactory;

    static {
        buildMap(true);
        defaultMap = buildMap(false);
        defaultFactory = DefaultMeasurePolicy.INSTANCE;
    }

    public static final SwissHashMap<Interpolator2D, ConnectionExecutor> buildMap(boolean z) {
        // Capacity 9 matches the nine entries added below.
        SwissHashMap<Interpolator2D, ConnectionExecutor> swissHashMap = new SwissHashMap<>(9);
        Integrator integrator = Interpolator2D.Alignment.TOP_LEFT;
        swissHashMap.put(integrator, new AlignedMeasurePolicy(integrator, z));
        Integrator integrator2 = Interpolator2D.Alignment.TOP_CENTER;
        swissHashMap.put(integrator2, new AlignedMeasurePolicy(integrator2, z));
        Integrator integrator3 = Interpolator2D.Alignment.TOP_RIGHT;
        swissHashMap.put(integrator3, new AlignedMeasurePolicy(integrator3, z));
        Integrator integrator4 = Interpolator2D.Alignment.CENTER_LEFT;
        swissHashMap.put(integrator4, new AlignedMeasurePolicy(integrator4, z));
        Integrator integrator5 = Interpolator2D.Alignment.CENTER;
        swissHashMap.put(integrator5, new AlignedMeasurePolicy(integrator5, z));
        Integrator integrator6 = Interpolator2D.Alignment.CENTER_RIGHT;
        swissHashMap.put(integrator6, new AlignedMeasurePolicy(integrator6, z));
        Integrator integrator7 = Interpolator2D.Alignment.BOTTOM_LEFT;
        swissHashMap.put(integrator7, new AlignedMeasurePolicy(integrator7, z));
        Integrator integrator8 = Interpolator2D.Alignment.BOTTOM_CENTER;
        swissHashMap.put(integrator8, new AlignedMeasurePolicy(integrator8, z));
        Integrator integrator9 = Interpolator2D.Alignment.BOTTOM_RIGHT;
        swissHashMap.put(integrator9, new AlignedMeasurePolicy(integrator9, z));
        return swissHashMap;
    }

    public static final void placeChild(Placeable.PlacementScope placementScope, Placeable placeable, ChildMeasurable measurable, FrameClock layoutDirection, int spaceWidth, int spaceHeight, Integrator alignment) {
        Object parentData = measurable.getParentData();
        IdentityHandler childData = parentData instanceof IdentityHandler ? (IdentityHandler) parentData : null;
        Integrator childAlignment;
        // Falls back when the parent data is not an IdentityHandler or carries no alignment.
        if (childData == null || (childAlignment = childData.state) == null) {
            childAlignment = alignment;
        }
        // Sizes pack the width in the high 32 bits and the height in the low 32: a 40 by 20 child
        // becomes (40L << 32) | 20, and the space packs the same way.
        Placeable.PlacementScope.placeWithOffset(placementScope, placeable, childAlignment.calculate((placeable.height & 4294967295L) | ((long) placeable.width << 32), (spaceHeight & 4294967295L) | ((long) spaceWidth << 32), layoutDirection));
    }

    public static final ConnectionExecutor lookup(Integrator alignment) {
        ConnectionExecutor policy = defaultMap.get(alignment);
        // Unknown alignments get a new policy on each call; it is not cached.
        return policy != null ? policy : new AlignedMeasurePolicy(alignment, false);
    }

    public static final void render(ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(-211209833);
        int flags = changed;
        // Zero in bits 1-2 means the caller left the modifier's state unknown, so it is compared
        // here: 4 when changed, 2 when not.
        if ((changed & 6) == 0) {
            flags |= impl.changedInstance(modifier) ? 4 : 2;
        }
        // With changed 0 and the same modifier, flags is 2, so shouldExecute receives 0 and false.
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            int keyHash = impl.compoundKeyHash;
            ModifierChain resolvedModifier = ElementResolverKt.resolveScoped(impl, modifier);
            CompositionLocalMap localMap = impl.currentCompositionLocals();
            EventHandler.Companion.getClass();
            ComposeUiNodeFactory factory = EventHandler.Defaults.Constructor;
            impl.startNode();
            // A first composition creates the node from the factory; later ones reuse the existing
            // node.
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            // Each value goes with its setter to applyIfChanged, for the measure policy, the
            // composition locals and the modifier in turn.
            FontProvider.applyIfChanged(impl, EventHandler.Defaults.SetMeasurePolicy, defaultFactory);
            FontProvider.applyIfChanged(impl, EventHandler.Defaults.SetCompositionLocalMap, localMap);
            FontProvider.applyIfChanged(impl, EventHandler.Defaults.SetModifier, resolvedModifier);
            UpdateBlock updateBlock = EventHandler.Defaults.SetUpdateBlock;
            // reconcileNode is called with the key hash when inserting or when the remembered
            // value differs from it.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                RecomposeHelper.reconcileNode(keyHash, impl, keyHash, updateBlock);
            }
            // Closes the node group opened by startNode.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        // A null scope means no restart is needed, so no lambda is kept.
        if (restartScope != null) {
            final class RenderRestartLambda extends Lambda implements Function2 {
                public RenderRestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The lambda reuses the modifier and changed flags captured from this call;
                    // the restart composer's int is ignored.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TableDefaults.render(modifier, restartComposer, updateChangedFlags);
                    return UnitObject.INSTANCE;
                }
            }
            restartScope.block = new RenderRestartLambda();
        }
    }
}
