/*
 * WebView client that handles a lost renderer. It resets the owner's state to an empty state when
 * the dead WebView is the owner's current one, then destroys the WebView.
 */
package com.torvavel.weather;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class RenderProcessGoneClient extends WebViewClient {
    public final ViewStateHolder owner;

    public RenderProcessGoneClient(ViewStateHolder viewStateHolder) {
        super();
        this.owner = viewStateHolder;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        renderProcessGoneDetail.toString();
        Objects.toString(webView);
        ViewState2 state2 = this.owner;
        if (state2.getWebView() == webView) {
            state2.state = new EmptyViewState(null);
        }
        webView.destroy();
        // Returning true reports the loss as handled, so the app process is not ended with the
        // renderer; the WebView must not be used afterwards.
        return true;
    }
}
