/*
 * Binder interface for reporting a request's success or failure as a single string. The stub
 * receives transaction 1 as onSuccess and 2 as onFailure, while the proxy sends those same codes
 * from another process and waits for the reply. Both sides use the same descriptor as the
 * interface token. When a transaction is not handled, the proxy falls back to a static
 * defaultImpl.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverCallback extends IInterface {
    abstract class ReceiverCallbackStub extends Binder implements IReceiverCallback {
        public ReceiverCallbackStub() {
            // Attaching under the descriptor lets asInterface return this object directly to
            // callers in the same process.
            this.attachInterface(this, "com.huawei.diagnosis.api.ReceiverCallback");
        }

        public static IReceiverCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.huawei.diagnosis.api.ReceiverCallback");
            if ((iInterface != null) && (iInterface instanceof IReceiverCallback)) {
                return (IReceiverCallback) iInterface;
            }
            return new ReceiverCallbackProxy(obj);
        }

        public static IReceiverCallback getDefaultImpl() {
            return ReceiverCallbackProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.huawei.diagnosis.api.ReceiverCallback");
                    return true;
                case 1:
                    data.enforceInterface("com.huawei.diagnosis.api.ReceiverCallback");
                    onSuccess(data.readString());
                    // The reply carries only the no-exception status, since these calls return
                    // nothing.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.huawei.diagnosis.api.ReceiverCallback");
                    onFailure(data.readString());
                    reply.writeNoException();
                    return true;
                default:
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class ReceiverCallbackProxy implements IReceiverCallback {
            /**
             * Static and shared by every proxy; it is used only when transact returns false and
             * the field is set.
             */
            public static IReceiverCallback defaultImpl;

            private IBinder remote;

            ReceiverCallbackProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(String requestData) throws RemoteException {
                // Both parcels come from the pool and go back in the finally block, however the
                // call ends.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.ReceiverCallback");
                    _data.writeString(requestData);
                    // Flag 0 makes the call synchronous: this thread blocks until the other side
                    // has run onSuccess and replied.
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code. In that
                    // case the default implementation, if set, takes the call locally and the
                    // reply is not read.
                    if (!_status && (ReceiverCallbackStub.getDefaultImpl() != null)) {
                        ReceiverCallbackStub.getDefaultImpl().onSuccess(requestData);
                        return;
                    }
                    // readException rethrows an exception the remote side wrote into the reply,
                    // and otherwise does nothing.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFailure(String failureData) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.ReceiverCallback");
                    _data.writeString(failureData);
                    // Same marshalling as onSuccess, sent with code 2.
                    boolean _status = remote.transact(2, _data, _reply, 0);
                    if (!_status && (ReceiverCallbackStub.getDefaultImpl() != null)) {
                        ReceiverCallbackStub.getDefaultImpl().onFailure(failureData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void onFailure(String failureData) throws RemoteException;

    void onSuccess(String requestData) throws RemoteException;
}
