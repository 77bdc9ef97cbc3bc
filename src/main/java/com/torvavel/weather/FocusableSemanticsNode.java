package com.torvavel.weather;

public final class FocusableSemanticsNode extends Flow.Node implements ResultListener {
    @Override // com.torvavel.weather.ResultListener
    public final void setListener(FocusConfig focusConfig) {
        // True only when the node is enabled and the found node has something focusable.
        focusConfig.accept(this.state.enabled && FocusHelper.findNode(this).hasFocusable());
    }
}
