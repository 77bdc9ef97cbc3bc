/*
 * Class initialisation defines two local suspend lambdas of three arguments and creates one
 * instance of each, which is discarded. Invoking either lambda builds a fresh instance bound to
 * the supplied continuation and runs invokeSuspend directly. invokeSuspend passes the incoming
 * result to ExceptionUtils.throwIfWrapped and then returns UnitObject.INSTANCE. Neither lambda
 * lets its arguments affect what it returns, so both act as do-nothing drag handlers.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class DraggableDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Drag-start handler taking a coroutine scope, an Offset and a continuation. Only the
        // casts touch these arguments.
        @DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$NoOpOnDragStarted$1", f = "Draggable.kt", l = {}, m = "invokeSuspend")
        final class NoOpOnDragStarted extends SuspendLambda2 implements Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object offsetArg, Object continuationArg) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                long packedValue = ((Offset) offsetArg).packedValue;
                Continuation continuation = (Continuation) continuationArg;
                // invokeSuspend returns Unit rather than the suspended marker, so the caller never
                // suspends. The arity 3 matches the three invoke arguments.
                return new NoOpOnDragStarted(3, continuation).invokeSuspend(UnitObject.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtils.throwIfWrapped(result);
                return UnitObject.INSTANCE;
            }

            public NoOpOnDragStarted(int arity, Continuation continuation) {
                super(arity, continuation);
            }
        }
        new NoOpOnDragStarted(3, null);
        // Same shape as the start handler, but the second argument is a Number converted to float
        // instead of an Offset.
        @DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$NoOpOnDragStopped$1", f = "Draggable.kt", l = {}, m = "invokeSuspend")
        final class NoOpOnDragStopped extends SuspendLambda2 implements Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object valueArg, Object continuationArg) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                ((Number) valueArg).floatValue();
                Continuation continuation = (Continuation) continuationArg;
                return new NoOpOnDragStopped(3, continuation).invokeSuspend(UnitObject.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtils.throwIfWrapped(result);
                return UnitObject.INSTANCE;
            }

            public NoOpOnDragStopped(int arity, Continuation continuation) {
                super(arity, continuation);
            }
        }
        new NoOpOnDragStopped(3, null);
    }
}
