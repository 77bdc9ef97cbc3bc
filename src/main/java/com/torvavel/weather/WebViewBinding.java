/*
 * View binding that keeps a LinearLayout root, its included title binding and a WebViewLayout,
 * returning the root through RootViewProvider.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

import com.torvavel.forecast.widget.WebViewLayout;

public final class WebViewBinding implements RootViewProvider {
   public final NormalTitleBinding headerBinding;
   public final LinearLayout rootLayout;
   public final WebViewLayout webViewLayout;

   /**
    * Stores the given references as they are, with no view lookup.
    */
   public WebViewBinding(LinearLayout layout, NormalTitleBinding headerBinding, WebViewLayout webViewLayout) {
      this.rootLayout = layout;
      this.headerBinding = headerBinding;
      this.webViewLayout = webViewLayout;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
