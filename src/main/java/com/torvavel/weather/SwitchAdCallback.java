package com.torvavel.weather;

/**
 * The interstitial asked for after several city switches: a loaded ad is kept on the fragment
 * (destroyed with its view) and shown while the fragment is resumed.
 */
public final class SwitchAdCallback extends EventListener4 {
    public final HomeFragment fragment;

    public SwitchAdCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(AdController ads, Boolean success) {
        if (ads instanceof BaseAdController) {
            fragment.subscription = (BaseAdController) ads;
            if (fragment.isResumed()) {
                fragment.subscription.show(fragment.requireActivity());
            }
        }
    }
}
