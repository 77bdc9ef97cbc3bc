package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.core.CoreActivity;

/**
 * One forwarder object holds a target for its users; kind 1 also serves as the ActivityResultCallback
 * of CoreActivity. The other callbacks no created forwarder serves were moved verbatim to
 * CallbackForwarderOther.
 */
public final class CallbackForwarder implements androidx.activity.result.ActivityResultCallback {
   public final int kind;
   public final Object target;

   public CallbackForwarder(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onActivityResult(Object value) {
      androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)value;
      ResultHolder3 viewModel = ((CoreActivity)this.target).viewModel;
   }

}
