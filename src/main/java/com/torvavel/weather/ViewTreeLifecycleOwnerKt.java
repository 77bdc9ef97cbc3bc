/*
 * Stores a LifecycleOwner as a view tag and looks it up again by walking up the tree. The getter
 * builds a sequence that starts at the view and steps through parents with ParentViewGetter. It
 * maps that sequence through LifecycleOwnerTagGetter and returns what SequenceUtilsKt.firstOrNull
 * yields.
 */
package com.torvavel.weather;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

public final class ViewTreeLifecycleOwnerKt {
    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static final LifecycleOwner getViewTreeLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (LifecycleOwner) SequenceUtilsKt.firstOrNull(SequenceUtilsKt.transformSequence(SequenceBuilder.iterate(view, ParentViewGetter.INSTANCE), LifecycleOwnerTagGetter.INSTANCE));
    }
}
