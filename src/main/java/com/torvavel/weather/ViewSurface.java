/*
 * Contract for a layer surface: binding drawing commands and paint, setting offset, size, shadow
 * and selection, and hit testing, with positions and sizes passed as long values.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

public interface ViewSurface {
    void bindLayer(CanvasCommands canvas, LayerState state);

    float[] getUnderlyingMatrix_sQKQjiQ();

    void bindPaint(Function2 listener, _ju2Q paint);

    void destroy();

    void invalidate();

    void setOffset(long position);

    void setSizeValue(long size);

    void setShadow(u40 shadow);

    void setSelectedFlag(SelectionState alpha, boolean clip);

    void resetState();

    boolean isHit(long position);

    long hitTestPoint(long point, boolean inverse);
}
