/*
 * Sets a view's pointer icon from a constant holder, and calls setPointerIcon only when the chosen
 * icon differs from the current one.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    public static final PointerIconApplier INSTANCE = new PointerIconApplier();

    public final void applyPointerIcon(View view, ConstantHolder constantHolder) {
        Context context = view.getContext();
        // A DefaultPointerSource gives null, a TypedPointerSource gives the system icon of its
        // type, and any other holder gives the default icon.
        PointerIcon icon = constantHolder instanceof DefaultPointerSource ? null : constantHolder instanceof TypedPointerSource ? PointerIcon.getSystemIcon(context, ((TypedPointerSource) constantHolder).type) : SystemPointerIcons.defaultIcon(context);
        if (!Intrinsics.areEqual(view.getPointerIcon(), icon)) {
            view.setPointerIcon(icon);
        }
    }
}
