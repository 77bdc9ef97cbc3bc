/*
 * One Function1 holds two lambda bodies, and classId picks which one runs. Id 0 passes the
 * ItemScope value through the target ItemMapper's mapper and returns the result. Any other id
 * copies the target ShadowGraphicsLayerElement's settings onto the ValueAnimatorSink it receives
 * and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

public final class ComposeLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    /**
     * Its type must match classId: an ItemMapper for 0 and a ShadowGraphicsLayerElement for any
     * other id, or invoke fails with ClassCastException.
     */
    public final Object target;

    public ComposeLambda(Object obj, int i) {
        // Arity 1 matches the single argument invoke receives.
        super(1);
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ItemScope co = (ItemScope) obj;
                return ((ItemMapper) this.target).mapper.map(co.value);
            default:
                ValueAnimatorSink nr = (ValueAnimatorSink) obj;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                // Only the first field is converted with toPx before it is set; the rest are
                // copied unchanged.
                nr.setRotation(nr.toPx(shadowGraphicsLayerElement.W));
                nr.setInterpolator(shadowGraphicsLayerElement.v);
                nr.setAutoReverse(shadowGraphicsLayerElement.b);
                nr.setStartDelay(shadowGraphicsLayerElement.z9CU);
                nr.setDelay(shadowGraphicsLayerElement.OdMlO);
                // Function1 must return a value, so the Unit singleton stands in for "no result".
                return UnitObject.INSTANCE;
        }
    }
}
