/*
 * Kotlin two-argument function that sets an update block on the view holder belonging to a JD
 * node.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetUpdateBlock extends Lambda implements Function2 {
    public static final SetUpdateBlock INSTANCE = new SetUpdateBlock(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JD node = (JD) obj;
        Function1 updateBlock = (Function1) obj2;
        // The second argument becomes the holder's update block; the function always returns the
        // Unit object.
        androidx.compose.ui.viewinterop.oCUgn.HDYaa(node).setUpdateBlock(updateBlock);
        return UnitObject.INSTANCE;
    }

    public SetUpdateBlock(int arity) {
        super(arity);
    }
}
