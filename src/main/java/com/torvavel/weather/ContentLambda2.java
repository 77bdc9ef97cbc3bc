/*
 * Compose restart lambda that, when invoked with a Composer, runs ShapeMath.renderContent again
 * with the owner, flags, style and options captured at construction.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final int flags;
    public final ContentStyle style;
    public final int changedBits;
    public final Object owner;
    public final O4 options;

    public ContentLambda2(Object obj, int i, ContentStyle contentStyle, O4 modifier, int i2) {
        super(2);
        this.owner = obj;
        this.flags = i;
        this.style = contentStyle;
        this.options = modifier;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming int is ignored; the saved changed bits get their lowest bit set and pass
        // through updateChangedFlags before rendering again.
        ShapeMath.renderContent(this.owner, this.flags, this.style, this.options, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return UnitObject.INSTANCE;
    }
}
