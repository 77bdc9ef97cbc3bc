/*
 * Describes one debug ad request: the activity it shows in, its format, the placement, local
 * extras, the views it draws into and the tested network. The ad wrappers read the context,
 * placement id, extras and container from it. onShow and onClose change only the container's
 * state.
 */
package com.torvolia.debug.bean;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/** One debug ad request: where it shows, which format and placement, and the network it tests. */
public final class LoadAdBean {
    private final Activity activity;
    private final AdFormat adFormat;
    private String placementId;
    private Map<String, Object> localExtra;
    private final View rootView;
    private final ViewGroup adContainer;
    private final int networkFirmId;
    private final int adType;
    private boolean useApplicationContext;

    /**
     * Only bits 4 and 8 of defaults are read: bit 4 gives an empty placement id and bit 8 a new
     * empty extras map. Every other field takes its argument as given.
     */
    public LoadAdBean(Activity activity, AdFormat adFormat, String placementId, Map<String, Object> localExtra,
                      View rootView, ViewGroup adContainer, int networkFirmId, int adType, int defaults, Object marker) {
        this.activity = activity;
        this.adFormat = adFormat;
        this.placementId = (defaults & 4) != 0 ? "" : placementId;
        this.localExtra = (defaults & 8) != 0 ? new HashMap<>() : localExtra;
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.networkFirmId = networkFirmId;
        this.adType = adType;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the activity itself, so the ad wrappers always build their ads with an Activity
     * context.
     */
    public Context getContext() {
        return activity;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public Map<String, Object> getLocalExtra() {
        return localExtra;
    }

    /**
     * Replaces the map the wrappers pass to setLocalExtra on the next load. Setting null makes
     * them skip that step.
     */
    public void setAdParams(Map<String, Object> adParams) {
        this.localExtra = adParams;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    /** The tested network's id, which keys the ad operate of this request. */
    public String getAdSourceId() {
        // The int id as text, e.g. 8 gives "8".
        return String.valueOf(networkFirmId);
    }

    public boolean isUseApplicationContext() {
        return useApplicationContext;
    }

    /** The ad is shown: its container becomes visible. */
    public void onShow() {
        // A request without a container is left untouched when the ad shows.
        if (adContainer != null) adContainer.setVisibility(View.VISIBLE);
    }

    /** The ad is closed: its views leave the container. */
    public void onClose() {
        // Clearing the views frees the container for the next ad; a null container is skipped.
        if (adContainer != null) adContainer.removeAllViews();
    }

    @Override
    public String toString() {
        // Lists only the activity, format, placement and ids; extras and views are left out.
        return "LoadAdBean(activity=" + activity + ", adFormat=" + adFormat + ", placementId=" + placementId
                + ", networkFirmId=" + networkFirmId + ", adType=" + adType + ")";
    }
}
