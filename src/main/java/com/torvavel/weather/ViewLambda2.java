/*
 * A one-argument Kotlin function whose behaviour is chosen by kind: kind 0 recomposes a
 * Composition only when needsRecompose() reports true and returns Unit, while any other kind
 * returns the argument View's parent if that parent is itself a View. The two static instances
 * carry kinds 0 and 1.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;
import android.view.ViewParent;

public final class ViewLambda2 extends Lambda implements Function1 {
    public static final ViewLambda2 cancelIfActive = new ViewLambda2(1, 0);
    public static final ViewLambda2 parentViewFinder = new ViewLambda2(1, 1);
    public final int kind;

    public ViewLambda2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Composition composition = (Composition) obj;
                if (composition.needsRecompose()) {
                    composition.recompose();
                }
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                ViewParent parent = view.getParent();
                // A parent that is not a View, or no parent at all, yields null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
        }
    }
}
