/*
 * Key-event helpers for Compose: one classifies a key by its mapped flag groups, the other adds a
 * focus transform to a modifier chain.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.view.KeyEvent;

public final class KeyEventsKt {
    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        long keyFlags = KeyMapping_androidKt.toKeyFlags(keyEvent.getKeyCode());
        // The key code is mapped to a flag set once, and the key counts as navigation if it hits
        // any of the arrow, tab, enter or other groups.
        return NavigationKeys.hasFlag(keyFlags, NavigationKeys.arrowFlags) || NavigationKeys.hasFlag(keyFlags, NavigationKeys.tabFlags) || NavigationKeys.hasFlag(keyFlags, NavigationKeys.enterFlags) || NavigationKeys.hasFlag(keyFlags, NavigationKeys.otherFlags);
    }

    public static Modifier withFocusTracking(Modifier flow, Function0 function0) {
        NoOpKxHandler noOpKxHandler = NoOpHandlers.noOpHandler;
        androidx.compose.foundation.KeS element = new androidx.compose.foundation.KeS(true, null, null, function0);
        // The transform goes after the existing modifiers, pairing the shared no-op handler with
        // an element that carries the given function.
        return flow.then(new FocusTransform(noOpKxHandler, element));
    }
}
