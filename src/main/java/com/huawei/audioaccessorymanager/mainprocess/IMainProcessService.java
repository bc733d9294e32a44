/*
 * Defines the Binder interface a client uses to talk to the main process, with three calls.
 * registerProcessService is transaction 1, unregisterProcessService is 2, and checkData is 3.
 * asInterface returns the local Stub or wraps a remote binder in a Proxy. The Proxy writes the
 * token and the arguments in a fixed order, and the Stub's onTransact reads them back in that same
 * order before calling the abstract methods a subclass implements. None of the calls returns data,
 * so the Proxy reads only the exception header from each reply. The callback travels as a binder,
 * which lets the receiving side call back into the client.
 */
package com.huawei.audioaccessorymanager.mainprocess;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMainProcessService extends IInterface {
    void checkData(byte command, Bundle bundle) throws RemoteException;

    void registerProcessService(IMainProcessCallback callback, String mac, int type) throws RemoteException;

    void unregisterProcessService(int type) throws RemoteException;

    public static abstract class IMainProcessServiceStub extends Binder implements IMainProcessService {
        private static final String DESCRIPTOR = "com.huawei.audioaccessorymanager.mainprocess.IMainProcessService";

        private static class IMainProcessServiceProxy implements IMainProcessService {
            /**
             * The Proxy falls back to this only when transact returns false and the field is
             * non-null.
             */
            public static IMainProcessService sDefaultImpl;
            private IBinder mRemote;

            IMainProcessServiceProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void registerProcessService(IMainProcessCallback mainProcessCallback, String mac, int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IMainProcessServiceStub.DESCRIPTOR);
                    // A null callback is sent as a null binder. On the receiving side,
                    // asInterface(null) returns null, so the service gets a null callback.
                    IBinder iBinder = null;
                    if (mainProcessCallback != null) {
                        iBinder = mainProcessCallback.asBinder();
                    }
                    // The write order binder, mac, type must match the Stub's reads. Java
                    // evaluates the arguments of registerProcessService there left to right, so
                    // readStrongBinder, readString and readInt happen in that order.
                    data.writeStrongBinder(iBinder);
                    data.writeString(mac);
                    data.writeInt(type);
                    // The codes 1, 2 and 3 used by the three methods must match the branches in
                    // onTransact. A mismatch would send a call to the wrong method or to Binder's
                    // default handling.
                    if (this.mRemote.transact(1, data, reply, 0) || IMainProcessServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        // Reached only when transact returned false and a default implementation
                        // exists; the same arguments are passed to it.
                        IMainProcessServiceStub.getDefaultImpl().registerProcessService(mainProcessCallback, mac, type);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterProcessService(int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IMainProcessServiceStub.DESCRIPTOR);
                    data.writeInt(type);
                    if (this.mRemote.transact(2, data, reply, 0) || IMainProcessServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        IMainProcessServiceStub.getDefaultImpl().unregisterProcessService(type);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void checkData(byte command, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IMainProcessServiceStub.DESCRIPTOR);
                    // The command byte comes before the Bundle's presence flag, and the Stub reads
                    // readByte then readInt in that order.
                    data.writeByte(command);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.mRemote.transact(3, data, reply, 0) || IMainProcessServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        IMainProcessServiceStub.getDefaultImpl().checkData(command, bundle);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public IMainProcessServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local object that implements the interface is returned
         * directly, and any other binder is wrapped in a Proxy.
         */
        public static IMainProcessService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IMainProcessService)) {
                return new IMainProcessServiceProxy(obj);
            }
            return (IMainProcessService) iin;
        }

        public static IMainProcessService getDefaultImpl() {
            return IMainProcessServiceProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != IBinder.INTERFACE_TRANSACTION) {
                if (code == 1) {
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder goes through IMainProcessCallbackStub.asInterface. A
                    // callback from another process therefore arrives as a Proxy, and one from
                    // this process arrives as the object itself.
                    registerProcessService(IMainProcessCallback.IMainProcessCallbackStub.asInterface(data.readStrongBinder()), data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                } else if (code == 2) {
                    data.enforceInterface(DESCRIPTOR);
                    unregisterProcessService(data.readInt());
                    reply.writeNoException();
                    return true;
                } else if (code == 3) {
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 passes a null Bundle to checkData. The Stub does not check for
                    // that, so the implementation has to cope with it.
                    checkData(data.readByte(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }
}
