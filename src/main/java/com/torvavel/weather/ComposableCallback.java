/*
 * Single-method callback that receives a ComposerState to run marked composable content.
 */
package com.torvavel.weather;

public interface ComposableCallback {
	@ComposableMarker
	void invoke(ComposerState composer);
}
