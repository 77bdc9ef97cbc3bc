/*
 * Fragment strict-mode violation that hands the fragment and a detail message straight to
 * Violation.
 */
package com.torvavel.weather;

public final class SettingsDialog extends androidx.fragment.app.strictmode.Violation {
    public SettingsDialog(androidx.fragment.app.Fragment fragment, String detail) {
        super(fragment, detail);
    }
}
