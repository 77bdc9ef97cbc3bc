/*
 * Text span that sets up a TextPaint from a draw style: the fill singleton selects fill mode, a
 * StrokeConfig selects stroke mode with its width, miter, join and cap, and any other style leaves
 * the paint as it was.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final HandlerExecutorBase style;

    public DrawStyleSpan(HandlerExecutorBase handlerExecutorBase) {
        this.style = handlerExecutorBase;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        FillStyle fillStyle = FillStyle.INSTANCE;
        HandlerExecutorBase handlerExecutorBase = this.style;
        // Compared by equality with FillStyle.INSTANCE, so fill returns before the stroke branch
        // is tried.
        if (Intrinsics.areEqual(handlerExecutorBase, fillStyle)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (handlerExecutorBase instanceof StrokeConfig) {
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeConfig strokeConfig = (StrokeConfig) handlerExecutorBase;
            textPaint.setStrokeWidth(strokeConfig.width);
            textPaint.setStrokeMiter(strokeConfig.miter);
            int i = strokeConfig.joinType;
            Paint.Join join = Paint.Join.MITER;
            // Join codes map 0 to MITER, 1 to ROUND and 2 to BEVEL; any other code falls back to
            // MITER.
            if (!JoinStyles.matchesJoin(i, 0)) {
                join = JoinStyles.matchesJoin(i, 1) ? Paint.Join.ROUND : JoinStyles.matchesJoin(i, 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
            }
            textPaint.setStrokeJoin(join);
            int i2 = strokeConfig.capType;
            Paint.Cap cap = Paint.Cap.BUTT;
            // Cap codes map 0 to BUTT, 1 to ROUND and 2 to SQUARE; any other code falls back to
            // BUTT, so a cap of 5 draws butt ends.
            if (!Interpolators.matchesCap(i2, 0)) {
                cap = Interpolators.matchesCap(i2, 1) ? Paint.Cap.ROUND : Interpolators.matchesCap(i2, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
            }
            textPaint.setStrokeCap(cap);
            PathEffectSpec pathEffect = strokeConfig.pathEffect;
            textPaint.setPathEffect(null);
        }
    }
}
