/*
 * Runnable whose run method does nothing, for callers that require a Runnable but need no action.
 */
package com.torvavel.weather;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
