package com.torvavel.forecast.ui.activity;

import android.view.View;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.AdEventListener;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AdStats;
import com.torvavel.weather.AdUnit;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.BaseBindingActivity;
import com.torvavel.weather.IntentLauncher;
import com.torvavel.weather.InterstitialAdUnit;
import com.torvavel.weather.SearchLoadingBinding;
import com.torvavel.weather.SvgaAnimation;
import com.torvavel.weather.SvgaAnimationCallback;
import com.torvavel.weather.SvgaAnimationParser;
import com.torvavel.weather.ThemeColors;

public class SearchLoadingActivity extends BaseBindingActivity<SearchLoadingBinding> {

    public InterstitialAdUnit interstitial;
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
            // Returning here skips both the animation and the ad request.
            openSearchActivity();
            return;
        }
        
        // Play the loading animation while the interstitial loads
        showLoadingAnimation();
        
        AdLoader2.load(this, "position", 1, new AdEventListener(){
            @Override
            public void onAdLoaded(AdUnit ad) {
                // Loaded units of any other type are ignored here.
                if (ad instanceof InterstitialAdUnit) {
                    interstitial = (InterstitialAdUnit) ad;
                    
                    // Show interstitial if the activity is still active and the animation is still running
                    if (!isFinishing() && !adReady && !paused) {
                        interstitial.show(SearchLoadingActivity.this);
                    } else {
                        // Otherwise open search directly
                        openSearchActivity();
                    }
                }
            }

            @Override
            public void onAdShown(AdUnit ad) {
                // Each show counts toward both the interstitial tally and the general ad tally.
                super.onAdShown(ad);
                AdStats.recordInterstitialShow();
                AdStats.recordAdShow();
                Analytics.getInstance(SearchLoadingActivity.this).trackInterstitialShow();
                Analytics.getInstance(SearchLoadingActivity.this).trackAdShow();
                Analytics.getInstance(SearchLoadingActivity.this).logEvent("Interstitial_Show");
            }

            @Override
            public void onAdClicked(AdUnit ad) {
                super.onAdClicked(ad);

                AdStats.recordAdClick();
                Analytics.getInstance(SearchLoadingActivity.this).trackAdClick();
                Analytics.getInstance(SearchLoadingActivity.this).logEvent("Ad_Tap");
            }

            @Override
            public void onAdClosed() {
                // This is the only route to search after an interstitial has been shown.
                super.onAdClosed();

                // When ad is dismissed, open search
                openSearchActivity();
            }
        });
    }

    public final void showLoadingAnimation() {
        ((SearchLoadingBinding) binding).layoutLoading.svgaLoading.setBackgroundColor(ThemeColors.getBackgroundColor());
        
        SvgaAnimationParser parser = new SvgaAnimationParser(this);
        parser.decodeFromAssets("other/loading.svga", new SvgaAnimationParser.ParseListener() {
            @Override
            public void onComplete(SvgaAnimation videoItem) {
                ((SearchLoadingBinding) binding).layoutLoading.svgaLoading.setVideoItem(videoItem);
                ((SearchLoadingBinding) binding).layoutLoading.svgaLoading.setLoops(1);
                ((SearchLoadingBinding) binding).layoutLoading.svgaLoading.setCallback(new LoadingCallback());
                ((SearchLoadingBinding) binding).layoutLoading.svgaLoading.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void initView() {
    }

    /**
     * Runs once the one-loop animation ends, which caps how long the screen waits for an ad before
     * moving on.
     */
    public class LoadingCallback implements SvgaAnimationCallback {

        @Override
        public void onFinished() {
            // Nothing is launched from an activity that is already closing.
            if (!isFinishing()) {
                // From here on, a late-arriving ad opens search instead of being shown.
                adReady = true;
                ((SearchLoadingBinding) binding).layoutLoading.svgaLoading.setVisibility(View.GONE);
                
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
        public void onPaused() {
        }
    }

    public final void openSearchActivity() {
        IntentLauncher.start(this, SearchActivity.class, true);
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
    public void releaseResources() {
        super.releaseResources();
        // Release the loaded ad
        if (interstitial != null) {
            interstitial.destroy();
            // Cleared so that a repeated release does not destroy the same unit twice.
            interstitial = null;
        }
    }
}
