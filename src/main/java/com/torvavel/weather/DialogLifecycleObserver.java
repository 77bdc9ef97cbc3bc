package com.torvavel.weather;

import android.app.AlertDialog;

public final class DialogLifecycleObserver implements LifecycleCallbacks {
    public final AlertDialog dialog;

    public DialogLifecycleObserver(AlertDialog alertDialog) {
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

    /**
     * The dialog is dismissed when the owner is destroyed. Otherwise it would outlive its window
     * and Android would report a leaked window.
     */
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.dialog.dismiss();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
