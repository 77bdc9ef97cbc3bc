/*
 * Ties a dialog to a lifecycle owner: when the owner is destroyed the dialog is dismissed, and
 * every other lifecycle callback does nothing.
 */
package com.torvavel.weather;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
    public final Dialog dialog;

    public DialogLifecycleObserver(Dialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Dismissing here keeps the dialog from staying shown after its owner is destroyed.
        this.dialog.dismiss();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
