/*
 * Adapts a NodeMeasureScope to the MeasuringScope and IntrinsicScope interfaces. Layout creation,
 * density, font scale and layout direction come straight from the delegate. Unit conversions go
 * through the DensityDefaults and FontScalingDefaults helpers, which are given that delegate.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class DensityScopeAdapter implements MeasuringScope, IntrinsicScope {

	public final NodeMeasureScope delegate;
	public ScopeDelegate measureScopeDelegate;
	public boolean pending;

	public DensityScopeAdapter(NodeMeasureScope delegate, ScopeDelegate measureScopeDelegate) {
		this.delegate = delegate;
		this.measureScopeDelegate = measureScopeDelegate;
	}

	@Override
	public final boolean isLookingAhead() {
		// Always reports a normal pass, never a lookahead one.
		return false;
	}

	@Override
	public final ContentFunction layout(int i, int i2, Map<AlignmentKey, Integer> map, Function1<? super Placement.Scope, UnitObject> placementBlock) {
		return this.delegate.createLayout(i, i2, map, placementBlock);
	}

	@Override
	public final int roundToPx(float f) {
		return DensityDefaults.roundToPx(f, this.delegate);
	}

	@Override
	public final float toDp(long j) {
		return FontScalingDefaults.toDp(j, this.delegate);
	}

	@Override
	public final long toSp(float f) {
		return this.delegate.toSp(f);
	}

	@Override
	public final float toPx(float f) {
		// Multiplies by the delegate's density, so 10f at density 2.5 gives 25 pixels.
		return this.delegate.getDensity() * f;
	}

	@Override
	public final FrameClock getLayoutDirection() {
		return this.delegate.layoutNode.layoutDirection;
	}

	@Override
	public final float getDensity() {
		return this.delegate.getDensity();
	}

	@Override
	public final float getFontScale() {
		return this.delegate.getFontScale();
	}

	@Override
	public final long toPxSize(long j) {
		return DensityDefaults.toSize(j, this.delegate);
	}

	@Override
	public final float toDpSize(long j) {
		return DensityDefaults.toPx(j, this.delegate);
	}
}
