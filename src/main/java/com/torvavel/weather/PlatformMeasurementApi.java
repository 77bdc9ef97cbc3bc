/*
 * Turns Android's callback-based MeasurementManager calls into suspending methods.
 * getMeasurementApiStatus, registerSource and registerTrigger each wrap the caller's continuation
 * in a cancellable continuation and pass the platform a direct executor and a receiver that
 * resumes it. getResult then hands back either the finished value or the COROUTINE_SUSPENDED
 * marker for the coroutine machinery.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

public abstract class PlatformMeasurementApi {

  @SuppressLint({"NewApi", "ClassVerificationFailure"})
  public static final class Impl extends PlatformMeasurementApi {

    public final MeasurementManager manager;

    public Impl(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      // checkNotNull throws when the device has no MeasurementManager service, so an Impl is never
      // left without a manager.
      Object systemService = context.getSystemService(MeasurementManager.class);
      Intrinsics.checkNotNull(systemService, "context.getSystemService…:class.java\n            )");
      MeasurementManager measurementManager = (MeasurementManager) systemService;
      manager = measurementManager;
    }

    public Object deleteRegistrations(DeletionRequest request, Continuation<? super UnitObject> continuation2) {
      new CancellableContinuationImpl(KeyFactory.intercepted(continuation2), 1).initCancellability();
      DeletionBuilder.create();
      throw null;
    }

    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation2) {
      CancellableContinuationImpl c = new CancellableContinuationImpl(KeyFactory.intercepted(continuation2), 1);
      c.initCancellability();
      // DirectExecutor runs the platform callback on whatever thread delivers it, with no hop to
      // another thread.
      manager.getMeasurementApiStatus(new DirectExecutor(), new ContinuationOutcomeReceiver(c));
      Object orThrow = c.getResult();
      // While the platform has not answered, the suspended marker is returned and the receiver
      // resumes the caller later.
      if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return orThrow;
      }
      return orThrow;
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super UnitObject> continuation2) {
      CancellableContinuationImpl c = new CancellableContinuationImpl(KeyFactory.intercepted(continuation2), 1);
      c.initCancellability();
      manager.registerSource(uri, inputEvent, new DirectExecutor(), new ContinuationOutcomeReceiver(c));
      Object orThrow = c.getResult();
      if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return orThrow;
      }
      // If the registration finished before getResult, the caller gets Unit directly without
      // suspending.
      return UnitObject.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation<? super UnitObject> continuation2) {
      CancellableContinuationImpl c = new CancellableContinuationImpl(KeyFactory.intercepted(continuation2), 1);
      c.initCancellability();
      manager.registerTrigger(uri, new DirectExecutor(), new ContinuationOutcomeReceiver(c));
      Object orThrow = c.getResult();
      if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return orThrow;
      }
      return UnitObject.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation<? super UnitObject> continuation2) {
      new CancellableContinuationImpl(KeyFactory.intercepted(continuation2), 1).initCancellability();
      WebSourceBuilder.create();
      throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super UnitObject> continuation2) {
      new CancellableContinuationImpl(KeyFactory.intercepted(continuation2), 1).initCancellability();
      WebTriggerBuilder.create();
      throw null;
    }
  }
}
