/*
 * Binder glue for the four calls of the service. Proxy turns each call into a Parcel holding the
 * descriptor token, then the arguments, sent under that call's transaction code. Stub.onTransact
 * reads them back in the same order and invokes the implementing service. Unlike AamCallback,
 * every call here blocks until the reply arrives, and reply.readException rethrows an exception
 * the service reported. Both sides use readBundle and writeBundle, so the null-or-Bundle encoding
 * stays the same in both directions.
 */
package aamsdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface AAMService serves to partner apps (AamCommonBinder) and AamClient binds to.
 * Java that the aidl tool generates for
 * {@code interface AamService { void register(AamCallback cb); void unregister(AamCallback cb);
 * Bundle request(byte method, in Bundle req); void dispatch(byte method, in Bundle req); }}.
 */
public interface AamService extends IInterface {
    void register(AamCallback aamCallback) throws RemoteException;

    void unregister(AamCallback aamCallback) throws RemoteException;

    Bundle request(byte opCode, Bundle reqContent) throws RemoteException;

    void dispatch(byte opCode, Bundle reqContent) throws RemoteException;

    abstract class Stub extends Binder implements AamService {
        private static final String DESCRIPTOR = "aamsdk.AamService";

        /**
         * Both ends must use the same codes, one per call in declaration order from
         * FIRST_CALL_TRANSACTION; changing one misroutes calls from a peer still using the old
         * numbering.
         */
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_request = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_dispatch = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AamService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AamService) {
                return (AamService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query; answering it is what
            // makes getInterfaceDescriptor on this binder return DESCRIPTOR.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_register:
                    // enforceInterface compares the token the proxy wrote with writeInterfaceToken
                    // and throws SecurityException if it differs, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder becomes a null callback. A callback living in this process
                    // arrives as the object itself, and a remote one arrives as an AamCallback
                    // proxy.
                    register(AamCallback.Stub.asInterface(data.readStrongBinder()));
                    // The status must precede any result, because the proxy calls readException
                    // before reading the payload.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregister:
                    data.enforceInterface(DESCRIPTOR);
                    unregister(AamCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_request: {
                    data.enforceInterface(DESCRIPTOR);
                    byte opCode = data.readByte();
                    Bundle result = request(opCode, readBundle(data));
                    reply.writeNoException();
                    // A null result goes out as the single int 0, and the proxy's readBundle turns
                    // that back into null.
                    writeBundle(reply, result);
                    return true;
                }
                case TRANSACTION_dispatch: {
                    data.enforceInterface(DESCRIPTOR);
                    byte opCode = data.readByte();
                    dispatch(opCode, readBundle(data));
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not handled here go to Binder.onTransact, which deals with the
                    // framework's built-in codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static Bundle readBundle(Parcel parcel) {
            // Example: writeBundle(p, null) writes only int 0, and readBundle reads that 0 and
            // returns null; for a Bundle it writes 1 and then the Bundle's own parcel data.
            return parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
        }

        static void writeBundle(Parcel parcel, Bundle bundle) {
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        private static class Proxy implements AamService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void register(AamCallback aamCallback) throws RemoteException {
                sendCallback(TRANSACTION_register, aamCallback);
            }

            @Override
            public void unregister(AamCallback aamCallback) throws RemoteException {
                sendCallback(TRANSACTION_unregister, aamCallback);
            }

            @Override
            public Bundle request(byte opCode, Bundle reqContent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByte(opCode);
                    writeBundle(data, reqContent);
                    remote.transact(TRANSACTION_request, data, reply, 0);
                    // readException consumes the status written by writeNoException and must run
                    // before readBundle, otherwise the status int would be misread as the presence
                    // flag.
                    reply.readException();
                    return readBundle(reply);
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void dispatch(byte opCode, Bundle reqContent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByte(opCode);
                    writeBundle(data, reqContent);
                    // Flags 0 make dispatch block like request even though it returns nothing, so
                    // the caller waits for the service and still sees its exceptions.
                    remote.transact(TRANSACTION_dispatch, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Shared by register and unregister, since both send only a callback binder; a null
             * callback is sent as a null binder.
             */
            private void sendCallback(int code, AamCallback aamCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(aamCallback != null ? aamCallback.asBinder() : null);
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
