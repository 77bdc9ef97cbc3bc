/*
 * Value type with no fields and a fixed string form.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAccessibilityAction {
    public final String toString() {
        return "CustomAccessibilityAction(label=null, action=null)";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
        customAccessibilityAction.getClass();
        // Both compared values are null, so this check never fails and equality comes down to the
        // type test above.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        customAccessibilityAction.getClass();
        return true;
    }

    public final int hashCode() {
        throw null;
    }
}
