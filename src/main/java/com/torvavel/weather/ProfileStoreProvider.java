package com.torvavel.weather;

import androidx.webkit.ProfileStore;

/**
 * Provides singleton access to the {@link ProfileStore}.
 */
public final class ProfileStoreProvider {

    /**
     * Gets the {@link ProfileStore} singleton object, creating it on first use.
     */
    public static ProfileStore getProfileStore() {
        // Throws before any instance is created when this check fails.
        if (!hq0.G5D.HDYaa()) {
            throw hq0.oCUgn();
        }
        // Created on the first call and cached in k00.KeS; later calls return that instance.
        if (k00.KeS == null) {
            k00.KeS = new k00(iq0.oCUgn.oCUgn.getProfileStore());
        }
        return k00.KeS;
    }
}
