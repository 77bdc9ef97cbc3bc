/*
 * Exposes one shared array of six fixed int values as THEME_ATTRS, and any caller can write to its
 * entries.
 */
package com.torvavel.weather;

public final class ThemeAttrs2 {
  public static final int[] THEME_ATTRS = new int[] {2130968633, 2130968642, 2130968793, 2130969043, 2130969294, 2130969562};
}
