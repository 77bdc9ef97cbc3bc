/*
 * Two-argument Compose lambda that keeps a composition, an owner Modifier and changed flags, and
 * on each invoke reruns ComposableContent.run with them and the given Composer, returning
 * UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeLambda extends Lambda implements Function2 {
  public final ProvidedValue<?> composition;
  public final Modifier owner;
  public final int changedFlags;

  public RecomposeLambda(ProvidedValue composition, Modifier owner, int changedFlags) {
    super(2);
    this.composition = composition;
    this.owner = owner;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object convinient, Object log) {
    Composer composer = (Composer) convinient;
      ((Number)log).intValue();

      // Bit 1 is forced on before updateChangedFlags adjusts the stored flags; e.g. stored 4 goes
      // in as 5.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

      ComposableContent.run(composition, owner, composer, changedFlags);

    return UnitObject.INSTANCE;
  }

}
