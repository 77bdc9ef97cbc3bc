package com.torvavel.weather;

public final class BlockInvoker extends LambdaBase implements Function1 {
  public BlockInvoker(Placeable p) {
    super(1);
    target = p;
  }

  @Override
  public final Object invoke(Object scope) {
    // Places the wrapped placeable at the scope origin, with zero x and y offsets.
    Placeable.PlacementScope.placeWithInts(((Placeable.PlacementScope) scope), target, 0, 0);
    return UnitObject.INSTANCE;
  }

  public final Placeable target;
}
