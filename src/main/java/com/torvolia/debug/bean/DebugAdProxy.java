/*
 * Presents one IAdOperate facade for a LoadAdBean. Each interface call asks AdOperateFactory for
 * the operate cached under the bean's ad source id, which creates it on first use, and forwards
 * the call to it. Until setLoadAdBean is called the bean is null and the factory returns null, so
 * void calls do nothing and boolean calls return false. The Companion separately computes pixel
 * sizes for splash, native and banner ads from the application context's display metrics.
 */
package com.torvolia.debug.bean;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.debug.util.DebugCommonUtilKt;

import java.util.HashMap;
import java.util.Map;

public final class DebugAdProxy implements IAdOperate {

    public static final Companion Companion = new Companion(null);

    private final AdOperateFactory adOperateFactory;

    private LoadAdBean loadAdBean;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns a map with key_width and key_height as boxed Integers in pixels. For any format
         * other than SPLASH, NATIVE and BANNER it returns null, so callers must check for null.
         */
        public final Map<String, Object> buildAdSizeParams(AdFormat adFormat) {
            Intrinsics.checkNotNullParameter(adFormat, "adFormat");
            Context applicationContext = DebugCommonUtilKt.getApplicationContext();
            HashMap<String, Object> linkedHashMap = null;
            switch (adFormat) {
                case SPLASH: {
                    Configuration configuration = applicationContext.getResources().getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
                    DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
                    Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
                    int i;
                    int i3;
                    // Landscape shrinks the width, portrait shrinks the height
                    if (configuration.orientation == 2) {
                        i = (int) (displayMetrics.widthPixels * 0.85d);
                        i3 = displayMetrics.heightPixels;
                    } else {
                        i = displayMetrics.widthPixels;
                        i3 = (int) (displayMetrics.heightPixels * 0.85d);
                    }
                    linkedHashMap = new HashMap<>();
                    linkedHashMap.put("key_width", i);
                    linkedHashMap.put("key_height", i3);
                    break;
                }
                case NATIVE: {
                    int i4 = applicationContext.getResources().getDisplayMetrics().widthPixels;
                    // Uses a fixed 4:3 shape over the full screen width with integer division:
                    // width 1080 gives height 810, and width 1081 also gives 810.
                    int i5 = (i4 * 3) / 4;
                    linkedHashMap = new HashMap<>();
                    linkedHashMap.put("key_width", i4);
                    linkedHashMap.put("key_height", i5);
                    break;
                }
                case BANNER: {
                    int dpToPixelsInt = DebugCommonUtilKt.dpToPx(12);
                    // The width is the full screen width minus a 12dp margin on each side; the
                    // height is a fixed 60dp. Both are converted to pixels by dpToPx.
                    int i6 = applicationContext.getResources().getDisplayMetrics().widthPixels - (dpToPixelsInt * 2);
                    int dpToPixelsInt2 = DebugCommonUtilKt.dpToPx(60);
                    linkedHashMap = new HashMap<>();
                    linkedHashMap.put("key_width", i6);
                    linkedHashMap.put("key_height", dpToPixelsInt2);
                    break;
                }
                default:
                    break;
            }
            return linkedHashMap;
        }
    }

    /**
     * The factory is passed in, so a proxy reads the same cache as any other code holding that
     * factory instance.
     */
    public DebugAdProxy(AdOperateFactory adOperateFactory) {
        Intrinsics.checkNotNullParameter(adOperateFactory, "adOperateFactory");
        this.adOperateFactory = adOperateFactory;
    }

    private final IAdOperate getCurrentOperate() {
        // Called by every method, so each call repeats the cache lookup. Calling setLoadAdBean
        // with another bean redirects all later calls to that source's cached operate.
        return this.adOperateFactory.getOrCreateOperate(this.loadAdBean);
    }

    public final void setLoadAdBean(LoadAdBean loadAdBean) {
        Intrinsics.checkNotNullParameter(loadAdBean, "loadAdBean");
        this.loadAdBean = loadAdBean;
    }

    @Override
    public void destroy() {
        // Destroys the operate but leaves it in the factory cache; dropping it takes
        // AdOperateFactory.removeOperate. If no operate exists yet for the bean, this call first
        // creates one.
        IAdOperate operate = getCurrentOperate();
        if (operate != null) {
            operate.destroy();
        }
    }

    @Override
    public boolean isAdReady() {
        IAdOperate operate = getCurrentOperate();
        // Returns false when no bean is set; otherwise it returns what the operate reports.
        return operate != null && operate.isAdReady();
    }

    @Override
    public void bindAdListener(IAdListener adListener) {
        Intrinsics.checkNotNullParameter(adListener, "adListener");
        IAdOperate operate = getCurrentOperate();
        if (operate != null) {
            operate.bindAdListener(adListener);
        }
    }

    @Override
    public boolean isTopAdSource(String adSourceId) {
        Intrinsics.checkNotNullParameter(adSourceId, "adSourceId");
        IAdOperate operate = getCurrentOperate();
        return operate != null && operate.isTopAdSource(adSourceId);
    }

    @Override
    public void setAdSourceStatusListener(TUAdSourceStatusListener adSourceStatusListener) {
        Intrinsics.checkNotNullParameter(adSourceStatusListener, "adSourceStatusListener");
        IAdOperate operate = getCurrentOperate();
        if (operate != null) {
            operate.setAdSourceStatusListener(adSourceStatusListener);
        }
    }

    @Override
    public void load() {
        // Reaches the same cached instance that later show and isAdReady calls use, so the
        // instance that loaded is the one that is shown.
        IAdOperate operate = getCurrentOperate();
        if (operate != null) {
            operate.load();
        }
    }

    @Override
    public void show(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IAdOperate operate = getCurrentOperate();
        if (operate != null) {
            operate.show(context);
        }
    }

    @Override
    public boolean hasValidCache(String adSourceId) {
        Intrinsics.checkNotNullParameter(adSourceId, "adSourceId");
        IAdOperate operate = getCurrentOperate();
        return operate != null && operate.hasValidCache(adSourceId);
    }
}
