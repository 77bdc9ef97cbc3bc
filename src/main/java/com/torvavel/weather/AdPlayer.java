/*
 * Contract for a player that loads, plays, pauses and stops ads per InnerAdMediaInfo, takes
 * Callback registrations and can be released; Callback declares no members.
 */
package com.torvavel.weather;

import com.tp.adx.sdk.bean.InnerAdMediaInfo;

public interface AdPlayer {
    void addCallback(Callback callback);

    void loadAd(InnerAdMediaInfo innerAdMediaInfo, Object obj);

    void pauseAd(InnerAdMediaInfo innerAdMediaInfo);

    void playAd(InnerAdMediaInfo innerAdMediaInfo);

    void release();

    void stopAd(InnerAdMediaInfo innerAdMediaInfo);

    public interface Callback {
    }
}
