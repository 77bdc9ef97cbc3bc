/*
 * Holds the suspended state of writeData$datastore_core for one data store, so a write can resume
 * after it suspends.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import java.io.File;
import java.io.FileOutputStream;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = 426, m = "writeData$datastore_core")
public final class WriteDataContinuation extends ContinuationImpl {
    public final SingleProcessDataStore<Object> $owner;
    public File L$0;
    public FileOutputStream L$1;
    public FileOutputStream L$2;
    public int label;
    public Object result;
    public SingleProcessDataStore this$0;

    public WriteDataContinuation(SingleProcessDataStore singleProcessDataStore, ContinuationImpl continuation) {
        super(continuation);
        this.$owner = singleProcessDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume with this existing frame, and the result of
        // re-entering writeData$datastore_core is returned directly.
        this.label |= Integer.MIN_VALUE;
        return this.$owner.writeData$datastore_core(null, this);
    }
}
