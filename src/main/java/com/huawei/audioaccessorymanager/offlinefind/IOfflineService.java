/*
 * Binder IPC contract for a service. A client registers an IOfflineCallBack, later unregisters it,
 * and sends data as a leading byte plus an optional Bundle through checkData. The service extends
 * Stub and implements the three methods, and Stub.onTransact maps each transaction code to one of
 * them. Clients call Stub.asInterface on the service binder to get either the local object or a
 * Proxy that writes the arguments in the order onTransact reads them. None of the methods returns
 * a value, so anything sent back to the client goes through the registered callback. Default is a
 * do-nothing implementation that setDefaultImpl can install as the fallback.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AAM Find耳机服务接口
 */

public interface IOfflineService extends IInterface {
    /**
     * Token written first in every Proxy call and checked by enforceInterface in onTransact; a
     * mismatch makes the call fail with an exception.
     */
    String DESCRIPTOR = "com.huawei.audioaccessorymanager.offlinefind.IOfflineService";

    /**
     * The callback crosses processes as a binder, and the service side receives it wrapped by
     * IOfflineCallBack.Stub.asInterface.
     */
    void regesiterOfflineCallback(IOfflineCallBack callback) throws RemoteException;

    /**
     * Takes no argument, so the call carries only the interface token.
     */
    void unregesiterOfflineCallback() throws RemoteException;

    /**
     * The byte and the Bundle travel one way only. Unlike IOfflineCallBack, the Bundle is not
     * written back to the caller.
     */
    void checkData(byte firstByte, Bundle bundle) throws RemoteException;

    /**
     * the default implementation
     *
     */
    public static class Default implements IOfflineService {
        @Override
        public void regesiterOfflineCallback(IOfflineCallBack cb) {
        }

        @Override
        public void unregesiterOfflineCallback() {
        }

        @Override
        public void checkData(byte firstByte, Bundle bundle) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * The local implementation
     *
     */
    public abstract static class Stub extends Binder implements IOfflineService {
        /**
         * The codes are FIRST_CALL_TRANSACTION plus 0, 1 and 2. Proxy and onTransact must agree on
         * them, and any unknown code goes to Binder.onTransact.
         */
        static final int TRANSACTION_regesiterOfflineCallback = (FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregesiterOfflineCallback = (FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_checkData = (FIRST_CALL_TRANSACTION + 2);

        /**
         * Instantiates a new Stub.
         *
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gets interface.
         *
         * @param obj the object
         * @return the interface
         */
        public static IOfflineService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder in the same process returns the object itself, so calls skip parceling and
            // the Bundle is passed by reference.
            if (((iin != null) && (iin instanceof IOfflineService))) {
                return ((IOfflineService) iin);
            }
            return new Stub.Proxy(obj);
        }

        /**
         * Gets default implements.
         *
         * @return the default implements
         */
        public static IOfflineService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Sets default implements.
         *
         * @param impl the implements
         * @return true if the implements was set, false if it is null
         */
        public static boolean setDefaultImpl(IOfflineService impl) {
            // Only one fallback is allowed per process. A second call throws, and a null impl
            // returns false and leaves the slot empty.
            if ((Stub.Proxy.sDefaultImpl != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl != null)) {
                Stub.Proxy.sDefaultImpl = impl;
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
                case TRANSACTION_regesiterOfflineCallback:
                    data.enforceInterface(descriptor);
                    IOfflineCallBack callback;
                    // A null binder from the caller becomes a null callback here, and
                    // regesiterOfflineCallback receives that null.
                    callback = IOfflineCallBack.Stub.asInterface(data.readStrongBinder());
                    this.regesiterOfflineCallback(callback);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregesiterOfflineCallback:
                    data.enforceInterface(descriptor);
                    this.unregesiterOfflineCallback();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_checkData:
                    data.enforceInterface(descriptor);
                    byte firstByte;
                    // The byte is read before the Bundle flag because Proxy.checkData writes them
                    // in that order; reordering either side breaks the other.
                    firstByte = data.readByte();
                    android.os.Bundle bundle;
                    // A flag of 0 means the caller passed null; otherwise the Bundle is unparceled
                    // from the remaining data.
                    if ((0 != data.readInt())) {
                        bundle = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    this.checkData(firstByte, bundle);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOfflineService {
            /**
             * Static fallback shared by all Proxy instances; it is set only through
             * Stub.setDefaultImpl.
             */
            public static IOfflineService sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void regesiterOfflineCallback(IOfflineCallBack cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder rather than skipped, so the service
                    // still receives the register call.
                    data.writeStrongBinder(((cb != null)) ? (cb.asBinder()) : (null));
                    // false from transact means the remote side did not handle the code. The
                    // fallback runs only then, and only when one is set; otherwise the reply is
                    // read as usual.
                    boolean status = mRemote.transact(Stub.TRANSACTION_regesiterOfflineCallback, data, reply, 0);
                    if ((!status && (Stub.getDefaultImpl() != null))) {
                        Stub.getDefaultImpl().regesiterOfflineCallback(cb);
                        return;
                    }
                    // Turns an exception written by the service side into an exception thrown
                    // here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregesiterOfflineCallback() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the interface token, with the same false-status fallback rule as
                    // the other calls.
                    boolean status = mRemote.transact(Stub.TRANSACTION_unregesiterOfflineCallback, data, reply, 0);
                    if ((!status && (Stub.getDefaultImpl() != null))) {
                        Stub.getDefaultImpl().unregesiterOfflineCallback();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void checkData(byte firstByte, Bundle data) throws RemoteException {
                Parcel dataIntput = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    dataIntput.writeInterfaceToken(DESCRIPTOR);
                    // Writes the byte, then a presence flag of 1 or 0, then the Bundle if there is
                    // one, matching the read order in onTransact.
                    dataIntput.writeByte(firstByte);
                    if ((data != null)) {
                        dataIntput.writeInt(1);
                        data.writeToParcel(dataIntput, 0);
                    } else {
                        dataIntput.writeInt(0);
                    }
                    boolean status = mRemote.transact(Stub.TRANSACTION_checkData, dataIntput, reply, 0);
                    if ((!status && (Stub.getDefaultImpl() != null))) {
                        Stub.getDefaultImpl().checkData(firstByte, data);
                        return;
                    }
                    reply.readException();
                } finally {
                    // Recycles both parcels even when transact or readException throws.
                    reply.recycle();
                    dataIntput.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
