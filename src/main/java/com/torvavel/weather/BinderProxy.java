/*
 * Minimal IInterface whose asBinder returns whatever IBinder was assigned to its public field.
 */
package com.torvavel.weather;

import android.os.IInterface;
import android.os.IBinder;

public final class BinderProxy implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
