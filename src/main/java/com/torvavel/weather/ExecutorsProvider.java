/*
 * On each get call, supplies whatever ExecutorsRegistrar.KeS() returns, through the Provider
 * interface.
 */
package com.torvavel.weather;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

public final class ExecutorsProvider implements Provider {
    @Override
    public final Object get() {
        return ExecutorsRegistrar.KeS();
    }
}
