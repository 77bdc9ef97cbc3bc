package com.torvavel.weather;

/** The mediation SDK an impression came from; AdRevenueTracker depends on this order. */
public enum AdSdk {
    Admob,
    IronSource,
    TopOn,
    Max,
    Cbidding,
    TradPlus,
    Other
}
