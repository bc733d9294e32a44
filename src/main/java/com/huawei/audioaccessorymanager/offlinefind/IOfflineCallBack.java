/*
 * Binder IPC contract through which a service delivers Bundle results back to a client, in the
 * usual AIDL shape. A receiver extends Stub and implements onServersCallBack, and Stub.onTransact
 * unpacks incoming calls. Senders get an IOfflineCallBack from Stub.asInterface. It returns the
 * local object in the same process, or otherwise a Proxy that marshals the Bundle. The Bundle
 * travels both ways: the receiver's copy is written into the reply and read back into the caller's
 * Bundle. Default is a no-op implementation that setDefaultImpl can install as a fallback.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AAM Find耳机服务回调接口
 */

public interface IOfflineCallBack extends IInterface {
    /**
     * Interface token that Proxy writes and Stub checks; both sides must use the same string, or
     * enforceInterface rejects the call.
     */
    String DESCRIPTOR = "com.huawei.audioaccessorymanager.offlinefind.IOfflineCallBack";

    void onServersCallBack(Bundle bundle) throws RemoteException;

    /**
     * the default implements
     *
     */
    public static class Default implements IOfflineCallBack {
        /**
         * Does nothing, and asBinder returns null, so this implementation cannot be sent across
         * processes.
         */
        @Override
        public void onServersCallBack(Bundle bundle) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * The local implement IOfflineCallBack
     *
     */
    public abstract static class Stub extends Binder implements IOfflineCallBack {
        /**
         * Transaction code shared by Proxy and onTransact. Changing it on one side only sends
         * calls to the default case.
         */
        static final int TRANSACTION_onServersCallBack = (FIRST_CALL_TRANSACTION + 0);

        /**
         * Instantiates a new IOfflineCallBack stub
         *
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it when the
            // binder is used in its own process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Get A interface
         *
         * @param obj IBinder object
         * @return an interface
         */
        public static IOfflineCallBack asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder lives in this process, so calls go straight to
            // the object without parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IOfflineCallBack))) {
                return ((IOfflineCallBack) iin);
            }
            return new Stub.Proxy(obj);
        }

        /**
         * Get default implement
         *
         * @return a default
         */
        public static IOfflineCallBack getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Sets default implement
         *
         * @param impl the impl
         * @return true: set successful false: impl is null
         */
        public static boolean setDefaultImpl(IOfflineCallBack impl) {
            // The fallback can be set only once per process. A second attempt throws even when
            // impl is null, and a null first attempt returns false and leaves the slot empty.
            if ((Proxy.sDefaultImpl != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_onServersCallBack:
                    data.enforceInterface(descriptor);
                    android.os.Bundle bundle;
                    // Reads the presence flag that Proxy wrote: 0 means the caller passed null,
                    // and any other value means a Bundle follows.
                    if ((0 != data.readInt())) {
                        bundle = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    this.onServersCallBack(bundle);
                    reply.writeNoException();
                    // Writes the Bundle back after the call so that changes made by
                    // onServersCallBack reach the caller; the flag mirrors the request's flag.
                    if ((bundle != null)) {
                        reply.writeInt(1);
                        bundle.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOfflineCallBack {
            /**
             * Static, so every Proxy in the process shares it; it is set only through
             * Stub.setDefaultImpl.
             */
            public static IOfflineCallBack sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onServersCallBack(android.os.Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((bundle != null)) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // transact returns false when the remote side does not handle the code. Only
                    // then, and only if a fallback is set, does the call run on the default
                    // implementation instead.
                    boolean status = mRemote.transact(Stub.TRANSACTION_onServersCallBack, data, reply, 0);
                    if ((!status && (Stub.getDefaultImpl() != null))) {
                        Stub.getDefaultImpl().onServersCallBack(bundle);
                        return;
                    }
                    // Rethrows on this side any exception the remote onTransact wrote, before any
                    // reply data is read.
                    reply.readException();
                    // Copies the returned Bundle into the caller's object. The Stub returns one
                    // only when a non-null Bundle was sent, so bundle is non-null here.
                    if ((0 != reply.readInt())) {
                        bundle.readFromParcel(reply);
                    }
                } finally {
                    // Both parcels are recycled in the finally block, including when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
