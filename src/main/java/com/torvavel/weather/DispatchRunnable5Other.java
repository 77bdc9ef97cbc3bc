/*
 * Runs one of four actions picked by kind on the object given at construction, casting it to the
 * type that kind expects. These are static calls on FirebaseMessaging or MaterialTimePicker, a
 * main-thread post for an InnerSecondEndCardView, or a DeferredAction's perform. Kinds 0, 2, 5 and
 * any others fall through and do nothing.
 */
package com.torvavel.weather;

import android.view.inputmethod.InputMethodManager;

import com.torvavel.forecast.ui.activity.FeedbackActivity;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

/** Cases of DispatchRunnable5 that no code creates, moved here verbatim. */
public final class DispatchRunnable5Other implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable5Other(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                FirebaseMessaging.KeS((FirebaseMessaging) obj);
                return;
            case 3:
                InnerSecondEndCardView innerSecondEndCardView = (InnerSecondEndCardView) obj;
                int i2 = InnerSecondEndCardView.Ro;
                // getClass throws NullPointerException on a null view, so a null target fails here
                // before anything is queued on the main thread.
                innerSecondEndCardView.getClass();
                InnerTaskManager.getInstance().runOnMainThread(new com.tp.adx.sdk.ui.views.Kf7(innerSecondEndCardView));
                return;
            case 4:
                MaterialTimePicker.KeS((MaterialTimePicker) obj);
                return;
            case 6:
                ((DeferredAction) obj).perform();
                return;
        }
    }
}
