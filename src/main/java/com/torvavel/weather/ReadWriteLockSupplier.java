/*
 * Guava Supplier whose get returns a fresh ReentrantReadWriteLock on every call.
 */
package com.torvavel.weather;

import com.google.common.base.Supplier;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteLockSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ReentrantReadWriteLock();
    }
}
