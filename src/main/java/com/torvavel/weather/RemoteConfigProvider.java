/*
 * Supplies whatever RemoteConfigComponent.oCUgn returns on each get call, through Firebase's
 * Provider interface.
 */
package com.torvavel.weather;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class RemoteConfigProvider implements Provider {
    @Override
    public final Object get() {
        return RemoteConfigComponent.oCUgn();
    }
}
