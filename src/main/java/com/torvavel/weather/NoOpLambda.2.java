package com.torvavel.weather;

public final class NoOpLambda extends LambdaBase implements Function1 {
/**
 * Shared one-argument instance; invoke ignores its argument and returns Unit.
 */
public static final com.torvavel.weather.NoOpLambda BalanceTypeLambda = new com.torvavel.weather.NoOpLambda(1);

	@Override
	public Object invoke(final Object p1) {
		return UnitObject.INSTANCE;
	}

 public NoOpLambda(int arity) {
			super(arity);
		}
}
