/*
 * Defines a Binder callback interface with eleven methods and the marshalling for both ends of the
 * process boundary. CallbackStub.asInterface turns an IBinder into an implementation, giving
 * either the local object or a CallbackProxy. Each proxy method writes the interface token, its
 * arguments and a transaction code into a Parcel and calls transact. CallbackStub.onTransact
 * checks the token, reads the arguments back in the same order and calls a subclass's methods.
 * ParcelUtil prefixes each nullable Parcelable with a presence flag, and both ends must agree on
 * every method's code and field order.
 */
package com.torvavel.weather;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface CustomTabCallback extends IInterface {

    /**
     * Built by replacing each '$' with '.', giving android.support.customtabs.ICustomTabsCallback.
     * Proxy and stub both use it as the interface token and for the local lookup.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    /**
     * Transaction codes shared by proxy and stub are: onEvent 2, onCallback 3, onReady 4,
     * onMessage 5, onRelationUpdate 6, requestExtra 7, onSizeChanged 8, onWarmUp 9,
     * onLayoutChanged 10, onSessionStarted 11 and onPreview 12.
     */
    void onCallback(String name, Bundle extras) throws RemoteException;

    void onEvent(int event, Bundle extras) throws RemoteException;

    void onLayoutChanged(int top, int right, int bottom, int left, int id, Bundle extras) throws RemoteException;

    void onMessage(String message, Bundle extras) throws RemoteException;

    void onPreview(Bundle extras) throws RemoteException;

    void onReady(Bundle extras) throws RemoteException;

    void onRelationUpdate(int relation, Uri originUri, boolean requested, Bundle extras) throws RemoteException;

    void onSessionStarted(Bundle extras) throws RemoteException;

    void onSizeChanged(int size, int id, Bundle extras) throws RemoteException;

    void onWarmUp(Bundle extras) throws RemoteException;

    Bundle requestExtra(String uri, Bundle extras) throws RemoteException;

    /**
     * Receiving end: a subclass implements the callback methods, asBinder hands out this Binder
     * itself, and incoming transactions arrive in onTransact.
     */
    public static abstract class CallbackStub extends Binder implements CustomTabCallback {
        /**
         * Sending end for binders whose local interface is not a CustomTabCallback. It turns each
         * call into a transact on the held IBinder with the matching code.
         */
        public static final class CallbackProxy implements CustomTabCallback {

            /**
             * Set by asInterface right after construction; every method below dereferences it
             * without a null check.
             */
            public IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void onCallback(String callback, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    parcel.writeString(callback);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    // Flags 1 with a null reply parcel makes this a one-way call, so transact
                    // returns without waiting and exceptions thrown by the receiver do not come
                    // back here. Every method except onMessage, onReady and requestExtra uses this
                    // pattern.
                    this.mRemote.transact(3, parcel, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    parcel.recycle();
                }
            }

            @Override
            public final void onEvent(int eventCode, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    parcel.writeInt(eventCode);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    this.mRemote.transact(2, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void onLayoutChanged(int left, int top, int right, int bottom, int height, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    parcel.writeInt(left);
                    parcel.writeInt(top);
                    parcel.writeInt(right);
                    parcel.writeInt(bottom);
                    parcel.writeInt(height);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    // The five ints go out in parameter order, and onTransact case 10 reads them
                    // back in that same order before the bundle.
                    this.mRemote.transact(10, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void onMessage(String message, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    parcel.writeString(message);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    // Two-way call: flags 0 waits for the receiver to finish. readException
                    // rethrows an exception the stub recorded in the reply, and the stub writes
                    // writeNoException for codes 4, 5 and 7.
                    this.mRemote.transact(5, parcel, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled, reply first, whether or not the call succeeded.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void onRelationUpdate(int relation, Uri originUri, boolean requested, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    parcel.writeInt(relation);
                    // The Uri uses the same presence flag as the bundles, so a null originUri is
                    // written as a single 0.
                    ParcelUtil.writeParcelable(parcel, originUri, 0);
                    // The boolean travels as an int, and the stub treats any non-zero value as
                    // true.
                    parcel.writeInt(requested ? 1 : 0);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    this.mRemote.transact(6, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void onReady(Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    // Like onMessage, this waits for the receiver and surfaces its exception
                    // through readException.
                    this.mRemote.transact(4, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final Bundle requestExtra(String requestName, Bundle info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    data.writeString(requestName);
                    ParcelUtil.writeParcelable(data, info, 0);
                    this.mRemote.transact(7, data, reply, 0);
                    // After the exception check, the reply holds a presence flag and then the
                    // Bundle, so a null return from the receiver reaches the caller as null.
                    reply.readException();
                    return (Bundle) ParcelUtil.readParcelable(reply, Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void onSessionStarted(Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    this.mRemote.transact(11, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void onSizeChanged(int left, int right, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    parcel.writeInt(left);
                    parcel.writeInt(right);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    // Two ints then the bundle, read back in that order by case 8.
                    this.mRemote.transact(8, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void onWarmUp(Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    this.mRemote.transact(9, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void onPreview(Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabCallback.DESCRIPTOR);
                    ParcelUtil.writeParcelable(parcel, extras, 0);
                    this.mRemote.transact(12, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. If queryLocalInterface yields a CustomTabCallback, that
         * object is used directly and no parceling happens. Otherwise, including when a different
         * interface is registered under the descriptor, the binder is wrapped in a new
         * CallbackProxy.
         */
        public static CustomTabCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(CustomTabCallback.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CustomTabCallback)) {
                CallbackProxy callbackProxy = new CallbackProxy();
                callbackProxy.mRemote = binder;
                return callbackProxy;
            }
            return (CustomTabCallback) queryLocalInterface;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String str = CustomTabCallback.DESCRIPTOR;
            // Only codes 1 to 16777215 must carry the interface token, and enforceInterface throws
            // SecurityException when it differs. Codes outside that range, such as the one tested
            // next, skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(str);
            }
            // This code is answered by writing the descriptor into the reply, without calling any
            // callback method.
            if (code == 1598968902) {
                reply.writeString(str);
                return true;
            }
            boolean requested = false;
            switch (code) {
                case 2:
                    onEvent(data.readInt(), (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    return true;
                case 3:
                    onCallback(data.readString(), (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    return true;
                // Codes 4, 5 and 7 write writeNoException because their proxies wait and call
                // readException. The one-way codes write nothing to the reply.
                case 4:
                    onReady((Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                case 5:
                    onMessage(data.readString(), (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                case 6:
                    // Reads in the proxy's write order: int, presence-flagged Uri, int boolean,
                    // then bundle.
                    int relation = data.readInt();
                    Uri destinationUri = (Uri) ParcelUtil.readParcelable(data, Uri.CREATOR);
                    if (data.readInt() != 0) {
                        requested = true;
                    }
                    onRelationUpdate(relation, destinationUri, requested, (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    return true;
                case 7:
                    Bundle extra = requestExtra(data.readString(), (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    // The returned Bundle goes out with a presence flag, with flags 1 passed to
                    // writeToParcel; a null result is written as a single 0.
                    ParcelUtil.writeParcelable(reply, extra, 1);
                    return true;
                case 8:
                    int left = data.readInt();
                    int right = data.readInt();
                    Bundle extras = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    onSizeChanged(left, right, extras);
                    return true;
                case 9:
                    onWarmUp((Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    return true;
                case 10:
                    // The five ints are passed on in the order read, which matches the proxy's
                    // write order for code 10.
                    int x = data.readInt();
                    int y = data.readInt();
                    int width = data.readInt();
                    int height = data.readInt();
                    int state = data.readInt();
                    Bundle info = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    onLayoutChanged(x, y, width, height, state, info);
                    return true;
                case 11:
                    onSessionStarted((Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    return true;
                case 12:
                    onPreview((Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
                    return true;
                default:
                    // Unknown codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Encodes a nullable Parcelable as an int presence flag followed by its contents, so
     * readParcelable and writeParcelable must be used as a pair.
     */
    public static final class ParcelUtil {
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            // A flag of 0 yields null without reading further; any other value makes the creator
            // read the object from the bytes that follow.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            // Example: a null Bundle is written as the single int 0, and a non-null one as 1
            // followed by what writeToParcel writes with the given flags.
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
