/*
 * Static helpers over a Firebase ComponentContainer. Most wrap a plain Class in
 * Qualified.unqualified before asking the container for an instance, a deferred, a provider or a
 * set; two take a ready Qualified instead.
 */
package com.torvavel.weather;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class ComponentHelper {
    public static Object getComponent(ComponentContainer container, Class component) {
        return container.get(Qualified.unqualified(component));
    }

    public static Deferred getDeferredOf(ComponentContainer container, Class component) {
        return container.getDeferred(Qualified.unqualified(component));
    }

    public static Object getOptionalComponent(ComponentContainer container, Qualified qualified) {
        Provider provider = container.getProvider(qualified);
        // A missing provider yields null instead of failing, so callers must handle a null
        // component.
        return provider == null ? null : provider.get();
    }

    public static Provider getProviderOf(ComponentContainer container, Class component) {
        return container.getProvider(Qualified.unqualified(component));
    }

    public static Set getSetOf(ComponentContainer container, Class component) {
        return container.setOf(Qualified.unqualified(component));
    }

    public static Set getSetOfQualified(ComponentContainer container, Qualified qualified) {
        // Resolves the set provider immediately and returns its current contents, whereas
        // getSetProvider returns the provider itself for later resolution.
        return (Set)container.setOfProvider(qualified).get();
    }

    public static Provider getSetProvider(ComponentContainer container, Class component) {
        return container.setOfProvider(Qualified.unqualified(component));
    }
}
