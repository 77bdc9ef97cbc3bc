package com.torvavel.weather;

/** Counts one ad behavior in a platform's AplRecord (BiddingBehaviorStore.recordBehavior). */
public interface RecordUpdater {
    void update(AplRecord record);
}
