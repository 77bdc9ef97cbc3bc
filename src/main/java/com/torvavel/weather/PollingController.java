/*
 * Starts or stops the shared PollScheduler when app-state listener callbacks arrive, and is
 * reached through a lazily created singleton.
 */
package com.torvavel.weather;

import android.os.Handler;

public final class PollingController
        implements AppStateMonitor.Listener {
    public final UnitFormatter pool;
    public ViewRegistry config;
    public float scale = 0.0f;

    public SessionInfo session;

    public PollingController(UnitFormatter other, UnitFormatter pool) {
        this.pool = pool;
    }

    public static PollingController instance;

    /**
     * The first call builds formatters with 22 and 23 and keeps only the 22 one as pool; the
     * constructor ignores its other argument.
     */
    public static PollingController getInstance() {
        if (instance == null) {
            UnitFormatter poolFormatter = new UnitFormatter(22);
            UnitFormatter otherFormatter = new UnitFormatter(23);
            instance = new PollingController(otherFormatter, poolFormatter);
        }
        return instance;
    }

    @Override
    public final void setPolling(boolean enable) {
        if (enable) {
            PollScheduler.INSTANCE.getClass();
            PollScheduler.start();
        } else {
            PollScheduler.INSTANCE.getClass();
            Handler handler = PollScheduler.handler;
            // Disabling removes the pending poll task and clears the handler, so a repeated
            // disable call finds null and does nothing.
            if (handler != null) {
                handler.removeCallbacks(PollScheduler.pollTask);
                PollScheduler.handler = null;
            }
        }
    }
}
