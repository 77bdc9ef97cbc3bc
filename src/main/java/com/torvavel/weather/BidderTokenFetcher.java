package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.facebook.ads.BidderTokenProvider;

/**
 * Coroutine body that returns the ad SDK's bidder token for the stored context. It has no
 * suspension points and finishes in a single call.
 */
@va(
        c = "com.lanlador.ad.meta.MetaPlatform$getBidderToken$2",
        f = "MetaPlatform.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BidderTokenFetcher extends SuspendLambda2 implements Function2 {

    public final Context context;

    public BidderTokenFetcher(Context context, Continuation<? super BidderTokenFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<UnitObject> create(Object value, Continuation<?> continuation) {
        // Each call builds a fresh instance, so separate runs share no state beyond the context.
        return (Continuation<UnitObject>) (Continuation) new BidderTokenFetcher(context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineContextHolder coroutineScope = (CoroutineContextHolder) scope;
        Continuation continuation = (Continuation) completion;
        return new BidderTokenFetcher(context, continuation).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        L8 suspended = L8.COROUTINE_SUSPENDED;
        // A failure handed in as the resume result is rethrown before the token is fetched.
        ExceptionUtils.throwIfWrapped(result);
        return BidderTokenProvider.getBidderToken(context);
    }
}
