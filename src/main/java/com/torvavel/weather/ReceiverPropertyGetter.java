/*
 * Property reference whose get reports whether the receiver's delegate is initialized. The
 * receiver must be a DelegateOwner.
 */
package com.torvavel.weather;

public final class ReceiverPropertyGetter extends PropertyReference {
    @Override
    public final Object get() {
        return ((DelegateOwner) this.receiver).delegate.isInitialized();
    }

    public ReceiverPropertyGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
