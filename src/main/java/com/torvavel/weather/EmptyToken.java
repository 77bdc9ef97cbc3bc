/*
 * Stateless singleton marker, created once when the class is initialized.
 */
package com.torvavel.weather;

public final class EmptyToken {
	public static final EmptyToken INSTANCE;

	static {
		INSTANCE = new EmptyToken();
	}
}
