/*
 * WebView base whose constructor passes the incoming context through wrapContext before the
 * WebView is built.
 */
package com.torvavel.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BaseWebView extends WebView {

  public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    // wrapContext is static so it can run inside the argument of the super call. On other API
    // levels it returns the same context unchanged.
    super(wrapContext(context), attrs, defStyleAttr);
  }

  // on API 21-22 the WebView gets a fresh configuration context
  public static Context wrapContext(Context context) {
    int sdkInt = Build.VERSION.SDK_INT;
    boolean isLollipop = sdkInt >= Build.VERSION_CODES.LOLLIPOP
            && sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1;
    return isLollipop ? context.createConfigurationContext(new Configuration()) : context;
  }
}
