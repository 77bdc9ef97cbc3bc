/*
 * Zero-argument callback that undoes two registrations each time it runs. It removes the stored
 * attach-state listener from the view, then removes the stored listener from the collection
 * CacheState keeps for that view, and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewListenerRemover
extends Lambda
implements Function0 {
    public final AttachedView view;
    public final AttachStateListener attachListener;
    public final ViewStateListener listener;

    public ViewListenerRemover(AttachedView attachedView, AttachStateListener onAttachStateChangeListener, ViewStateListener nativeViewListener) {
        super(0);
        this.view = attachedView;
        this.attachListener = onAttachStateChangeListener;
        this.listener = nativeViewListener;
    }

    @Override
    public final Object invoke() {
        AttachedView attachedView = this.view;
        AttachStateListener onAttachStateChangeListener = this.attachListener;
        attachedView.removeOnAttachStateChangeListener(onAttachStateChangeListener);
        ViewStateListener viewStateListener = this.listener;
        CacheState.forView(attachedView).listeners.remove(viewStateListener);
        return UnitObject.INSTANCE;
    }
}
