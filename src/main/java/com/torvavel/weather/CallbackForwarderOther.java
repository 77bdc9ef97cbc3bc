/*
 * Serves one target object through several callback interfaces. Each method casts target to the
 * type that method needs, so an instance answers only the callback that matches the object it was
 * built with. kind is read only by execute, and the two then overloads are told apart by their
 * parameter type.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.maps.android.compose.MapApplier;
import com.weather.free.forecast.dailyweather.news.lib.core.CoreActivity;

import java.net.HttpURLConnection;
/**
 * Callbacks of CallbackForwarder that no created CallbackForwarder serves (created kinds 1, 7, 10
 * use only target and onActivityResult), moved here verbatim. This class stays out of the build.
 */
public final class CallbackForwarderOther implements SuccessContinuation, Deferred.DeferredHandler, Continuation, GoogleMap.OnInfoWindowCloseListener, CanvasCompat.CanvasOperation, SynchronizationGuard.CriticalSection, OnUserEarnedRewardListener, com.facebook.internal.YkRu.KeS {
   /**
    * Read only by execute: 8 loads the client metrics, and any other value runs the work
    * initializer path.
    */
   public final int kind;
   public final Object target;
   /**
    * The parameter order (target, kind) differs from the order in which the fields are assigned.
    */
   public CallbackForwarderOther(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void KeS(Bundle parameters, com.facebook.FacebookException error) {
      com.facebook.internal.W fragment = (com.facebook.internal.W)this.target;
      // The target is checked before it is forwarded, so a null target fails here and not inside
      // the forwarded call.
      ObjectChecks.checkParameter(fragment, "this$0");
      fragment.KeS(parameters, error);
   }

   @Override
   public Object execute() {
      switch(this.kind) {
      case 8:
         // Returns the loaded metrics as the result of the critical section.
         return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
      default:
         return WorkInitializer.oCUgn((WorkInitializer)this.target);
      }
   }

   @Override
   public void handle(Provider provider) {
      CrashlyticsNativeComponentDeferredProxy.KeS((CrashlyticsNativeComponentDeferredProxy)this.target, provider);
   }

   @Override
   public void onInfoWindowClose(Marker marker) {
      MapApplier.oeTm((MapApplier)this.target, marker);
   }

   /**
    * A granted reward is reported through the controller's listener as onStart. When no listener
    * is set, the reward is ignored.
    */
   @Override
   public void onUserEarnedReward(RewardItem rewardItem) {
      AdEventListener listener = ((RewardedAdController)this.target).listener;
      if (listener != null) {
         listener.onStart();
      }

   }

   @Override
   public void run(Canvas canvas) {
      MaskableFrameLayout.KeS((MaskableFrameLayout)this.target, canvas);
   }

   /**
    * SuccessContinuation's then receives the token result. This cast needs target to be an
    * HttpURLConnection.
    */
   @Override
   public Task then(Object result) {
      return ConfigRealtimeHttpClient.oCUgn((HttpURLConnection)this.target, (InstallationTokenResult)result);
   }

   /**
    * Continuation's then receives the whole Task. This one needs target to be a
    * FirebaseRemoteConfig, so one instance cannot serve both overloads.
    */
   @Override
   public Object then(Task task) {
      return FirebaseRemoteConfig.KeS((FirebaseRemoteConfig)this.target, task);
   }
}
