// Stand-in for the smart-home app's AIDL interface host.plugin.remote.control.aidl.IRemoteControl
// (another app's binder contract, not served by any registry): sends a JSON message to the
// smart-home app's remote control service, as an AIDL binder (Stub receives, Proxy sends).
package host.plugin.remote.control.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteControl extends IInterface {
    void sendMessage(String message, RemoteControlResult result) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteControl {
        static final String DESCRIPTOR = "host.plugin.remote.control.aidl.IRemoteControl";
        static final int TRANSACTION_SEND_MESSAGE = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteControl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteControl) {
                return (IRemoteControl) local;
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
            if (code == TRANSACTION_SEND_MESSAGE) {
                data.enforceInterface(DESCRIPTOR);
                String message = data.readString();
                RemoteControlResult result = RemoteControlResult.Stub.asInterface(data.readStrongBinder());
                sendMessage(message, result);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteControl {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendMessage(String message, RemoteControlResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(message);
                    data.writeStrongBinder(result == null ? null : result.asBinder());
                    remote.transact(TRANSACTION_SEND_MESSAGE, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
