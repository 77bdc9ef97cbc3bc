package com.torvavel.weather;

import android.view.View;
import android.view.ViewParent;

public final class ParentViewGetter extends LambdaBase implements yp {
    public static final ParentViewGetter INSTANCE = new ParentViewGetter(1);

    /**
     * Returns the parent only when it is a View. A non-View parent, as at the top of a hierarchy,
     * gives null.
     */
    @Override
    public final View invoke(Object obj) {
        ViewParent viewParent;
        View view = (View) obj;
        Py.EA(view, "currentView");
        viewParent = view.getParent();
        return viewParent instanceof View ? (View) viewParent : null;
    }

    public ParentViewGetter(int arity) {
        super(arity);
    }
}
