/*
 * Relays ad lifecycle events to an optional AdEventForwarder and does nothing for an event when
 * that listener is null. Results and errors also go to two callbacks. These callbacks run after
 * the listener and even when there is no listener, so both must be non-null or onResult and
 * onError throw.
 */
package com.torvavel.weather;

/**
 * Forwards ad events to an optional listener and also reports loaded ads
 * and errors to the given callbacks.
 */
public final class DelegatingAdListener extends com.torvavel.weather.EventHandler {
   public final com.torvavel.weather.AdEventForwarder listener;
   public final kotlin.jvm.functions.Function1<com.torvavel.weather.AdController, kotlin.Unit> loadedCallback;
   public final kotlin.jvm.functions.Function1<com.torvavel.weather.AdError2, kotlin.Unit> errorCallback;

   @Override
   public void onAccept(final com.torvavel.weather.AdController controller) {
      com.torvavel.weather.AdEventForwarder listener = this.listener;
      if (listener != null) {
         listener.onAccept(controller);
      }
   }

   @Override
   public void onStart() {
      com.torvavel.weather.AdEventForwarder listener = this.listener;
      if (listener != null) {
         listener.onStart();
      }
   }

   /**
    * A result goes to the listener's cacheAd together with the promise flag, not to an onResult
    * method; loadedCallback then receives only the controller.
    */
   @Override
   public void onResult(final com.torvavel.weather.AdController baseAd, final java.lang.Boolean promise) {
      com.torvavel.weather.AdEventForwarder listener = this.listener;
      if (listener != null) {
         listener.cacheAd(baseAd, promise);
      }
      this.loadedCallback.invoke(baseAd);
   }

   @Override
   public void onStop() {
      com.torvavel.weather.AdEventForwarder listener = this.listener;
      if (listener != null) {
         listener.onStop();
      }
   }

   @Override
   public void onCancel(final com.torvavel.weather.AdController controller) {
      com.torvavel.weather.AdEventForwarder listener = this.listener;
      if (listener != null) {
         listener.onCancel(controller);
      }
   }

   /**
    * The listener sees the error before errorCallback does; an exception thrown by the listener
    * would keep errorCallback from running.
    */
   @Override
   public void onError(final com.torvavel.weather.AdError2 error) {
      com.torvavel.weather.AdEventForwarder listener = this.listener;
      if (listener != null) {
         listener.onError(error);
      }
      this.errorCallback.invoke(error);
   }

   @Override
   public void handleEvent(final com.torvavel.weather.WeatherLocation event) {
      com.torvavel.weather.AdEventForwarder listener = this.listener;
      // Only a listener that is also an EventHandler receives location events; instanceof is false
      // for null, so no separate null check is needed.
      if (listener instanceof com.torvavel.weather.EventHandler) {
         ((com.torvavel.weather.EventHandler) listener).handleEvent(event);
      }
   }

   @Override
   public void onFinish() {
      com.torvavel.weather.AdEventForwarder listener = this.listener;
      if (listener != null) {
         listener.onFinish();
      }
   }

   public DelegatingAdListener(final com.torvavel.weather.AdEventForwarder listener, final kotlin.jvm.functions.Function1 loadedCallback, final kotlin.jvm.functions.Function1 errorCallback) {
      this.listener = listener;
      this.loadedCallback = loadedCallback;
      this.errorCallback = errorCallback;
   }
}
