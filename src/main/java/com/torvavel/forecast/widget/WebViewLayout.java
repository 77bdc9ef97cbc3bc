/*
 * Hosts one WebView at a time inside a white LinearLayout. setWebView drops whatever child the
 * layout held, adds the new view stretched to fill it, and keeps a reference to it in
 * currentWebView.
 */
package com.torvavel.forecast.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Replaces the WebView currently on-screen in its own LinearLayout container
 * 在自己的LinearLayout容器中替换当前屏幕上的WebView
 */
public class WebViewLayout extends LinearLayout {

    public WebView currentWebView;

    //region • [ctor] -------------------------------------------------------------------------------

    public WebViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setBackgroundColor(Color.WHITE);
    }

    //endregion

    //region • [Public methods] ---------------------------------------------------------------------

    public void setWebView(WebView webView) {
        this.currentWebView = webView;

        // Clearing all children first keeps the layout at a single child, so repeated calls
        // replace views rather than stack them.
        removeAllViews();
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(webView, params);
    }

    //endregion
}
