/*
 * WebView for news pages that keeps a listener, a script string and a loaded flag, and forwards
 * vertical scroll offsets to an optional ScrollListener.
 */
package com.torvavel.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.torvavel.common.base.BaseWebView;
import com.torvavel.weather.ScrollListener;
import com.torvavel.weather.WebViewListener;

public class NewsWebView extends BaseWebView {
  public WebViewListener listener;
  public boolean loaded;
  public String jsText;
  public ScrollListener scrollListener;

  /**
   * loaded is cleared after each new load starts; nothing here sets it back to true.
   */
  @Override
  public void loadUrl(String url) {
    super.loadUrl(url);
    loaded = false;
  }

  /**
   * Null or empty input is ignored, so any script set earlier is kept.
   */
  public void setJs(String js) {
    if (TextUtils.isEmpty(js)) {
      return;
    }
    jsText = js;
  }

  public void setWebViewListener(WebViewListener listener) {
    this.listener = listener;
  }

  public void setScrollChangedListener(ScrollListener listener) {
    this.scrollListener = listener;
  }

  /**
   * Only the new vertical offset t is passed on.
   */
  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (this.scrollListener != null) {
      this.scrollListener.onScrollChanged(t);
    }
  }

  protected NewsWebView() {
    super(null, null, 0);
  }

  public NewsWebView(Context context) {
    this(context, null);
  }

  public NewsWebView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }
}
