/*
 * Adapts a LayoutDirectionProvider to a PlacementScope by forwarding the width and
 * layout-direction queries to the provider it holds.
 */
package com.torvavel.weather;

public final class LayoutDirectionWrapper extends MeasurableItem.PlacementScope {
    public final LayoutDirectionProvider provider;

    public LayoutDirectionWrapper(LayoutDirectionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final int getWidth() {
        return provider.getWidth();
    }

    @Override
    public final ShapeBounds getLayoutDirection() {
        return provider.getLayoutDirection();
    }
}
