/*
 * One Function1 class that holds two unrelated callbacks, chosen by variant. Variant 0 reads the
 * canvas and size from a DrawContext and hands them to the target's optional onDraw. Any other
 * variant treats the target as a Presenter; when it has no active callback, it scans that
 * Presenter's callbacks from newest to oldest for an enabled one. Both branches return
 * UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ListIterator;

public final class CallbackInvoker extends Lambda implements Function1 {
    /**
     * Must match the runtime type of target, or the cast in invoke throws ClassCastException.
     */
    public final int variant;
    public final Object target;

    public CallbackInvoker(Object obj, int i) {
        super(1);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DrawContext drawWithCache = (DrawContext) obj;
                CanvasCommands canvas = drawWithCache.getDrawScopeState().canvas();
                Function2 function2 = ((DrawCallbackHolder) this.target).onDraw;
                // onDraw may be null, in which case nothing is drawn but the call still returns
                // normally.
                if (function2 != null) {
                    function2.invoke(canvas, drawWithCache.getDrawScopeState().size);
                }
                return UnitObject.INSTANCE;
            default:
                Presenter presenter = (Presenter) this.target;
                if (presenter.activeCallback == null) {
                    CallbackDeque<BackCallback> callbacks = presenter.callbacks;
                    // Starting the iterator at size places it after the last element, so
                    // hasPrevious walks from the end toward the front.
                    ListIterator<BackCallback> listIterator = callbacks.listIterator(callbacks.size());
                    // Walks back to the last enabled callback, if any.
                    while (listIterator.hasPrevious()) {
                        if (listIterator.previous().enabled) {
                            break;
                        }
                    }
                }
                return UnitObject.INSTANCE;
        }
    }
}
