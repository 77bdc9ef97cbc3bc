/*
 * Memoizing supplier that asks the wrapped provider once and returns the same non-null instance
 * afterwards.
 */
package com.torvavel.weather;

import com.bumptech.glide.util.Preconditions;

public final class LazyValueHolder2 implements ValueSupplier<Object> {
    public volatile Object value;
    public final ValueSupplier provider;

    public LazyValueHolder2(ValueSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The unlocked check skips locking once a value exists, and volatile makes the published
        // instance visible to other threads.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object instance = this.provider.get();
                    // A null result throws here and leaves value unset, so a later get calls the
                    // provider again.
                    Preconditions.checkNotNull(instance, "Argument must not be null");
                    this.value = instance;
                }
            }
        }
        return this.value;
    }
}
