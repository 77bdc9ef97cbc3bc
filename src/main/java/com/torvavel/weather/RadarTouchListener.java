/*
 * A touch listener that reads `RadarActivity.DEFAULT_INT` and always returns false, so the touch
 * passes on to the view's own handling.
 */
package com.torvavel.weather;

import android.view.MotionEvent;
import android.view.View;

import com.torvavel.forecast.ui.activity.RadarActivity;

public final class RadarTouchListener implements View.OnTouchListener {
   // Never consumes the touch
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int touchState = RadarActivity.DEFAULT_INT;
      return false;
   }
}
