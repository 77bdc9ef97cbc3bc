package com.torvavel.weather;

/**
 * Marks an attribution report of the given type (1 Facebook, 2 Google, 3 third party) as sent
 * once the backend accepts it, so it is not sent again.
 */
public final class AttributionCallback implements LoadCallback {
    public final AttributionManager manager;
    public final int type;

    public AttributionCallback(AttributionManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public void onSuccess(String response) {
        if (type == 1) {
            PreferenceStore2.putBoolean("FACEBOOK_ATTRIBUTION_STATUS", true);
        } else if (type == 2) {
            PreferenceStore2.putBoolean("GOOGLE_ATTRIBUTION_STATUS", true);
        } else if (type == 3) {
            PreferenceStore2.putBoolean("THIRD_ATTRIBUTION_STATUS", true);
        }
    }

    @Override
    public void onFailed() {
    }
}
