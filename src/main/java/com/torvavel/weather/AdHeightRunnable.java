/*
 * Runs one deferred step for the host fragment: while index still points into host.items, it runs
 * a script in the host's web view and passes the script's result to a JsValueCallback bound to the
 * same host and index.
 */
package com.torvavel.weather;

public final class AdHeightRunnable implements Runnable {

	public final NewsDetailFragment2 host;
	public final int index;

	public final String elementId;
	public final int height;

	public AdHeightRunnable(NewsDetailFragment2 host, int index, String elementId, int height) {
		this.host = host;
		this.index = index;
		this.elementId = elementId;
		this.height = height;
	}

	@Override
	public final void run() {
		// The bounds check skips the script when host.items no longer has this position.
		if (index >= 0 && index < host.items.size()) {
			// Resizes the ad placeholder in the page and returns its top offset.
			String js = "javascript:" +
					"(function() {\n" +
					" try { \n" +
					"  var adElement = document.getElementById('" + elementId + "')\n" +
					" adElement.style.height = '" + height +"px'\n" +
					" return adElement.offsetTop } catch (error){}\n" +
					"})()\n";

			((FragmentNewsDetailHtmlBinding) host.binding).webView.evaluateJavascript(js,  new JsValueCallback(host, index));
		}
	}
}
