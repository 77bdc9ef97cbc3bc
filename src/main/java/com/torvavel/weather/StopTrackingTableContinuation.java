/*
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls yk0.W with owner,
 * null, 0 and this object. The tracker, table and counter fields are storage that this class
 * itself never reads.
 */
package com.torvavel.weather;

@va(
   c = "androidx.room.TriggerBasedInvalidationTracker",
   f = "InvalidationTracker.kt",
   l = 342,
   m = "stopTrackingTable"
)
public final class StopTrackingTableContinuation extends R7 {
   public Object result;
   public int counter;
   public int label;
   public DY tracker;
   public String[] tableNames;
   public String tableName;
   public int tableIndex;
   public final yk0 owner;

   public StopTrackingTableContinuation(yk0 owner, R7 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return yk0.W(this.owner, null, 0, this);
   }
}
