/*
 * WebView for a radar page that stays hidden until loading completes. The constructor hides the
 * view, enables JavaScript and installs the progress and page clients. When progress reaches 100
 * without an error, showPage loads the stored script string, makes the view visible and notifies
 * the listener. A load error instead sets errored and reports it.
 */
package com.torvavel.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvavel.common.base.BaseWebView;
import com.torvavel.weather.WebViewListener;

public class RadarWebView extends BaseWebView {
  public WebViewListener listener;
  public String jsText;
  /**
   * Set by markError and cleared by each loadUrl; while it is set, progress updates are dropped,
   * so the view stays invisible.
   */
  public boolean errored;

  public RadarWebView(Context context) {
    this(context, null);
  }

  public RadarWebView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RadarWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public final void initView(Context context) {
    setVisibility(INVISIBLE);
    enableJavaScript();
    initClients();
  }

  public final void initClients() {
    setWebChromeClient(new ProgressClient());
    setWebViewClient(new PageClient());
  }

  @SuppressLint("SetJavaScriptEnabled")
  public final void enableJavaScript() {
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
  }

  public void setJsText(String jsText) {
    this.jsText = jsText;
  }

  @Override
  public void loadUrl(String url) {
    super.loadUrl(url);
    errored = false;
  }

  /**
   * Because this calls loadUrl, errored is cleared again here.
   */
  public final void showPage() {
    loadUrl(jsText);
    setVisibility(VISIBLE);
    if (listener != null) {
      listener.onPageShown();
    }
  }

  public final void markError() {
    errored = true;
    if (listener != null) {
      listener.onPageError();
    }
  }

  public void setWebViewListener(WebViewListener listener) {
    this.listener = listener;
  }

  /**
   * The class is inner (non-static) so it reads the view's errored flag and listener directly.
   */
  public class ProgressClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      if (errored) {
        return;
      }
      // Example: progress values of 40 and 80 go to the listener, while 100 shows the page instead
      // of being reported.
      if (newProgress == 100) {
        showPage();
      } else {
        if (listener != null) {
          listener.onProgressChanged(newProgress);
        }
      }
    }
  }

  public class PageClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      if (listener != null) {
        listener.onPageStarted();
      }
    }

    /**
     * Only main-frame failures count, so a failed image or script request does not block showing
     * the page.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      if (request.isForMainFrame()) {
        markError();
      }
    }

    /**
     * The older callback marks an error with no frame check.
     */
    @Override
    public void onReceivedError(final WebView view, int errorCode, final String description,
                                final String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      markError();
    }
  }
}
