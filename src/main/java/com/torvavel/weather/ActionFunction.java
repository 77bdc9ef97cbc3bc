/*
 * Routes one argument through one of three behaviours chosen by kind. Kind 0 passes the argument
 * to each listener in ListenerRegistry2. Kind 1 hides a ShowablePanel that is showing. Any other
 * kind returns the view's parent when that parent is a View. Each shared instance fixes one kind.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.ViewParent;

import java.util.List;

public final class ActionFunction extends Lambda implements ValueFunction {
    public static final ActionFunction notifyListeners = new ActionFunction(1, 0);
    public static final ActionFunction dismissIfShown = new ActionFunction(1, 1);
    public static final ActionFunction parentView = new ActionFunction(1, 2);
    public final int kind;

    /**
     * i goes to the superclass as the arity, and every shared instance passes 1; i2 selects the
     * behaviour.
     */
    public ActionFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // com.torvavel.weather.ValueFunction
    public final Object invoke(Object obj) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.kind) {
            case 0:
                // Listeners run in list order while ListenerRegistry2.LOCK is held, so each call
                // happens under that lock.
                synchronized (ListenerRegistry2.LOCK) {
                    List listeners = ListenerRegistry2.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((ValueFunction) listeners.get(i)).invoke(obj);
                    }
                }
                return unitObject;
            case 1:
                ShowablePanel panel = (ShowablePanel) obj;
                if (panel.isShowing()) {
                    ShowablePanel.hide$default(panel, false, 7);
                }
                return unitObject;
            // Covers every kind other than 0 and 1.
            default:
                View view = (View) obj;
                ParamChecks.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                // Returns null when there is no parent or the parent is not a View.
                return (View) (parent instanceof View ? parent : null);
        }
    }
}
