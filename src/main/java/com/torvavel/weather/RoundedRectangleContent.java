/*
 * Builds the outline of an animated rounded rectangle as an android Path for a Lottie-style
 * drawable. The constructor takes position, size and roundness animations from the shape data,
 * adds them to the layer and registers this object as their listener. Any change calls oCUgn,
 * which marks the cached path invalid and invalidates the drawable. HDYaa rebuilds the path only
 * when the cache is invalid. KeS collects simultaneous trim-path contents into pathMerger, which
 * is applied to each rebuilt path, and takes a corner radius from a j50 item.
 */
package com.torvavel.weather;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectangleContent implements Animation2.oCUgn, GC, oW {
    public final String contentName;
    public final boolean reversed;
    public final Path path;
    public final GJ lottieDrawable;
    public final Animation2<?, PointF> position;
    public final Animation2<?, PointF> size;
    public final Al roundness;
    public final GenericHolder pathMerger;
    public final RectF rect;
    /**
     * Cache flag for path: HDYaa sets it after a rebuild, and oCUgn clears it when an animation
     * changes.
     */
    public boolean pathValid;
    /**
     * Fallback corner radius taken from a j50 sibling; it is used only when the roundness value is
     * 0.
     */
    public Animation2<Float, Float> cornerRadius;

    @Override
    public final void KeS(List<s7> content, List<s7> otherContent) {
        // Scans the sibling contents once; when several j50 items are present, the last one wins.
        for (int index = 0; index < content.size(); index++) {
            s7 item = content.get(index);
            // Only trim paths of SIMULTANEOUSLY type are merged here; they also get this object as
            // a listener so their changes invalidate the path.
            if ((item instanceof Ik0) && ((Ik0) item).HDYaa == Ca0.oCUgn.SIMULTANEOUSLY) {
                Ik0 trimPathContent = (Ik0) item;
                ((ArrayList) this.pathMerger.value).add(trimPathContent);
                trimPathContent.W(this);
            } else if (item instanceof j50) {
                this.cornerRadius = ((j50) item).KeS;
            }
        }
    }

    @Override
    public final void W(ColorFilter property, WaitingQueue callback) {
        // Routes a property callback to the matching animation by identity comparison; other
        // properties are ignored.
        if (property == NJ.G5D) {
            this.size.PpPU4(callback);
        } else if (property == NJ.v8nJV) {
            this.position.PpPU4(callback);
        } else if (property == NJ.ju2Q) {
            this.roundness.PpPU4(callback);
        }
    }

    @Override
    public final String getName() {
        return this.contentName;
    }

    @Override
    public final void oCUgn() {
        // Order matters: the flag must be cleared before invalidateSelf so the redraw triggered
        // there rebuilds the path.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void EA(EC keyPath, int depth, ArrayList accumulator, EC currentPartialKeyPath) {
        sN.EA(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final Path HDYaa() {
        if (this.pathValid) {
            return this.path;
        }
        // The path is reset before the reversed check, so a reversed shape returns an empty path.
        this.path.reset();
        if (this.reversed) {
            this.pathValid = true;
            return this.path;
        }
        PointF sizeValue = this.size.EA();
        // Half extents are used because position is the rectangle's center.
        float width = sizeValue.x / 2.0f;
        float height = sizeValue.y / 2.0f;
        Al roundnessAnimation = this.roundness;
        // A missing roundness animation counts as zero rounding.
        float currentValue = roundnessAnimation == null ? 0.0f : roundnessAnimation.fXLg();
        if (currentValue == 0.0f && this.cornerRadius != null) {
            // The fallback radius is itself capped at the smaller half extent.
            currentValue = Math.min(this.cornerRadius.EA().floatValue(), Math.min(width, height));
        }
        float min = Math.min(width, height);
        // The radius can never exceed half the shorter side. With size 100x60 and roundness 40,
        // the limit is min(50, 30) = 30.
        if (currentValue > min) {
            currentValue = min;
        }
        PointF positionValue = this.position.EA();
        // Traced clockwise from the top of the right edge. With center (50,30), size 100x60 and
        // radius 10: start at (100,10), line to (100,50), arc in rect (80,40,100,60) from 0 to 90
        // degrees, ending at (90,60).
        this.path.moveTo(positionValue.x + width, (positionValue.y - height) + currentValue);
        this.path.lineTo(positionValue.x + width, (positionValue.y + height) - currentValue);
        // Each corner arc is skipped at radius 0, leaving sharp corners joined only by the line
        // segments.
        if (currentValue > 0.0f) {
            float right = positionValue.x + width;
            float diameter = currentValue * 2.0f;
            float bottom = positionValue.y + height;
            this.rect.set(right - diameter, bottom - diameter, right, bottom);
            // forceMoveTo false joins each arc to the current point, so the outline stays one
            // continuous contour.
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((positionValue.x - width) + currentValue, positionValue.y + height);
        if (currentValue > 0.0f) {
            float left = positionValue.x - width;
            float bottom = positionValue.y + height;
            float diameter = currentValue * 2.0f;
            this.rect.set(left, bottom - diameter, left + diameter, bottom);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(positionValue.x - width, (positionValue.y - height) + currentValue);
        if (currentValue > 0.0f) {
            float left = positionValue.x - width;
            float top = positionValue.y - height;
            float diameter = currentValue * 2.0f;
            this.rect.set(left, top, left + diameter, top + diameter);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((positionValue.x + width) - currentValue, positionValue.y - height);
        if (currentValue > 0.0f) {
            float right = positionValue.x + width;
            float diameter = currentValue * 2.0f;
            float top = positionValue.y - height;
            this.rect.set(right - diameter, top, right, top + diameter);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim paths collected in KeS are applied to the new path before it is cached.
        this.pathMerger.oCUgn(this.path);
        this.pathValid = true;
        return this.path;
    }

    /**
     * Starts with an invalid, empty path, so the first call to HDYaa builds it.
     */
    public RoundedRectangleContent(GJ lottieDrawable, AnimationTarget layer, V10 roundedRect) {
        this.path = new Path();
        this.rect = new RectF();
        this.pathMerger = new GenericHolder(0);
        this.cornerRadius = null;
        this.contentName = roundedRect.oCUgn;
        this.reversed = roundedRect.EA;
        this.lottieDrawable = lottieDrawable;
        this.position = roundedRect.KeS.Azx();
        this.size = roundedRect.HDYaa.Azx();
        Animation2<Float, Float> cornerRadiusAnimation = roundedRect.W.Azx();
        // The cast requires the corner-radius animation to be an Al; the cast value and the
        // original object are the same instance.
        this.roundness = (Al) cornerRadiusAnimation;
        layer.G5D(this.position);
        layer.G5D(this.size);
        layer.G5D(cornerRadiusAnimation);
        this.position.oCUgn(this);
        this.size.oCUgn(this);
        cornerRadiusAnimation.oCUgn(this);
    }
}
