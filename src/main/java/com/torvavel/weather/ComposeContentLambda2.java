package com.torvavel.weather;

/**
 * Calls ComposeContent.render with the captured arguments each time it is invoked with a composer.
 */
public final class ComposeContentLambda2 extends LambdaBase implements Mp {
    public final ContentConfig flow;
    public final yp<ContentEvent, UnitObject> recordEvent;
    public final int placement;
    public final IN provider;
    public final int width;
    public final boolean visible;
    public final int height;
    public final String adsConfig;
    public final int $changed;

    public ComposeContentLambda2(String str, IN placementProvider, ContentConfig adsConfigProvider,
                                 yp recordEvent, int placement,
                                 boolean visible, int width, int height, int $changed) {
        super(2);
        this.adsConfig = str;
        this.provider = placementProvider;
        this.flow = adsConfigProvider;
        this.recordEvent = recordEvent;
        this.placement = placement;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        ((Number) changed).intValue();
        // The lowest bit of $changed is set before it goes through ViewFinder.updateFlags.
        int flags = ViewFinder.updateFlags(this.$changed | 1);
        ComposeContent.render(this.adsConfig, this.provider, this.flow, this.recordEvent, this.placement, this.visible, this.width, this.height, composer2, flags);
        return UnitObject.INSTANCE;
    }
}
