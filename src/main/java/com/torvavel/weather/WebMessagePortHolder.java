/*
 * Holds a WebMessagePortBoundaryInterface in a public field, on a base constructed with 0.
 */
package com.torvavel.weather;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortHolder extends WebMessagePortBase {
    public WebMessagePortBoundaryInterface messagePort;

    public WebMessagePortHolder() {
        super(0);
    }
}
