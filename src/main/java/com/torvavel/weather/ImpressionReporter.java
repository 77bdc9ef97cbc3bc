package com.torvavel.weather;

/** AdManager.impressionReporter: while delegate is set, LTV milestones and ad_impression events go to Analytics. */
public final class ImpressionReporter {
    public Object delegate;
}
