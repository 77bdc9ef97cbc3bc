package com.torvavel.weather;

/**
 * Told when the user chose to watch an ad in the storm dialog (the dialog is already closed).
 */
public interface WatchAdCallback {
    void onAdWatched();
}
