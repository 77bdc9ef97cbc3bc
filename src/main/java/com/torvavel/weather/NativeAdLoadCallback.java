/*
 * Adapts ad-loader events to a ResourceObserver. A successful load wraps the AdBase in an
 * AdViewGroupListener, remembers it and reports Success; errors and non-AdBase results become
 * Failure. Later accept and stop events forward the remembered wrapper.
 */
package com.torvavel.weather;

public final class NativeAdLoadCallback extends EventListener4 {
    public final ResourceObserver callback;
    public NewsPageImpl.AdViewGroupListener loadedAd;

    @Override
    public final void onAccept(AdController result) {
        NewsPageImpl.AdViewGroupListener ad = this.loadedAd;
        // Ignored until onResult has stored a wrapper.
        if (ad != null) {
            this.callback.onAccept(ad);
        }
    }

    @Override
    public final void onError(AdError2 error) {
        ResourceObserver observer = this.callback;
        // The numeric error code becomes the Failure's code string, and a null message becomes an
        // empty string.
        String code = Integer.valueOf(error.code).toString();
        String message = error.message;
        observer.onChanged(new Result2.Failure<Object>(code == null ? "" : code, message == null ? "" : message));
    }

    @Override
    public final void onResult(AdController result, Boolean bool) {
        if (result instanceof AdBase) {
            NewsPageImpl.AdViewGroupListener ad = new NewsPageImpl.AdViewGroupListener((AdBase) result);
            this.loadedAd = ad;
            this.callback.onChanged(new Result2.Success<>(ad));
            return;
        }
        // Reached for any result that is not an AdBase; loadedAd is left unchanged.
        this.callback.onChanged(new Result2.Failure<>("", "Invalid NativeAd"));
    }

    @Override
    public final void onStop() {
        NewsPageImpl.AdViewGroupListener ad = this.loadedAd;
        // Forwarded through onValue, unlike onAccept, which uses onAccept.
        if (ad != null) {
            this.callback.onValue(ad);
        }
    }

    public NativeAdLoadCallback(ResourceObserver observer) {
        this.callback = observer;
    }
}
