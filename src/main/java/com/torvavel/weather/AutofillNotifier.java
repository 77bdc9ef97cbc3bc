/*
 * Forwards visibility changes of a Compose view's virtual child to the platform autofill manager,
 * passing the view, the child id and whether it is now visible.
 */
package com.torvavel.weather;

import android.os.Build;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillNotifier {
    public final AutofillManager autofillManager;

    public AutofillNotifier(AutofillManager autofillManager) {
        this.autofillManager = autofillManager;
    }

    public final void notifyVisibilityChanged(AndroidComposeView androidComposeView, int i, boolean z) {
        // The three-argument notifyViewVisibilityChanged on AutofillManager exists only from API
        // 27, so older devices skip the call entirely.
        if (Build.VERSION.SDK_INT >= 27) {
            this.autofillManager.notifyViewVisibilityChanged(androidComposeView, i, z);
        }
    }
}
