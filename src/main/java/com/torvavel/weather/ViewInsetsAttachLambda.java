/*
 * A one-argument function that attaches the holder's insets listener to a view, treating the
 * holder's accessCount as a reference count. Only when accessCount is zero does it install the
 * listener as the view's insets listener, attach-state listener and insets animation callback;
 * every call then increments the count and returns an InsetsDisposable built from the same holder
 * and view.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewInsetsAttachLambda
        extends ArityLambda implements Function1 {
    public final View $event;
    public final InsetsHolder this$0;

    public ViewInsetsAttachLambda(InsetsHolder holder, View view) {
        super(1);
        this.this$0 = holder;
        this.$event = view;
    }

    @Override
    public Object invoke(Object param) {
        EffectScope scope = (EffectScope) param;
        InsetsHolder holder = this.this$0;
        int accessCount = holder.accessCount;
        View view = this.$event;
        if (accessCount == 0) {
            WeakHashMap<View, PropertyAnimatorRef> animatorMap = ViewSupport.animatorMap;
            InsetsChangeListener listener = holder.insetsListener;
            ViewSupport.LollipopImpl.setInsetsListener(view, listener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(listener);
            ViewSupport.setInsetsAnimationCallback(view, listener);
        }
        holder.accessCount++;
        return new InsetsDisposable(holder, view);
    }
}
