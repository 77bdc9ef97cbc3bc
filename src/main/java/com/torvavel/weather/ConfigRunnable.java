package com.torvavel.weather;

/** Applies a fetched cloud ad config off the calling thread (kind 2: the reply's config text). */
public final class ConfigRunnable implements Runnable {
    public final int kind;
    public final AdConfigManager manager;
    public final String config;

    public ConfigRunnable(int kind, AdConfigManager manager, String config) {
        this.kind = kind;
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void run() {
        // The fetched text is used as given (no stored or bundled fallback), then the remote config is fetched.
        this.manager.applyConfig(this.config, false, true);
    }
}
