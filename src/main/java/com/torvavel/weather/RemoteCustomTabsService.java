/*
 * A binder interface for a custom tabs service, used on both ends of an IPC link. Stub receives
 * transactions in the service process and calls into the CustomTabsService$oCUgn it is cast to.
 * Proxy2 packs a client's calls into Parcels and sends them through a remote IBinder. Both sides
 * share DESCRIPTOR, the transaction codes and the exact order of values in each Parcel, and
 * ParcelHelper writes and reads nullable Parcelables behind an int marker. Parcels are read by
 * position with no field names, so any change to one side's codes or argument order must be
 * mirrored on the other.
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

import androidx.browser.customtabs.CustomTabsService$oCUgn;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method returns the remote side's answer. It throws RemoteException when the binder call
 * fails or when the other side reports an exception.
 */
public interface RemoteCustomTabsService extends IInterface {
    /**
     * The '$' signs in the literal are replaced by dots once, when the interface is initialized.
     * Proxy2 writes the resulting string as the interface token and Stub checks it, so both sides
     * must see the same value.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    boolean checkOrigin(CustomTabCallback callback, Uri uri) throws RemoteException;

    int postMessage(CustomTabCallback callback, String message, Bundle extras) throws RemoteException;

    boolean prefetchUrl(CustomTabCallback callback, Uri uri, Bundle extras) throws RemoteException;

    boolean setSecondaryUrls(CustomTabCallback callback, Uri uri, Bundle extras, List<Bundle> secondaryUrls) throws RemoteException;

    boolean validateSession(SessionCallback session) throws RemoteException;

    boolean warmup() throws RemoteException;

    /**
     * Encodes a nullable Parcelable as an int 1 followed by the object, or a lone int 0 for null.
     * Writer and reader must run at the same position in the same Parcel.
     */
    public static final class ParcelHelper {
        /**
         * flags is passed straight to writeToParcel. Requests use 0, and the Stub's Bundle reply
         * uses 1, the value of Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
         */
        public static <T extends Parcelable> void writeNullable(Parcel out, T value, int flags) {
            if (value != null) {
                out.writeInt(1);
                value.writeToParcel(out, flags);
            } else {
                out.writeInt(0);
            }
        }

