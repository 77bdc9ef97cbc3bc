/*
 * Data-access contract for stored WorkSpec records keyed by a string id. It covers inserting and
 * deleting records, reading them by tag, name, state or time, and updating state, attempt counts,
 * schedule marks, generation, output and stop reason. Queries return raw ArrayLists, so each
 * caller must know which element type a query holds.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;

@SuppressLint(value={"UnknownNullness"})
public interface ProgressDao {
    public abstract ArrayList getAllWork();

    // Most setters take the new value first and the id last, but setOutput takes the id first.
    public abstract void setStopReason(int reason, String id);

    public abstract ArrayList getWorkByTag(String tag);

    public abstract void insert(WorkSpec workSpec);

    public abstract ArrayList getRunningWork();

    public abstract int markScheduled(long time, String id);

    public abstract void delete(String id);

    public abstract void setOutput(String id, androidx.work.Data output);

    public abstract int incrementAttemptCount(String id);

    public abstract ArrayList getScheduledWork();

    public abstract boolean hasUnfinishedWork();

    public abstract WorkSpec getWorkSpec(String id);

    public abstract ArrayList getEnqueuedWork();

    public abstract ArrayList getCompletedSince(long time);

    public abstract int resetScheduledState();

    public abstract void setLastEnqueueTime(long time, String id);

    public abstract int resetAttemptCount(String id);

    public abstract ArrayList getEligibleWork(int limit);

    public abstract ArrayList getIdsByName(String name);

    public abstract void incrementPeriodCount(String id);

    public abstract void setGeneration(int generation, String id);

    public abstract ArrayList getInputs(String id);

    public abstract ArrayList getStatusByName(String name);

    public abstract int countUnfinished();

    public abstract WorkInfo.State getState(String id);

    public abstract int resetScheduleRequest(String id);

    public abstract int setState(WorkInfo.State state, String id);
}
