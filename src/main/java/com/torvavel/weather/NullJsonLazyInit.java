/*
 * A zero-argument function whose single shared instance always returns DefaultValues.INSTANCE; the
 * arity handed to Lambda is 0.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies NullJson's serializer on first use.
public final class NullJsonLazyInit extends Lambda implements Function0 {
	public static final NullJsonLazyInit INSTANCE = new NullJsonLazyInit(0);

	public NullJsonLazyInit(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return DefaultValues.INSTANCE;
	}
}
