/*
 * Coroutine body that calls BidderTokenProvider.getBidderToken with the stored context and returns
 * the token as the coroutine's result. create and invoke both build a fresh instance with the same
 * context and the supplied continuation, and invoke runs it at once. invokeSuspend never suspends,
 * so the token call runs synchronously on whatever thread executes the coroutine.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.ads.BidderTokenProvider;

@DebugMetadata(
        c = "com.lanlador.ad.meta.MetaPlatform$getBidderToken$2",
        f = "MetaPlatform.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BidderTokenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public BidderTokenFetcher(Context context, Continuation<? super BidderTokenFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; only the context is carried into the new instance.
        return (Continuation<kotlin.Unit>) (Continuation) new BidderTokenFetcher(context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineContextHolder coroutineScope = (CoroutineContextHolder) scope;
        Continuation continuation = (Continuation) completion;
        return new BidderTokenFetcher(context, continuation).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through ExceptionUtils.throwIfWrapped before the token is
        // fetched.
        ExceptionUtils.throwIfWrapped(result);
        return BidderTokenProvider.getBidderToken(context);
    }
}
