/*
 * Mutable holder for a navigation target. It carries an Intent or a target class, a new-task flag,
 * and a cancelled flag that starts false.
 */
package com.torvavel.weather;

import android.content.Intent;

public final class NavigationRequest {
    public boolean newTask;
    public Intent intent;
    public Class<?> targetClass;
    public boolean cancelled = false;

    public NavigationRequest() {
    }
}
