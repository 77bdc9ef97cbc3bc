/*
 * Holds the lookahead-pass position, measure result and alignment lines for one FocusNodeState
 * wrapper. Parent and child are found by walking the wrapper's wrappedBy and wrapped links.
 * Density, font scale, layout direction, parent data and composition are all taken from that
 * wrapper. applyMeasureResult must store a non-null result before getMeasureResult, placeChildren
 * or a non-shallow setPosition run, or they throw. Placement goes through placeAt, which updates
 * the position, notifies listeners, and places children from the stored measure result.
 */
package com.torvavel.weather;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;

/**
 * Lookahead counterpart of [outerWrapper]: keeps its lookahead position and measure result.
 */
public abstract class LookaheadDelegate extends LayoutDirectionProvider implements MeasureTarget {

    @NonNull
    public final FocusNodeState outerWrapper;

    /**
     * Packed position that starts at 0 and is changed only through setPosition, which notifies
     * listeners on a real change.
     */
    public long position;

    @Nullable
    public ContentFunction measureResult;

    public final DelegateCoordinates lookaheadTracker;

    @NonNull
    public final CompactHashMap<TrackedItem> invalidationSignal;

    public LookaheadDelegate(@NonNull FocusNodeState outerWrapper) {
        this.outerWrapper = outerWrapper;
        position = 0;
        lookaheadTracker = new DelegateCoordinates(this);
        invalidationSignal = CompactMaps.create();
    }

    /**
     * Created lazily in applyMeasureResult, and afterwards refilled in place with the alignment
     * lines of the latest result.
     */
    @Nullable
    public LinkedHashMap alignmentLinesMap;

    @Nullable
    @Override
    public final LayoutDirectionProvider getParent() {
        // Returns null at the top of the wrapper chain, or when the enclosing wrapper has no
        // lookahead delegate.
        FocusNodeState wrappedBy = outerWrapper.wrappedBy;
        return wrappedBy != null ? wrappedBy.getLookaheadDelegate() : null;
    }

    @Nullable
    @Override
    public final LayoutDirectionProvider getChild() {
        FocusNodeState wrapped = outerWrapper.wrapped;
        return wrapped != null ? wrapped.getLookaheadDelegate() : null;
    }

    @Override
    public final boolean hasMeasureResult() {
        return measureResult != null;
    }

    @Override
    public final long getPosition() {
        return position;
    }

    // Width in the high 32 bits, height in the low 32 bits.
    public final long getPackedSize() {
        // The mask stops a negative height from filling the high bits. For example, width 3 and
        // height 5 pack to 0x0000000300000005.
        return measuredHeight & 0xffffffffL | (long) measuredWidth << 32;
    }

