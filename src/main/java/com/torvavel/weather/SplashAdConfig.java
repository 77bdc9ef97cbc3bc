package com.torvavel.weather;

/** The Remote Config value "splash_ad_config": how often and how many times the splash ad shows. */
public final class SplashAdConfig {
    private long splashInterval;
    private long splashLimit;

    public final long getSplashInterval() {
        return splashInterval;
    }

    public final long getSplashLimit() {
        return splashLimit;
    }
}
