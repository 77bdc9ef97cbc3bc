/*
 * Creates a fresh mutable instance by calling the given MutableStore's dynamicMethod in
 * NEW_MUTABLE_INSTANCE mode. Any other argument type fails the cast.
 */
package com.torvavel.weather;

public final class MutableInstanceFactory implements ResourceFactory {
    @Override
    public final Object newInstance(Object obj) {
        return ((MutableStore) obj).dynamicMethod(MutableStore.Mode.NEW_MUTABLE_INSTANCE);
    }
}
