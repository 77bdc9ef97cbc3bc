/*
 * Declares a source that prepares an ad from a Resolver of events.
 */
package com.torvavel.weather;

public interface RewardedAdSource extends Callback4 {
    DebugIndication.DebugIndicationInstance prepareAd(Resolver events);
}
