/*
 * invokeSuspend stores the incoming result, sets the sign bit of label and passes this object to
 * owner.v8nJV with two null arguments. The store, newItem and currentItem fields are kept on the
 * object without being read here.
 */
package com.torvavel.weather;

import java.util.LinkedHashSet;

@va(
   c = "androidx.datastore.core.SingleProcessDataStore",
   f = "SingleProcessDataStore.kt",
   l = {402, 410},
   m = "transformAndWrite"
)
public final class TransformAndWriteContinuation extends R7 {
   public int label;
   public qb0 store;
   public Object newItem;
   public Object currentItem;
   public Object result;
   public final qb0<Object> owner;

   public TransformAndWriteContinuation(qb0 owner, R7 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      LinkedHashSet sharedSet = qb0.fXLg;
      return this.owner.v8nJV(null, null, this);
   }
}
