package com.torvavel.weather;

/**
 * The conversion config of the ad config (AdConfigManager.store): value holds its event list (primary) and
 * its AdVo (secondary), or null while there is none.
 */
public final class ConversionConfigStore {
    public Object value;

    /** The code holds no conversion config source: value stays null, which its readers take as none. */
    public final void loadConversionConfig() {
    }
}
