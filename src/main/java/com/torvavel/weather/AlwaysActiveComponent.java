/*
 * A NoOpCapability whose isActive always returns true and whose getScope returns the instance
 * itself.
 */
package com.torvavel.weather;

public final class AlwaysActiveComponent extends NoOpCapability implements ActiveJobHolder {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final AlwaysActiveComponent getScope() {
        return this;
    }
}
