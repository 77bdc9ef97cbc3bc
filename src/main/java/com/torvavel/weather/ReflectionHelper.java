/*
 * Picks a ReflectionProvider once, at class load: it loads kotlin-reflect's ReflectionFactoryImpl
 * by name and falls back to a plain ReflectionProvider when that fails. It also offers helpers
 * that wrap a Class as a ClassHandle, or as a TypeHandle with no type arguments.
 */
package com.torvavel.weather;

import java.util.Collections;
import java.util.List;

public final class ReflectionHelper {
    public static final Request[] EMPTY_REQUESTS;
    public static final ReflectionProvider factory;

    static {
        ReflectionProvider instance;
        try {
            instance = (ReflectionProvider) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            instance = null;
        }
        if (instance == null) {
            instance = new ReflectionProvider();
        }
        factory = instance;
        EMPTY_REQUESTS = new Request[0];
    }

    public static TypeHandle typeOf(Class clazz) {
        ClassHandle handle = createClass(clazz);
        // An empty list means the type has no type arguments.
        List list = Collections.emptyList();
        return ReflectionProvider.typeOf(handle, list);
    }

    public static ClassHandle createClass(Class clazz) {
        return new ClassHandle(clazz);
    }
}
