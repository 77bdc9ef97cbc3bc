/*
 * Suspending body that snaps an animatable to a value without animating. It ends any running
 * animation, clamps the value to the animatable's bounds and writes the result as both the current
 * value and the target. create makes a fresh copy bound to a new continuation, invoke runs that
 * copy, and invokeSuspend completes without suspending.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

@CoroutineDebugMetadata(c = "androidx.compose.animation.core.Animatable$snapTo$2", f = "Animatable.kt", l = {}, m = "invokeSuspend")
public final class SnapToContinuation extends SuspendLambda2 implements OneArgFunction<Continuation<? super UnitObject>, Object> {

    public final AnimatableValue<Object, AnimVector> state;
    public final Object value;

    public SnapToContinuation(AnimatableValue<Object, AnimVector> animatable, Object obj, Continuation<? super SnapToContinuation> continuation2) {
        super(1, continuation2);
        this.state = animatable;
        this.value = obj;
    }

    @Override
    public final Continuation<UnitObject> create(Continuation<?> continuation2) {
        return (Continuation<UnitObject>) (Continuation) new SnapToContinuation(this.state, this.value, continuation2);
    }

    @Override
    public final Object invoke(Continuation<? super UnitObject> continuation2) {
        return ((SnapToContinuation) (Object) create(continuation2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker l = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state changes.
        ResultChecks.throwOnFailure(obj);

        AnimatableValue<Object, AnimVector> target = this.state;
        AnimatableValue.endAnimation(target);
        Object valueToSet = AnimatableValue.clampToBounds(target, this.value);
        target.animationState.valueState.setValue(valueToSet);
        // Setting both keeps the target from pointing at an older value.
        target.targetState.setValue(valueToSet);

        return UnitObject.INSTANCE;
    }
}
