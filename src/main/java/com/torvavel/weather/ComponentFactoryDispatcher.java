/*
 * Firebase ComponentFactory whose integer, fixed at construction, picks which registrar builds the
 * component. One class thus serves as two different factories depending on the index it was
 * created with.
 */
package com.torvavel.weather;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentFactoryDispatcher implements ComponentFactory {

    public final int factoryIndex;

    public ComponentFactoryDispatcher(int i) {
        this.factoryIndex = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Index 0 goes to ExecutorsRegistrar.EA; every other value, negatives included, falls
        // through to FirebaseMessagingRegistrar.oCUgn, so no index is rejected.
        switch (this.factoryIndex) {
            case 0:
                return ExecutorsRegistrar.EA(componentContainer);
            default:
                return FirebaseMessagingRegistrar.oCUgn(componentContainer);
        }
    }
}
