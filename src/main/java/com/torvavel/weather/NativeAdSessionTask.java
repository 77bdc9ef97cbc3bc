/*
 * Sets up an ad verification session for a native ad manager. It reads verification URL,
 * parameters and vendor key from a matching event tracker, then creates the session as video when
 * a VAST config exists, or as native display otherwise. It then wires session and media event
 * objects into the manager and media view, starts the session and reports it loaded. Every failure
 * is swallowed.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.GlobalInner;

import java.net.URL;
import java.util.List;

public final class NativeAdSessionTask implements Runnable {

    public final InnerNativeMgr manager;

    public NativeAdSessionTask(final InnerNativeMgr manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        boolean isVast;
        try {
            List<TPNativeInfo.EventTracker> eventTrackers;
            TPNativeInfo.EventTracker.Ext ext;
            URL url = null;
            String value = null;
            String vk = null;

            // If several trackers match, the last one's URL wins. Parameters and vendor key are
            // only overwritten when that tracker has an ext, so earlier values can survive.
            if (this.manager.p.getEventTrackers() != null) {
                eventTrackers = this.manager.p.getEventTrackers();
                for (TPNativeInfo.EventTracker eventTracker : eventTrackers) {
                    if (eventTracker.getEvent() == 555
                            && eventTracker.getMethod() == 2
                            && !TextUtils.isEmpty(eventTracker.getUrl())) {
                        // A malformed URL throws here and is caught below, so the whole session
                        // setup is abandoned.
                        url = new URL(eventTracker.getUrl());
                        ext = eventTracker.getExt();
                        if (ext != null) {
                            value = ext.getVerification_parameters();
                            vk = ext.getVendorkey();
                        }
                    }
                }
            }

            // This flag picks VIDEO or NATIVE_DISPLAY and decides whether media events are created
            // and passed to the media view.
            isVast = (this.manager.o.getVastVideoConfig() != null);

            this.manager.i = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(),
                    url,
                    value,
                    vk,
                    null,
                    isVast ? CreativeKind.VIDEO : CreativeKind.NATIVE_DISPLAY);

            // Without a session the manager's j and k fields are left untouched.
            if (this.manager.i == null) {
                return;
            }
            this.manager.j = SessionEvents.createFor(this.manager.i);
            if (isVast) {
                this.manager.k = MediaSessionEvents.createFor(this.manager.i);
                TPInnerMediaView mediaView = this.manager.r;
                if (mediaView != null) {
                    mediaView.setMediaEvent(this.manager.i, this.manager.k);
                }
            }
            // The session is started only after the media view has received it, and the loaded
            // event is sent after the start.
            this.manager.i.start();
            if (this.manager.j != null) {
                if (isVast) {
                    // Video loads report PlaybackProperties(null, false); display loads use the
                    // argument-less onLoaded.
                    this.manager.j.onLoaded(new PlaybackProperties(null, false));
                    return;
                } else {
                    this.manager.j.onLoaded();
                    return;
                }
            } else {
                return;
            }
        } catch (Throwable th) {
        }
    }
}
