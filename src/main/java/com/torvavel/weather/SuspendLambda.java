/*
 * Base for suspending lambdas that reports a fixed arity through ArityFunction.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambda extends ContinuationBase implements ArityFunction<Object> {
    public final int arity;

    public SuspendLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // com.torvavel.weather.ArityFunction
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion continuation the object prints through LambdaRenderer; once one is
        // attached, ContinuationBase's own string is used.
        if (getCompletion() == null) {
            String rendered = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}
