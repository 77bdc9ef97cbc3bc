/*
 * Runnable that hands a stack trace file and its timestamp to VerbAnrHandler. A missing or empty
 * file is only logged; otherwise the three static handler calls run in order. Any Throwable is
 * logged and swallowed, so run never throws.
 */
package com.torvavel.weather;

import com.aegis.verbanr.VerbAnrHandler;

import java.io.File;

public final class StackTraceCallback implements Runnable {
    public final File file;
    public final VerbAnrHandler handler;
    public final long timestamp;

    public StackTraceCallback(long timestamp, VerbAnrHandler handler, File file) {
        this.file = file;
        this.handler = handler;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        long timestamp__ = timestamp;
        VerbAnrHandler handler = this.handler;
        File file__ = file;
        try {
            // A zero-length file is treated the same as a missing one. The getAbsolutePath and
            // getClass calls after the log discard their results.
            if (!file__.exists() || file__.length() == 0) {
                TextCallback.logIfEnabled("stackCallback() >>> file gone: %s", file__.getAbsolutePath());
                file__.getAbsolutePath();
                handler.getClass();
                return;
            }
            VerbAnrHandler.W(file__, timestamp__);
            VerbAnrHandler.HDYaa(file__);
            VerbAnrHandler.oCUgn(timestamp__, handler, file__);

        } catch (Throwable e__) {
            TextCallback.logIfEnabled("stackCallback() >>> failed.");
            e__.toString();
            e__.getMessage();
            handler.getClass();
        }
    }
}
