/*
 * Defines a one-method Binder interface that pushes a RemoteViews update for a device, written out
 * in the form of an AIDL stub. Stub is the receiving side: onTransact unmarshals an incoming call
 * and dispatches it to updateRemoteView. asInterface returns the local object when the binder
 * lives in the same process, and otherwise wraps it in Proxy2. Proxy2 marshals the arguments in
 * exactly the order onTransact reads them.
 */
package com.huawei.remoteview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.RemoteViews;

/**
 * RemoteViewCallBack
 *
 */
public interface RemoteViewCallBack extends IInterface {
    /**
     * updateRemoteView
     *
     * @param isAddView isAddView
     * @param deviceMac deviceMac
     * @param deviceModel deviceModel
     * @param remoteViews remoteViews
     * @throws RemoteException RemoteException
     */
    void updateRemoteView(int isAddView, String deviceMac, String deviceModel, RemoteViews remoteViews) throws RemoteException;

    /**
     * Stub
     */
    abstract class Stub extends Binder implements RemoteViewCallBack {
        /**
         * Interface token written by the proxy and enforced by onTransact. Both sides must use the
         * same string, or enforceInterface throws SecurityException.
         */
        private static final String DESCRIPTOR = "com.huawei.remoteview.IRemoteViewCallBack";

        /**
         * Code 1 equals IBinder.FIRST_CALL_TRANSACTION, the first code available for user-defined
         * calls.
         */
        private static final int UPDATE_TRANSACTION = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION queries are answered with the descriptor, without checking a
            // token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == UPDATE_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                int isAddView = data.readInt();
                String deviceMac = data.readString();
                String deviceModel = data.readString();
                // A leading int says whether a RemoteViews follows: nonzero reads it, zero yields
                // null. This matches Proxy2's 1/0 marker.
                RemoteViews remoteViews = (data.readInt() != 0) ? RemoteViews.CREATOR.createFromParcel(data) : null;
                updateRemoteView(isAddView, deviceMac, deviceModel, remoteViews);
                // Marks success in the reply; the proxy's readException expects this header.
                reply.writeNoException();
                return true;
            }
            // Any other code is left to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * asInterface
         *
         * @param obj obj
         * @return RemoteViewCallBack
         */
        public static RemoteViewCallBack asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process binder returns the object itself, so calls skip marshalling.
            if (((iin != null) && (iin instanceof RemoteViewCallBack))) {
                return ((RemoteViewCallBack) iin);
            }
            return new RemoteViewCallBack.Stub.Proxy2(obj);
        }

        /**
         * getDefaultImpl
         *
         * @return RemoteViewCallBack
         */
        public static RemoteViewCallBack getDefaultImpl() {
            // Fallback used by Proxy2 when transact returns false; it is null unless
            // Proxy2.defaultImpl has been assigned.
            return Proxy2.defaultImpl;
        }

        /**
         * Proxy2
         */
        private static class Proxy2 implements RemoteViewCallBack {
            private IBinder remote;

            /**
             * defaultImpl
             */
            public static RemoteViewCallBack defaultImpl;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void updateRemoteView(int isAddView, String deviceMac, String deviceModel, RemoteViews remoteViews) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(isAddView);
                    data.writeString(deviceMac);
                    data.writeString(deviceModel);
                    if ((remoteViews != null)) {
                        data.writeInt(1);
                        remoteViews.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make this a blocking two-way call. transact returns false when the
                    // remote side does not handle the code, and the default implementation then
                    // takes the call if one is set.
                    boolean status = remote.transact(Stub.UPDATE_TRANSACTION, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().updateRemoteView(isAddView, deviceMac, deviceModel, remoteViews);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
