/*
 * WebView subclass adding no behaviour; both constructors forward the context, attributes and int
 * style argument to WebView, so layouts can inflate it.
 */
package com.torvavel.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {
    public CustomWebView(Context customContext, AttributeSet attrs) {
        super(customContext, attrs);
    }

    public CustomWebView(Context customContext, AttributeSet attrs, int i) {
        super(customContext, attrs, i);
    }
}
