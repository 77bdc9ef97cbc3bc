/*
 * Singleton two-argument Kotlin lambda that ignores its first argument and returns the second
 * unchanged.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SecondArgFunction extends Lambda<Object> implements Function2<Filter, Object, Object> {

  public static final SecondArgFunction INSTANCE = new SecondArgFunction(2);

  @Override
  public final Object invoke(Object convenient, Object convenient2) {
    // The cast still runs, so a first argument that is neither null nor a Filter throws
    // ClassCastException.
    Filter filter = (Filter) convenient;
    return convenient2;
  }

  public SecondArgFunction(int arity) {
    super(arity);
  }
}
