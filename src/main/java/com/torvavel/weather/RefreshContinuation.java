/*
 * Keeps the state of a suspended ju2Q.pYome call: the resume label, the live data, the last result
 * and an attempt count. Resuming stores the result, sets the label's sign bit and re-enters the
 * static pYome with the owner and this object.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.room.RoomTrackingLiveData", f = "RoomTrackingLiveData.android.kt", l = {82}, m = "refresh")
public final class RefreshContinuation extends ContinuationWrapper {
    public int label;
    public androidx.room.ju2Q liveData;
    public Object result;
    public int attempt;
    public final androidx.room.ju2Q<Object> owner;

    public RefreshContinuation(androidx.room.ju2Q<Object> liveData, ContinuationWrapper continuation) {
        super(continuation);
        this.owner = liveData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.room.ju2Q.pYome(this.owner, this);
    }
}
