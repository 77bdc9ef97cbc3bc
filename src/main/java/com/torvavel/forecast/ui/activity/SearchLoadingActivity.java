/*
 * Plays a one-shot loading animation while an interstitial ad loads, then opens the search screen.
 * Ad-free users skip both and go straight to search. Otherwise the ad load result and the
 * animation's finish callback race, and they coordinate through the stored interstitial, the
 * adReady flag and the paused flag. Search opens when the ad is dismissed, when a loaded ad cannot
 * be shown, or when the animation ends with no ad stored.
 */
package com.torvavel.forecast.ui.activity;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.ActivityLauncher;
import com.torvavel.weather.AdController;
import com.torvavel.weather.AdEventListener;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AdStats;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.AnalyticsLogger;
import com.torvavel.weather.BaseAdController;
import com.torvavel.weather.SearchLoadingBinding;
import com.torvavel.weather.ViewFinder;

public class SearchLoadingActivity extends BaseActivity<SearchLoadingBinding> {

    /**
     * Stays null until a BaseAdController result arrives; the animation finish callback reads it
     * to decide whether it must open search itself.
     */
    public BaseAdController interstitial;
    public boolean adReady; // Set once the loading animation has finished
    public boolean paused = false; // True while the activity is paused

    @Override
    public SearchLoadingBinding createBinding() { return SearchLoadingBinding.inflate(getLayoutInflater()); }

    @Override
    public void initData() {
        loadInterstitial();
    }

    public final void loadInterstitial() {
        // Ad-free users go straight to the search screen
        if (WeatherApplication.isAdFree()) {
            openSearchActivity();
            return;
        }
        
        // Play the loading animation while the interstitial loads
        showLoadingAnimation();
        
        // The success flag is never read, so only the type of the returned ad decides whether
        // anything happens; results that are not BaseAdController leave navigation to the
        // animation callback.
        AdLoader2.load(this, "position", 1, new AdEventListener(){
            @Override
            public void onResult(AdController ad, Boolean success) {
                if (ad instanceof BaseAdController) {
                    interstitial = (BaseAdController) ad;
                    
                    // Show interstitial if the activity is still active and the animation is still running
                    if (!isFinishing() && !adReady && !paused) {
                        interstitial.show(SearchLoadingActivity.this);
                    } else if (!adReady) {
                        // Otherwise open search directly, unless the finished animation already did
                        openSearchActivity();
                    }
                }
            }

            // Counts the show in AdStats and logs it under both analytics names, passing the -1.0
            // value and count 1 unchanged.
            @Override
            public void onAccept(AdController ad) {
                super.onAccept(ad);
                AdStats.recordInterstitialShow();
                AdStats.recordAdShow();
                AnalyticsLogger.logEvent("interstitial_show", -1.0D, null);
                AnalyticsLogger.logEvent("ad_show", -1.0D, null);
                Analytics.logEvent("Interstitial_Show", 1, null, null);
            }

            // Counts and logs this callback as an ad click.
            @Override
            public void onCancel(AdController ad) {
                super.onCancel(ad);

                AdStats.recordAdClick();
                AnalyticsLogger.logEvent("ad_click", -1.0D, null);
                Analytics.logEvent("Ad_Tap", 1, null, null);
            }

            // This is the listener's onStop, not the activity's; it opens search when the shown ad
            // is dismissed.
            @Override
            public void onStop() {
                super.onStop();

                // When ad is dismissed, open search
                openSearchActivity();
            }
        });
    }

    public final void showLoadingAnimation() {
        ((SearchLoadingBinding) binding).layoutLoading.svgaView.setBackgroundColor(ViewFinder.headerBackground());
        
        SVGAParser parser = new SVGAParser(this);
        // Decoding is asynchronous, and onError does nothing, so on failure no finish callback
        // fires and navigation depends only on the ad callbacks.
        parser.decodeFromAssets("other/loading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                ((SearchLoadingBinding) binding).layoutLoading.svgaView.setVideoItem(videoItem);
                ((SearchLoadingBinding) binding).layoutLoading.svgaView.setLoops(1);
                ((SearchLoadingBinding) binding).layoutLoading.svgaView.setCallback(new LoadingCallback());
                ((SearchLoadingBinding) binding).layoutLoading.svgaView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void initViews() {
    }

    public class LoadingCallback implements SVGACallback {

        @Override
        public void onFinished() {
            // A finishing activity skips navigation and leaves adReady false.
            if (!isFinishing()) {
                // From here on, a late-arriving ad is neither shown nor opens search again.
                adReady = true;
                ((SearchLoadingBinding) binding).layoutLoading.svgaView.setVisibility(View.GONE);
                
                // If no ad has loaded, open search immediately
                if (interstitial == null) {
                    openSearchActivity();
                }
            }
        }

        @Override
        public void onStep(int currentFrame, double percentage) {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onRepeat() {
        }
    }

    /**
     * Every path to the search screen goes through this method.
     */
    public final void openSearchActivity() {
        ActivityLauncher.start(this, SearchActivity.class);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Mark that activity was paused
        paused = true;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reset paused flag when resuming
        paused = false;
    }
    
    @Override
    public void releaseBannerAd() {
        super.releaseBannerAd();
        // Release the loaded ad
        if (interstitial != null) {
            // Clearing the field makes later null checks treat the ad as absent.
            interstitial.destroy();
            interstitial = null;
        }
    }
}
