/*
 * Compare-and-swaps an object field of an AbstractFuture through Unsafe, retrying while the field
 * still holds expect and returning false once it holds anything else.
 */
package com.torvavel.weather;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public final class FutureCasHelper
 {

  public static boolean casField(Unsafe unsafe, AbstractFuture<?> future, long offSet, Object expect, Object update)
   {

    while (unsafe.compareAndSwapObject(future, offSet, expect, update) == false)
     {
      if (unsafe.getObject(future, offSet) != expect)
        return false;
     }
    return true;

   }

 }
