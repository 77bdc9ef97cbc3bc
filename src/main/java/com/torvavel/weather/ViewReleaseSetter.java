/*
 * Shared two-argument function that takes a node and a Function1, looks the node up through the
 * Compose viewinterop helper HDYaa, sets the function as the release block of the returned object,
 * and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewReleaseSetter extends Lambda implements Function2 {
    public static final ViewReleaseSetter INSTANCE = new ViewReleaseSetter(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JD node = (JD) obj;
        Function1 releaseBlock = (Function1) obj2;
        androidx.compose.ui.viewinterop.oCUgn.HDYaa(node).setReleaseBlock(releaseBlock);
        return UnitObject.INSTANCE;
    }

    public ViewReleaseSetter(int i) {
        super(i);
    }
}
