package com.torvavel.weather;

/** The remote-config keys of the daily AdMob click and show limits; an unset key reads 0, no limit. */
public final class AdLimitConfig {
    public static AdLimitConfig instance;
    public final Keys keys = new Keys();

    public static AdLimitConfig getInstance() {
        if (instance == null) {
            instance = new AdLimitConfig();
        }
        return instance;
    }

    public static final class Keys {
        public final String clickLimitKey = "admob_click_limit";
        public final String showLimitKey = "admob_show_limit";
    }
}
