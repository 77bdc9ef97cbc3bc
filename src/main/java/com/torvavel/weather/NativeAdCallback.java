package com.torvavel.weather;

/** Shows the news detail native ad in the fragment's container, once one is filled. */
public final class NativeAdCallback extends ResourceObserver<NativeAd2> {
    public final NewsDetailFragment fragment;

    public NativeAdCallback(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(NativeAd2 ad) {
        ad.render(fragment.binding.container);
    }
}
