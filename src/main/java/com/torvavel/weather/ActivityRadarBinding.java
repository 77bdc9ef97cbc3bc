/*
 * Gives the radar screen its views in one object: the loading animation and purchase guide
 * bindings, the title bar, the web view host and the progress bar.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.torvavel.forecast.widget.WebViewLayout;

/**
 * View binding of activity_radar: getRoot returns root.
 */
public final class ActivityRadarBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final LoadingSvgaBinding loadingSvga;
    public final PurchaseGuideBinding purchaseGuide;
    public final NormalTitleBinding viewTitle;
    public final WebViewLayout webLayout;
    public final ProgressBar progressBar;
    /** Other names the radar screen's helpers use for loadingSvga, purchaseGuide and progressBar. */
    public final LoadingSvgaBinding svgaHolder;
    public final PurchaseGuideBinding guideLayout;
    public final ProgressBar loadingView;

    /**
     * Every argument is stored as given with no null check, so a missing view shows up only where
     * a caller uses it.
     */
    public ActivityRadarBinding(ConstraintLayout root, LoadingSvgaBinding loadingSvga, PurchaseGuideBinding purchaseGuide, NormalTitleBinding viewTitle, WebViewLayout webLayout, ProgressBar progressBar) {
        this.root = root;
        this.loadingSvga = loadingSvga;
        this.purchaseGuide = purchaseGuide;
        this.viewTitle = viewTitle;
        this.webLayout = webLayout;
        this.progressBar = progressBar;
        // The three second names receive the very same objects, so hiding loadingView also hides
        // progressBar.
        this.svgaHolder = loadingSvga;
        this.guideLayout = purchaseGuide;
        this.loadingView = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
