/*
 * Builds and caches an ellipse Path from an animated size and position. The constructor creates
 * both animations from the shape spec, registers them with the animation target and listens to
 * each. A value change calls onValueChanged, which clears dirty and invalidates the drawable, so
 * the next getPath rebuilds the path. setContents collects trim paths into contentGroup, and they
 * are applied to every rebuilt path.
 */
package com.torvavel.weather;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathSource, TypeConverter.Listener, ResolvableElement {
    public final GenericHolder contentGroup = new GenericHolder(0);
    /**
     * True once path holds the current shape. getPath reuses the path until onValueChanged sets
     * this back to false.
     */
    public boolean dirty;
    public final ImageRequest lottieDrawable;
    public final String name;
    public final Path path = new Path();
    public final PointKeyframeEvaluator size;
    public final ShapeContentSpec shapeData;
    public final TypeConverter<?, PointF> position;

    public EllipseContent(ImageRequest imageRequest, AnimationTarget animationTarget, ShapeContentSpec shapeData) {
        this.name = shapeData.name;
        this.lottieDrawable = imageRequest;
        TypeConverter<PointF, PointF> sizeAnimation = shapeData.size.createAnimation();
        this.size = (PointKeyframeEvaluator) sizeAnimation;
        this.position = shapeData.position.createAnimation();
        this.shapeData = shapeData;
        animationTarget.addAnimation(sizeAnimation);
        animationTarget.addAnimation(this.position);
        sizeAnimation.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public void resolveKeyPath(PathKey keyPath, int i, ArrayList currentPartialKeyPath, PathKey fullPathKeyPath) {
        GeometryUtils.addMatchingChild(keyPath, i, currentPartialKeyPath, fullPathKeyPath, this);
    }

    @Override
    public Path getPath() {
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape leaves the path empty but still marks it built, so later calls return the
        // empty path until a value changes.
        if (this.shapeData.hidden) {
            this.dirty = true;
            return this.path;
        }
        PointF sizeValue = (PointF) this.size.value();
        float f = sizeValue.x / 2.0f;
        float f2 = sizeValue.y / 2.0f;
        // Each half-axis is scaled by 0.55228 to place the Bézier control points, and four cubic
        // curves each cover a quarter of the ellipse. For example, a size of 100 by 60 gives
        // half-axes 50 and 30 and control offsets 27.614 and 16.5684.
        float f3 = f * 0.55228f;
        float f4 = 0.55228f * f2;
        this.path.reset();
        // Reversed traces top, left, bottom, right. The other branch traces top, right, bottom,
        // left.
        if (this.shapeData.reversed) {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f - f3, -f2, -f, 0.0f - f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f + f4, 0.0f - f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f + f3, f2, f, 0.0f + f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f - f4, 0.0f + f3, -f2, 0.0f, -f2);
        } else {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f + f3, -f2, f, 0.0f - f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f + f4, 0.0f + f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f - f3, f2, -f, 0.0f + f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f - f4, 0.0f - f3, -f2, 0.0f, -f2);
        }
        PointF positionValue = this.position.value();
        // The curves are built centred on the origin, then shifted so that the centre lands on the
        // animated position.
        this.path.offset(positionValue.x, positionValue.y);
        this.path.close();
        this.contentGroup.apply(this.path);
        this.dirty = true;
        return this.path;
    }

    @Override
    public void setContents(List<AnimationResult2> list, List<AnimationResult2> list2) {
        for (int i = 0; i < list.size(); i++) {
            AnimationResult2 animationResult2 = list.get(i);
            if (animationResult2 instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) animationResult2;
                // Only SIMULTANEOUSLY trim paths are kept, and others are ignored. Listening to a
                // kept trim path makes a change to it rebuild the ellipse.
                if (trimPath.type == TrimPathShape.Type.SIMULTANEOUSLY) {
                    ((ArrayList) this.contentGroup.value).add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public void addValueCallback(ColorFilter colorFilter, WaitingQueue lottieValueCallback) {
        // Keys are matched by identity, and any key other than these two is ignored.
        if (colorFilter == PropertyKeys.ELLIPSE_SIZE) {
            this.size.setValueCallback(lottieValueCallback);
        } else if (colorFilter == PropertyKeys.POSITION) {
            this.position.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onValueChanged() {
        this.dirty = false;
        this.lottieDrawable.invalidateSelf();
    }
}
