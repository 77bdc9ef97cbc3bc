/*
 * When run, sets up and starts a measurement session for a native ad view. The session type is
 * video or display depending on whether the VAST config has a disk media file URL. The session and
 * the video-session and media-event objects built from it are stored on the ad view. The container
 * is registered and the ad's other views are added as friendly obstructions. The session is then
 * started, and finally either a volume event is sent or the video session is started.
 */
package com.torvavel.weather;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.ui.ju2Q;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;

public final class NativeAdStarter implements Runnable {
    public final ViewGroup container;

    public final ju2Q adView;
    public final VastVideoConfig vastConfig;

    public NativeAdStarter(ju2Q ad, VastVideoConfig vastVideoConfig, ViewGroup viewGroup) {
        adView = ad;
        vastConfig = vastVideoConfig;
        container = viewGroup;
    }

    @Override
    public final void run() {
        ju2Q ad = adView;
        VastVideoConfig vastVideoConfig = vastConfig;
        // With no VAST config, nothing happens.
        if (vastVideoConfig != null) {
            ViewGroup viewGroup = container;
            try {
                // A non-empty disk media file URL selects a VIDEO session; an empty or null URL
                // selects NATIVE_DISPLAY.
                boolean isEmpty = TextUtils.isEmpty(vastVideoConfig.getDiskMediaFileUrl());
                AdSession session = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), vastVideoConfig.getViewabilityVendors(), null,
                        !isEmpty ? AdSessionType.VIDEO : AdSessionType.NATIVE_DISPLAY);
                ad.pYome = session;
                // If AdSessionUtil returns a null session, the rest is skipped and only the
                // session field is left set, to null.
                if (session != null) {
                    ad.qar = VideoAdSession.create(session);
                    MediaEvents mediaEvents = ad.v = MediaEvents.create(ad.pYome);
                    // Only for a video ad are the session and media events handed to its media
                    // view, and only when that view exists.
                    if (!isEmpty) {
                        TPInnerMediaView mediaView = ad.oeTm;
                        if (mediaView != null) {
                            mediaView.setMediaEvent(ad.pYome, mediaEvents);
                        }
                    }
                    ad.pYome.registerView(viewGroup);
                    if (ad.pYome != null) {
                        ArrayList<View> views = ad.oCUgn;
                        if (views != null) {
                            for (View view : views) {
                                // Null entries and the media view itself are skipped; every other
                                // view in the list is registered as a friendly obstruction.
                                if (view != null && view != ad.oeTm) {
                                    ad.pYome.addFriendlyObstruction(view);
                                }
                            }
                        }
                    }
                    ad.pYome.start();
                    VideoAdSession videoSession = ad.qar;
                    if (videoSession != null) {
                        // A video ad sends a volume change event; otherwise the video session
                        // object is started.
                        if (!isEmpty) {
                            ad.qar.sendEvent(new VolumeChangeEvent(ad.OdMlO, true));
                        } else {
                            videoSession.start();
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
