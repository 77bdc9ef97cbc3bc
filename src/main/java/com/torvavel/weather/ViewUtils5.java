/*
 * Static view helpers that route property access through one implementation, chosen when the class
 * loads. API level 29 and above get ViewBoundsHelper29, and older levels get ViewBoundsHelper.
 * TRANSLATION_ALPHA exposes the transition alpha as an animatable Property, and setBounds sets all
 * four edges in one call; both go through that implementation.
 */
package com.torvavel.weather;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Common utilities for working with {@link View}s.
 */
public final class ViewUtils5 {
    public static final Property<View, Float> TRANSLATION_ALPHA
            = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return impl.getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            impl.setTransitionAlpha(view, alpha);
        }
    };

    static {
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                WeakHashMap<View, ViewAnimationHandle> animators = ViewSupport.animators;
                return view.getClipBounds();
            }

            @Override
            public void set(View view, Rect clipBounds) {
                WeakHashMap<View, ViewAnimationHandle> animators = ViewSupport.animators;
                view.setClipBounds(clipBounds);
            }
        };
    }

    /**
     * Assigned in the last static block and read only inside method bodies, so it is set before
     * TRANSLATION_ALPHA or setBounds can use it.
     */
    public static ViewBoundsHelper impl;

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewBoundsHelper29();
        } else {
            impl = new ViewBoundsHelper();
        }
    }
}
