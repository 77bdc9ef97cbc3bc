package com.torvavel.weather;

import android.app.Activity;

import com.torvavel.forecast.WeatherApplication;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class NewsPreloader {

    public interface ActivityProvider {
        Activity getActivity();
    }

    public final ConcurrentLinkedQueue<NativeAd2> readyNews =
            new ConcurrentLinkedQueue<>();
    public final AtomicInteger inFlight = new AtomicInteger();

    public static int maxPending = 3;

    public static final class InstanceHolder {
        public static final NewsPreloader instance = new NewsPreloader();
    }

    public final synchronized void requestNews(ActivityProvider activityProvider) {
        AppConfig2 h = ServiceLocator.getInstance().config.callback.getCurrent();
        if (h != null) {
            maxPending = h.adConfig.listNaCacheMinCount;
        }
        if (readyNews.size() >= maxPending) {
            return;
        }
        fillPool(activityProvider);
    }

    public final void fillPool(ActivityProvider activityProvider) {
        if (ChannelInfo.provider != null ? WeatherApplication.isVip() : false) {
            return;
        }
        for (int i = 0; i < maxPending - readyNews.size(); i++) {
            if (readyNews.size() >= maxPending) {
                break;
            }
            if (inFlight.get() >= maxPending) {
                break;
            }
            inFlight.incrementAndGet();
            Activity currentActivity = activityProvider.getActivity();
            ChannelInfo.provider.logPrimaryEvent("news_na_r", null);
            ChannelInfo.provider.loadNativeAd(currentActivity, "news_na", new ResourceObserver() {
                @Override
                public final void onData(Object s) {
                    NativeAd2 s2 = (NativeAd2) s;
                    readyNews.add(s2);
                    ChannelInfo.provider.logPrimaryEvent("news_na_f", null);
                }
                @Override
                public final void onChanged(Result2 jv) {
                    super.onChanged(jv);
                    inFlight.decrementAndGet();
                }
                @Override
                public final void onValue(Object s) {
                    NativeAd2 s2 = (NativeAd2) s;
                    ChannelInfo.provider.logPrimaryEvent("news_na_s", null);
                }
            });
        }
    }
}
