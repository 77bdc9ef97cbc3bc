package com.torvavel.weather;

/**
 * Which system bar insets MarginApplier turns into margins.
 */
public enum Direction {
    Top,
    Bottom,
    Both
}
