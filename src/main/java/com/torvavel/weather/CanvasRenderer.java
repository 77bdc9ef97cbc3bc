/*
 * Passes each render call unchanged to its own RenderDelegate, which is created with the instance;
 * the superclass is constructed with 0.
 */
package com.torvavel.weather;

public final class CanvasRenderer extends AbstractSerialEncoder {
    public final RenderDelegate delegate = new RenderDelegate();

    public CanvasRenderer() {
        super(0);
    }

    public final void render(DrawTarget drawTarget, DrawPaint drawPaint, DrawRegion drawRegion) {
        this.delegate.draw(drawTarget, drawPaint, drawRegion);
    }
}
