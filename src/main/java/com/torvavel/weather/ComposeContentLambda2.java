/*
 * Two-argument function that calls ComposeContent.render again with the nine values captured at
 * construction and the composer it receives, then returns Unit.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda2 extends Lambda implements Function2 {
    public final ContentConfig flow;
    public final Function1<ContentEvent, UnitObject> recordEvent;
    public final int placement;
    public final IN provider;
    public final int width;
    public final boolean visible;
    public final int height;
    public final String adsConfig;
    public final int $changed;

    public ComposeContentLambda2(String str, IN placementProvider, ContentConfig adsConfigProvider,
                                 Function1 recordEvent, int placement,
                                 boolean visible, int width, int height, int $changed) {
        // An arity of 2 matches invoke's composer and changed-flags arguments.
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
        // The first argument must be a Composer, or the cast throws.
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The lowest bit of $changed is set before it goes through RecomposeScopeImplKt.updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The incoming changed value is discarded, so the flags passed to render come only from
        // the captured $changed.
        ComposeContent.render(this.adsConfig, this.provider, this.flow, this.recordEvent, this.placement, this.visible, this.width, this.height, composer2, flags);
        return UnitObject.INSTANCE;
    }
}
