// Stand-in for TradPlus SDK's com.tp.vast.VastVideoConfig (SDK not served): a VAST video ad's trackers; the stand-in has none (no fill).
package com.tp.vast;

import java.util.ArrayList;

/**
 * Every getter returns a fresh empty list, so callers looping over trackers or companion configs
 * find nothing to fire.
 */
public class VastVideoConfig {
    public ArrayList<VastTracker> getImpressionTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastTracker> getPauseTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastTracker> getResumeTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastTracker> getSkipTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastTracker> getCompleteTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastTracker> getErrorTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastTracker> getAbsoluteTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastFractionalProgressTracker> getFractionalTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastCompanionAdConfig> getVastCompanionAdConfigs() {
        return new ArrayList<>();
    }
}
