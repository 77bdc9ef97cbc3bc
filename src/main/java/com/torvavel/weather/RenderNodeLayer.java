/*
 * Implements LayerRenderNode over a single android.graphics.RenderNode created with the layer.
 * Setters and getters forward to the node, either directly or through helper classes.
 * recordDrawing points the shared canvas holder at the node's recording canvas so that a draw
 * block records into the node, and drawInto then replays that display list onto a target canvas.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeLayer implements LayerRenderNode {
    public final RenderNode renderNode = RenderNodeCompat2.createRenderNode();

    @Override
    public final void drawInto(Canvas canvas) {
        // The target canvas must be hardware-accelerated for RenderNode drawing, so a software
        // canvas cannot take this layer.
        canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final boolean isClipToBounds() {
        return this.renderNode.getClipToBounds();
    }

    @Override
    public final int getLeft() {
        // getLeft, getTop, getRight and getBottom read back the bounds last given to setPosition;
        // width and height derive from them.
        return this.renderNode.getLeft();
    }

    @Override
    public final int getRight() {
        return this.renderNode.getRight();
    }

    @Override
    public final void setPivotX(float f) {
        this.renderNode.setPivotX(f);
    }

    @Override
    public final void setPivotY(float f) {
        PivotHelper.setPivotY(this.renderNode, f);
    }

    @Override
    public final void updateShadowForSdk() {
        // Render effects exist only from API 31, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 31) {
            PlatformHelper.clearRenderEffect(this.renderNode);
        }
    }

    @Override
    public final float getAlpha() {
        return this.renderNode.getAlpha();
    }

    @Override
    public final void recordDrawing(ProviderHolder holder, Shape2 clipShape, DrawBlock block) {
        // The steps run in a fixed order: begin recording, swap in the recording canvas,
        // optionally save and clip, draw, restore, put the old canvas back, end recording. Putting
        // the old canvas back keeps later draws through the holder off this node's finished
        // recording.
        RecordingCanvas beginRecording = this.renderNode.beginRecording();
        CanvasHolder provider = holder.provider;
        Canvas previousCanvas = provider.canvas;
        provider.canvas = beginRecording;
        // A null clip shape skips both save and restore, so the save count stays balanced either
        // way.
        if (clipShape != null) {
            provider.save();
            provider.clip(clipShape, 1);
        }
        block.invoke(provider);
        if (clipShape != null) {
            provider.restore();
        }
        holder.provider.canvas = previousCanvas;
        this.renderNode.endRecording();
    }

    @Override
    public final void setRotationX(float f) {
        RotationHelper2.setRotationXNode(this.renderNode, f);
    }

    @Override
    public final void setRotationY(float f) {
        RenderStateHelper.setRotationY(this.renderNode, f);
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        this.renderNode.getMatrix(matrix);
    }

    @Override
    public final void setClipBounds(boolean z) {
        // isClipToBounds reads this setting back.
        this.renderNode.setClipToBounds(z);
    }

    @Override
    public final void setAmbientShadowColor(int i) {
        ShadowHelper.setAmbientShadow(this.renderNode, i);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return RenderStateHelper.hasOverlapping(this.renderNode);
    }

    @Override
    public final int getTop() {
        return this.renderNode.getTop();
    }

    @Override
    public final void setCameraDistance(float f) {
        this.renderNode.setCameraDistance(f);
    }

    @Override
    public final boolean getClipToOutline() {
        return this.renderNode.getClipToOutline();
    }

    @Override
    public final void setScaleX(float f) {
        ScaleHelper.setScaleX(this.renderNode, f);
    }

    @Override
    public final void setAlpha(float f) {
        // Alpha applies when the node is drawn, and getAlpha reads it back.
        this.renderNode.setAlpha(f);
    }

    @Override
    public final void setOutline(Outline outline) {
        RenderNodeCompat2.setOutline(this.renderNode, outline);
    }

    @Override
    public final int getBottom() {
        return this.renderNode.getBottom();
    }

    @Override
    public final boolean setPosition(int left, int top, int right, int bottom) {
        // Returns whether the bounds actually changed, so callers can skip work when they did not.
        return this.renderNode.setPosition(left, top, right, bottom);
    }

    @Override
    public final void setUsageHint(int i) {
        RenderNodeCompat2.setAmbientShadowColor(this.renderNode, i);
    }

    @Override
    public final void setRotation(float f) {
        RotationHelper2.setRotation(this.renderNode, f);
    }

    @Override
    public final void setClipToOutline(boolean z) {
        // Clipping to the outline uses the shape last passed to setOutline.
        this.renderNode.setClipToOutline(z);
    }

    @Override
    public final void setTranslationX(float f) {
        this.renderNode.setTranslationX(f);
    }

    @Override
    public final void setTranslationY(float f) {
        RenderUtils.setNodeTranslationY(this.renderNode, f);
    }

    @Override
    public final void setScaleY(float f) {
        this.renderNode.setScaleY(f);
    }

    @Override
    public final void discardDisplayList() {
        // Drops the recorded content; hasDisplayList reports false until recordDrawing runs again.
        this.renderNode.discardDisplayList();
    }

    @Override
    public final void setLayerType(int i) {
        RenderNode renderNode = this.renderNode;
        // The tests run in order, so a value matching both 1 and 2 takes the first branch, and a
        // value matching neither takes the last.
        if (StrategyFlags.hasFlag(i, 1)) {
            PlatformCompat.enableCompositingLayer(renderNode);
            LayerHelper2.resetLayerType(renderNode);
        } else if (StrategyFlags.hasFlag(i, 2)) {
            ShadowHelper.clearLayer(renderNode);
            RenderUtils.disableOverlappingRendering(renderNode);
        } else {
            ShadowHelper.clearLayer(renderNode);
            LayerHelper2.resetLayerType(renderNode);
        }
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void setTranslationZ(float f) {
        this.renderNode.setTranslationZ(f);
    }

    @Override
    public final void setBlendMode(int i) {
        RenderNodeHelper2.offsetLeftAndRight(this.renderNode, i);
    }

    @Override
    public final void setSpotShadowColor(int i) {
        LayerHelper2.setSpotShadowColor(this.renderNode, i);
    }

    @Override
    public final float getElevation() {
        return this.renderNode.getElevation();
    }

    @Override
    public final int getHeight() {
        return this.renderNode.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.renderNode.getWidth();
    }
}
