/*
 * Two-argument composable function taking a Composer and an int; it renders the captured
 * subcompose holder, modifier and content lambda through ReusableContent and returns Unit.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final SubcomposeHolder $channel;
    public final Modifier $holder;
    public final Function2<SubcomposeScope, LayoutConstraints, LayoutResult> $content;
    public final int $parentCompositeKeyHash;

    public ComposeContentLambda(SubcomposeHolder subcomposeHolder, Modifier flow, Function2 function2, int i) {
        super(2);
        this.$channel = subcomposeHolder;
        this.$holder = flow;
        this.$content = function2;
        this.$parentCompositeKeyHash = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument's int is read but discarded; the captured int, with its lowest bit
        // set, goes through updateChangedFlags as the changed flags.
        ReusableContentKt.ReusableContent(this.$channel, this.$holder, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$parentCompositeKeyHash | 1));
        return UnitObject.INSTANCE;
    }
}
