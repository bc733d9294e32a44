package com.huawei.hiai.pdk.dataservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the data service memory file callback.
 */
public interface MemoryFileCallback extends IInterface {
    /**
     * Called through IPC by the other side of the binder.
     *
     * @throws RemoteException if the remote call fails.
     */
    void onCallback() throws RemoteException;

    /**
     * Binder stub to be extended by implementations of {@link MemoryFileCallback}.
     */
    abstract class Stub extends Binder implements MemoryFileCallback {
        /**
         * Attaches this binder to the interface descriptor.
         */
        public Stub() {
            // The descriptor must match the token written by Proxy2 and checked in onTransact. A
            // mismatch makes enforceInterface throw SecurityException on every call.
            this.attachInterface(this, "com.huawei.hiai.pdk.dataservice.IDataServiceMemoryFileCallback");
        }

        /**
         * Returns a {@link MemoryFileCallback} that forwards calls to the given binder.
         *
         * @param obj Service {@code obj}.
         * @return A proxy for {@code obj}, or null if {@code obj} is null.
         */
        public static MemoryFileCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // The local interface is queried but a proxy is always returned.
                obj.queryLocalInterface("com.huawei.hiai.pdk.dataservice.IDataServiceMemoryFileCallback");
                // A Stub in the same process is therefore also reached through transact, and its
                // call is marshalled into parcels.
                return new Proxy2(obj);
            }
        }

        /**
         * Dispatches an incoming transaction; code 1 calls {@link #onCallback()}.
         *
         * @param code  The transaction code.
         * @param data  The data to be used.
         * @param reply The reply.
         * @param flags Additional information for transactions.
         * @return true if the transaction was handled.
         * @throws RemoteException if the call fails.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor queries are answered without checking an interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.huawei.hiai.pdk.dataservice.IDataServiceMemoryFileCallback");
                    return true;
                case 1:
                    // The token is checked before anything else is read from data.
                    data.enforceInterface("com.huawei.hiai.pdk.dataservice.IDataServiceMemoryFileCallback");
                    this.onCallback();
                    // Proxy2 calls readException on every reply, so this header must be written
                    // even though onCallback returns nothing.
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder, which reports them as not handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Proxy that sends {@link MemoryFileCallback} calls through a remote binder.
         */
        private static class Proxy2 implements MemoryFileCallback {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Sends transaction 1 to the remote binder and reads back any exception.
             */
            @Override
            public void onCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.huawei.hiai.pdk.dataservice.IDataServiceMemoryFileCallback");
                    // Code 1 must match the case in onTransact. Flags 0 make the call block until
                    // the remote side returns.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally so both parcels go back to the pool even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this proxy, so callers can pass it on or compare
                // it with other binders.
                return this.remote;
            }
        }
    }
}
