package com.torvavel.weather;

/** Helpers of generated code. */
public final class RemoteConfigNewsLoader {
    private RemoteConfigNewsLoader() {
    }

    /** Appends value and then last, and returns the builder's text (the end of a toString). */
    public static String appendFloatAndChar(StringBuilder sb, float value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
