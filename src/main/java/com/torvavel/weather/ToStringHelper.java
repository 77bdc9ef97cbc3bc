package com.torvavel.weather;

/** Helpers of generated code: the end of a toString. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends value and then last, and returns the builder's text (the end of a toString). */
    public static String appendFloatAndChar(StringBuilder sb, float value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }

    /** Appends value and then last, and returns the builder's text (the end of a toString). */
    public static String finish(StringBuilder sb, int value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }

    /** The same for a long value. */
    public static String finish(StringBuilder sb, long value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
