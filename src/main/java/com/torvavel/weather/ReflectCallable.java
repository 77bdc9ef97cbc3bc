/*
 * Reflective view of a callable member: it exposes its declared signature, visibility and
 * modifiers, and invokes it either with positional arguments through call or with arguments keyed
 * by parameter through callBy.
 */
package com.torvavel.weather;

import java.util.List;
import java.util.Map;

public interface ReflectCallable<R> extends Annotated {
    R call(Object... args);

    R callBy(Map<CallableParameter, ? extends Object> args);

    String getName();

    List<CallableParameter> getParameters();

    ContentSource getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
