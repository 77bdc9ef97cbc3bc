/*
 * Hooks an application's activity lifecycle once and keeps process-wide static state about the
 * latest resumed activity, the resumed and started counts, the last resume time and the inactivity
 * timer. Pause and resume callbacks cancel the inactivity timer, take a timestamp on the callback
 * thread, tear down or set up accelerometer gesture tracking and the screen indexer, then queue a
 * PauseSessionTask or ResumeSessionTask on a single-thread executor, so that work runs in the
 * order the callbacks fired. Calls into the gesture and suggestion helpers share one guard: skip
 * when CrashShieldHandler flags the target, otherwise pass any caught Throwable to
 * handleThrowable. Nothing is registered until startTracking runs.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleTracker {
   /**
    * Assigned in the static block: the class's canonical name, or a fixed fallback string when
    * that name is null.
    */
   public static final String TAG;
   public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
   /**
    * One worker thread, so the created, pause and resume tasks run one at a time and in the order
    * they were submitted.
    */
   public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
   /**
    * Guards the check, cancel and reset of inactivityTimer so two callers cannot cancel and clear
    * it at the same time.
    */
   public static final Object lock = new Object();
   /**
    * Raised on each resume and lowered on each pause; the pause path resets it to zero if it would
    * go negative.
    */
   public static final AtomicInteger resumedActivityCount = new AtomicInteger(0);
   /**
    * Set by the first startTracking call through compareAndSet; every later call finds it true and
    * does nothing, even with a different appId.
    */
   public static final AtomicBoolean started = new AtomicBoolean(false);
   public static String appId;
   /**
    * Wall-clock milliseconds of the latest resume; the same value is handed to that resume's
    * ResumeSessionTask.
    */
   public static long lastResumeTime;
   public static volatile ScheduledFuture<?> inactivityTimer;
   public static volatile SessionInfo currentSession;
   /**
    * Plain int, raised in onActivityStarted and lowered in onActivityStopped, with no clamp at
    * zero.
    */
   public static int startedActivityCount;
   /**
    * Replaced on every resume; the weak reference does not keep a finished activity from being
    * garbage collected.
    */
   public static WeakReference<Activity> currentActivity;

   static {
      String canonicalName = ActivityLifecycleTracker.class.getCanonicalName();
      TAG = canonicalName == null ? "com.facebook.appevents.internal.ActivityLifecycleTracker" : canonicalName;
   }

   public static final void startTracking(Application application, String appId) {
      if (started.compareAndSet(false, true)) {
         com.facebook.internal.ju2Q.oCUgn(new FeatureCallback(0), com.facebook.internal.ju2Q.KeS.CodelessEvents);
         ActivityLifecycleTracker.appId = appId;
         // Android calls these methods on the main thread, so the fields written directly in them
         // are written from that thread, while session work is moved to the executor.
         application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
               com.facebook.internal.jH.HDYaa.oCUgn(LogCategory.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityCreated");
               ActivityCreatedTask task = new ActivityCreatedTask();
               ActivityLifecycleTracker.executor.execute(task);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
               com.facebook.internal.jH.HDYaa.oCUgn(LogCategory.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityPaused");
               AtomicInteger count = ActivityLifecycleTracker.resumedActivityCount;
               // Example: a pause with no tracked resume before it takes the count from 0 to -1,
               // which is reset to 0 so the next resume counts as 1.
               if (count.decrementAndGet() < 0) {
                  count.set(0);
               }
               ActivityLifecycleTracker.cancelInactivityTimer();
               // Taken now, not inside the task, so the pause time is the moment of the callback
               // even if the executor is busy.
               long currentTimeMillis = System.currentTimeMillis();
               String activityName = com.facebook.internal.Zr.fXLg(activity);
               // Gesture teardown runs only while SensorGestureManager is enabled: the activity
               // leaves the registry, the indexer's timer is stopped and the accelerometer
               // listener is unregistered.
               if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SensorGestureManager.class)) {
                  try {
                     if (SensorGestureManager.enabled.get()) {
                        ActivityRegistry.Companion.getInstance().remove(activity);
                        ScreenIndexer indexer = SensorGestureManager.viewIndexer;
                        if (indexer != null && !com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(indexer)) {
                           try {
                              if ((Activity) indexer.activityRef.get() != null) {
                                 try {
                                    Timer timer = indexer.timer;
                                    if (timer != null) {
                                       timer.cancel();
                                    }
                                    // Clearing the field after cancel keeps a cancelled Timer from
                                    // being reused, since a cancelled java.util.Timer cannot
                                    // schedule new tasks.
                                    indexer.timer = null;
                                 } catch (Exception e) {
                                    // A failed timer cancellation is ignored
                                 }
                              }
                           } catch (Throwable e) {
                              com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, indexer);
                           }
                        }
                        SensorManager manager = SensorGestureManager.sensorManager;
                        if (manager != null) {
                           // Pairs with registerListener in onActivityResumed, so the listener
                           // gets sensor events only between a resume and the following pause.
                           manager.unregisterListener(SensorGestureManager.sensorListener);
                        }
                     }
                  } catch (Throwable e) {
                     com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, SensorGestureManager.class);
                  }
               }
               PauseSessionTask task = new PauseSessionTask(currentTimeMillis, activityName);
               ActivityLifecycleTracker.executor.execute(task);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
               com.facebook.internal.jH.HDYaa.oCUgn(LogCategory.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityResumed");
               ActivityLifecycleTracker.currentActivity = new WeakReference<>(activity);
               ActivityLifecycleTracker.resumedActivityCount.incrementAndGet();
               ActivityLifecycleTracker.cancelInactivityTimer();
               long resumeTime = ActivityLifecycleTracker.lastResumeTime = System.currentTimeMillis();
               String activityName = com.facebook.internal.Zr.fXLg(activity);
               AccelerometerListener listener = SensorGestureManager.sensorListener;
               if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SensorGestureManager.class)) {
                  try {
                     if (SensorGestureManager.enabled.get()) {
                        ActivityRegistry.Companion.getInstance().add(activity);
                        Context context = activity.getApplicationContext();
                        String applicationId = SdkConfig.getApplicationId();
                        // Codeless gesture tracking counts as on only when the returned settings
                        // object is non-null and its flag is set; otherwise no sensor work
                        // happens.
                        com.facebook.internal.pYome settings = com.facebook.internal.v.KeS(applicationId);
                        boolean codelessEnabled = settings != null && settings.G5D;
                        SensorGestureManager manager = SensorGestureManager.INSTANCE;
                        if (!codelessEnabled) {
                           com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(manager);
                           com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(manager);
                        } else {
                           // getSystemService may return null, in which case the stored sensor
                           // manager, indexer and listener callback are left as they were.
                           SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                           if (sensorManager != null) {
                              SensorGestureManager.sensorManager = sensorManager;
                              Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                              // A new indexer bound to this activity replaces the stored one on
                              // every resume that reaches this branch.
                              ScreenIndexer indexer = SensorGestureManager.viewIndexer = new ScreenIndexer(activity);
                              GestureCallback callback = new GestureCallback(settings, applicationId);
                              if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(listener)) {
                                 try {
                                    // The callback is attached before registration so the first
                                    // accelerometer event already sees the current settings and
                                    // application id.
                                    listener.callback = callback;
                                 } catch (Throwable e) {
                                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, listener);
                                 }
                              }
                              sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                              if (settings != null && settings.G5D) {
                                 indexer.schedule();
                              }
                              com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(manager);
                           }
                        }
                     }
                  } catch (Throwable e) {
                     com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, SensorGestureManager.class);
                  }
               }
               if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventSuggestionManager.class)) {
                  try {
                     // Click listeners are bound only when the feature is enabled and at least one
                     // rule exists; copying the rules into a HashSet drops duplicates but leaves
                     // emptiness unchanged.
                     if (EventSuggestionManager.enabled) {
                        if (!new HashSet<>(EventRuleStore.getRules()).isEmpty()) {
                           ClickListenerBinder.Companion.bind(activity);
                        }
                     }
                  } catch (Exception e) {
                     // Binding failures do not interrupt tracking
                  } catch (Throwable e) {
                     // Exception is caught first, so only Errors and other non-Exception
                     // throwables reach handleThrowable here.
                     com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, EventSuggestionManager.class);
                  }
               }
               // Both hooks run synchronously on the callback thread before the resume task is
               // queued.
               ResumeHooks.onActivityResumed(activity);
               StartupTasks.start();
               Context applicationContext = activity.getApplicationContext();
               // The application context is passed instead of the activity, so the queued task
               // holds no reference to the activity.
               ResumeSessionTask task = new ResumeSessionTask(applicationContext, activityName, resumeTime);
               ActivityLifecycleTracker.executor.execute(task);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
               com.facebook.internal.jH.HDYaa.oCUgn(LogCategory.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityStopped");
               if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.G5D.class)) {
                  try {
                     // If submission throws, the throwable goes to handleThrowable and the count
                     // below is still lowered.
                     com.facebook.appevents.G5D.W_2.execute(new AppEventsTask(1));
                  } catch (Throwable e) {
                     com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.G5D.class);
                  }
               }
               // Unlike resumedActivityCount this has no clamp, so a stop without a tracked start
               // leaves it below zero.
               ActivityLifecycleTracker.startedActivityCount--;
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
               com.facebook.internal.jH.HDYaa.oCUgn(LogCategory.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivitySaveInstanceState");
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
               com.facebook.internal.jH.HDYaa.oCUgn(LogCategory.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityDestroyed");
               if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SensorGestureManager.class)) {
                  try {
                     ActivityRegistry registry = ActivityRegistry.Companion.getInstance();
                     if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(registry)) {
                        try {
                           // The boxed hash code is removed as a value from activityIds; entries
                           // are matched by hashCode, not by the activity object.
                           registry.activityIds.remove(Integer.valueOf(activity.hashCode()));
                        } catch (Throwable e) {
                           com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, registry);
                        }
                     }
                  } catch (Throwable e) {
                     com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, SensorGestureManager.class);
                  }
               }
            }

            @Override
            public final void onActivityStarted(Activity activity) {
               ActivityLifecycleTracker.startedActivityCount++;
               com.facebook.internal.jH.HDYaa.oCUgn(LogCategory.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityStarted");
            }
         });
      }

   }

   /**
    * Reads the volatile currentSession and returns its sessionId, or null when no session is set.
    */
   public static final UUID getCurrentSessionId() {
      SessionInfo session = currentSession;
      UUID sessionId = null;
      if (session != null) {
         SessionInfo current = currentSession;
         if (current != null) {
            sessionId = current.sessionId;
         }
      }

      return sessionId;
   }

   /**
    * Called from both pause and resume; cancel(false) stops a pending run without interrupting one
    * already in progress, and the field is then set to null even when it was already null.
    */
   public static void cancelInactivityTimer() {
      synchronized (lock) {
         if (inactivityTimer != null) {
            Future future = inactivityTimer;
            if (future != null) {
               future.cancel(false);
            }
         }
         inactivityTimer = null;
      }
   }
}
