package com.torvavel.weather;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.weather.free.forecast.dailyweather.R;

public final class LifecycleOwnerTagGetter extends Lambda implements Function1 {
    public static final LifecycleOwnerTagGetter INSTANCE = new LifecycleOwnerTagGetter(1);

    /**
     * Returns the tag under view_tree_lifecycle_owner only when it is a LifecycleOwner. A missing tag or any
     * other type gives null.
     */
    @Override
    public final LifecycleOwner invoke(Object obj) {
        Object tag;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "viewParent");
        tag = view.getTag(R.id.view_tree_lifecycle_owner);
        return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
    }

    public LifecycleOwnerTagGetter(int arity) {
        super(arity);
    }
}