        /**
         * Any nonzero marker counts as present, and the creator then reads the object from the
         * bytes that follow. A 0 marker returns null without reading anything further.
         */
        public static Object readNullable(Parcel in, Parcelable.Creator creator) {
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            }
            return null;
        }
    }

    /**
     * onTransact casts this to CustomTabsService$oCUgn, so a subclass of any other type fails with
     * ClassCastException on every handled code.
     */
    public static abstract class Stub extends Binder implements RemoteCustomTabsService {
        public static final int NO_FLAGS = 0;

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = RemoteCustomTabsService.DESCRIPTOR;
            // Range of user-defined transaction codes
            if (code >= 1 && code <= 16777215) {
                // enforceInterface throws SecurityException when the Parcel does not start with
                // DESCRIPTOR. That is why every Proxy2 method writes the token before any
                // argument.
                data.enforceInterface(descriptor);
            }
            // Interface descriptor query
            if (code == 1598968902) {
                // This code is answered before the switch by writing only the descriptor string,
                // with no no-exception header in front of it.
                reply.writeString(descriptor);
                return true;
            }
            // Each handled case reads its arguments in the order Proxy2 writes them. It then
            // writes the no-exception header before the result, which is what the proxy's
            // readException expects, and returns true.
            switch (code) {
                case 2: {
                    // The long that Proxy2.warmup writes is read and discarded. The reply is
                    // this$0.v8nJV(), sent as 1 for true and 0 for false.
                    data.readLong();
                    int result = ((CustomTabsService$oCUgn) this).this$0.v8nJV() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 3: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    // The binder that Proxy2.validateSession sends as a SessionCallback is read
                    // back here as a CustomTabCallback. D9EYt is then called with a null second
                    // argument, whereas code 10 passes the decoded bundle instead.
                    int result = ((CustomTabsService$oCUgn) this).D9EYt(callback, null) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 4: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    // The read order matches Proxy2.setSecondaryUrls: the callback binder, then a
                    // nullable Uri, then a nullable Bundle, then the typed list.
                    Uri uri = (Uri) ParcelHelper.readNullable(data, Uri.CREATOR);
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, creator);
                    // A length of -1, as Proxy2 sends for a null list, yields a null list rather
                    // than an empty one.
                    ArrayList<Bundle> list = data.createTypedArrayList(creator);
                    int result = ((CustomTabsService$oCUgn) this).setSecondaryUrls(callback, uri, bundle, list) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 5: {
                    // The string and the bundle are read only to consume them. The reply is
                    // this$0.oCUgn(), written as a nullable Bundle with flag 1, so a null result
                    // reaches the caller as marker 0.
                    data.readString();
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    Bundle result = ((CustomTabsService$oCUgn) this).this$0.oCUgn();
                    reply.writeNoException();
                    ParcelHelper.writeNullable(reply, result, 1);
                    break;
                }
                case 6: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    CustomTabsService$oCUgn service = (CustomTabsService$oCUgn) this;
                    new SessionToken(callback, CustomTabsService$oCUgn.dRh(bundle));
                    // The reply value is this$0.G5D(), called with no arguments.
                    int result = service.this$0.G5D() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 7: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    Uri uri = (Uri) ParcelHelper.readNullable(data, Uri.CREATOR);
                    // Reads the callback, then the nullable Uri, matching code 7 in
                    // Proxy2.checkOrigin.
                    int result = ((CustomTabsService$oCUgn) this).checkOrigin(callback, uri) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 8: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    String message = data.readString();
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    // postMessage's int is forwarded unchanged, unlike the boolean calls, which
                    // are reduced to 0 or 1.
                    int result = ((CustomTabsService$oCUgn) this).postMessage(callback, message, bundle);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 9: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    // This int sits between the callback and the Uri. Its value is dropped, but it
                    // must be read so that the Uri and Bundle come from the right offsets.
                    data.readInt();
                    Uri uri = (Uri) ParcelHelper.readNullable(data, Uri.CREATOR);
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    CustomTabsService$oCUgn service = (CustomTabsService$oCUgn) this;
                    new SessionToken(callback, CustomTabsService$oCUgn.dRh(bundle));
                    // The reply is this$0.ju2Q(), called with no arguments.
                    int result = service.this$0.ju2Q() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 10: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    int result = ((CustomTabsService$oCUgn) this).D9EYt(callback, CustomTabsService$oCUgn.dRh(bundle)) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 11: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    Uri uri = (Uri) ParcelHelper.readNullable(data, Uri.CREATOR);
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    int result = ((CustomTabsService$oCUgn) this).prefetchUrl(callback, uri, bundle) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 12: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    Uri uri = (Uri) ParcelHelper.readNullable(data, Uri.CREATOR);
                    // Here the unused int sits between the Uri and the Bundle, and reading it
                    // keeps the Bundle at its offset.
                    data.readInt();
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    CustomTabsService$oCUgn service = (CustomTabsService$oCUgn) this;
                    new SessionToken(callback, CustomTabsService$oCUgn.dRh(bundle));
                    // The reply is this$0.EA(), called with no arguments.
                    int result = service.this$0.EA() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 13: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    new SessionToken(callback, CustomTabsService$oCUgn.dRh(bundle));
                    // Always reports failure
                    reply.writeNoException();
                    reply.writeInt(0);
                    break;
                }
                case 14: {
                    CustomTabCallback callback = CustomTabCallback.Stub.asInterface(data.readStrongBinder());
                    // A second binder sits between the callback and the bundle, and it must be
                    // read for the bundle to be found.
                    IBinder binder = data.readStrongBinder();
                    Bundle bundle = (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR);
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface(AuxiliaryCallback.DESCRIPTOR);
                        if (localInterface != null && localInterface instanceof AuxiliaryCallback) {
                            AuxiliaryCallback auxiliaryCallback = (AuxiliaryCallback) localInterface;
                        }
                    }
                    new SessionToken(callback, CustomTabsService$oCUgn.dRh(bundle));
                    // Always reports failure
                    reply.writeNoException();
                    reply.writeInt(0);
                    break;
                }
                default:
                    // Unlisted codes, such as 1 or codes outside the call range, fall back to
                    // Binder.onTransact. Codes from 1 to 16777215 have already had their token
                    // checked at that point.
                    return super.onTransact(code, data, reply, flags);
            }
            return true;
        }

        /**
         * The Stub is itself the binder handed out to clients, so it returns itself.
         */
        public final IBinder asBinder() {
            return this;
        }

        /**
         * The client-side sender. Each method obtains a request and a reply Parcel, writes
         * DESCRIPTOR first and sends with flags 0, so transact blocks until the service replies.
         * Both Parcels are recycled in finally, even when the call throws.
         */
        public static final class Proxy2 implements RemoteCustomTabsService {
            /**
             * Has no constructor and is null until assigned. Every method dereferences it, so it
             * must hold the service's IBinder before the first call.
             */
            public IBinder remote;

            public final IBinder asBinder() {
                return this.remote;
            }

            public final boolean checkOrigin(CustomTabCallback callback, Uri origin) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteCustomTabsService.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    ParcelHelper.writeNullable(data, origin, 0);
                    // Code 7 pairs with the Stub's checkOrigin case, and any nonzero reply int
                    // maps to true.
                    this.remote.transact(7, data, reply, 0);
                    // Comes before readInt because the Stub writes the no-exception header first.
                    // If the remote side threw, that exception is rethrown here and no result is
                    // read.
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    } else {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final int postMessage(CustomTabCallback callback, String message, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteCustomTabsService.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    data.writeString(message);
                    ParcelHelper.writeNullable(data, extras, 0);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    // Returned exactly as the Stub wrote it, since code 8 forwards postMessage's
                    // int directly.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final boolean prefetchUrl(CustomTabCallback callback, Uri url, Bundle extras) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteCustomTabsService.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    // url and extras each carry their own nullable marker, and code 11 reads them
                    // in this order.
                    ParcelHelper.writeNullable(data, url, 0);
                    ParcelHelper.writeNullable(data, extras, 0);
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    } else {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final boolean setSecondaryUrls(CustomTabCallback callback, Uri primaryUrl, Bundle iconBundle, List<Bundle> secondaryUrls) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteCustomTabsService.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    ParcelHelper.writeNullable(data, primaryUrl, 0);
                    ParcelHelper.writeNullable(data, iconBundle, 0);
                    // A null list is written as length -1
                    data.writeTypedList(secondaryUrls);
                    // Code 4 on the Stub side rebuilds the list with createTypedArrayList using
                    // Bundle.CREATOR.
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    } else {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final boolean warmup() throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteCustomTabsService.DESCRIPTOR);
                    // A fixed 0 long fills the slot that the Stub's code 2 reads and ignores.
                    data.writeLong(0);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    } else {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final boolean validateSession(SessionCallback session) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteCustomTabsService.DESCRIPTOR);
                    // Only the session binder follows the token, and code 3 answers from D9EYt
                    // without reading anything else.
                    data.writeStrongInterface(session);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    } else {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
