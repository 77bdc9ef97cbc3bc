/*
 * Process-wide singleton that keeps one focus flag in a static Boolean. getCanFocus throws until
 * setCanFocus has stored a value, and both callback setters ignore their argument.
 */
package com.torvavel.weather;

public final class FocusState implements OneTimeWorker {
    public static final FocusState INSTANCE = new FocusState();
    /**
     * Null means the flag was never written. Being static, it is shared by every instance.
     */
    public static Boolean canFocus;

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw com.bytedance.sdk.openadsdk.core.oCUgn.EA("canFocus is read before it is written");
    }

    @Override
    public final void setFocusCallback(FocusCallback callback) {
    }

    @Override
    public final void setCanFocus(boolean value) {
        canFocus = Boolean.valueOf(value);
    }

    @Override
    public final void setFocusListener(FocusListener listener) {
    }
}
