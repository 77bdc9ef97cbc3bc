/*
 * Resources subclass that passes null to the single-argument super constructor; only subclasses
 * can create it.
 */
package com.torvavel.weather;

import android.content.res.Resources;

public class StubResources extends Resources {
    protected StubResources() {
        super(null);
    }
}
