/*
 * Firebase component factory that builds its component by passing the container to
 * DefaultUserAgentPublisher.oCUgn and returning the result.
 */
package com.torvavel.weather;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class UserAgentComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return DefaultUserAgentPublisher.oCUgn(componentContainer);
    }
}
