/*
 * Function2 callback that receives the old and new ConditionCheck of a FocusTrackingNode and
 * reacts when isSatisfied changes while the node is attached. It first notifies onFocusChange
 * either way. On a gain, it launches FocusGainedTask, captures a resource and passes the node
 * state to any bounds observer. On a loss, it releases the held resource and clears the observer's
 * state. It then invalidates the owner node and, if a resolver is set, dispatches events so that
 * at most one FocusGainedEvent is active.
 */
package com.torvavel.weather;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ToggleHandler extends Xp implements Function2 {
    @Override
    public final Object invoke(Object oldFocus, Object newFocus) {
        ConditionCheck p1 = (ConditionCheck) oldFocus;
        ConditionCheck p2 = (ConditionCheck) newFocus;
        FocusTrackingNode receiver = (FocusTrackingNode) this.receiver;
        // Detached nodes and unchanged states return Unit with no side effects.
        if (receiver.attached) {
            boolean isFocusable = p2.isSatisfied();
            if (isFocusable != p1.isSatisfied()) {
                FocusChangeCallback callback = receiver.onFocusChange;
                if (callback != null) {
                    callback.invoke(isFocusable);
                }
                if (isFocusable) {
                    CoroutineLauncher.launch(receiver.getCoroutineScope(), null, null, new FocusGainedTask(receiver, null), 3);
                    ValueHolder3 valueHolder3 = new ValueHolder3<>();
                    // heldResource comes from the provider left in valueHolder3 after observeReads
                    // has run, and is null when none was stored.
                    SnapshotObserverKt.observeReads(receiver, new ResourceReader(valueHolder3, receiver));
                    ResourceProvider2 provider = (ResourceProvider2) valueHolder3.value;
                    receiver.heldResource = provider != null ? provider.getResource() : null;
                    FocusNodeState focusState = receiver.nodeState;
                    // Only a node state whose modifier node is attached is passed to the bounds
                    // observer.
                    if (focusState != null && focusState.getModifierNode().isAttached) {
                        BoundsObserverNode observer = receiver.findBoundsObserver();
                        if (observer != null) {
                            observer.updateState(receiver.nodeState);
                        }
                    }
                } else {
                    ResourceProvider2.Releasable releasable = receiver.heldResource;
                    if (releasable != null) {
                        releasable.release();
                    }
                    // Cleared after release, so a later loss finds null and does not release the
                    // same resource again.
                    receiver.heldResource = null;
                    BoundsObserverNode observer = receiver.findBoundsObserver();
                    if (observer != null) {
                        observer.updateState(null);
                    }
                }
                ViewUtils3.requireOwnerNode(receiver).invalidate();
                Resolver resolver = receiver.resolver;
                if (resolver != null) {
                    if (isFocusable) {
                        // A gained event that is still active is closed with a FocusLostEvent
                        // first, which keeps gained and lost events paired.
                        if (receiver.activeEvent != null) {
                            receiver.dispatch(resolver, new FocusLostEvent());
                            receiver.activeEvent = null;
                        }
                        FocusGainedEvent event = new FocusGainedEvent();
                        receiver.dispatch(resolver, event);
                        receiver.activeEvent = event;
                    } else if (receiver.activeEvent != null) {
                        receiver.dispatch(resolver, new FocusLostEvent());
                        receiver.activeEvent = null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ToggleHandler(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }
}
