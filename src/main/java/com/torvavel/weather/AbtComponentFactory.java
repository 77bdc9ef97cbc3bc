/*
 * Component factory for the Firebase component container: create passes the container to a static
 * AbtRegistrar method and returns the result.
 */
package com.torvavel.weather;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AbtComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AbtRegistrar.oCUgn(componentContainer);
    }
}
