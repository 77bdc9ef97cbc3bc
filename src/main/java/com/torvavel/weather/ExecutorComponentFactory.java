/*
 * A Firebase component factory that delegates all construction to ExecutorsRegistrar.G5D with the
 * container it receives and returns that result unchanged.
 */
package com.torvavel.weather;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorComponentFactory implements ComponentFactory {
    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return ExecutorsRegistrar.G5D(componentContainer);
    }
}
