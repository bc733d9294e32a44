// Stand-in for the smart-home app's AIDL interface host.plugin.remote.control.aidl.RemoteControlResult
// (another app's binder contract, not served by any registry): the result callback of a remote
// control message, as an AIDL binder (Stub receives, Proxy sends).
package host.plugin.remote.control.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteControlResult extends IInterface {
    void onSuccess(int errcode, String msg, String data) throws RemoteException;

    void onFailure(int errcode, String msg, String data) throws RemoteException;

    abstract class Stub extends Binder implements RemoteControlResult {
        static final String DESCRIPTOR = "host.plugin.remote.control.aidl.RemoteControlResult";
        static final int TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_ON_FAILURE = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteControlResult asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteControlResult) {
                return (RemoteControlResult) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_ON_SUCCESS || code == TRANSACTION_ON_FAILURE) {
                data.enforceInterface(DESCRIPTOR);
                int errcode = data.readInt();
                String msg = data.readString();
                String result = data.readString();
                if (code == TRANSACTION_ON_SUCCESS) {
                    onSuccess(errcode, msg, result);
                } else {
                    onFailure(errcode, msg, result);
                }
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements RemoteControlResult {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(int errcode, String msg, String data) throws RemoteException {
                call(TRANSACTION_ON_SUCCESS, errcode, msg, data);
            }

            @Override
            public void onFailure(int errcode, String msg, String data) throws RemoteException {
                call(TRANSACTION_ON_FAILURE, errcode, msg, data);
            }

            private void call(int code, int errcode, String msg, String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errcode);
                    data.writeString(msg);
                    data.writeString(result);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
