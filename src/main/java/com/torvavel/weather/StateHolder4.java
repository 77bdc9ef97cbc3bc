/*
 * A value provider that also exposes the completer and deferred value behind its state.
 */
package com.torvavel.weather;

public interface StateHolder4<T> extends ValueProvider2<T> {
    ShaderState.Completer getCompleter();

    DeferredValue<T> getDeferred();
}
