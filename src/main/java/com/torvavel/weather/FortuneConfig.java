package com.torvavel.weather;

import java.util.List;

/**
 * The remote config "Fortune_apear" (JSON): mode 1 shows the horoscope card for the listed
 * upper-case locale tags.
 */
public final class FortuneConfig {
    public int mode;
    public List<String> locales;

    public final int getMode() {
        return mode;
    }

    public final List<String> getLocales() {
        return locales;
    }
}
