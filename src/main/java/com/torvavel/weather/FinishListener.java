/*
 * Adds one onFinished callback to Flow.Listener.
 */
package com.torvavel.weather;

public interface FinishListener extends Flow.Listener {
    void onFinished();
}
