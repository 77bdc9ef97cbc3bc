package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

public final class ViewTreeLifecycleOwnerKt {
    /**
     * Stores the owner as a view tag. getViewTreeLifecycleOwner reads the same tag id.
     */
    public static final void setViewTreeLifecycleOwner(View view, VG lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Walks the parent chain from this view and returns the first owner found, or null.
     */
    public static final VG getViewTreeLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (VG) SequenceUtilsKt.firstOrNull(SequenceUtilsKt.transformSequence(SequenceBuilder.iterate(view, ParentViewGetter.INSTANCE), LifecycleOwnerTagGetter.INSTANCE));
    }
}
