/*
 * Runs one action on a stored payload, picked by an int type given at construction. run casts the
 * payload to the class that type needs and either passes it to one static call or, for type 4,
 * loads an image request under its semaphore.
 */
package com.torvavel.weather;

import android.view.View;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.GiftActivity;
import com.torvavel.forecast.ui.activity.RadarActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.tradplus.ads.mgr.AdShareMgr;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Semaphore;

/** Cases of TaskRunnable2 that no code creates, moved here verbatim. */
public final class TaskRunnable2Other implements Runnable {
   public final Object payload;
   public final int taskType;

   public TaskRunnable2Other(Object payload, int taskType) {
      this.taskType = taskType;
      this.payload = payload;
   }

   @Override
   public final void run() {
      Object target = this.payload;
      // Types without a case (2, 5, 7 and up, negatives) return without doing anything. A payload
      // of the wrong class throws ClassCastException at the cast.
      switch(this.taskType) {
      case 0:
         AdShareMgr.KeS((AdShareMgr)target);
         return;
      case 1:
         BottomAppBar.oCUgn((View)target);
         return;
      case 3:
         StreamUtil.handle((ByteArrayInputStream)target);
         return;
      case 4:
         ImageRequest request = (ImageRequest)target;
         Semaphore lock = request.lock;
         ResultHandler handler = request.handler;
         // With no handler, the request is skipped without loading or locking. Otherwise the
         // semaphore keeps one load and hand-off at a time, and finally frees the permit even when
         // handle throws.
         if(handler != null) {
            try {
               lock.acquire();
               handler.handle(request.loader.load());
            } catch (InterruptedException e) {
               ;
            } finally {
               lock.release();
            }

            return;
         }

         return;
      case 6:
         WorkInitializer.KeS((WorkInitializer)target);
         return;
      }
    }
}
