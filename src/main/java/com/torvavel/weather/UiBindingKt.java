/*
 * Holds a static setText that takes a target and a string and has an empty body.
 */
package com.torvavel.weather;

public final class UiBindingKt {
    public static void setText(com.bytedance.sdk.openadsdk.dz.uef.uef.yo.yo_2 target, String str) {
    }
}
