/*
 * Turns ad lifecycle events into callback calls. A load result that is a BaseAdController is
 * wrapped in a listener, stored as currentAd and reported as success. Any other controller, or an
 * error, is reported as a failure with a code and a message. Accept and stop events are forwarded
 * only after a successful result has set currentAd.
 */
package com.torvavel.weather;

public final class InterstitialAdLoadListener extends EventListener4 {
    public final InterstitialAdCallback callback;
    public NewsPageImpl.BaseAdActivityListener currentAd;

    public InterstitialAdLoadListener(InterstitialAdCallback callback) {
        this.callback = callback;
    }

    @Override // com.torvavel.weather.EventListener4
    public final void onResult(AdController ad, Boolean success) {
        // The success flag is not read; only the controller's type decides between success and
        // failure.
        if (ad instanceof BaseAdController) {
            NewsPageImpl.BaseAdActivityListener ad2 = new NewsPageImpl.BaseAdActivityListener((BaseAdController) ad);
            this.currentAd = ad2;
            this.callback.onChanged(new Result2.Success(ad2));
            return;
        }
        // A failed result leaves any earlier currentAd in place, so later accept or stop events
        // still refer to it.
        this.callback.onChanged(new Result2.Failure("", "Invalid InterstitialAd"));
    }

    @Override // com.torvavel.weather.EventListener4
    public final void onAccept(AdController ad) {
        NewsPageImpl.BaseAdActivityListener ad2 = this.currentAd;
        if (ad2 == null) {
            return;
        }
        this.callback.onAdAccepted(ad2);
    }

    @Override // com.torvavel.weather.EventListener4
    public final void onStop() {
        NewsPageImpl.BaseAdActivityListener ad = this.currentAd;
        if (ad == null) {
            return;
        }
        this.callback.onAdStopped(ad);
    }

    @Override // com.torvavel.weather.EventListener4
    public final void onError(AdError2 error) {
        InterstitialAdCallback jr = this.callback;
        // The numeric code becomes the failure code text, e.g. 3 gives "3"; a null message becomes
        // an empty string.
        String num = Integer.valueOf(error.code).toString();
        if (num == null) {
            num = "";
        }
        String str2 = "";
        String str3 = error.message;
        if (str3 != null) {
            str2 = str3;
        }
        jr.onChanged(new Result2.Failure(num, str2));
    }
}
