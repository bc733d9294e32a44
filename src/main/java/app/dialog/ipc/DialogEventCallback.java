/*
 * Binder glue for the dialog event callback. The receiving side extends Stub and handles each
 * event in onDialogEvent, while the sending side wraps the received IBinder with asInterface and
 * calls through Proxy. Each call carries the descriptor token, a presence int and the optional
 * Bundle. Unlike AamCallback, this call is synchronous: the sender blocks until the reply comes
 * back, and readException rethrows an exception the receiver reports.
 */
package app.dialog.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback that a dialog client registers through DialogEvent.registerCallback; the nearby side
 * sends it the dialog events as Bundles. Java that the aidl tool generates for
 * {@code interface IDialogEventCallback { void onDialogEvent(in Bundle bundle); }}.
 */
public interface DialogEventCallback extends IInterface {
    void onDialogEvent(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements DialogEventCallback {
        /**
         * This string must match exactly on both ends, because enforceInterface rejects a
         * transaction whose token differs; it does not follow this class's own package name.
         */
        private static final String DESCRIPTOR = "com.huawei.iconnect.notify.dialog.IDialogEventCallback";

        static final int TRANSACTION_onDialogEvent = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DialogEventCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof DialogEventCallback) {
                return (DialogEventCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onDialogEvent) {
                data.enforceInterface(DESCRIPTOR);
                // A presence int of 0 means the sender passed null, so the handler then receives
                // null.
                onDialogEvent(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements DialogEventCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onDialogEvent(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make this a blocking call that returns only after the receiver's
                    // onDialogEvent has finished and the status has been written.
                    remote.transact(TRANSACTION_onDialogEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
