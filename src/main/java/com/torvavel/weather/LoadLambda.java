/*
 * Deferred load: captures a cache, an SVGA entity, a callback and a name, and on invoke hands the
 * last three to the static SvgaCache.load.
 */
package com.torvavel.weather;

import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadLambda extends Lambda implements Function0 {
    public final SvgaCache owner;
    public final SVGAVideoEntity target;
    public final SvgaCache.Callback key;
    public final String name;

    public LoadLambda(SvgaCache cache, SVGAVideoEntity svgaDrawable, SvgaCache.Callback callback, String str) {
        super(0);
        this.owner = cache;
        this.target = svgaDrawable;
        this.key = callback;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        SvgaCache.Callback callback = this.key;
        String str = this.name;
        SVGAVideoEntity drawable = this.target;
        // getClass only forces a NullPointerException for a null cache, since load itself is
        // static.
        this.owner.getClass();
        SvgaCache.load(drawable, callback, str);
        return UnitObject.INSTANCE;
    }
}
