/*
 * Animator spec whose value must be a List, which is turned into a PairKeyframeEvaluator when a
 * spec is created; any other value fails the cast.
 */
package com.torvavel.weather;

import java.util.List;

public final class ListChildSlot extends AnimatorSpec {
    @Override
    public final TypeConverter<ScaleFactor, ScaleFactor> createLayoutSpec() {
        return new PairKeyframeEvaluator((List) this.value);
    }

    public ListChildSlot(Object obj, int i) {
        super(obj, i);
    }
}
