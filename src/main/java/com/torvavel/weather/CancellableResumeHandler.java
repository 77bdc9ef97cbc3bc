package com.torvavel.weather;

public final class CancellableResumeHandler extends LambdaBase implements Function1 {
    public final ResumeSupport.Waiter<Object> continuation;

    public CancellableResumeHandler(ResumeSupport.Waiter<Object> continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passes the cause to the waiter's handler, then clears it so a later call reaches no
        // handler.
        Throwable th = (Throwable) obj;
        ResumeSupport.Waiter<Object> waiter = this.continuation;
        Payload2 handler = waiter.handler;
        if (handler != null) {
            handler.onCancel(th);
        }
        waiter.handler = null;
        return UnitObject.INSTANCE;
    }
}
