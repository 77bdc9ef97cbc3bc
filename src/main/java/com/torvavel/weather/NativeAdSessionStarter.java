/*
 * Sets up a native ad session for an InnerActivity and reports the ad as loaded. It stores the
 * session, and the AdEvents and MediaEvents made from it, on the activity. It links the media view
 * when the ad has video, registers tvJKl as the ad view, calls G5D, starts the session and then
 * signals loaded. Any throwable is caught and dropped, so a failure midway leaves the fields
 * assigned so far in place.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.vast.VastVideoConfig;

public final class NativeAdSessionStarter implements Runnable {
    public final InnerActivity activity;

    public NativeAdSessionStarter(InnerActivity innerActivity) {
        this.activity = innerActivity;
    }

    @Override
    public final void run() {
        InnerActivity innerActivity;
        try {
            innerActivity = this.activity;
            // Nothing is done when UDGDM is true or b is null.
            if (!innerActivity.UDGDM) {
                if (innerActivity.b == null) {
                    return;
                }
                // A non-empty disk media file URL marks the creative as video, and anything else
                // counts as native display. The same flag picks which loaded() form is used below.
                boolean hasVideo = !TextUtils.isEmpty(innerActivity.b.getDiskMediaFileUrl());
                AdSession adSession = AdSessionUtil.getNativeAdSession(
                        GlobalInner.getInstance().getContext(),
                        innerActivity.b.getViewabilityVendors(),
                        null,
                        hasVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);
                this.activity.wf = adSession;
                if (adSession != null) {
                    this.activity.nRk = AdEvents.createAdEvents(adSession);
                    innerActivity = this.activity;
                    innerActivity.s4 = MediaEvents.createMediaEvents(innerActivity.wf);
                    if (hasVideo) {
                        TPInnerMediaView tPInnerMediaView = this.activity.W;
                        if (tPInnerMediaView != null) {
                            tPInnerMediaView.setMediaEvent(this.activity.wf, this.activity.s4);
                        }
                    }
                    this.activity.wf.registerAdView(this.activity.tvJKl);
                    this.activity.G5D();
                    this.activity.wf.start();
                    if (this.activity.nRk != null) {
                        if (hasVideo) {
                            this.activity.nRk.loaded(
                                    new VastProperties(this.activity.VQ, true));
                        } else {
                            this.activity.nRk.loaded();
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
