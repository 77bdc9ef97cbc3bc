/*
 * Zero-argument action whose behavior is picked by kind. Kind 0 compares the current values of a
 * ContainmentNode's two ValueProviders with the values it last recorded. On any change it
 * refreshes placements and the node's composition through an HDYaa receiver, then records the new
 * values. Every other kind resolves a FloatRect for a FocusNodeState, either from an optional
 * Function0 in state or from the node's own size when it can take focus. state and receiver are
 * cast to the types each branch needs, so they must match kind.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredLayoutAction extends Lambda implements Function0 {
    public final int kind;
    public final Object state;
    public final Object receiver;

    public DeferredLayoutAction(int kind, Object state, Object receiver) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object receiverScope = this.receiver;
        Object stateHolder = this.state;
        switch (kind) {
            case 0:
                ContainmentNode node = (ContainmentNode) stateHolder;
                ValueProvider valueProvider = node.leftNeighbor;
                ValueProvider valueProvider2 = node.rightNeighbor;
                Float previousMin = node.minValue;
                Float previousMax = node.maxValue;
                float maxDelta = 0.0f;
                // A missing provider or a missing previous value counts as no change. For example,
                // previousMin 10 with the provider now giving 12 yields minDelta 2, while a null
                // previousMin yields 0, so a first run only seeds the recorded values.
                float minDelta = (valueProvider == null || previousMin == null) ? 0.0f : ((Number) valueProvider.provider.invoke()).floatValue() - previousMin.floatValue();
                if (valueProvider2 != null && previousMax != null) {
                    maxDelta = ((Number) valueProvider2.provider.invoke()).floatValue() - previousMax.floatValue();
                }
                if (minDelta != 0.0f || maxDelta != 0.0f) {
                    int nodeIndex = node.index;
                    androidx.compose.ui.platform.HDYaa composeViewHolder = (androidx.compose.ui.platform.HDYaa) receiverScope;
                    int layoutIndex = composeViewHolder.CwFC(nodeIndex);
                    LayoutBounds layoutBounds = (LayoutBounds) composeViewHolder.v8nJV().KeS(composeViewHolder.fXLg);
                    if (layoutBounds != null) {
                        // An IllegalStateException while placing is swallowed so that the second
                        // placement, the invalidation and the composition update still run.
                        try {
                            PlacementSink placementSink = composeViewHolder.qar;
                            if (placementSink != null) {
                                placementSink.setPlacement(composeViewHolder.KeS(layoutBounds));
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    LayoutBounds layoutBounds2 = (LayoutBounds) composeViewHolder.v8nJV().KeS(composeViewHolder.pYome);
                    if (layoutBounds2 != null) {
                        try {
                            PlacementSink placementSink2 = composeViewHolder.v;
                            if (placementSink2 != null) {
                                placementSink2.setPlacement(composeViewHolder.KeS(layoutBounds2));
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    composeViewHolder.oCUgn_4.invalidate();
                    // Bounds are looked up by the index CwFC mapped from node.index, not by
                    // node.index itself.
                    LayoutBounds layoutBounds3 = (LayoutBounds) composeViewHolder.v8nJV().KeS(layoutIndex);
                    if (layoutBounds3 != null) {
                        LayoutRecord layoutRecord = layoutBounds3.layout;
                        Composition composition = layoutRecord != null ? layoutRecord.composition : null;
                        if (composition != null) {
                            // Each provider is registered under layoutIndex only when present,
                            // before pYome is called with the composition.
                            if (valueProvider != null) {
                                composeViewHolder.CwFC.ju2Q(layoutIndex, valueProvider);
                            }
                            if (valueProvider2 != null) {
                                composeViewHolder.jH.ju2Q(layoutIndex, valueProvider2);
                            }
                            composeViewHolder.pYome(composition);
                        }
                    }
                }
                // The providers are invoked again here instead of reusing the values read above,
                // so the next comparison starts from their latest values.
                if (valueProvider != null) {
                    node.minValue = (Float) valueProvider.provider.invoke();
                }
                if (valueProvider2 != null) {
                    node.maxValue = (Float) valueProvider2.provider.invoke();
                }
                return UnitObject.INSTANCE;
            default:
                FocusNodeState destination = (FocusNodeState) receiverScope;
                Function0 function0 = (Function0) stateHolder;
                FloatRect rect = null;
                // A non-null rect from the supplied function wins; a null function or a null
                // result falls through to the node's own size.
                if (function0 != null && (rect = (FloatRect) function0.invoke()) != null) {
                    return rect;
                }
                FocusNodeState focusable = destination.focusProperties().canFocus ? destination : null;
                if (focusable != null) {
                    // The rect is built from 0L and the node's packedSize passed through
                    // DataStores.toRawFloatBits; a node that cannot take focus yields null
                    // instead.
                    rect = ShapeMath.rectFromPackedSizes(0L, DataStores.toRawFloatBits(focusable.packedSize));
                } else {
                    rect = null;
                }
                return rect;
        }
    }
}
