/*
 * Mutable set of layout settings, such as span count, padding, size and gravity, held in public
 * fields with no logic.
 */
package com.torvavel.weather;

public final class LayoutSpec
{
    public boolean enabled;
    public int spanCount;
    public int maxLines;
    public int padding[];
    public int paddingLeft;
    public int height;
    public int width;
    public int gravity;
    public int rowCount;
    public int minWidth;
    public boolean clipChildren;
}
