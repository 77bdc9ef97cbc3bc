/*
 * Collects the wrapped flow through a ForwardingSink that pairs the downstream consumer with the
 * handler and a fresh BooleanHolder.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

public final class CollectingFlow implements Collector {
    
    public final Flow2 action;
    public final Action2 handler;
    
    public CollectingFlow(Flow2 flow2, Action2 action2) {
        this.action = flow2;
        this.handler = action2;
    }
    
    @Override
    public final Object collect(SuspendConsumer suspendConsumer, Continuation continuation2) {
        
        ForwardingSink foo = new ForwardingSink(new BooleanHolder(), suspendConsumer, this.handler);
        Object collect = this.action.collect(foo, continuation2);
        
        // A L8.COROUTINE_SUSPENDED result passes through so the caller can suspend; any other
        // result becomes UnitObject.INSTANCE.
        return collect == L8.COROUTINE_SUSPENDED ? collect : UnitObject.INSTANCE;
    }
}
