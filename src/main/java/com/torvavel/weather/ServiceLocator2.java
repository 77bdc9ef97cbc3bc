/*
 * Shared singleton, built when Holder is first loaded, holding prefs and repository; both start
 * null.
 */
package com.torvavel.weather;

public final class ServiceLocator2 {
    public FontProvider prefs;
    public AnalyticsLogger repository;

    public static final class Holder {
        public static final ServiceLocator2 INSTANCE = new ServiceLocator2();
    }
}
