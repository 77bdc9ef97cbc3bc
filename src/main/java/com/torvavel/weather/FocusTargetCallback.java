/*
 * Single-method callback receiving a FocusSession together with a Compose FocusTargetNode.
 */
package com.torvavel.weather;

import androidx.compose.ui.focus.FocusTargetNode;

public interface FocusTargetCallback {
    void onFocusTargetChanged(FocusSession session, FocusTargetNode focusTargetNode);
}
