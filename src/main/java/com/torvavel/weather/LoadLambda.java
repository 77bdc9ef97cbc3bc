package com.torvavel.weather;

/**
 * Deferred SvgaCache.load with the captured drawable, callback and name. Each invoke loads again.
 */
public final class LoadLambda extends LambdaBase implements Function0 {
    public final SvgaCache owner;
    public final SvgaDrawable target;
    public final SvgaCache.Callback key;
    public final String name;

    public LoadLambda(SvgaCache cache, SvgaDrawable svgaDrawable, SvgaCache.Callback callback, String str) {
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
        SvgaDrawable drawable = this.target;
        // Throws NullPointerException when owner is null, before any load starts.
        this.owner.getClass();
        SvgaCache.load(drawable, callback, str);
        return UnitObject.INSTANCE;
    }
}
