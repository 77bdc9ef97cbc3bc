/*
 * Forwards ad events to an EventListener4 delegate when it is non-null, and adds a timeout posted
 * on the main looper. onFinish posts a TimeoutAction after timeoutMillis unless a further load has
 * started, and onResult removes pending timeouts before forwarding. On error it asks AdManager to
 * load the next ad with this callback; the error reaches the delegate only if that call throws
 * CodedException. The activity is held weakly, so loadNextAd may receive null once it has been
 * collected.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class TimedAdCallback extends AdEventListener {

    public final long timeoutMillis;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public final WeakReference<Activity> activityRef;
    public final EventListener4 delegate;


    public TimedAdCallback(Activity activity, long timeout, EventListener4 delegate) {
        this.activityRef = new WeakReference<>(activity);
        this.timeoutMillis = timeout;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(AdController adResult, Boolean result) {
        super.onResult(adResult, result);
        // A result that arrives after cancellation is destroyed instead of being forwarded.
        if (cancelled) {
            adResult.destroyAd();
            return;
        }
        // Drops the pending timeout so it cannot fire after a result has been delivered.
        timeoutHandler.removeCallbacksAndMessages(null);
        if (delegate != null) delegate.onResult(adResult, result);
    }

    @Override
    public final void onAccept(AdController ad) {
        super.onAccept(ad);
        if (delegate != null) {
            delegate.onAccept(ad);
        }
    }

    @Override
    public final void onStart() {
        String ref = adConfig.placementId;
        if (delegate != null) delegate.onStart();
    }

    @Override
    public final void onStop() {
        // Records event code 9 for this ad unit before forwarding the stop.
        Coordinator.getInstance().settings.recordEvent(adUnitKey, 9, null);
        String ref = adConfig.placementId;
        if (delegate != null) delegate.onStop();
    }

    @Override
    public final void onError(@NonNull AdError2 error) {
        super.onError(error);
        if (cancelled) return;
        try {
            // Once set, onFinish returns early: no timeout is posted and the delegate's onFinish
            // is not called.
            loadStarted = true;
            AdManager.getInstance().loadNextAd(activityRef.get(),
                    adConfig, timeoutMillis, adCallback, this);
        } catch (CodedException e) {
            // The load failed at once, so the timeout is dropped and the converted error goes to
            // the delegate unless cancellation happened meanwhile.
            timeoutHandler.removeCallbacksAndMessages(null);
            if (cancelled) return;
            String ref = adConfig.placementId;
            if (delegate != null) {
                delegate.onError(new AdError2(e.prefix, e.ErrorCode));
            }
        }
    }

    @Override
    public final void onCancel(@Nullable AdController ad) {
        super.onCancel(ad);
        if (delegate != null) {
            delegate.onCancel(ad);
        }
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        if (loadStarted) return;
        timeoutHandler.postDelayed(new TimeoutAction(this, 0), timeoutMillis);
        if (delegate != null) {
            delegate.onFinish();
        }
    }
}
