/*
 * HostProvider that also reports whether it is enabled and whether it is locked.
 */
package com.torvavel.weather;

public interface Toggleable extends HostProvider {
    boolean isEnabled();

    boolean isLocked();
}
