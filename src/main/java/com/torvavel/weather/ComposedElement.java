/*
 * Wraps a modifier factory, which takes a modifier, a render context and an integer, as a single
 * UiModifier element; folding visits only this element, and chaining defers to
 * ArrayUtils2.combine.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

public final class ComposedElement extends KeyframeAnimation implements UiModifier.Element {
    public final LambdaFunction factory;

    public ComposedElement(OneArgFunction<? super InfoScope, UnitObject> inspectorInfo, ThreeArgFunction<? super UiModifier, ? super RenderContext, ? super Integer, ? extends UiModifier> factory) {
        super(inspectorInfo, 1);
        // The factory must also be a LambdaFunction, or this cast throws ClassCastException.
        this.factory = (LambdaFunction) factory;
    }

    @Override
    public final boolean any(OneArgFunction predicate) {
        return AdUtils.testPredicate(this, predicate);
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        // A single element folds to operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return ArrayUtils2.combine(this, other);
    }
}
