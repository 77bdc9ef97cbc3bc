/*
 * A Comparator whose ordering is chosen by comparatorType. With 0 it orders PendingItem by HDYaa,
 * highest first. With 1 it orders QV by v minus W, smallest first. Any other value hands the two
 * File objects to LoggingAnrRecorder.a.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.varbto.utils.anr.LoggingAnrRecorder;

import java.io.File;
import java.util.Comparator;

public final class MultiKeyComparator implements Comparator {

   public final int comparatorType;

   public MultiKeyComparator(int comparatorType) {
      this.comparatorType = comparatorType;
   }

   @Override
   public final int compare(Object w1, Object w2) {
      switch (this.comparatorType) {
         case 0: {
            PendingItem first = (PendingItem) w1;
            PendingItem second = (PendingItem) w2;
            Long firstValue = first.HDYaa;
            // Returns before the second value is read, so an item with a null HDYaa sorts ahead of
            // the other item.
            if (firstValue == null) {
               return -1;
            }

            long value = firstValue;
            // With values 5 and 9, compare(9, 5) is positive, so the item holding 9 comes before
            // the one holding 5; a null second value returns 1, again putting the null first.
            Long secondValue = second.HDYaa;
            // Higher values sort first.
            return secondValue == null ? 1 : Intrinsics.compare(secondValue.longValue(), value);
         }
         case 1: {
            QV first = (QV) w1;
            QV second = (QV) w2;
            // Example: v 10, W 4 against v 7, W 5 gives 6 - 2 = 4, so the first item sorts after
            // the second.
            return ((Number) first.v).intValue() - ((Number) first.W).intValue()
                  - (((Number) second.v).intValue() - ((Number) second.W).intValue());
         }
         default:
            return LoggingAnrRecorder.a((File) w1, (File) w2);
      }
   }
}
