package com.torvavel.weather;

import java.io.Serializable;

/**
 * One page of the widget guide, passed to GuideFragment in its arguments under "widget_bean":
 * the step label, the string resource of the step text and the picture.
 */
public final class WidgetBean implements Serializable {
    public String title;
    public int number;
    public int imageRes;
}
