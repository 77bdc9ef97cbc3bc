package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

/**
 * Hands out a new WeakSafeReadWriteLock on every get call, never a shared one.
 */
public final class G5D implements Supplier {
    @Override
    public final Object get() {
        return new Striped.WeakSafeReadWriteLock();
    }
}
