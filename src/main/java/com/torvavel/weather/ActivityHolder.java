/*
 * Holds a volatile reference to a component activity and a copy-on-write set of listeners that has
 * no element type.
 */
package com.torvavel.weather;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityHolder {
    public volatile ComponentActivity activity;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}
