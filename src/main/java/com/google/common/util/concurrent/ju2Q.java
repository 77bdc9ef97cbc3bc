package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

/**
 * Creates a new PaddedLock on every get call; instances are never reused.
 */
public final class ju2Q implements Supplier {
    @Override
    public final Object get() {
        return new Striped.PaddedLock();
    }
}
