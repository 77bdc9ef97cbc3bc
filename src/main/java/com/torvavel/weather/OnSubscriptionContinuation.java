/*
 * Continuation object for the onSubscription suspend function of its parent collector, storing the
 * result and collector between suspensions and sending each resume back into onSubscription.
 */
package com.torvavel.weather;

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {415, 419}, m = "onSubscription")
public final class OnSubscriptionContinuation extends ContinuationWrapper {
    public int label;
    public SubscribedCollector owner;
    public Object result;
    public CollectorWrapper collector;
    public final SubscribedCollector<Object> this$0;

    public OnSubscriptionContinuation(SubscribedCollector parent, ContinuationWrapper continuation) {
        super(continuation);
        this.this$0 = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits; for example label 1 becomes 1 |
        // Integer.MIN_VALUE, then onSubscription receives this object again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onSubscription(this);
    }
}
