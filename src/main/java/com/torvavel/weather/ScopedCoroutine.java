/*
 * Coroutine task that builds its continuation from a block once, at construction. invokeSuspend
 * starts it by resuming the intercepted continuation with Unit. Any throwable raised while
 * starting is first passed to resumeWith in wrapped form and then rethrown to the caller.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine extends ErrorReportingTask {

    public final Continuation<UnitObject> continuation;

    public ScopedCoroutine(CoroutineContext context, Function2<? super CoroutineContextHolder, ? super Continuation<? super UnitObject>, ? extends Object> block) {
        super(context, false);
        // The continuation is created once here, so the block runs from a single continuation.
        continuation = KeyFactory.createCoroutine(this, this, block);
    }

    @Override
    public final void invokeSuspend() {
        Continuation<UnitObject> target = continuation;

        try {
            Continuation<UnitObject> completion = KeyFactory.intercepted(target);
            UnitObject arg = UnitObject.INSTANCE;
            FontProvider.resume(completion, arg);
        } catch (Throwable e) {
            // The failure is recorded on this task through resumeWith before the rethrow, so both
            // the task and the caller see it.
            resumeWith(ExceptionUtils.wrap(e));
            throw e;
        }
    }
}
