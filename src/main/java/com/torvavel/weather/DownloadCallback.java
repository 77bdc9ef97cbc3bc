/*
 * Callback interface with cancel and stop events plus progress and completion events that carry a
 * long.
 */
package com.torvavel.weather;

public interface DownloadCallback {
    void onCancel();

    void onComplete(long value);

    void onProgress(long value);

    void onStop();
}
