/*
 * Ends an animator when a cancellation signal fires; the animator and an operation object are both
 * stored as Object and cast only inside onCancel.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.util.Log;

public final class AnimatorCancelListener implements CancellationSignal.OnCancelListener {
    public final Object animator;

    public final Object operation;

    public AnimatorCancelListener(Object animator, Object operation) {
        this.animator = animator;
        this.operation = operation;
    }

    @Override
    public void onCancel() {
        // The cast and null check run before the animator is ended, so a wrong or null operation
        // throws and the animator is not ended.
        androidx.fragment.app.PTblc.KeS operation = (androidx.fragment.app.PTblc.KeS) this.operation;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        ((Animator) this.animator).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }
}
