/*
 * Callbacks told when a support action mode starts or finishes, and asked to supply one before it
 * starts.
 */
package com.torvavel.weather;

public interface AppCompatCallback
{
    void onSupportActionModeFinished(ActionModeBridge mode);

    void onSupportActionModeStarted(ActionModeBridge mode);

    ActionModeBridge onWindowStartingSupportActionMode(ActionModeBridge.Callback callback);
}
