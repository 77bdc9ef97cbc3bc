/*
 * Runnable that evaluates a stored script in a stored WebView through JsBridgeHelper.evaluateJs,
 * so the evaluation can be queued and run later.
 */
package com.torvavel.weather;

import android.webkit.WebView;

public final class EvaluateJsTask implements Runnable {
	public final JsBridgeHelper bridge;
	public final WebView webView;
	public final String script;

	public EvaluateJsTask(JsBridgeHelper jsBridgeHelper, WebView webView, String str) {
		this.bridge = jsBridgeHelper;
		this.webView = webView;
		this.script = str;
	}

	@Override // java.lang.Runnable
	public final void run() {
		JsBridgeHelper.evaluateJs(this.webView, this.script);
	}
}
