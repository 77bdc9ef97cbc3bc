package com.torvavel.weather;

import android.app.Activity;

import java.util.Stack;

/**
 * The news screens that are alive (pushed in onCreate, removed when they finish), and the screen
 * that closing the last news detail returns to.
 */
public final class ActivityStack {
    public static final Companion Companion = new Companion();
    public static final ActivityStack instance = new ActivityStack();
    public final Stack<Activity> activities = new Stack<>();
    public Class<?> targetClass;

    public static final class Companion {
        public final ActivityStack getInstance() {
            return instance;
        }
    }
}
