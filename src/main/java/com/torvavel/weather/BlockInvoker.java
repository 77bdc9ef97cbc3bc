/*
 * A one-argument Kotlin lambda that, when invoked with a placement scope, places the captured
 * Placeable at offset (0, 0) and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlockInvoker extends Lambda implements Function1 {
  public BlockInvoker(Placeable p) {
    super(1);
    target = p;
  }

  @Override
  public final Object invoke(Object scope) {
    Placeable.PlacementScope.placeWithInts(((Placeable.PlacementScope) scope), target, 0, 0);
    return UnitObject.INSTANCE;
  }

  public final Placeable target;
}
