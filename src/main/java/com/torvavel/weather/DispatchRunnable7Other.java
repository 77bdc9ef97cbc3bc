/*
 * Runs one of three actions picked by kind on a target and payload fixed at construction. Kind 0
 * puts a list of items back into ItemPool for an id, kind 1 passes a StateTracker's latest value
 * to each listener in a list, and kind 2 hands a job service and its JobParameters to a static
 * call.
 */
package com.torvavel.weather;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;/**
 * Kinds of DispatchRunnable7 that no reached code creates (0, created only by EventInvoker, which
 * nothing references; 1 and 2), moved here verbatim from DispatchRunnable7. This class stays out of
 * the build.
 */
public final class DispatchRunnable7Other implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable7Other(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * This two-argument form always builds kind 1, with the listener list as payload and the
     * tracker as target.
     */
    public DispatchRunnable7Other(List listenersList, StateTracker tracker) {
        this.kind = 1;
        this.payload = listenersList;
        this.target = tracker;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                List list = (List) this.payload;
                HashSet hashSet = ItemPool.blockedIds;
                Integer num = (Integer) this.target;
                // An id that is blocked, or that is not among the active ids, leaves the pool
                // untouched.
                if (ListUtil.contains(hashSet, num) || !ListUtil.contains(ItemPool.activeIds, num)) {
                    return;
                }
                // After five refills the pool is cleared instead
                if (ItemPool.refillCount >= 5) {
                    ItemPool.items().clear();
                    ItemPool.refillCount = 0;
                    return;
                }
                List items = ItemPool.items();
                // Inserting at index 0 puts the restored items ahead of the existing ones in their
                // own order; for example, pool [c] with list [a, b] becomes [a, b, c].
                items.addAll(0, (Collection) list);
                ItemPool.refillCount++;
                return;
            case 1:
                List listenersList = (List) this.payload;
                StateTracker tracker = (StateTracker) this.target;
                Iterator it = listenersList.iterator();
                while (it.hasNext()) {
                    ((ValueConsumer) it.next()).accept(tracker.latestValue);
                }
                return;
            case 2:
                JobInfoSchedulerService.oCUgn((JobInfoSchedulerService) this.target, (JobParameters) this.payload);
                return;
        }
    }
}
