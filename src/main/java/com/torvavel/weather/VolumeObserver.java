/*
 * Watches a content source and, when the music stream volume changes, pushes the new fraction into
 * the PollingController and to every registered web view through a setDeviceVolume JavaScript
 * call. onChange reads the volume, compares it with the last value and calls applyVolume only on a
 * difference. currentVolume starts at 0, so the first nonzero reading is pushed.
 */
package com.torvavel.weather;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {

    public final AudioManager         audioManager;
    public final BuildersKt           volumeCallback;
    public final PollingController    volumeState;
    public float                      currentVolume;
    public final Context              context;

    // Music stream volume as a fraction between 0 and 1.
    public final float readSystemVolume() {
        AudioManager audioManager = this.audioManager;
        int streamVolume = audioManager.getStreamVolume(3);
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        // Returns 0 when either value is not positive and caps the result at 1; for example, 7 of
        // 15 gives about 0.47.
        return (streamMaxVolume <= 0 || streamVolume <= 0) ? 0.0F :
                Math.min(1.0F, (float) streamVolume / streamMaxVolume);
    }

    public final void applyVolume() {
        float volume = this.currentVolume;
        PollingController pollingController = this.volumeState;
        pollingController.scale = volume;
        // Falls back to the shared ViewRegistry when no registry has been set, and keeps it for
        // later calls.
        if (pollingController.config == null) {
            pollingController.config = ViewRegistry.instance;
        }
        // Walks an unmodifiable view of the registry entries; each entry's web view receives the
        // volume along with that entry's session id.
        for (Iterator iterator = Collections.unmodifiableCollection(pollingController.config.entries).iterator(); iterator.hasNext();) {
            ViewEntry viewEntry = (ViewEntry) iterator.next();
            ViewState2 viewState2 = viewEntry.viewState;
            JsBridgeHelper.INSTANCE.callJsMethod(viewState2.getWebView(), "setDeviceVolume", volume, viewState2.sessionId);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float systemVolume = readSystemVolume();
        // Exact float comparison; an identical reading skips the push.
        if (systemVolume != this.currentVolume) {
            this.currentVolume = systemVolume;
            applyVolume();
        }
    }

    public VolumeObserver(Handler handler, Context context, BuildersKt volumeCallback, PollingController pollingController) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.volumeCallback = volumeCallback;
        this.volumeState = pollingController;
    }
}
