/*
 * Runs one of three jobs, picked by kind, with target and view cast to the types that kind
 * expects, so a mismatched pair throws ClassCastException. Kind 0 checks whether a native ad's
 * view is shown and not covered, counts each passing check, and once the count reaches the
 * configured threshold it records the view, posts UI work, sends the show event, reports the
 * impression and calls the listener. Kind 1 and every other kind forward the pair to static SDK
 * methods.
 */
package com.torvavel.weather;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;

import java.util.Iterator;

public final class AdImpressionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;

    public AdImpressionTask(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InnerNativeMgr innerNativeMgr = (InnerNativeMgr) this.target;
                TPNativeInfo tPNativeInfo = innerNativeMgr.p;
                TPNativeInfo.Asset.Img img = null;
                if (tPNativeInfo != null) {
                    // Prefer the asset with id 201, fall back to the one with id 203
                    Iterator<TPNativeInfo.Asset> imageAssets = tPNativeInfo.getAssets().iterator();
                    // The outer loop ends in one of two ways: it finds a 201 match, or its
                    // iterator runs out, which starts the 203 pass and then exits whether or not
                    // that pass found anything. If neither id has an image, img stays null.
                    while (true) {
                        if (!imageAssets.hasNext()) {
                            Iterator<TPNativeInfo.Asset> iconAssets = tPNativeInfo.getAssets().iterator();
                            while (true) {
                                if (iconAssets.hasNext()) {
                                    TPNativeInfo.Asset asset = iconAssets.next();
                                    if (203 == asset.getId() && asset.getImg() != null) {
                                        img = asset.getImg();
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            break;
                        } else {
                            TPNativeInfo.Asset asset = imageAssets.next();
                            if (201 == asset.getId() && asset.getImg() != null) {
                                img = asset.getImg();
                                break;
                            }
                        }
                    }
                }
                ViewGroup viewGroup = (ViewGroup) this.view;
                // Hidden is true only when the config in l asks for visibility and a(View) returns
                // false.
                boolean hidden = InnerImpressionUtils.needViewVisible(innerNativeMgr.l) && !innerNativeMgr.a((View) viewGroup);
                // With no image, the cover check gets width and height 0. A hidden or covered view
                // calls a(viewGroup) and returns without counting.
                if (hidden || InnerImpressionUtils.isCover(viewGroup, innerNativeMgr.l, img == null ? 0 : img.getW(), img != null ? img.getH() : 0)) {
                    innerNativeMgr.a(viewGroup);
                    return;
                }
                // x counts passing checks. With a valid count of 3, the first two passes fall
                // through to a(viewGroup) and the third records the impression.
                innerNativeMgr.x++;
                if (innerNativeMgr.x >= InnerImpressionUtils.getValidCount(innerNativeMgr.l)) {
                    // The view is stored in w before the UiRunnable is posted to the main thread.
                    innerNativeMgr.w = viewGroup;
                    InnerTaskManager.getInstance().runOnMainThread(new UiRunnable(innerNativeMgr, 1));
                    InnerSendEventMessage innerSendEventMessage = innerNativeMgr.m;
                    // When m is null, only the show-end event is skipped and the other reporting
                    // still runs.
                    if (innerSendEventMessage != null) {
                        innerSendEventMessage.sendShowEndAd(1);
                    }
                    WeatherHelper.getInstance().reportImpression(innerNativeMgr.o.getVastVideoConfig());
                    AdTracker.trackMediaUrl(innerNativeMgr.n, innerNativeMgr.m, VastManager.getVastNetworkMediaUrl(innerNativeMgr.o.getVastVideoConfig()));
                    // The listener is called on the thread running this task, not on the main
                    // thread, and after the reports above.
                    if (innerNativeMgr.e != null) {
                        innerNativeMgr.e.onAdImpression();
                    }
                } else {
                    innerNativeMgr.a(viewGroup);
                }
                return;
            case 1:
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.load.g) this.target, (com.vungle.ads.internal.model.b) this.view);
                return;
            default:
                com.vungle.ads.internal.ui.z.a((com.vungle.ads.internal.ui.z) this.target, (WebView) this.view);
                return;
        }
    }
}
