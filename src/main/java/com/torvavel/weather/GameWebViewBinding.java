/*
 * Holds the views of the H5 game screen as the caller passes them in: the root layout, the nested
 * title bar binding and the game web view.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;
import com.torvavel.forecast.widget.GameWebView;

/**
 * View binding of activity_h5: getRoot returns root.
 */
public final class GameWebViewBinding implements RootViewProvider {
    public final LinearLayout root;
    public final NormalTitleBinding titleBinding;
    public final GameWebView webView;

    /**
     * Only stores the references; nothing is looked up or checked for null here.
     */
    public GameWebViewBinding(LinearLayout root, NormalTitleBinding titleBinding, GameWebView webView) {
        this.root = root;
        this.titleBinding = titleBinding;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
