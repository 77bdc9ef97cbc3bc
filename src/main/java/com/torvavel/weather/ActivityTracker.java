package com.torvavel.weather;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens built on BaseActivity that are alive: added in onCreate, removed when released.
 */
public final class ActivityTracker {
    public static final List<Activity> activities = new ArrayList<>();
}
