/*
 * Builds a call to a method on window.omidBridge from a name and arguments and runs it in a
 * WebView, guarded so nothing runs when the bridge is undefined. When called off the view
 * handler's thread, the script is posted to that handler. Evaluation falls back to loading a
 * javascript: URL if evaluateJavascript throws IllegalStateException.
 */
package com.torvavel.weather;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class JsBridgeHelper {
    public static final JsBridgeHelper INSTANCE = new JsBridgeHelper();

    public final void callJsMethod(WebView webView, String methodName, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder sb = new StringBuilder(128);
        sb.append("if(window.omidBridge!==undefined){");
        sb.append("omidBridge.");
        sb.append(methodName);
        sb.append("(");
        // A null argument becomes null and a non-string is appended via toString. A string is
        // quoted unless it starts with "{", so JSON objects pass as literals; ("a", 3, null) gives
        // omidBridge.m("a",3,null).
        if (args.length > 0) {
            for (Object arg : args) {
                if (arg == null) {
                    sb.append("null");
                } else if (!(arg instanceof String)) {
                    sb.append(arg);
                } else {
                    String strParam = arg.toString();
                    if (!strParam.startsWith("{")) {
                        sb.append('\"');
                        sb.append(strParam);
                        sb.append('\"');
                    } else {
                        sb.append(strParam);
                    }
                }
                sb.append(",");
            }
            // Drops the comma left after the last argument.
            sb.setLength(sb.length() - 1);
        }
        sb.append(")}");
        String invokeJs = sb.toString();
        Handler handler = webView.getHandler();
        // With no handler, as for a detached view, the script runs on the calling thread.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new EvaluateJsTask(this, webView, invokeJs));
        } else {
            evaluateJs(webView, invokeJs);
        }
    }

    public static void evaluateJs(WebView webView, String js) {
        if (webView == null || TextUtils.isEmpty(js)) {
            return;
        }
        try {
            webView.evaluateJavascript(js, null);
        } catch (IllegalStateException e) {
            webView.loadUrl("javascript: " + js);
        }
    }
}
