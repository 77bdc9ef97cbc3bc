/*
 * Exposes FocusTracker's focus target as a mutable property reference: get reads the
 * activeFocusTarget field directly, while set goes through setActiveFocusTarget, so the setter's
 * logic runs on every write.
 */
package com.torvavel.weather;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusNodeProperty extends MutablePropertyRef {
    @Override
    public final Object get() {
        return ((FocusTracker) receiver).activeFocusTarget;
    }

    @Override
    public final void set(Object value) {
        ((FocusTracker) receiver).setActiveFocusTarget((FocusTargetNode) value);
    }

    public FocusNodeProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
