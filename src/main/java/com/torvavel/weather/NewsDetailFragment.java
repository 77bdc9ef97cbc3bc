package com.torvavel.weather;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

public class NewsDetailFragment extends ResultWrapper<BaseCardHolder2, NewsListViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public final Class<NewsListViewModel> getViewModelClass() {
        return NewsListViewModel.class;
    }

    @Override
    public final ViewModelStoreOwner getBaseActivity() {
        return getActivity();
    }

    @Override
    public final void loadNativeAd() {
        // Ads are skipped and the container hidden only when an ad config exists and the user is
        // VIP. With no config, no ad is requested.
        final boolean vipDisabled = ChannelInfo.provider != null && WeatherApplication.isVip();

        if (vipDisabled) {
            ((BaseCardHolder2) this.binding).container.setVisibility(View.GONE);
            return;
        }
        if (ChannelInfo.provider == null) {
            return;
        }

        // The impression is logged under its own id before the ad request starts.
        ChannelInfo.provider.logPrimaryEvent("news_detail_na_r", null);
        ChannelInfo.provider.loadNativeAd(requireActivity(), "news_detail_na", new NativeAdCallback(this));
    }

}
