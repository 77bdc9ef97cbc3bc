package com.torvavel.weather;

import com.google.gson.Gson;

/**
 * Marks an attribution report of the given type (1 Facebook, 2 Google, 3 third party) as sent
 * once the backend accepts it, so it is not sent again, and keeps the install channel the backend
 * answers (ChannelResponse) for the requests and the bidding config that read it.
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
        ChannelResponse channelResponse;
        try {
            channelResponse = new Gson().fromJson(response, ChannelResponse.class);
        } catch (Exception e) {
            channelResponse = null;
        }
        if (channelResponse != null && channelResponse.getCode() == 200) {
            PreferenceStore2.putString("CHANNEL", channelResponse.getChannel());
            PreferenceStore2.putString("CHANNEL_SUB", channelResponse.getChannelSub());
            PreferenceStore2.putString("REAL_CHANNEL", channelResponse.getRch());
            PreferenceStore2.putString("REAL_CHANNEL_SUB", channelResponse.getRchs());
        }
    }

    @Override
    public void onFailed() {
    }
}
