/*
 * Forwards a CancellationSignal's cancel to the ErrorReportingTask it was built with, calling the
 * task's cancel with null.
 */
package com.torvavel.weather;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {

   public final ErrorReportingTask callback;

   @Override
   public final void onCancel() {
      callback.cancel(null);
   }

   public CancelSignalListener(ErrorReportingTask callback) {
      this.callback = callback;
   }
}
