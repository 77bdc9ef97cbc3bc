/*
 * Draws a fill and an optional outline for a shape chosen by paintState. When paintState is the
 * RectangleShapes singleton, it covers the whole draw area directly. Otherwise it resolves a Shape
 * and caches it against the draw size, layout direction and paintState, so a new shape is built
 * through observeReads only when one of those changes. A resolved shape is a rectangle, a rounded
 * rectangle or a path, each drawn through its own call, with the fill at full opacity and the
 * outline at alpha.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class PainterDrawable extends Modifier.Node implements DrawNode, Refreshable2 {
    /**
     * Opacity for the outline only; the fill always draws at 1.0f.
     */
    public float alpha;
    /**
     * Draw size the cached shape was built for, compared with isSameSize.
     */
    public long cachedSize;
    /**
     * Shape that is reused while the size, layout direction and paintState keys all match.
     */
    public Shape cachedPainter;
    /**
     * The fill is skipped entirely when this equals Color3.Unspecified.
     */
    public long fillColor;
    public Interpolator3 lastPaintState;
    public FrameClock lastLayoutDirection;
    /**
     * Sampler passed to every outline call; when it is null, no outline is drawn.
     */
    public Sampler outline;
    /**
     * Hand-off slot that is read right after observeReads runs the updater, then set back to null
     * so a later miss cannot pick up an old shape.
     */
    public Shape pendingPainter;
    /**
     * Compared by identity with RectangleShapes.INSTANCE to pick the plain path; any other value
     * goes through the cached-shape path and is a cache key through areEqual.
     */
    public Interpolator3 paintState;

    @Override
    public final void drawContent(Scope scope) {
        // This is a reference comparison, so only the singleton itself takes this branch, which
        // needs no shape because it covers the whole draw area.
        if (this.paintState == RectangleShapes.INSTANCE) {
            if (!Color3.isSameColor(this.fillColor, Color3.Unspecified)) {
                UiHelper.drawRectWithDefaults(scope, this.fillColor, 0L, 126);
            }
            Sampler sampler = this.outline;
            if (sampler != null) {
                float f = this.alpha;
                // The outline spans from the origin (0L packs x 0 and y 0) to the full draw size.
                scope.drawOutline(
                        sampler,
                        0L,
                        UiHelper.subtractPoints(scope.getSize(), 0L),
                        f,
                        DefaultHolder3.INSTANCE,
                        null,
                        3);
            }
        } else {
            Shape shape;
            // A cache hit needs all three keys to match the values saved at the last draw, and
            // then cachedPainter must be non-null.
            if (ShaderSize.isSameSize(scope.getSize(), this.cachedSize)
                    && scope.getLayoutDirection() == this.lastLayoutDirection
                    && Intrinsics.areEqual(this.lastPaintState, this.paintState)) {
                shape = this.cachedPainter;
                Intrinsics.checkNotNull(shape);
            } else {
                // On a miss, the updater runs while reads are observed and the shape is then taken
                // from pendingPainter; checkNotNull below throws if none was left.
                SnapshotObserverKt.observeReads(
                        this, new DirectionalLayoutUpdater(this, scope));
                shape = this.pendingPainter;
                this.pendingPainter = null;
            }
            // Stores the shape and its keys before drawing, so the next call can compare against
            // them.
            this.cachedPainter = shape;
            this.cachedSize = scope.getSize();
            this.lastLayoutDirection = scope.getLayoutDirection();
            this.lastPaintState = this.paintState;
            Intrinsics.checkNotNull(shape);
            if (!Color3.isSameColor(this.fillColor, Color3.Unspecified)) {
                long color = this.fillColor;
                DefaultHolder3 defaultHolder3 = DefaultHolder3.INSTANCE;
                // Each shape kind has its own draw call, and any other subtype throws
                // UnmatchedBranchException.
                if (shape instanceof Shape.RectangleShapeImpl) {
                    FloatRect floatRect = ((Shape.RectangleShapeImpl) shape).rect;
                    // The top-left is packed as left's raw float bits in the high 32 bits and
                    // top's in the low 32 bits.
                    scope.drawRect(
                            color,
                            (((long) Float.floatToRawIntBits(floatRect.left)) << 32)
                                    | (Float.floatToRawIntBits(floatRect.top) & 4294967295L),
                            RectPacker.pack(floatRect),
                            1.0f,
                            defaultHolder3,
                            null,
                            3);
                } else {
                    PathShape path;
                    if (shape instanceof Shape.RoundRectShapeImpl) {
                        Shape.RoundRectShapeImpl roundRectShapeImpl = (Shape.RoundRectShapeImpl) shape;
                        path = roundRectShapeImpl.path;
                        if (path == null) {
                            RoundRect roundRect = roundRectShapeImpl.roundRect;
                            // Only the x half (high 32 bits) of bottomLeftRadius is read, and it
                            // serves as both radii for all four corners.
                            float cornerRadius =
                                    Float.intBitsToFloat((int) (roundRect.bottomLeftRadius >> 32));
                            // each long packs two floats: the first in the high 32 bits, the second in the low 32 bits
                            float left = roundRect.left;
                            long leftBits = Float.floatToRawIntBits(left);
                            float top = roundRect.top;
                            long position = leftBits << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                            float width = roundRect.right - left;
                            float height = roundRect.bottom - top;
                            long size = ((long) Float.floatToRawIntBits(width)) << 32
                                    | Float.floatToRawIntBits(height) & 4294967295L;
                            long radiusBits = Float.floatToRawIntBits(cornerRadius);
                            // Both halves hold the same radius bits, so the x and y radii passed
                            // below are equal.
                            long radius = Float.floatToRawIntBits(cornerRadius) & 4294967295L | radiusBits << 32;
                            DrawContext drawContext = scope.drawContext;
                            CanvasCommands commands = drawContext.canvas.commands;
                            int xBits = (int) (position >> 32);
                            float fIntBitsToFloat = Float.intBitsToFloat(xBits);
                            int yBits = (int) (position & 4294967295L);
                            float fIntBitsToFloat2 = Float.intBitsToFloat(yBits);
                            float fIntBitsToFloat3 = Float.intBitsToFloat(xBits);
                            // Right and bottom come back as origin plus extent; for example, left
                            // 10, top 20, right 110 and bottom 70 give width 100 and height 50,
                            // which unpack to right 110 and bottom 70 again.
                            float right = Float.intBitsToFloat((int) (size >> 32)) + fIntBitsToFloat3;
                            float fIntBitsToFloat4 = Float.intBitsToFloat(yBits);
                            // The unpacked bounds and radii go to commands.cubicTo with the paint
                            // from drawPathWithDefaults for fillColor at full opacity.
                            commands.cubicTo(
                                    fIntBitsToFloat,
                                    fIntBitsToFloat2,
                                    right,
                                    Float.intBitsToFloat((int) (size & 4294967295L)) + fIntBitsToFloat4,
                                    Float.intBitsToFloat((int) (radius >> 32)),
                                    Float.intBitsToFloat((int) (radius & 4294967295L)),
                                    DrawContext.drawPathWithDefaults(
                                            drawContext,
                                            color,
                                            defaultHolder3,
                                            1.0f,
                                            null,
                                            3));
                        } else {
                            // A round rect that already holds a path is drawn from that path.
                            scope.drawPath(path, color, 1.0f, defaultHolder3, null, 3);
                        }
                    } else {
                        if (!(shape instanceof Shape.PathShapeImpl)) {
                            throw new UnmatchedBranchException();
                        }
                        path = ((Shape.PathShapeImpl) shape).path;
                        scope.drawPath(path, color, 1.0f, defaultHolder3, null, 3);
                    }
                }
            }
            // The outline pass mirrors the fill pass with the same shape but uses sampler2 and
            // alpha, and it runs whether or not a fill was drawn.
            Sampler sampler2 = this.outline;
            if (sampler2 != null) {
                float outlineAlpha = this.alpha;
                DefaultHolder3 outlineStyle = DefaultHolder3.INSTANCE;
                if (shape instanceof Shape.RectangleShapeImpl) {
                    FloatRect floatRect2 = ((Shape.RectangleShapeImpl) shape).rect;
                    scope.drawOutline(
                            sampler2,
                            (((long) Float.floatToRawIntBits(floatRect2.left)) << 32)
                                    | (Float.floatToRawIntBits(floatRect2.top) & 4294967295L),
                            RectPacker.pack(floatRect2),
                            outlineAlpha,
                            outlineStyle,
                            null,
                            3);
                } else {
                    PathShape path2;
                    if (shape instanceof Shape.RoundRectShapeImpl) {
                        Shape.RoundRectShapeImpl roundRectShapeImpl2 = (Shape.RoundRectShapeImpl) shape;
                        path2 = roundRectShapeImpl2.path;
                        if (path2 == null) {
                            RoundRect roundRect2 = roundRectShapeImpl2.roundRect;
                            // The same single-radius rule as the fill applies: the high half of
                            // bottomLeftRadius supplies both radii.
                            float cornerRadius2 =
                                    Float.intBitsToFloat((int) (roundRect2.bottomLeftRadius >> 32));
                            float left2 = roundRect2.left;
                            long leftBits2 = Float.floatToRawIntBits(left2);
                            float top2 = roundRect2.top;
                            long position2 = leftBits2 << 32 | Float.floatToRawIntBits(top2) & 4294967295L;
                            float width2 = roundRect2.right - left2;
                            float height2 = roundRect2.bottom - top2;
                            long widthBits2 = Float.floatToRawIntBits(width2);
                            // The operands are in a different order from the fill pass, but the
                            // layout is the same: width high and height low.
                            long size2 = Float.floatToRawIntBits(height2) & 4294967295L | widthBits2 << 32;
                            long radius2 = ((long) Float.floatToRawIntBits(cornerRadius2)) << 32
                                    | Float.floatToRawIntBits(cornerRadius2) & 4294967295L;
                            DrawContext drawContext2 = scope.drawContext;
                            CanvasCommands commands2 = drawContext2.canvas.commands;
                            int xBits2 = (int) (position2 >> 32);
                            float fIntBitsToFloat13 = Float.intBitsToFloat(xBits2);
                            int yBits2 = (int) (position2 & 4294967295L);
                            float fIntBitsToFloat14 = Float.intBitsToFloat(yBits2);
                            float fIntBitsToFloat15 = Float.intBitsToFloat(xBits2);
                            float right2 = Float.intBitsToFloat((int) (size2 >> 32)) + fIntBitsToFloat15;
                            float fIntBitsToFloat16 = Float.intBitsToFloat(yBits2);
                            // drawOutlineWithDefaults supplies the outline paint for this cubicTo
                            // call.
                            commands2.cubicTo(
                                    fIntBitsToFloat13,
                                    fIntBitsToFloat14,
                                    right2,
                                    Float.intBitsToFloat((int) (size2 & 4294967295L)) + fIntBitsToFloat16,
                                    Float.intBitsToFloat((int) (radius2 >> 32)),
                                    Float.intBitsToFloat((int) (radius2 & 4294967295L)),
                                    drawContext2.drawOutlineWithDefaults(
                                            sampler2, outlineStyle, outlineAlpha, null, 3, 1));
                        } else {
                            scope.drawPathOutline(
                                    path2, sampler2, outlineAlpha, outlineStyle, null, 3);
                        }
                    } else {
                        if (!(shape instanceof Shape.PathShapeImpl)) {
                            throw new UnmatchedBranchException();
                        }
                        path2 = ((Shape.PathShapeImpl) shape).path;
                        scope.drawPathOutline(
                                path2, sampler2, outlineAlpha, outlineStyle, null, 3);
                    }
                }
            }
        }
        // Runs after both branches, whether or not anything was drawn.
        scope.restore();
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void refresh() {
        // Resets all three cache keys and the cached shape, with the size key set to a fixed
        // packed value instead of a real draw size.
        this.cachedSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.cachedPainter = null;
        this.lastPaintState = null;
        CompletionHelper.finishIfNeeded(this);
    }
}
