package com.torvavel.weather;

public final class SizeDefaults {
	public static final float SIZE_LARGE;

	public static final float SIZE_SMALL;

	static {
		SIZE_LARGE = 6;
		SIZE_SMALL = 1;
	}

	// True for NaN or for values smaller than half a unit in magnitude
	public static final boolean isNegligible(final float value) {
		// Exactly 0.5 or -0.5 is not negligible, but 0.49 is.
		return Float.isNaN(value) || Math.abs(value) < 0.5F;
	}
}
