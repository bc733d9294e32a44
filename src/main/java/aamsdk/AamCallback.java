/*
 * Binder glue for a one-way callback. A local receiver extends Stub and gets each event through
 * onTransact. A caller holding a remote IBinder wraps it with asInterface in a Proxy, which writes
 * the method byte, a presence int and then the Bundle if there is one. Because Proxy sends with
 * FLAG_ONEWAY, the caller does not wait, and nothing from the receiver, not even an exception,
 * comes back.
 */
package aamsdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback a client of AAMService registers: the service reports each asynchronous result with
 * the method code and its Bundle. Java that the aidl tool generates for
 * {@code oneway interface AamCallback { void onEvent(byte method, in Bundle extra); }}.
 */
public interface AamCallback extends IInterface {
    void onEvent(byte method, Bundle extra) throws RemoteException;

    abstract class Stub extends Binder implements AamCallback {
        private static final String DESCRIPTOR = "aamsdk.AamCallback";

        static final int TRANSACTION_onEvent = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering this object under DESCRIPTOR lets asInterface in the same process return
            // it directly, so local calls skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static AamCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AamCallback) {
                return (AamCallback) iin;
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
            if (code == TRANSACTION_onEvent) {
                data.enforceInterface(DESCRIPTOR);
                byte method = data.readByte();
                // The presence int is 0 when the sender passed null; in that case no Bundle
                // follows and extra stays null.
                Bundle extra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // No reply is written, which matches the one-way send in Proxy.
                onEvent(method, extra);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AamCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onEvent(byte method, Bundle extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByte(method);
                    if (extra != null) {
                        data.writeInt(1);
                        extra.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // With a null reply and FLAG_ONEWAY, transact returns once the call is queued
                    // and does not wait for onEvent to run.
                    remote.transact(TRANSACTION_onEvent, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
