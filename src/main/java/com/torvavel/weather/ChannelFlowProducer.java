/*
 * A channel-based flow that produces its values inside a coroutine scope. produce builds a
 * producer function, a callback and a scope wrapper and runs them as one coroutine through
 * coroutineScope. cancelProducer runs the inherited cancel action. The no-argument constructor
 * throws, so instances come from the six-argument constructor.
 */
package com.torvavel.weather;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelFlowProducer extends ChannelFlowBase
{
    @Override
    public final Object produce(ScopeHandle scope, Continuation<? super UnitObject> continuation)
    {
        ProducerFunction produceFun = new ProducerFunction(this, null);
        ProducerCallback callback = new ProducerCallback(this, 0);
        DispatcherHolder.Companion companion = DispatcherHolder.INSTANCE;

        ProducerScopeWrapper n = new ProducerScopeWrapper(scope);
        Object result = CoroutineScopes.coroutineScope(new ProducerCoroutine(scope, produceFun, callback, n, null), continuation);

        // The suspension marker is passed up unchanged so that the caller resumes later. A
        // finished call is reported as the unit instance.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return result;
        }

        return UnitObject.INSTANCE;
    }

    @Override
    public final void cancelProducer()
    {
        this.cancelAction.invoke();
    }

    // this constructor always fails
    public ChannelFlowProducer()
    {
        super();
        throw null;
    }

    public ChannelFlowProducer(SourceHandle source, NodeFactory factory, boolean enabled, String label, RoleSpec role, Action action)
    {
        super(source, factory, enabled, label, role, action);
    }
}
