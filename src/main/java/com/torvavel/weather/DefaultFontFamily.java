/*
 * BaseSupport subclass whose only behaviour is a fixed text form.
 */
package com.torvavel.weather;

public final class DefaultFontFamily extends BaseSupport {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
