/*
 * Continuation object for the suspend function readData of SingleProcessDataStore. It holds the
 * resume label, the spilled store and input stream, and the last result. Each resume re-enters
 * readData with this same object.
 */
package com.torvavel.weather;

import java.io.FileInputStream;

@va(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = {381}, m = "readData")
public final class ReadDataContinuation extends R7 {
   public int label;
   public SingleProcessDataStore spilledStore;
   public FileInputStream inputStream;
   public Object result;
   public final SingleProcessDataStore<Object> receiver;

   public ReadDataContinuation(SingleProcessDataStore dataStore, R7 completion) {
      super(completion);
      this.receiver = dataStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumption before control goes back into
      // readData.
      this.label |= Integer.MIN_VALUE;
      return this.receiver.readData(this);
   }
}
