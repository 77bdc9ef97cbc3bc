/*
 * Thread that lowers its own priority to Linux nice value 9 before running its Runnable.
 */
package com.torvavel.weather;

public final class BackgroundThread extends Thread {
    public BackgroundThread(Runnable runnable) {
        super(runnable);
    }

    @Override // java.lang.Thread
    public final void run() {
        // Called inside run(), so it applies to this new thread and not to the thread that started
        // it.
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
