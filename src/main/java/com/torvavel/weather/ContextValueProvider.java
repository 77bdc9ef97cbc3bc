package com.torvavel.weather;

import android.content.Context;

/**
 * Provides a value for the given context.
 */
public interface ContextValueProvider {

	/**
	 * Boxed return type, so null is a possible result.
	 */
	Long provide(Context context);

}
