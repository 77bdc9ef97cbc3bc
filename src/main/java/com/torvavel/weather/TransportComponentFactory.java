/*
 * Firebase component factory that builds its component by passing the container to
 * TransportRegistrar.oCUgn and returning the result unchanged.
 */
package com.torvavel.weather;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer it) {
        return TransportRegistrar.oCUgn(it);
    }
}
