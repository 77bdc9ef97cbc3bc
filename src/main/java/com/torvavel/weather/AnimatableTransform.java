/*
 * Holds the animated parts of a 2D transform (position, anchor point, scale, rotation, skew, skew
 * angle and three opacity values) built from a TransformModel, and turns their current values into
 * an android.graphics.Matrix. The constructor creates one animation for each model value that is
 * present. applyValueCallback can later attach a callback to an existing animation or create one
 * where none exists. addAnimations and addUpdateListener act only on the animations existing at
 * the time of the call, and both matrix methods rebuild and return the same shared matrix field.
 */
package com.torvavel.weather;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class AnimatableTransform {
    public TypeConverter<PointF, PointF> position;
    public TypeConverter<?, PointF> anchorPoint;
    public TypeConverter<ScaleFactor, ScaleFactor> scale;
    public TypeConverter<Float, Float> rotation;
    public FloatKeyframeAnimation skew;
    /**
     * Scratch matrices for the skew step of getTransformMatrix: a rotation, the shear, and the
     * inverse rotation.
     */
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    /**
     * Row-major 3x3 buffer reused to fill each skew matrix through Matrix.setValues.
     */
    public final float[] matrixValues;
    public FloatKeyframeAnimation skewAngle;
    public TypeConverter<Integer, Integer> opacity;
    public TypeConverter<?, Float> startOpacity;
    public TypeConverter<?, Float> endOpacity;
    /**
     * Result shared by getTransformMatrix and getMatrixForProgress; each call resets and returns
     * this same instance, so a caller that keeps the reference sees it change on the next call.
     */
    public final Matrix matrix = new Matrix();

    /**
     * Each animation is created only when the matching model value is non-null; absent ones stay
     * null, and the other methods check for that before use. skew and skewAngle are cast to
     * FloatKeyframeAnimation because getTransformMatrix reads them through getCurrentValue.
     */
    public AnimatableTransform(TransformModel layer) {
        PathPointValue positionValue = layer.position;
        this.position = positionValue == null ? null : positionValue.createAnimation();
        AnimatableValue<PointF, PointF> anchorPointValue = layer.anchorPoint;
        this.anchorPoint = anchorPointValue == null ? null : anchorPointValue.createAnimation();
        ScaleValue scaleValue = layer.scale;
        this.scale = scaleValue == null ? null : scaleValue.createAnimation();
        FloatValue rotationValue = layer.rotation;
        this.rotation = rotationValue == null ? null : rotationValue.createAnimation();
        FloatValue skewValue = layer.skew;
        this.skew = skewValue == null ? null : (FloatKeyframeAnimation) skewValue.createAnimation();
        // The skew scratch matrices and the 9-value array always exist, since a skew callback
        // may add skew later. getTransformMatrix uses them only under skew != null.
        if (this.skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewMatrix3 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix1 = new Matrix();
            this.matrixValues = new float[9];
        }
        FloatValue skewAngleValue = layer.skewAngle;
        this.skewAngle = skewAngleValue == null ? null : (FloatKeyframeAnimation) skewAngleValue.createAnimation();
        LayerSize layerSize = layer.opacity;
        if (layerSize != null) {
            this.opacity = layerSize.createAnimation();
        }
        FloatValue startOpacityValue = layer.startOpacity;
        if (startOpacityValue != null) {
            this.startOpacity = startOpacityValue.createAnimation();
        } else {
            this.startOpacity = null;
        }
        FloatValue endOpacityValue = layer.endOpacity;
        if (endOpacityValue != null) {
            this.endOpacity = endOpacityValue.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Passes all nine fields to the target, null ones included, in a fixed order: the three
     * opacities first, then position, anchor point, scale, rotation, skew and skew angle.
     */
    public final void addAnimations(AnimationTarget animationTarget) {
        animationTarget.addAnimation(this.opacity);
        animationTarget.addAnimation(this.startOpacity);
        animationTarget.addAnimation(this.endOpacity);
        animationTarget.addAnimation(this.position);
        animationTarget.addAnimation(this.anchorPoint);
        animationTarget.addAnimation(this.scale);
        animationTarget.addAnimation(this.rotation);
        animationTarget.addAnimation(this.skew);
        animationTarget.addAnimation(this.skewAngle);
    }

    /**
     * Builds a transform scaled by progress: the anchor-point offset is multiplied by progress,
     * each scale factor is raised to the power progress, and the rotation angle is multiplied by
     * progress. Skew and the position translation are not applied. With progress 0 all three steps
     * are identity (offset 0, scale 1, angle 0); with scaleX 4 and progress 0.5 the x scale is
     * 4^0.5 = 2.
     */
    public final Matrix getMatrixForProgress(float progress) {
        PointF anchor = null;
        TypeConverter<?, PointF> typeConverter = this.anchorPoint;
        PointF anchorPoint = typeConverter == null ? null : typeConverter.getValue();
        TypeConverter<ScaleFactor, ScaleFactor> typeConverter2 = this.scale;
        ScaleFactor scaleFactor = typeConverter2 == null ? null : typeConverter2.getValue();
        this.matrix.reset();
        if (anchorPoint != null) {
            this.matrix.preTranslate(anchorPoint.x * progress, anchorPoint.y * progress);
        }
        double d = progress;
        if (scaleFactor != null) {
            this.matrix.preScale((float) Math.pow(scaleFactor.scaleX, d), (float) Math.pow(scaleFactor.scaleY, d));
        }
        if (this.rotation != null) {
            float rotate = this.rotation.getValue().floatValue();
            // The rotation pivot is the current position value, or (0, 0) when there is no
            // position animation or it yields null.
            TypeConverter<PointF, PointF> typeConverter3 = this.position;
            if (typeConverter3 != null) {
                anchor = typeConverter3.getValue();
            }
            this.matrix.preRotate(rotate * progress, anchor == null ? 0.0f : anchor.x, anchor == null ? 0.0f : anchor.y);
        }
        return this.matrix;
    }

    /**
     * Composes the full transform from current values. Every step pre-concatenates, so a point is
     * transformed in reverse call order: shifted by minus the position, scaled, skewed, rotated,
     * then shifted by the anchor point. Steps with a neutral value (zero offset, zero angle, unit
     * scale) are skipped, since applying them would not change the result.
     */
    public final Matrix getTransformMatrix() {
        this.matrix.reset();
        TypeConverter<?, PointF> typeConverter = this.anchorPoint;
        if (typeConverter != null) {
            PointF value = typeConverter.getValue();
            if (value != null && !(value.x == 0.0f && value.y == 0.0f)) {
                this.matrix.preTranslate(value.x, value.y);
            }
        }
        if (this.rotation != null) {
            // rotation is either a CallbackValueAnimation, read through getValue, or is cast to
            // FloatKeyframeAnimation and read through getCurrentValue; any other TypeConverter
            // type throws ClassCastException here.
            float floatValue = this.rotation instanceof CallbackValueAnimation ? this.rotation.getValue().floatValue() : ((FloatKeyframeAnimation) this.rotation).getCurrentValue();
            if (floatValue != 0.0f) {
                this.matrix.preRotate(floatValue);
            }
        }
        if (this.skew != null) {
            FloatKeyframeAnimation floatKeyframeAnimation = this.skewAngle;
            // Both lines take cos and sin of (90 - skewAngle) degrees. Without a skewAngle
            // animation the defaults cos = 0 and sin = 1 match a skew angle of 0, up to float
            // rounding. A skew angle of 90 gives cos 1 and sin 0.
            float cosableAngle = floatKeyframeAnimation == null ? 0.0f : (float) Math.cos(Math.toRadians((floatKeyframeAnimation.getCurrentValue() * (float) -1) + 90.0f));
            FloatKeyframeAnimation floatKeyframeAnimation2 = this.skewAngle;
            float sinableAngle = floatKeyframeAnimation2 == null ? 1.0f : (float) Math.sin(Math.toRadians((((float) -1) * floatKeyframeAnimation2.getCurrentValue()) + 90.0f));
            // Skew is in degrees: a skew of 45 gives tan 1, and values near 90 grow without bound.
            float tan = (float) Math.tan(Math.toRadians(this.skew.getCurrentValue()));
            // Matrix 1 is the rotation [[c, s], [-s, c]] in row-major order. Indices 2, 5, 6 and 7
            // stay zero from the reset, so there is no translation or perspective.
            resetMatrixValues();
            this.matrixValues[0] = cosableAngle;
            this.matrixValues[1] = sinableAngle;
            this.matrixValues[3] = -sinableAngle;
            this.matrixValues[4] = cosableAngle;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix1.setValues(this.matrixValues);
            // Matrix 2 is a shear that adds tan times x to y.
            resetMatrixValues();
            this.matrixValues[0] = 1.0f;
            this.matrixValues[3] = tan;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix2.setValues(this.matrixValues);
            // Matrix 3 is the transpose, and so the inverse, of matrix 1.
            resetMatrixValues();
            this.matrixValues[0] = cosableAngle;
            this.matrixValues[1] = -sinableAngle;
            this.matrixValues[3] = sinableAngle;
            this.matrixValues[4] = cosableAngle;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix3.setValues(this.matrixValues);
            // After the two preConcat calls, skewMatrix3 holds M3 * M2 * M1: rotate, shear, rotate
            // back, which is a shear along an axis set by the skew angle. Example: skew 45 and
            // skew angle 0 (c = 0, s = 1) give the 2x2 part [[1, -1], [0, 1]], so x' = x - y and
            // y' = y.
            this.skewMatrix2.preConcat(this.skewMatrix1);
            this.skewMatrix3.preConcat(this.skewMatrix2);
            this.matrix.preConcat(this.skewMatrix3);
        }
        if (this.scale != null) {
            // Unlike the point values, the scale value is used without a null check, so the scale
            // animation must yield a non-null ScaleFactor.
            ScaleFactor value2 = this.scale.getValue();
            if (!(value2.scaleX == 1.0f && value2.scaleY == 1.0f)) {
                this.matrix.preScale(value2.scaleX, value2.scaleY);
            }
        }
        if (this.position != null) {
            PointF value3 = this.position.getValue();
            if (value3 != null && !(value3.x == 0.0f && value3.y == 0.0f)) {
                // Shifting by minus the position first makes scale, skew and rotation act about
                // the position point. The anchor-point translation then moves that point to the
                // anchor-point coordinates.
                this.matrix.preTranslate(-value3.x, -value3.y);
            }
        }
        return this.matrix;
    }

    /**
     * Each skew matrix starts from all zeros, so any entry not set afterwards stays 0.
     */
    public final void resetMatrixValues() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Attaches a value callback for the property and returns whether the property was handled.
     * Properties are matched by reference with ==. For most properties, a missing animation is
     * replaced by a CallbackValueAnimation with a neutral start value: origin point, default
     * ScaleFactor, rotation 0, or opacity 100. An existing animation just receives the callback.
     */
    public final boolean applyValueCallback(Object property, WaitingQueue callback) {
        if (property == AnimationProperty.POSITION) {
            if (this.position == null) {
                this.position = new CallbackValueAnimation(callback, (Object) new PointF());
            } else {
                this.position.setValueCallback(callback);
            }
            return true;
        } else if (property == AnimationProperty.ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new CallbackValueAnimation(callback, (Object) new PointF());
            } else {
                this.anchorPoint.setValueCallback(callback);
            }
            return true;
        } else if (property == AnimationProperty.ANCHOR_POINT_X && (this.anchorPoint instanceof SplitPointAnimation)) {
            WaitingQueue previousX = ((SplitPointAnimation) this.anchorPoint).xValueCallback;
            ((SplitPointAnimation) this.anchorPoint).xValueCallback = callback;
            return true;
        } else if (property == AnimationProperty.ANCHOR_POINT_Y && (this.anchorPoint instanceof SplitPointAnimation)) {
            WaitingQueue previousY = ((SplitPointAnimation) this.anchorPoint).yValueCallback;
            ((SplitPointAnimation) this.anchorPoint).yValueCallback = callback;
            return true;
        } else if (property == AnimationProperty.SCALE) {
            if (this.scale == null) {
                this.scale = new CallbackValueAnimation(callback, (Object) new ScaleFactor());
            } else {
                this.scale.setValueCallback(callback);
            }
            return true;
        } else if (property == AnimationProperty.ROTATION) {
            if (this.rotation == null) {
                this.rotation = new CallbackValueAnimation(callback, (Object) Float.valueOf(0.0f));
            } else {
                this.rotation.setValueCallback(callback);
            }
            return true;
        } else if (property == Integer.valueOf(3)) {
            if (this.opacity == null) {
                this.opacity = new CallbackValueAnimation(callback, (Object) 100);
            } else {
                this.opacity.setValueCallback(callback);
            }
            return true;
        } else if (property == AnimationProperty.START_OPACITY) {
            if (this.startOpacity == null) {
                this.startOpacity = new CallbackValueAnimation(callback, (Object) Float.valueOf(100.0f));
            } else {
                this.startOpacity.setValueCallback(callback);
            }
            return true;
        } else if (property == AnimationProperty.END_OPACITY) {
            if (this.endOpacity == null) {
                this.endOpacity = new CallbackValueAnimation(callback, (Object) Float.valueOf(100.0f));
            } else {
                this.endOpacity.setValueCallback(callback);
            }
            return true;
        } else if (property == AnimationProperty.SKEW) {
            // Skew and skew angle get a one-keyframe FloatKeyframeAnimation at 0 instead of a
            // CallbackValueAnimation, because the fields are typed FloatKeyframeAnimation and
            // getTransformMatrix reads them through getCurrentValue. Creating skew here also turns
            // on the skew step in getTransformMatrix.
            if (this.skew == null) {
                this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            this.skew.setValueCallback(callback);
            return true;
        } else if (property != AnimationProperty.SKEW_ANGLE) {
            return false;
        } else {
            if (this.skewAngle == null) {
                this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            this.skewAngle.setValueCallback(callback);
            return true;
        }
    }

    /**
     * Registers the listener on each animation that exists now and skips null fields. Animations
     * that applyValueCallback creates later are not subscribed by this call.
     */
    public final void addUpdateListener(TypeConverter.Listener listener) {
        if (this.opacity != null) {
            this.opacity.addUpdateListener(listener);
        }
        if (this.startOpacity != null) {
            this.startOpacity.addUpdateListener(listener);
        }
        if (this.endOpacity != null) {
            this.endOpacity.addUpdateListener(listener);
        }
        if (this.position != null) {
            this.position.addUpdateListener(listener);
        }
        if (this.anchorPoint != null) {
            this.anchorPoint.addUpdateListener(listener);
        }
        if (this.scale != null) {
            this.scale.addUpdateListener(listener);
        }
        if (this.rotation != null) {
            this.rotation.addUpdateListener(listener);
        }
        if (this.skew != null) {
            this.skew.addUpdateListener(listener);
        }
        if (this.skewAngle != null) {
            this.skewAngle.addUpdateListener(listener);
        }
    }
}
