/*
 * Receives a JavaScript result string, parses it as a float and sets the translationY of the
 * fragment's item at index to that value converted by NetworkUtils.toPixels.
 */
package com.torvavel.weather;

import android.webkit.ValueCallback;

final public class JsValueCallback implements ValueCallback {

	public final NewsDetailFragment2 fragment;

	public final int index;

	public JsValueCallback(
		final NewsDetailFragment2 fragment,
		final int params) {
		this.fragment = fragment;
		this.index = params;
	}

	@Override
	public void onReceiveValue(final Object p1) {
		final int i = this.index;
		final String value = (String) p1;
		final NewsDetailFragment2 vh = this.fragment;
		vh.getClass();

		// A null or non-numeric value throws inside the try and is only printed, leaving the
		// item's translation unchanged.
		try {
			final float height = Float.parseFloat(value);
			((LottieLoadingLayout) vh.items.get(i)).setTranslationY(NetworkUtils.toPixels(AppContext.app, height));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
