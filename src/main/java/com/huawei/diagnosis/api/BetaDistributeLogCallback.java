/*
 * A Binder callback interface for log events: start, progress, upload, finish, error and status.
 * Stub.asInterface returns the local object when the binder lives in the same process, and
 * otherwise wraps it in Proxy2. Proxy2 writes the interface token and the arguments into a Parcel
 * and sends a synchronous transaction with a fixed code per method: onProcess 1, onError 2,
 * onFinish 3, onStart 4, onUpload 5, onStatus 6. When transact returns false and a default
 * implementation is set, the call is delegated to it instead.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BetaDistributeLogCallback extends IInterface {
    void onError(String savePath, int errNo, String errMsg) throws RemoteException;

    void onFinish(String id, String ret) throws RemoteException;

    void onProcess(String id, String process) throws RemoteException;

    void onStart(String id, String type) throws RemoteException;

    void onStatus(int status) throws RemoteException;

    void onUpload(String filePath, String fileId) throws RemoteException;

    public static abstract class Stub extends Binder implements BetaDistributeLogCallback {
        /**
         * A null binder gives null rather than a proxy.
         */
        public static BetaDistributeLogCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This descriptor must equal the token every proxy method writes, so that the
            // receiving side accepts the call.
            IInterface iin = obj.queryLocalInterface("com.huawei.diagnosis.api.BetaDistributeLogCallback");
            // Any binder without a matching local object is treated as remote and wrapped.
            if (iin == null || !(iin instanceof BetaDistributeLogCallback)) {
                return new Proxy2(obj);
            }
            return (BetaDistributeLogCallback) iin;
        }

        private static class Proxy2 implements BetaDistributeLogCallback {
            /**
             * Fallback shared by every proxy instance, used when the remote side does not handle a
             * transaction.
             */
            public static BetaDistributeLogCallback defaultImpl;
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.huawei.diagnosis.api.BetaDistributeLogCallback
            public void onError(String savePath, int errNo, String errMsg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    _data.writeString(savePath);
                    _data.writeInt(errNo);
                    _data.writeString(errMsg);
                    // If transact succeeds, or there is no fallback, readException rethrows any
                    // exception reported in the reply; only an unhandled call with a fallback goes
                    // to the default implementation.
                    if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onError(savePath, errNo, errMsg);
                    }
                } finally {
                    // Runs in finally so both pooled parcels are returned even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.huawei.diagnosis.api.BetaDistributeLogCallback
            public void onFinish(String id, String ret) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    _data.writeString(id);
                    _data.writeString(ret);
                    // Transaction code 3.
                    if (this.remote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onFinish(id, ret);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.huawei.diagnosis.api.BetaDistributeLogCallback
            public void onUpload(String filePath, String fileId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    _data.writeString(filePath);
                    _data.writeString(fileId);
                    // Transaction code 5.
                    if (this.remote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onUpload(filePath, fileId);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.huawei.diagnosis.api.BetaDistributeLogCallback
            public void onStatus(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    _data.writeInt(status);
                    // Transaction code 6; the status travels as a single int.
                    if (this.remote.transact(6, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onStatus(status);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.huawei.diagnosis.api.BetaDistributeLogCallback
            public void onStart(String id, String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    _data.writeString(id);
                    _data.writeString(type);
                    // Transaction code 4.
                    if (this.remote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onStart(id, type);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.huawei.diagnosis.api.BetaDistributeLogCallback
            public void onProcess(String id, String process) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    _data.writeString(id);
                    _data.writeString(process);
                    // Transaction code 1.
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onProcess(id, process);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * May return null, which makes the proxies read the reply instead of delegating.
         */
        public static BetaDistributeLogCallback getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
    }
}
