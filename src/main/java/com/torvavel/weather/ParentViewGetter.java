/*
 * Step function for walking up a view tree. Given a View, it returns the parent when that parent
 * is itself a View. Otherwise it returns null, as for a detached view or the top of the hierarchy.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.ViewParent;

public final class ParentViewGetter extends Lambda implements Function1 {
    public static final ParentViewGetter INSTANCE = new ParentViewGetter(1);

    @Override
    public final View invoke(Object obj) {
        ViewParent viewParent;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "currentView");
        viewParent = view.getParent();
        return viewParent instanceof View ? (View) viewParent : null;
    }

    public ParentViewGetter(int arity) {
        super(arity);
    }
}
