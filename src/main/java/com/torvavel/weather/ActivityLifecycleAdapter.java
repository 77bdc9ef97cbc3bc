/*
 * Implements all seven Application.ActivityLifecycleCallbacks methods with empty bodies, so a
 * subclass registered through Application.registerActivityLifecycleCallbacks can override only the
 * few events it cares about.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Callbacks do nothing; subclasses override the ones they need.
 */
public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * outState is left untouched, so nothing is added to the saved state unless a subclass writes
     * to it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
