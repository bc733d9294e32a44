/*
 * Defines a Binder interface with a single call, onServersCallBack, that carries a Bundle between
 * processes. asInterface returns the same-process Stub object directly and wraps any other binder
 * in a Proxy. The Proxy writes the interface token, a 1/0 presence flag and then the Bundle,
 * sending them as transaction 1. The Stub's onTransact reads them in the same order, calls the
 * local implementation, and writes the Bundle back in the reply. The Proxy then reads that reply
 * into the caller's Bundle, so the Bundle works as an in/out argument.
 */
package com.huawei.audioaccessorymanager.mainprocess;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMainProcessCallback extends IInterface {
    void onServersCallBack(Bundle bundle) throws RemoteException;

    public static abstract class IMainProcessCallbackStub extends Binder implements IMainProcessCallback {
        private static final String DESCRIPTOR = "com.huawei.audioaccessorymanager.mainprocess.IMainProcessCallback";

        private static class IMainProcessCallbackProxy implements IMainProcessCallback {
            /**
             * The Proxy falls back to this only when transact returns false and the field is
             * non-null.
             */
            public static IMainProcessCallback sDefaultImpl;
            private IBinder mRemote;

            IMainProcessCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onServersCallBack(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first, because the Stub's enforceInterface checks
                    // it before reading anything else.
                    data.writeInterfaceToken(IMainProcessCallbackStub.DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // If the transaction succeeds, or fails with no default implementation, the
                    // reply is read: the exception header first, then the flag. A non-zero flag
                    // means the callee returned a Bundle, and it is read into the caller's bundle,
                    // overwriting its content. The Stub writes 1 only when it received a Bundle,
                    // which happens only when the flag sent here was 1, so bundle is non-null
                    // whenever this read happens.
                    if (this.mRemote.transact(1, data, reply, 0) || IMainProcessCallbackStub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            bundle.readFromParcel(reply);
                            return;
                        }
                        return;
                    }
                    // Reached only when transact returned false and a default implementation is
                    // set. The call is then repeated locally with the original bundle.
                    IMainProcessCallbackStub.getDefaultImpl().onServersCallBack(bundle);
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // a RemoteException is thrown.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public IMainProcessCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local object that implements the interface is returned as
         * is, so same-process calls skip marshalling. Anything else becomes a Proxy.
         */
        public static IMainProcessCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IMainProcessCallback)) {
                return new IMainProcessCallbackProxy(obj);
            }
            return (IMainProcessCallback) iin;
        }

        public static IMainProcessCallback getDefaultImpl() {
            return IMainProcessCallbackProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * INTERFACE_TRANSACTION is answered with the descriptor, code 1 is unmarshalled and
         * dispatched, and every other code goes to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != IBinder.INTERFACE_TRANSACTION) {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(DESCRIPTOR);
                Bundle _arg0 = null;
                if (data.readInt() != 0) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                }
                onServersCallBack(_arg0);
                // The reply is written in the order the Proxy reads it: exception header, flag,
                // Bundle. Flag 1 passed to writeToParcel is
                // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                reply.writeNoException();
                if (_arg0 != null) {
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }
    }
}
