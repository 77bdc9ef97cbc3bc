/*
 * Builds, once at class load, a fixed collection holding a single default error handler, by
 * passing an iterator over it through sequence wrappers into a list.
 */
package com.torvavel.weather;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/** Holds the error handlers that are known at build time. */
public final class ServiceLoaderRegistry {
    public static final Collection<ErrorHandlerElement> services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ErrorHandlerElement[]{new DefaultErrorHandler()}).iterator();
        } catch (Throwable e) {
            // A failure while building the handler array surfaces as a ServiceConfigurationError
            // during class initialization.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        NullChecks.checkParameter(iterator, "<this>");
        IteratorSequence sequence = new IteratorSequence(iterator);
        services = (Collection) Sequences.toList(new OnceSequence<>(sequence));
    }
}
