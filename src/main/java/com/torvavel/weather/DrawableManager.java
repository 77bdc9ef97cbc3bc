/*
 * Creates one process-wide DrawableManager on first use, bound to the ResourceManager singleton
 * with a DrawableIdTable installed as its tint hooks, and forwards drawable loading to it.
 * applyDrawableTint sets or clears a drawable's color filter from a TintInfo for a given state
 * set. The static entry points lock on the class, and getDrawable locks on the instance.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

public final class DrawableManager {
  public static DrawableManager instance;

  public ResourceManager resourceManager;

  public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

  public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
    return ResourceManager.getPorterDuffColorFilter(color, mode);
  }

  /**
   * Acts only when mutate() returns the same object; otherwise the drawable is left as it is. The
   * filter color is the tint list's color for state, defaulting to 0.
   */
  public static void applyDrawableTint(Drawable drawable, TintInfo tint, int[] state) {
    PorterDuff.Mode tintMode = ResourceManager.defaultMode;
    int[] drawableState = drawable.getState();
    int[] emptyState = ThemeStates.EMPTY_STATE;
    if (drawable.mutate() == drawable) {
      if (drawable instanceof LayerDrawable && drawable.isStateful()) {
        // Clear and restore the state of a stateful layer drawable
        drawable.setState(new int[0]);
        drawable.setState(drawableState);
      }
      // A tint mode without a tint list gives a null filter, which removes any existing one. The
      // mode falls back to ResourceManager.defaultMode when TintInfo has none.
      if ((tint.hasTint) || (tint.hasTintMode)) {
        ColorStateList tintList = (tint.hasTint) ? tint.tintList : null;
        PorterDuff.Mode mode = (tint.hasTintMode) ? tint.tintMode : tintMode;
        drawable.setColorFilter(tintList != null && mode != null
            ? ResourceManager.getPorterDuffColorFilter(tintList.getColorForState(state, 0), mode)
            : null);
      } else {
        drawable.clearColorFilter();
      }
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        // Force an invalidation on API 23 and below
        drawable.invalidateSelf();
      }
    }
  }

  public static synchronized void ensureInstance() {
    if (instance == null) {
      // First retrieve the new instance
      instance = new DrawableManager();
      // resourceManager must be assigned before addHooks, which is called through it.
      instance.resourceManager = ResourceManager.get();
      // Install the drawable tint hooks
      instance.resourceManager.addHooks(new DrawableIdTable());
    }
  }

  public static synchronized DrawableManager getInstance() {
    if (instance == null) {
      // The lazy check repeats inside ensureInstance, so concurrent callers still create only one
      // instance.
      ensureInstance();
    }
    return instance;
  }

  public final synchronized Drawable getDrawable(Context context, int resId) {
    return resourceManager.getDrawable(context, resId);
  }

}
