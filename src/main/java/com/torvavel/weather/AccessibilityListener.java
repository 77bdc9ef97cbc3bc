/*
 * Keeps the owner's list of enabled accessibility services in step with the system setting: each
 * state change reloads the list when accessibility turns on and replaces it with an empty list
 * when it turns off.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final androidx.compose.ui.platform.HDYaa owner;

    public AccessibilityListener(androidx.compose.ui.platform.HDYaa delegate) {
        this.owner = delegate;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        this.owner.ju2Q_2 = z ? this.owner.W.getEnabledAccessibilityServiceList(-1) : EmptyList.INSTANCE;
    }
}
