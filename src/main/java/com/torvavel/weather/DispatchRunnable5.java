/*
 * Runs one of several actions on a stored target, chosen by the kind fixed at construction; the
 * target must be of the type that kind casts to, or run throws ClassCastException.
 */
package com.torvavel.weather;

import android.view.inputmethod.InputMethodManager;

import com.torvavel.forecast.ui.activity.FeedbackActivity;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tp.adx.sdk.common.InnerTaskManager;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 focuses the feedback form's text field and then asks the input method
                // service to show the soft keyboard for it; if that service is unavailable, only
                // the focus moves.
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                ((InputFormBinding) feedbackActivity.binding).editText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) feedbackActivity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(((InputFormBinding) feedbackActivity.binding).editText, 0);
                    return;
                }
                return;
            case 2:
                ((StringCallback) obj).clearBindings();
                return;
            case 5:
                ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            // Every other kind, including 1, 3, 4 and anything above 5, hands the target to a
            // static method of its own type.
            default:
                com.vungle.ads.internal.presenter.r.d((com.vungle.ads.internal.presenter.r) obj);
                return;
        }
    }
}
