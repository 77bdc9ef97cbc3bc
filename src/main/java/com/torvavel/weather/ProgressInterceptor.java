/*
 * Interceptor that writes this node's progress and reverse values onto the ProgressData it is
 * passed, changing that object in place. Any other argument, null included, gets a new
 * ProgressData(0) instead.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

public final class ProgressInterceptor extends UiModifier.Node implements Interceptor2 {
	public float progress;

	public boolean reverse;

	@Override
	public final Object intercept(final Continuation flow, final Object o) {
		ProgressData progressData;
		if (o instanceof ProgressData) {
			progressData = (ProgressData) o;
		} else {
			progressData = null;
		}
		ProgressData progressData2 = progressData;
		if (progressData == null) {
			progressData2 = new ProgressData(0);
		}
		progressData2.progress = progress;
		progressData2.reverse = reverse;
		return progressData2;
	}
}
