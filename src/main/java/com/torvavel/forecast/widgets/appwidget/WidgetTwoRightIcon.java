package com.torvavel.forecast.widgets.appwidget;

/**
 * 4×2 widget with the weather icon on the right (style 4). This version ships no layout of its own
 * for it, so it draws as the 4×2 middle-icon widget.
 */
public class WidgetTwoRightIcon extends WidgetTwoMiddleIcon {
}
