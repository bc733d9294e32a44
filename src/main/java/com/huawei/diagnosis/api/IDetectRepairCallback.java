/*
 * A Binder callback for detect-and-repair progress. Stub.onTransact decodes codes 1 to 4 into
 * onComplete, onCancel, onProcess and onStart, and replies with the descriptor for one special
 * code. asInterface hands back the local Stub within a process and a Proxy2 otherwise. Proxy2
 * sends onComplete as a one-way call, so the caller does not wait for a reply. A single
 * process-wide default implementation can be registered as a fallback for calls the remote side
 * does not handle.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDetectRepairCallback extends IInterface {
    void onComplete(String id, String ret) throws RemoteException;

    public static abstract class Stub extends Binder implements IDetectRepairCallback {
        /**
         * The codes must match both the onTransact branches and the codes the proxy sends.
         */
        static final int TRANSACTION_onCancel = 2;
        static final int TRANSACTION_onComplete = 1;
        static final int TRANSACTION_onProcess = 3;
        static final int TRANSACTION_onStart = 4;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering here lets queryLocalInterface find this object, so asInterface skips the
            // proxy within the same process.
            attachInterface(this, "com.huawei.diagnosis.api.IDetectRepairCallback");
        }

        public static IDetectRepairCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.huawei.diagnosis.api.IDetectRepairCallback");
            if (iin == null || !(iin instanceof IDetectRepairCallback)) {
                return new Proxy2(obj);
            }
            return (IDetectRepairCallback) iin;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // For this code the stub writes its descriptor into the reply instead of dispatching a
            // callback.
            if (code != 1598968902) {
                if (code == 1) {
                    // enforceInterface rejects a parcel whose token does not match this descriptor
                    // before any string is read.
                    data.enforceInterface("com.huawei.diagnosis.api.IDetectRepairCallback");
                    // Strings are read in the order written: id, then the result.
                    onComplete(data.readString(), data.readString());
                    return true;
                } else if (code == 2) {
                    data.enforceInterface("com.huawei.diagnosis.api.IDetectRepairCallback");
                    onCancel(data.readString());
                    return true;
                } else if (code == 3) {
                    data.enforceInterface("com.huawei.diagnosis.api.IDetectRepairCallback");
                    onProcess(data.readString(), data.readString());
                    return true;
                } else if (code != 4) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface("com.huawei.diagnosis.api.IDetectRepairCallback");
                    onStart(data.readString(), data.readString());
                    return true;
                }
            } else {
                reply.writeString("com.huawei.diagnosis.api.IDetectRepairCallback");
                return true;
            }
        }

        public abstract void onCancel(String id);

        @Override // com.huawei.diagnosis.api.IDetectRepairCallback
        public abstract void onComplete(String id, String ret);

        public abstract void onProcess(String id, String process);

        public abstract void onStart(String id, String type);

        private static class Proxy2 implements IDetectRepairCallback {
            public static IDetectRepairCallback defaultImpl;
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.huawei.diagnosis.api.IDetectRepairCallback
            public void onComplete(String id, String ret) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.diagnosis.api.IDetectRepairCallback");
                    _data.writeString(id);
                    _data.writeString(ret);
                    // Flag 1 makes the call one-way, so no reply parcel is passed and no exception
                    // comes back; the fallback runs only when transact reports failure.
                    if (!this.remote.transact(1, _data, null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onComplete(id, ret);
                    }
                } finally {
                    _data.recycle();
                }
            }
        }

        public static IDetectRepairCallback getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * Only one fallback can be set: a second call throws even if the argument is null, and a
         * null first call returns false and stores nothing.
         */
        public static boolean setDefaultImpl(IDetectRepairCallback impl) {
            if (Proxy2.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy2.defaultImpl = impl;
                return true;
            }
        }
    }

    /**
     * Every callback here does nothing, and asBinder returns null.
     */
    class Default implements IDetectRepairCallback {
        public void onCancel(String id) {
        }

        @Override // com.huawei.diagnosis.api.IDetectRepairCallback
        public void onComplete(String id, String ret) {
        }

        public void onProcess(String id, String process) {
        }

        public void onStart(String id, String type) {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
