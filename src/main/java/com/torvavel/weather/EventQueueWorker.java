/*
 * Drains a blocking queue of report items into the AnalyticsStore for the application, one item
 * per loop pass, until running is cleared.
 */
package com.torvavel.weather;

import com.google.gson.Gson;

import java.util.concurrent.LinkedBlockingDeque;

public final class EventQueueWorker
        implements Runnable {

    /**
     * Starts false; set it true before run, or the loop exits at once.
     */
    public boolean running;
    public final LinkedBlockingDeque<ReportItem>  queue;

    public EventQueueWorker(LinkedBlockingDeque<ReportItem>  queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        while (running) {
            try {
                ReportItem item = queue.take();
                AnalyticsStore store = AnalyticsStore.getInstance(ActiveTimeUploader.application);
                store.insertCollection(item);

                Gson gson = new Gson();
                gson.toJson(item);

            } catch (Throwable e) {
                // A failure is printed and the loop goes on to the next item.
                e.printStackTrace();
            }
        }
    }
}
