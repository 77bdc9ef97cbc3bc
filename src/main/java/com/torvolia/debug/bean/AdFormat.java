package com.torvolia.debug.bean;

/** The kinds of test ad the debugger can load. */
public enum AdFormat {
    NATIVE,
    REWARDED_VIDEO,
    BANNER,
    INTERSTITIAL,
    SPLASH
}
