/*
 * Collects analytics events into report items and starts a background flush once enough are
 * pending. logEvent builds a ReportItem stamped in seconds, copies ad fields and extra parameters
 * from the optional map, adds the item to TaskExecutor's shared queue and raises
 * pendingEventCount. scheduleFlush then starts at most one PendingTask while flushScheduled stays
 * set. The singleton is created lazily on first use and shared by every caller of getInstance.
 */
package com.torvavel.weather;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventLogger2 {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile EventLogger2 instance;
    public final AtomicBoolean flushScheduled = new AtomicBoolean(false);
    public final AtomicInteger pendingEventCount = new AtomicInteger(0);

    public static EventLogger2 getInstance() {
        if (instance == null) {
            synchronized (EventLogger2.class) {
                if (instance == null) {
                    instance = new EventLogger2();
                }
            }
        }
        return instance;
    }

    public final void scheduleFlush(boolean shouldFlush) {
        if (shouldFlush) {
            // getAndSet claims the flag atomically, so concurrent callers passing true start only
            // one executor while the flag stays set.
            if (this.flushScheduled.getAndSet(true)) {
                return;
            }
            // One thread and a queue of capacity one; calling shutdown right after execute lets
            // the submitted task finish and then lets the thread end.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue(1));
            executor.execute(new PendingTask(this, 5));
            executor.shutdown();
        }
    }

    public final void logEvent(String eventId, String source, String detail, DefaultingMap<String, Object> defaultingMap) {
        // The timestamp is in whole seconds, e.g. 12345678 ms becomes 12345.
        ReportItem reportItem = new ReportItem(eventId, detail, source, System.currentTimeMillis() / 1000);
        if (defaultingMap != null) {
            // lookupOrDefault takes the default first and the key second; each cast assumes the
            // stored value has the matching type.
            reportItem.unitId = (String) defaultingMap.lookupOrDefault("", "ad_platform");
            reportItem.format = (String) defaultingMap.lookupOrDefault("", "ad_currency");
            reportItem.revenue = (Double) defaultingMap.lookupOrDefault(-1.0d, "ad_value");
            reportItem.source = (String) defaultingMap.lookupOrDefault("", "ad_transaction_id");
            JsonObject extras = new JsonObject();
            JsonObject expandedExtras = new JsonObject();
            LinkedHashMap eventParams = (LinkedHashMap) defaultingMap.lookupOrDefault(null, "event_params");
            if (eventParams != null) {
                int i = 1;
                // The first five entries go to e_ext1 to e_ext5 in map order, and later entries
                // keep their own key in expandedExtras. A value whose toString throws, such as
                // null, is printed and skipped but still uses up its number.
                for (Map.Entry entry : (Set<Map.Entry>) eventParams.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    try {
                        if (i > 5) {
                            expandedExtras.addProperty(key, value.toString());
                        } else {
                            extras.addProperty("e_ext" + i, value.toString());
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    i++;
                }
            }
            LinkedHashMap expandParams = (LinkedHashMap) defaultingMap.lookupOrDefault(null, "event_params_expand");
            if (expandParams != null) {
                for (Map.Entry entry : (Set<Map.Entry>) expandParams.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    try {
                        expandedExtras.addProperty(key, value.toString());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            // All overflow entries and every event_params_expand pair are packed into one JSON
            // string under e_extjson.
            if (expandedExtras.size() != 0) {
                try {
                    extras.addProperty("e_extjson", expandedExtras.toString());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Left as an empty string rather than "{}" when nothing was added.
            reportItem.extra = extras.size() != 0 ? extras.toString() : "";
        }
        Objects.toString(defaultingMap);
        TaskExecutor.getInstance().queue.add(reportItem);
        // The count is not reset here, so every event from the twentieth on asks for a flush, and
        // scheduleFlush ignores these while the flag is set.
        scheduleFlush(this.pendingEventCount.addAndGet(1) >= 20);
    }
}
