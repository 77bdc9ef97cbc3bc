/*
 * A one-argument Kotlin function that ignores its argument and returns the Unit object;
 * BalanceTypeLambda is its shared instance.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda2 extends Lambda implements Function1 {
public static final com.torvavel.weather.NoOpLambda2 BalanceTypeLambda = new com.torvavel.weather.NoOpLambda2(1);

	@Override
	public Object invoke(final Object p1) {
		return UnitObject.INSTANCE;
	}

 public NoOpLambda2(int arity) {
			super(arity);
		}
}
