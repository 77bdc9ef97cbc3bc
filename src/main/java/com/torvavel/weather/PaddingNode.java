/*
 * Layout modifier node that pads its child. It converts the four padding amounts to rounded pixels
 * and measures the child with constraints shrunk by the totals. It then reports the child size
 * plus padding, clamped to the incoming constraints, and hands placement to a PaddingPlacement
 * built from this node, the placeable and the scope.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;

public final class PaddingNode extends Modifier.Node implements EventListener {
    /**
     * The padding amounts are converted to whole pixels by the scope on every measure, so changes
     * take effect at the next layout.
     */
    public float bottomPadding, endPadding, startPadding, topPadding;
    public boolean clipToBounds;

    @Override
    public final ContentFunction measure(LayoutDirectionProvider scope, MeasurableNode measurable, long constraints) {
        float start = startPadding;
        int startPx = RemoteConfigNewsLoaderOther.toRoundedPx(start, scope);
        float end = endPadding;
        int horizontal = RemoteConfigNewsLoaderOther.toRoundedPx(end, scope) + startPx;
        float top = topPadding;
        int topPx = RemoteConfigNewsLoaderOther.toRoundedPx(top, scope);
        float bottom = bottomPadding;
        int vertical = RemoteConfigNewsLoaderOther.toRoundedPx(bottom, scope) + topPx;
        // Negative offsets shrink the constraints by the combined padding; for example, start 4px
        // plus end 6px removes 10 from the width bounds.
        Placeable placeable = measurable.measure(TimeUtil.offsetConstraints(-horizontal, -vertical, constraints));
        int width = placeable.width + horizontal;
        // Adding the padding back and then constraining keeps the reported size inside the
        // parent's bounds, even when the child filled its constraints.
        int constrainWidth = TimeUtil.constrainWidth(width, constraints);
        int height = placeable.height + vertical;
        int constrainHeight = TimeUtil.constrainHeight(height, constraints);
        PaddingPlacement placement = new PaddingPlacement(this, placeable, scope);
        return scope.layout(constrainWidth, constrainHeight, EmptyMap.INSTANCE, placement);
    }

}
