/*
 * Holds the suspended state of SingleProcessDataStore.handleUpdate between resumptions: the label,
 * the last result and the objects handleUpdate keeps in its fields. It re-enters handleUpdate
 * whenever the coroutine resumes.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = {276, 281, 284}, m = "handleUpdate")
public final class DataStoreUpdateContinuation extends ContinuationWrapper {
    public Object lockedState;
    public int label;
    public final SingleProcessDataStore<Object> parent;
    public Object resultValue;
    public SingleProcessDataStore owner;
    public DeferredImpl updateStore;

    public DataStoreUpdateContinuation(SingleProcessDataStore singleProcessDataStore, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.parent = singleProcessDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit marks this continuation as resumed, so handleUpdate reuses it
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return SingleProcessDataStore.handleUpdate(this.parent, null, this);
    }
}
