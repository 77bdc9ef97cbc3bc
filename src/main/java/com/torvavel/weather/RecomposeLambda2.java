/*
 * Holds the arguments of one lazy-list item call, so the item can be run again during
 * recomposition. invoke takes the composer, recomputes the changed flags and calls the item
 * function with the stored provider, content, index and key.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeLambda2 extends Lambda implements Function2 {
    public final ItemSource $provider;
    public final ItemContent $itemContent;
    public final int $index;
    public final Object $key;
    public final int $$changed;

    public RecomposeLambda2(ItemSource provider, ItemContent itemContent, int index, Object key, int changed) {
        super(2);
        this.$provider = provider;
        this.$itemContent = itemContent;
        this.$index = index;
        this.$key = key;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask has its lowest bit set before updateChangedFlags adjusts it for the
        // re-invoked call.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        FontProvider.LazyListItemImpl($provider, $itemContent, $index, $key, composer, changed);
        return UnitObject.INSTANCE;
    }
}
