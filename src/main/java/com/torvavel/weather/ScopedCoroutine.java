package com.torvavel.weather;

/**
 * The continuation is created at construction but runs only when invokeSuspend is called.
 */
public final class ScopedCoroutine extends ErrorReportingTask {

    public final Continuation2<UnitObject> continuation;

    public ScopedCoroutine(ContextRef context, Function2<? super CoroutineContextHolder, ? super Continuation2<? super UnitObject>, ? extends Object> block) {
        super(context, false);
        continuation = KeyFactory.createCoroutine(this, this, block);
    }

    @Override
    public final void invokeSuspend() {
        Continuation2<UnitObject> target = continuation;

        try {
            Continuation2<UnitObject> completion = KeyFactory.intercepted(target);
            UnitObject arg = UnitObject.INSTANCE;
            FontProvider.resume(completion, arg);
        } catch (Throwable e) {
            resumeWith(ExceptionUtils.wrap(e));
            throw e;
        }
    }
}
