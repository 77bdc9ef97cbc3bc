/*
 * Holds the suspended state of DataStoreInitApi.updateData. invokeSuspend records the resumed
 * value, flags the label and calls updateData again with itself, passing null as the first
 * argument. Its fields give the method slots for values it keeps across suspensions.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore$readAndInit$api$1", f = "SingleProcessDataStore.kt", l = {503,
        337, 339}, m = "updateData")
public final class UpdateDataContinuation extends ContinuationWrapper {
    public ValueHolder3 connection;
    public final DataStoreInitApi owner;
    public int resumeLabel;
    public Object result;
    public DataStoreState state;
    public Object third;
    public Object first;
    public Object second;

    public UpdateDataContinuation(DataStoreInitApi initApi, ContinuationWrapper completion) {
        super(completion);
        this.owner = initApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells the re-entered method that this is a resumption, not a new call.
        this.resumeLabel |= 0x80000000;
        return this.owner.updateData(null, this);
    }
}
