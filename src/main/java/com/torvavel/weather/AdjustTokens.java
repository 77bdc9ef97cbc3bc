package com.torvavel.weather;

/** Adjust event tokens; the code names none for ad revenue, so no extra revenue event is sent. */
public final class AdjustTokens {
    public static String revenueEventToken;
}
