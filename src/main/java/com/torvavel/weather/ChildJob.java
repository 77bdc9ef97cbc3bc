/*
 * Job that is always scoped and that decides once, at construction, whether it is a supervisor by
 * inspecting its ancestors.
 */
package com.torvavel.weather;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChildJob extends BaseJob {
    public final boolean supervisor;

    public ChildJob(CoroutineJob coroutineJob) {
        super(true);
        boolean handles = true;
        initParent(coroutineJob);
        // The parent handle is read through the updater only after initParent has run with the
        // given parent.
        AtomicReferenceFieldUpdater updater = BaseJob.parentHandleUpdater;
        JobHandle handle = (JobHandle) updater.get(this);
        JobNode node;
        if (handle instanceof ChildHandleNode) {
            node = (ChildHandleNode) handle;
        } else {
            node = null;
        }
        // The loop climbs through ChildHandleNode handles. supervisor becomes true if any job it
        // reaches reports isSupervisor, and false once a handle is not a ChildHandleNode. So
        // parent, then a grandparent that is a supervisor, yields true, while a parent whose own
        // handle is of another type yields false.
        if (node != null) {
            // Walk up the parent chain until a supervising job is found
            BaseJob job = node.getJob();
            while (true) {
                if (job.isSupervisor()) {
                    this.supervisor = handles;
                    return;
                }
                JobHandle parentHandle = (JobHandle) updater.get(job);
                JobNode parentNode;
                if (parentHandle instanceof ChildHandleNode) {
                    parentNode = (ChildHandleNode) parentHandle;
                } else {
                    parentNode = null;
                }
                if (parentNode == null) {
                    break;
                }
                job = parentNode.getJob();
            }
        }
        handles = false;
        this.supervisor = handles;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final boolean isSupervisor() {
        return this.supervisor;
    }
}
