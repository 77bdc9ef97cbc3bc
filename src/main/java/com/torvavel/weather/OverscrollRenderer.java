/*
 * Draws edge overscroll by recording the edge effects and the content into one RenderNode, then
 * drawing that node back at a negative offset so the content stays in place. The node is enlarged
 * on whichever axis has active effects. drawContent works with eight EdgeEffect fields on the
 * OverscrollEffectFactory: four edge effects hand their pull to four pull effects, which are drawn
 * and finished on a later pass. The shared DrawScopeState is redirected to a CanvasRecorder while
 * content draws and is restored even when drawing throws. Software canvases, empty sizes and idle
 * effects skip the node and draw the content directly.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollRenderer extends BaseController implements OverscrollDrawer {
    /**
     * Created lazily by ensureRenderNode and reused on every later frame.
     */
    public RenderNode renderNode;
    /**
     * Receives the draw size on every pass and supplies the packed displacement that positions
     * handed-over pulls.
     */
    public final OverscrollState size;
    /**
     * Holds the edge and pull effects; pull effects are created here on demand when still null.
     */
    public final OverscrollEffectFactory edgeEffects;

    public OverscrollRenderer(OwnerScope coroutineScope, OverscrollState size, OverscrollEffectFactory edgeEffects) {
        this.size = size;
        this.edgeEffects = edgeEffects;
        attach(coroutineScope);
    }

    // Draws the effect rotated by the given angle; returns true while it still needs drawing
    public static boolean drawEdge(float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        // A zero angle needs no rotation, so the effect draws straight onto the canvas without a
        // save/restore pair.
        if (degrees == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        // Restoring to this count undoes the rotation, so the caller's canvas matrix is unchanged
        // afterwards.
        int save = canvas.save();
        canvas.rotate(degrees);
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void drawContent(Scope drawScope) {
        boolean topBottomActive;
        boolean startEndActive;
        long drawSize = drawScope.getSize();
        OverscrollState overscrollState = this.size;
        // The size is stored before any early return, so the state is current even on passes that
        // draw no effect.
        overscrollState.setSize(drawSize);
        DrawScopeHolder contentDrawScope = drawScope.drawScope;
        Canvas canvas = CanvasAdapter.toAndroidCanvas(contentDrawScope.drawContext.getCanvas());
        // The returned value is unused; the read runs on every pass, including the early exits
        // below.
        overscrollState.sizeState.getValue();
        boolean isEmpty = ShaderSize.isEmpty(drawScope.getSize());
        OverscrollEffectFactory overscrollEffectFactory = this.edgeEffects;
        // An empty size leaves nothing to overscroll, so the content draws unchanged.
        if (isEmpty) {
            drawScope.proceed();
            return;
        }
        final boolean isHardwareAccelerated = canvas.isHardwareAccelerated();
        // A RenderNode has to be drawn on a hardware-accelerated canvas, so on a software canvas
        // every existing effect is finished and the content draws plainly.
        if (!isHardwareAccelerated) {
            EdgeEffect top = overscrollEffectFactory.topEdgeEffect;
            if (top != null) {
                top.finish();
            }
            EdgeEffect bottom = overscrollEffectFactory.bottomEdgeEffect;
            if (bottom != null) {
                bottom.finish();
            }
            EdgeEffect end = overscrollEffectFactory.endEdgeEffect;
            if (end != null) {
                end.finish();
            }
            EdgeEffect start = overscrollEffectFactory.startEdgeEffect;
            if (start != null) {
                start.finish();
            }
            EdgeEffect pullStart = overscrollEffectFactory.pullEffectStart;
            if (pullStart != null) {
                pullStart.finish();
            }
            EdgeEffect pullEnd = overscrollEffectFactory.pullEffectEnd;
            if (pullEnd != null) {
                pullEnd.finish();
            }
            EdgeEffect pullTop = overscrollEffectFactory.pullEffectTop;
            if (pullTop != null) {
                pullTop.finish();
            }
            EdgeEffect pullBottom = overscrollEffectFactory.pullEffectBottom;
            if (pullBottom != null) {
                pullBottom.finish();
            }
            drawScope.proceed();
            return;
        }
        // Margin in pixels kept on each side of the enlarged axis, for effects drawn outside the
        // content bounds.
        float overscrollPx = drawScope.toPx(FloatConstants2.defaultSize);
        // The top and bottom edge effects are grouped with pullEffectStart and pullEffectEnd, and
        // the end and start edge effects with pullEffectTop and pullEffectBottom. These are the
        // pull effects each edge feeds below.
        if (OverscrollEffectFactory.isActive(overscrollEffectFactory.topEdgeEffect) || OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.pullEffectStart) || OverscrollEffectFactory.isActive(overscrollEffectFactory.bottomEdgeEffect) || OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.pullEffectEnd)) {
            topBottomActive = true;
        } else {
            topBottomActive = false;
        }
        if (OverscrollEffectFactory.isActive(overscrollEffectFactory.endEdgeEffect) || OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.pullEffectTop) || OverscrollEffectFactory.isActive(overscrollEffectFactory.startEdgeEffect) || OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.pullEffectBottom)) {
            startEndActive = true;
        } else {
            startEndActive = false;
        }
        // With both groups active the node matches the canvas, and with one group it grows by
        // twice the rounded margin on one axis. For example, a 1080x2000 canvas with a 30.4 px
        // margin and only topBottomActive gives 1140x2000. With neither group active there is
        // nothing to draw, so the content draws directly.
        if (topBottomActive && startEndActive) {
            ApiCompatHelper.setNodeSize(ensureRenderNode(), canvas.getWidth(), canvas.getHeight());
        } else if (topBottomActive) {
            RenderNode ensureRenderNode = ensureRenderNode();
            int width = canvas.getWidth();
            ApiCompatHelper.setNodeSize(ensureRenderNode, (MathUtils.roundToInt(overscrollPx) * 2) + width, canvas.getHeight());
        } else if (startEndActive) {
            RenderNode ensureRenderNode2 = ensureRenderNode();
            int width2 = canvas.getWidth();
            int height = canvas.getHeight();
            ApiCompatHelper.setNodeSize(ensureRenderNode2, width2, (MathUtils.roundToInt(overscrollPx) * 2) + height);
        } else {
            drawScope.proceed();
            return;
        }
        RenderNode ensureRenderNode3 = ensureRenderNode();
        // Everything up to endRecording goes into the node; effects are recorded first, so the
        // content lands on top of them.
        RecordingCanvas beginRecording = ensureRenderNode3.beginRecording();
        boolean needsRedraw = false;
        // A pull effect with distance is drawn once and finished at once; its draw result is
        // ignored, so it never asks for another frame.
        if (OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.pullEffectTop)) {
            EdgeEffect pullTop = overscrollEffectFactory.pullEffectTop;
            if (pullTop == null) {
                pullTop = overscrollEffectFactory.createEdgeEffect(Orientation.Horizontal);
                overscrollEffectFactory.pullEffectTop = pullTop;
            }
            drawEdge(90.0f, pullTop, beginRecording);
            pullTop.finish();
        }
        // An active end edge draws at 270 degrees and, while it has pull distance, hands that
        // distance to pullEffectTop. pullEffectTop was already checked above, so the handed-over
        // pull is drawn on the next pass.
        if (OverscrollEffectFactory.isActive(overscrollEffectFactory.endEdgeEffect)) {
            EdgeEffect endEdgeEffect = overscrollEffectFactory.getEndEdgeEffect();
            needsRedraw = drawEdge(270.0f, endEdgeEffect, beginRecording);
            if (OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.endEdgeEffect)) {
                // low 32 bits of the packed offset hold the y value
                float displacement = Float.intBitsToFloat((int) (overscrollState.getPackedOffset() & 4294967295L));
                EdgeEffect pullTop = overscrollEffectFactory.pullEffectTop;
                if (pullTop == null) {
                    pullTop = overscrollEffectFactory.createEdgeEffect(Orientation.Horizontal);
                    overscrollEffectFactory.pullEffectTop = pullTop;
                }
                // EdgeEffectApi31 is used only on API 31 and above; older versions fall back to
                // onPull with a distance of 0.
                int sdkInt = Build.VERSION.SDK_INT;
                float distance = sdkInt >= 31 ? EdgeEffectApi31.getDistance(endEdgeEffect) : 0.0f;
                // The y displacement is inverted, so 0.25 becomes position 0.75.
                float position = 1 - displacement;
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(pullTop, distance, position);
                } else {
                    pullTop.onPull(distance, position);
                }
            }
        }
        if (OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.pullEffectStart)) {
            EdgeEffect pullStart = overscrollEffectFactory.pullEffectStart;
            if (pullStart == null) {
                pullStart = overscrollEffectFactory.createEdgeEffect(Orientation.Vertical);
                overscrollEffectFactory.pullEffectStart = pullStart;
            }
            drawEdge(180.0f, pullStart, beginRecording);
            pullStart.finish();
        }
        if (OverscrollEffectFactory.isActive(overscrollEffectFactory.topEdgeEffect)) {
            EdgeEffect topEdgeEffect = overscrollEffectFactory.getTopEdgeEffect();
            // needsRedraw comes after ||, so drawEdge still runs when an earlier edge has already
            // set the flag.
            needsRedraw = drawEdge(0.0f, topEdgeEffect, beginRecording) || needsRedraw;
            if (OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.topEdgeEffect)) {
                // high 32 bits of the packed offset hold the x value
                float displacement = Float.intBitsToFloat((int) (overscrollState.getPackedOffset() >> 32));
                // Same handover as the end edge, but into pullEffectStart, using the x
                // displacement as the position without inverting it.
                EdgeEffect pullStart = overscrollEffectFactory.pullEffectStart;
                if (pullStart == null) {
                    pullStart = overscrollEffectFactory.createEdgeEffect(Orientation.Vertical);
                    overscrollEffectFactory.pullEffectStart = pullStart;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance = sdkInt >= 31 ? EdgeEffectApi31.getDistance(topEdgeEffect) : 0.0f;
                float position = displacement;
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(pullStart, distance, position);
                } else {
                    pullStart.onPull(distance, position);
                }
            }
        }
        if (OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.pullEffectBottom)) {
            EdgeEffect pullBottom = overscrollEffectFactory.pullEffectBottom;
            if (pullBottom == null) {
                pullBottom = overscrollEffectFactory.createEdgeEffect(Orientation.Horizontal);
                overscrollEffectFactory.pullEffectBottom = pullBottom;
            }
            drawEdge(270.0f, pullBottom, beginRecording);
            pullBottom.finish();
        }
        // The start edge draws at 90 degrees and feeds pullEffectBottom at the y displacement, not
        // inverted.
        if (OverscrollEffectFactory.isActive(overscrollEffectFactory.startEdgeEffect)) {
            EdgeEffect startEdgeEffect = overscrollEffectFactory.getStartEdgeEffect();
            needsRedraw = drawEdge(90.0f, startEdgeEffect, beginRecording) || needsRedraw;
            if (OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.startEdgeEffect)) {
                float displacement = Float.intBitsToFloat((int) (overscrollState.getPackedOffset() & 4294967295L));
                EdgeEffect pullBottom = overscrollEffectFactory.pullEffectBottom;
                if (pullBottom == null) {
                    pullBottom = overscrollEffectFactory.createEdgeEffect(Orientation.Horizontal);
                    overscrollEffectFactory.pullEffectBottom = pullBottom;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance = sdkInt >= 31 ? EdgeEffectApi31.getDistance(startEdgeEffect) : 0.0f;
                float position = displacement;
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(pullBottom, distance, position);
                } else {
                    pullBottom.onPull(distance, position);
                }
            }
        }
        if (OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.pullEffectEnd)) {
            EdgeEffect pullEnd = overscrollEffectFactory.pullEffectEnd;
            if (pullEnd == null) {
                pullEnd = overscrollEffectFactory.createEdgeEffect(Orientation.Vertical);
                overscrollEffectFactory.pullEffectEnd = pullEnd;
            }
            drawEdge(0.0f, pullEnd, beginRecording);
            pullEnd.finish();
        }
        // The bottom edge draws at 180 degrees and feeds pullEffectEnd at 1 minus the x
        // displacement.
        if (OverscrollEffectFactory.isActive(overscrollEffectFactory.bottomEdgeEffect)) {
            EdgeEffect bottomEdgeEffect = overscrollEffectFactory.getBottomEdgeEffect();
            needsRedraw = drawEdge(180.0f, bottomEdgeEffect, beginRecording) || needsRedraw;
            if (OverscrollEffectFactory.hasPullDistance(overscrollEffectFactory.bottomEdgeEffect)) {
                float displacement = Float.intBitsToFloat((int) (overscrollState.getPackedOffset() >> 32));
                EdgeEffect pullEnd = overscrollEffectFactory.pullEffectEnd;
                if (pullEnd == null) {
                    pullEnd = overscrollEffectFactory.createEdgeEffect(Orientation.Vertical);
                    overscrollEffectFactory.pullEffectEnd = pullEnd;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance = sdkInt >= 31 ? EdgeEffectApi31.getDistance(bottomEdgeEffect) : 0.0f;
                float position = 1 - displacement;
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(pullEnd, distance, position);
                } else {
                    pullEnd.onPull(distance, position);
                }
            }
        }
        // Only the draw results of the four edge effects count here, so commit is skipped once all
        // of them report they are done.
        if (needsRedraw) {
            overscrollState.commit();
        }
        // The margin offset applies only on an axis whose node size was enlarged; with both groups
        // active both offsets are 0 and the node equals the canvas.
        float offsetX = startEndActive ? 0.0f : overscrollPx;
        float offsetY = topBottomActive ? 0.0f : overscrollPx;
        ShapeBounds layoutDirection = drawScope.getLayoutDirection();
        CanvasRecorder canvasRecorder = new CanvasRecorder();
        canvasRecorder.canvas = beginRecording;
        long recordSize = drawScope.getSize();
        // The previous canvas, density, direction, size and savedScope are captured so the finally
        // block can put the shared context back exactly.
        CanvasCommands previousCanvas = contentDrawScope.drawContext.getCanvas();
        AnimatorBase defaultDensity = contentDrawScope.drawContext.getDefaultDensity();
        ShapeBounds shapeBounds = contentDrawScope.drawContext.getLayoutDirection();
        long previousSize = contentDrawScope.drawContext.getSize();
        DrawScopeState drawContext = contentDrawScope.drawContext;
        SavedScope savedScope = drawContext.savedScope;
        // Temporarily redirect the shared draw context to the recording canvas
        drawContext.setDensity(drawScope);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvasRecorder);
        drawContext.setSizeBits(recordSize);
        // savedScope is cleared while recording and reinstated in the finally block.
        drawContext.savedScope = null;
        canvasRecorder.begin();
        try {
            // Content is shifted by the margin inside the node, and the shift is undone on both
            // the normal and the throwing path before the context is restored.
            contentDrawScope.drawContext.transform.moveTo(offsetX, offsetY);
            try {
                drawScope.proceed();
            } catch (Throwable th) {
                contentDrawScope.drawContext.transform.moveTo(-offsetX, -offsetY);
                throw th;
            }
            contentDrawScope.drawContext.transform.moveTo(-offsetX, -offsetY);
        } finally {
            // Runs even if content drawing throws, so the shared context is never left pointing at
            // the recorder.
            canvasRecorder.end();
            DrawScopeState restoredContext = contentDrawScope.drawContext;
            restoredContext.setDensity(defaultDensity);
            restoredContext.setLayoutDirection(shapeBounds);
            restoredContext.setCanvas(previousCanvas);
            restoredContext.setSizeBits(previousSize);
            restoredContext.savedScope = savedScope;
        }
        ensureRenderNode().endRecording();
        int save = canvas.save();
        // For example, with only startEndActive and a 30.4 px margin, content recorded at y 30.4
        // draws back at y 0, leaving about 30 px for effects above and below.
        canvas.translate(-offsetX, -offsetY);
        canvas.drawRenderNode(ensureRenderNode());
        canvas.restoreToCount(save);
    }

    /**
     * Creates the node on first use and keeps it, so every call within and across frames works on
     * the same node.
     */
    public final RenderNode ensureRenderNode() {
        RenderNode renderNode = this.renderNode;
        if (renderNode == null) {
            renderNode = RenderNodeUtils.createEdgeOverscrollNode();
            this.renderNode = renderNode;
        }
        return renderNode;
    }

    @Override
    public final void onCleared() {
    }
}
