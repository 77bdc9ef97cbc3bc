/*
 * Function over a DynamicScheme that picks one of four static color helpers by kind, passing
 * target as the first argument.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction4 implements Function {
	public final int kind;

	public final Object target;

	public DynamicColorFunction4(final Object arg, final int kind) {
		this.kind = kind;
		this.target = arg;
	}

	@Override
	public final Object apply(final Object scheme) {
		switch (this.kind) {
			case 0:
				return MaterialDynamicColors.zbWo((MaterialDynamicColors) this.target, (DynamicScheme) scheme);
			case 1:
				return MaterialDynamicColors.Ogx((MaterialDynamicColors) this.target, (DynamicScheme) scheme);
			case 2:
				return MaterialDynamicColors.s4((MaterialDynamicColors) this.target, (DynamicScheme) scheme);
			// Any kind other than 0, 1 or 2 treats target as a Function and delegates to
			// DynamicColor; a target of the wrong type for its kind fails with ClassCastException.
			default:
				return DynamicColor.Azx((Function) this.target, (DynamicScheme) scheme);
		}
	}
}
