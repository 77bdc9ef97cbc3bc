/*
 * One-argument Kotlin lambda whose behaviour is chosen by kind. Kind 0 may store the
 * ConnectivityTracker argument in the W field of a d20 target and then returns true. Any other
 * kind sets KeS on an x2 descriptor builder to ai.W and returns Unit. The target given at
 * construction must match the cast used for the kind.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunction1 extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction1(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // com.torvavel.weather.yp
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ConnectivityTracker connectivityTracker = (ConnectivityTracker) obj;
                d20 valueHolder3 = (d20) obj2;
                Object current = valueHolder3.W;
                // The tracker is stored if the holder is empty and the tracker is pending, or if
                // the holder is set and the tracker is both running and pending. For example, a
                // tracker that is pending but not running replaces only an empty holder. True is
                // returned in every case.
                if (current == null && connectivityTracker.pending) {
                    valueHolder3.W = connectivityTracker;
                } else if (current != null && connectivityTracker.isRunning && connectivityTracker.pending) {
                    valueHolder3.W = connectivityTracker;
                }
                return Boolean.TRUE;
            default:
                x2 x2Var = (x2) obj;
                Intrinsics.checkNotNullParameter(x2Var, "$this$buildSerialDescriptor");
                NT objectSerializer = (NT) obj2;
                // getClass() serves only as a null check on the NT target.
                objectSerializer.getClass();
                x2Var.KeS = ai.W;
                return Unit.INSTANCE;
        }
    }
}
