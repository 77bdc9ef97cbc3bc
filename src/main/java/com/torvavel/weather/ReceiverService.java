/*
 * Binder interface that sends a Bundle to a remote service identified by DESCRIPTOR and gets back
 * an int. Stub.asInterface returns the local object when the binder's local interface implements
 * this type. Otherwise it wraps the binder in Proxy2, whose send marshals the call through
 * transact.
 */
package com.torvavel.weather;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    public static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

    int send(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements ReceiverService {
        public static final int TRANSACTION_send = 0;

        public static ReceiverService asInterface(IBinder iBinder) {
            // A null binder yields a null service instead of a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(ReceiverService.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) {
                Proxy2 proxy = new Proxy2();
                proxy.remote = iBinder;
                return proxy;
            }
            return (ReceiverService) queryLocalInterface;
        }

        public static final class Proxy2 implements ReceiverService {
            public IBinder remote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // com.torvavel.weather.ReceiverService
            public final int send(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(ReceiverService.DESCRIPTOR);
                    // The 1 marks a non-null Bundle ahead of its contents, in the usual AIDL
                    // layout for a parcelable argument, so bundle must not be null.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    // Sends transaction code 1 with flags 0, a synchronous call, so the reply
                    // parcel is filled before transact returns.
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int i = Stub.TRANSACTION_send;
                    }
                    // readException rethrows any exception that the remote side wrote into the
                    // reply, before the int result is read.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
