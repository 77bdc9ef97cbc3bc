/*
 * Runnable that dispatches on taskType. Type 2 finishes a GiftActivity, type 5 plays the SVGA view
 * held in a radar screen's binding, and any other type passes the payload to a static call on an
 * ad executor class.
 */
package com.torvavel.weather;

import android.view.View;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.GiftActivity;
import com.torvavel.forecast.ui.activity.RadarActivity;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Semaphore;

public final class TaskRunnable2 implements Runnable {
   public final Object payload;
   public final int taskType;

   public TaskRunnable2(Object payload, int taskType) {
      this.taskType = taskType;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // The payload's runtime type must match taskType, or the cast in that branch throws
      // ClassCastException.
      Object target = this.payload;
      switch(this.taskType) {
      case 2:
         ((GiftActivity)target).finish();
         return;
      case 5:
         RadarActivity.SvgaCallback callback = (RadarActivity.SvgaCallback)target;
         // Fails here if the callback is null, before the binding is touched.
         callback.getClass();
         int defaultValue = RadarActivity.DEFAULT_INT;
         ((WeatherSvgaView)((ActivityRadarBinding)callback.outer.binding).svgaHolder.view).play();
         return;
      default:
         com.vungle.ads.internal.executor.j.b((com.vungle.ads.internal.executor.j)target);
      }
   }
}
