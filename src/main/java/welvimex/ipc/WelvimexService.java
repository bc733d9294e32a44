/*
 * Binder client for a service that takes an Intent and a callback and returns an Intent.
 * Stub.asInterface returns null for a null binder and a local implementation registered under the
 * descriptor when there is one. Otherwise it returns a Proxy2 that marshals sendIntent into a
 * transaction, falling back to a static default implementation when the transaction isn't handled.
 */
package welvimex.ipc;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface WelvimexService extends IInterface {
    Intent sendIntent(Intent intent, ServiceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements WelvimexService {
        public static WelvimexService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.huawei.welvimex.core.IWelvimexService");
            if (iInterface == null || !(iInterface instanceof WelvimexService)) {
                return new WelvimexService.Stub.Proxy2(binder);
            }
            return (WelvimexService) iInterface;
        }

        private static class Proxy2 implements WelvimexService {

            /**
             * Null unless assigned elsewhere; read through Stub.getDefaultImpl.
             */
            public static WelvimexService defaultImpl;
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Intent sendIntent(Intent intent, ServiceCallback callback) throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, including
                // on the early return and on exceptions.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.welvimex.core.IWelvimexService");
                    // Parcel layout: the interface token, a 1/0 presence flag, the Intent if
                    // present, then the callback binder or null. The reading side must follow the
                    // same order.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    Intent result = null;
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Code 1 with flags 0 is a synchronous call. A false return, when a default
                    // implementation is set, hands the original arguments to it.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendIntent(intent, callback);
                    }
                    // Rethrows any exception written by the service before the result is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = Intent.CREATOR.createFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static WelvimexService getDefaultImpl() {
            return Stub.Proxy2.defaultImpl;
        }
    }
}
