// Stand-in for TradPlus SDK's com.tp.vast.VastCompanionAdConfig (SDK not served): a companion ad's trackers.
package com.tp.vast;

import java.util.ArrayList;

public class VastCompanionAdConfig {
    public ArrayList<VastTracker> getClickTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastTracker> getCreativeViewTrackers() {
        return new ArrayList<>();
    }
}
