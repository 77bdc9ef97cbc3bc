/*
 * Passes the focus config true only when state is enabled and FocusHelper's node has a focusable;
 * a disabled node skips that lookup.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;

public final class FocusableSemanticsNode extends Modifier.Node implements ResultListener {
    @Override // com.torvavel.weather.ResultListener
    public final void setListener(FocusConfig focusConfig) {
        focusConfig.accept(this.state.enabled && FocusHelper.findNode(this).hasFocusable());
    }
}
