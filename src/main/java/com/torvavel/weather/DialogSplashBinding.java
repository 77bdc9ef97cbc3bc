/*
 * Holds the views of the splash dialog so callers reach them as fields. Every reference is final
 * and set once by the constructor, and getRoot hands back the LinearLayout that contains them.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of layout_dialog_splash: getRoot returns root.
 */
public final class DialogSplashBinding implements RootViewProvider {
    public final LinearLayout root;
    public final ProgressBar progressView;
    public final TextView agreementView;
    public final TextView privacyView;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView yesBtn;
    public final ProgressBar yesProgress;

    /**
     * Stores the views the caller already found without checking them, so a null argument stays
     * null in its field.
     */
    public DialogSplashBinding(LinearLayout root, ProgressBar progressView, TextView agreementView, TextView privacyView, TextView titleView, TextView contentView, TextView yesBtn, ProgressBar yesProgress) {
        this.root = root;
        this.progressView = progressView;
        this.agreementView = agreementView;
        this.privacyView = privacyView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.yesBtn = yesBtn;
        this.yesProgress = yesProgress;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
