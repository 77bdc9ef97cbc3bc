/*
 * View binding for a layout whose LinearLayout root holds a title bar binding and a GameWebView;
 * getRoot exposes the LinearLayout as the view to attach.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

import com.torvavel.forecast.widget.GameWebView;

public final class GameWebLayoutBinding implements RootViewProvider {
	public final LinearLayout layout;

	public final NormalTitleBinding binding;

	public final GameWebView webView;

	public GameWebLayoutBinding(final LinearLayout layoutRoot, final NormalTitleBinding LayoutTitleBinding, final GameWebView webView) {
		this.layout = layoutRoot;
		this.binding = LayoutTitleBinding;
		this.webView = webView;
	}

	@Override
	public final View getRoot() {
		return layout;
	}
}
