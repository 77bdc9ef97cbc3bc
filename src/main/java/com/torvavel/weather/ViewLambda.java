/*
 * One lambda class whose behaviour is chosen by kind, with three shared instances. Kind 0 accepts
 * a DrawContext and does nothing. Kind 1 dismisses a Composition only if it is showing. Any other
 * kind reads a View's tag stored under the back-pressed-dispatcher-owner id.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewLambda extends Lambda implements Function1 {
    public static final ViewLambda noOp = new ViewLambda(1, 0);
    public static final ViewLambda hideIfShown = new ViewLambda(1, 1);
    public static final ViewLambda findOwner = new ViewLambda(1, 2);
    public final int kind;

    public ViewLambda(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind is fixed at construction. Cases 0 and 1 return Unit, while the default returns an
        // owner or null.
        switch(kind) {
            case 0: {
                DrawContext drawContext = (DrawContext) obj;
                return UnitObject.INSTANCE;
            }
            case 1: {
                Composition composition = (Composition) obj;
                // Checking isShowing first leaves a hidden composition untouched.
                if (composition.isShowing()) {
                    Composition.dismissWithDefaults(composition, false, 7);
                }
                return UnitObject.INSTANCE;
            }
            default: {
                View IT = (View) obj;
                Intrinsics.checkNotNullParameter(IT, "it");
                Object tag = IT.getTag(com.weather.free.forecast.dailyweather.R.id.view_tree_on_back_pressed_dispatcher_owner);
                // An unset tag, or a tag of any other type, yields null rather than a cast
                // failure.
                return tag instanceof BackPressedOwner ? (BackPressedOwner) tag : null;
            }
        }
    }
}
