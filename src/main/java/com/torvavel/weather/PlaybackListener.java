/*
 * Callback interface for playback events: close, completion, errors carrying a CityProvider,
 * progress, readiness, plus locate-animation and mute setters.
 */
package com.torvavel.weather;

public interface PlaybackListener {
    void onClose();

    void onComplete();

    void onError(CityProvider cityProvider);

    void onProgress(int i);

    void onReady();

    void stopLocateAnimation();

    void setMuted(boolean z);
}
