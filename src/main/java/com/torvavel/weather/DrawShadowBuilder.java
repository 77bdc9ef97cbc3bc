/*
 * Builds the drag shadow for a View drag from a caller-supplied draw block. onProvideShadowMetrics
 * sizes the shadow from a packed width and height and puts the touch point at its centre.
 * onDrawShadow wraps the platform Canvas in an adapter and puts this shadow's density,
 * left-to-right direction, canvas and size into a fresh drawing scope. It then runs the block and
 * restores the scope's earlier values.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class DrawShadowBuilder extends View.DragShadowBuilder {
    public final DensityInfo density;
    public final long packedSize;
    public final Function1<DrawingContext, UnitObject> drawBlock;

    public DrawShadowBuilder(DensityInfo density, long packedSize, Function1 drawBlock) {
        this.density = density;
        this.packedSize = packedSize;
        this.drawBlock = drawBlock;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasDrawingScope drawScope = new CanvasDrawingScope();
        ShapeBounds direction = ShapeBounds.Ltr;
        Canvas placeholder = CanvasDefaults.sharedCanvas;
        CanvasAdapter rec = new CanvasAdapter();
        rec.nativeCanvas = canvas;
        CanvasDrawingScope.DrawingParams params = drawScope.drawParams;
        
        // Swap in this shadow's parameters for the draw, then put the previous ones back.
        AnimatorBase origDensity = params.density;
        ShapeBounds origDirection = params.direction;
        CanvasCommands origCommands = params.canvas;
        long origSize = params.size;
        
        params.density = density;
        params.direction = direction;
        params.canvas = rec;
        params.size = packedSize;
        
        // The block runs between beginDraw and endDraw on the adapter that wraps the shadow
        // Canvas.
        rec.beginDraw();
        drawBlock.invoke(drawScope);
        rec.endDraw();
        
        params.density = origDensity;
        params.direction = origDirection;
        params.canvas = origCommands;
        params.size = origSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point size, Point touchPoint) {
        long packed = packedSize;
        // The high 32 bits hold the width, the low 32 bits the height, both as float bits.
        float width = Float.intBitsToFloat((int) (packed >> 32));
        float height = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        DensityInfo currentDensity = density;
        
        // Each dimension is divided by the density and passed with the density to toRoundedPx,
        // which gives the integer shadow size.
        size.set(
            RemoteConfigNewsLoaderOther.toRoundedPx(width / currentDensity.getDensity(), currentDensity),
            RemoteConfigNewsLoaderOther.toRoundedPx(height / currentDensity.getDensity(), currentDensity)
        );
        // Integer division puts the touch point at the centre, e.g. a 101×50 shadow gives (50,
        // 25).
        touchPoint.set(size.x / 2, size.y / 2);
    }
}