    @Override
    public final void placeAt(
            long pw,
            float zi,
            @Nullable Transform<? super ValueAnimatorSink, UnitObject> ase
    ) {
        setPosition(pw);
        // When placing for alignment, only the position is recorded and children are not placed.
        if (isPlacingForAlignment) {
            return;
        }
        placeChildren();
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final void replace() {
        // Re-places at the current position with zero z and no transform, so this runs setPosition
        // and placeChildren again.
        placeAt(getPosition(), 0f, null);
    }

    @NonNull
    @Override
    public final Coordinates getCoordinates() {
        return lookaheadTracker;
    }

    @NonNull
    @Override
    public final ShapeBounds getLayoutDirection() {
        return outerWrapper.layoutNode.layoutDirection;
    }

    @Override
    public final float getDensity() {
        return outerWrapper.getDensity();
    }

    @Override
    public final float getFontScale() {
        return outerWrapper.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final Composition getComposition() {
        return outerWrapper.layoutNode;
    }

    @Nullable
    @Override
    public final Object getParentData() {
        return outerWrapper.getParentData();
    }

    @NonNull
    @Override
    public final ContentFunction getMeasureResult() {
        ContentFunction result = measureResult;
        // Throws until applyMeasureResult has stored a non-null result, and also after it has
        // stored null.
        if (result == null) {
            throw com.bytedance.sdk.openadsdk.core.oCUgn.EA("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return result;
    }

    public final long sumPositionUntil(
            @NonNull LookaheadDelegate ancestor,
            boolean includeInvisibleOffset
    ) {
        // Adds each delegate's position from this one up to, but not including, the ancestor.
        // Offset-agnostic delegates are skipped only when includeInvisibleOffset is true. The
        // ancestor must lie on the wrappedBy chain, or the null checks fail at the top.
        long sumPosition = 0;
        LookaheadDelegate lookaheadDelegate = this;
        while (!lookaheadDelegate.equals(ancestor)) {
            if (!lookaheadDelegate.isOffsetAgnostic || !includeInvisibleOffset) {
                sumPosition = PackedIntPair.add(sumPosition, lookaheadDelegate.position);
            }
            FocusNodeState wrapper = lookaheadDelegate.outerWrapper.wrappedBy;
            Checks.checkNotNull(wrapper);
            lookaheadDelegate = wrapper.getLookaheadDelegate();
            Checks.checkNotNull(lookaheadDelegate);
        }
        return sumPosition;
    }

    public final void setPosition(long newPosition) {
        // Listeners are notified only on a real change, so re-placing at the same position fires
        // no position callbacks.
        if (!PackedIntPair.isEqual(position, newPosition)) {
            position = newPosition;
            AlignmentOwner lookaheadDelegate = outerWrapper.layoutNode.delegate.lookaheadOwner;
            if (lookaheadDelegate != null) {
                lookaheadDelegate.onPositionChanged();
            }
            LayoutDirectionProvider.notifyPositionChanged(outerWrapper);
        }

        // A placement snapshot is captured on every non-shallow call, even when the position is
        // unchanged. This needs a stored measure result.
        if (!isShallowPlacing) {
            ContentFunction currentMeasureResult = getMeasureResult();
            capturePlacement(new PlacementSnapshot(currentMeasureResult, this));
        }
    }

    public static final void applyMeasureResult(
            LookaheadDelegate lookaheadDelegate,
            @Nullable
            final ContentFunction newResult
    ) {
        // The measured size packs width high and height low, the reverse of how getPackedSize
        // reads it. A null result gives size 0.
        if (newResult != null) {
            lookaheadDelegate.setMeasuredSize((long) newResult.getWidth() << 32 | newResult.getHeight() & 0xffffffffL);
        } else {
            lookaheadDelegate.setMeasuredSize(0);
        }

        // Alignment lines are compared only when a different result object arrives.
        if (!Checks.areEqual(lookaheadDelegate.measureResult, newResult)) {
            if (newResult != null) {
                LinkedHashMap alignmentLinesMap = lookaheadDelegate.alignmentLinesMap;
                // The comparison is skipped when both the old map and the new lines are empty.
                if (!(alignmentLinesMap == null || alignmentLinesMap.isEmpty())
                        || !newResult.getAlignmentLines().isEmpty()) {
                    if (!Checks.areEqual(newResult.getAlignmentLines(), lookaheadDelegate.alignmentLinesMap)) {
                        AlignmentOwner lookaheadDelegate1 =
                                lookaheadDelegate.outerWrapper.layoutNode.delegate.lookaheadOwner;
                        Checks.checkNotNull(lookaheadDelegate1);
                        // The lookahead owner must exist here, or checkNotNull fails before the
                        // notification.
                        lookaheadDelegate1.alignmentLines.onChanged();
                        LinkedHashMap alignmentLinesMap1 = lookaheadDelegate.alignmentLinesMap;
                        if (alignmentLinesMap1 == null) {
                            alignmentLinesMap1 =
                                    new LinkedHashMap();
                            lookaheadDelegate.alignmentLinesMap =
                                    alignmentLinesMap1;
                        }

                        // The map is cleared and refilled rather than replaced, so it keeps its
                        // identity across results.
                        alignmentLinesMap1.clear();
                        alignmentLinesMap1.putAll(newResult.getAlignmentLines());
                    }
                }
            }
        }
        // The result is stored last, so the comparisons above still see the previous result.
        lookaheadDelegate.measureResult = newResult;
    }
}
