/*
 * A single shared instance, built in the static initializer with a new CommonUtils and a new
 * ActivityStateObserver. It records the current time when tracking switches on. If notifyOnChange
 * is set, it pushes that time to every session in SessionRegistry.
 */
package com.torvavel.weather;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class DateTracker implements ActivityStateObserver.Listener {
    public static final DateTracker INSTANCE;
    public boolean enabled;
    public ActivityStateObserver timeSource;
    public com.torvavel.weather.CommonUtils dateHelper;

    
    public boolean notifyOnChange;
    public Date lastUpdated;


    static {
        ActivityStateObserver utcTimeTracker = new ActivityStateObserver();
        DateTracker dateTracker = new DateTracker();
        dateTracker.dateHelper = new com.torvavel.weather.CommonUtils();
        dateTracker.timeSource = utcTimeTracker;



        INSTANCE = dateTracker;
    }

    @Override
    public final void onStateChanged(boolean isTracking) {
        // Only a false-to-true change does anything, because enabled is updated at the end, so
        // repeated true calls are skipped.
        if (!this.enabled && isTracking) {
            Date now = new Date();
            Date previous = this.lastUpdated;
            // If the clock reads earlier than the last stored time, lastUpdated stays as it was
            // and no sessions are notified.
            if (previous == null || now.after(previous)) {
                this.lastUpdated = now;
                if (this.notifyOnChange) {
                    // Push a copy of the new timestamp to every registered session
                    for (Iterator iterator = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions).iterator(); iterator.hasNext();) {
                        TrackedSession session = (TrackedSession) iterator.next();
                        SessionPublisher publisher = session.publisher;
                        Date latest = this.lastUpdated;
                        // Each publisher gets its own cloned Date, so changes to one do not reach
                        // the others or lastUpdated.
                        publisher.setLastActivity(latest != null ? (Date) latest.clone() : null);
                    }
                }
            }
        }

        // This is stored after the check so the next call can tell whether tracking was already
        // on.
        this.enabled = isTracking;

    }
}
