/*
 * An attribute array holding only the platform orientation attribute, for reading styled
 * attributes.
 */
package com.torvavel.weather;

public final class OrientationAttrs {
    public static final int[] ATTRS = {android.R.attr.orientation};
}
