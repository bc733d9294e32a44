/*
 * Defines the Binder interface a client uses to open, use and close a socket connection held by
 * another process, together with its stub and proxy. The client turns an IBinder into a
 * WebConnector with WebConnectorStub.asInterface; outside the serving process this yields
 * WebConnectorProxy. The proxy packs the arguments, including callback binders, into a Parcel and
 * waits for an int reply. The stub's onTransact reads them back, rebuilds the callbacks with their
 * own asInterface methods and calls the subclass's connect, send or disconnect. Codes 1, 2 and 3
 * and the argument order must match on both sides.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * websocket连接
 */
public interface WebConnector extends IInterface {

    /**
     * Binder stub of WebConnector.
     */
    abstract class WebConnectorStub extends Binder
        implements WebConnector {
        /**
         * The constant DESCRIPTOR.
         */
        static final String DESCRIPTOR = "com.huawei.diagnosis.api.WebConnector";

        /**
         * Marshalling side of the interface; unlike TaskCallbackProxy, every call here is
         * synchronous and returns the int the remote method produced.
         */
        private static class WebConnectorProxy implements WebConnector {
            /**
             * The constant defaultImpl.
             */
            public static WebConnector defaultImpl;
            /**
             * Binder of the remote WebConnectorStub; all three calls transact on it.
             */
            private IBinder remote;

            WebConnectorProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int connect(String imei, TaskCallback taskCallback, IReceiverCallback receiverCallback)
                throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Stays null when receiverCallback is null, so a null binder is written in its
                // slot and the Parcel layout stays the same for the reader.
                IBinder iBinder = null;
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.WebConnector");
                    data.writeString(imei);
                    // Callbacks travel as binders rather than values; the receiving stub wraps
                    // this binder back into a TaskCallback and gets null for a null binder.
                    data.writeStrongBinder(taskCallback != null ? taskCallback.asBinder() : null);
                    if (receiverCallback != null) {
                        iBinder = receiverCallback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // Flag 0 makes this a blocking two-way call, and code 1 is dispatched to
                    // connect. If transact returns false and a default implementation exists, the
                    // call is redirected to it; otherwise execution goes on to read the reply.
                    if (!this.remote.transact(1, data, reply, 0)) {
                        if (WebConnectorStub.getDefaultImpl() != null) {
                            return WebConnectorStub.getDefaultImpl().connect(imei, taskCallback, receiverCallback);
                        }
                    }
                    // readException comes first because the stub writes its no-exception marker
                    // before the int; a remote failure recorded there is rethrown instead of a
                    // value being returned.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both Parcels go back to the pool on every path, including the early return
                    // through the default implementation.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int disconnect(TaskCallback taskCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.WebConnector");
                    data.writeStrongBinder(taskCallback != null ? taskCallback.asBinder() : null);
                    // Code 3 maps to disconnect in onTransact, and only the callback binder is
                    // sent.
                    if (!this.remote.transact(3, data, reply, 0)) {
                        if (WebConnectorStub.getDefaultImpl() != null) {
                            return WebConnectorStub.getDefaultImpl().disconnect(taskCallback);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int send(String jsonData, TaskCallback taskCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.WebConnector");
                    data.writeString(jsonData);
                    data.writeStrongBinder(taskCallback != null ? taskCallback.asBinder() : null);
                    // Code 2 maps to send; jsonData is written before the callback binder, which
                    // is the order onTransact reads them in.
                    if (!this.remote.transact(2, data, reply, 0)) {
                        if (WebConnectorStub.getDefaultImpl() != null) {
                            return WebConnectorStub.getDefaultImpl().send(jsonData, taskCallback);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Instantiates a new Web connector stub.
         */
        public WebConnectorStub() {
            // Registering under DESCRIPTOR lets asInterface return this object directly to callers
            // in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gets default impl.
         *
         * @return the default impl
         */
        public static WebConnector getDefaultImpl() {
            // Returns the proxy's static defaultImpl, which is null unless other code assigns it;
            // the proxy uses it only when transact returns false.
            return WebConnectorProxy.defaultImpl;
        }

        /**
         * 查询WebConnector对象。
         *
         * @param iBinder IBinder
         * @return 同进程时返回本地对象，否则返回代理；iBinder为null时返回null
         */
        public static WebConnector asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local WebConnector found here means the binder belongs to this process, so no
            // proxy is created.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof WebConnector)) {
                return (WebConnector) queryLocalInterface;
            }
            return new WebConnector.WebConnectorStub.WebConnectorProxy(iBinder);
        }

        /**
         * On transact.
         *
         * @param code    code
         * @param data    data
         * @param reply   reply
         * @param flags   flags
         * @return boolean
         * @throws RemoteException RemoteException
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The first special code replies with DESCRIPTOR alone. Codes 1 to 3 check the token,
            // call the method and return its int. Other codes go to Binder's default handling.
            if (code != 1598968902) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        data.enforceInterface(DESCRIPTOR);
                        // asInterface returns null for a null binder, so a client that sent no
                        // callback reaches disconnect with null.
                        int disconnect = disconnect(TaskCallback.TaskCallbackStub.asInterface(data.readStrongBinder()));
                        // The no-exception marker comes before the int, matching the proxy's
                        // readException-then-readInt sequence.
                        reply.writeNoException();
                        reply.writeInt(disconnect);
                        return true;
                    }
                    data.enforceInterface(DESCRIPTOR);
                    int send = send(data.readString(), TaskCallback.TaskCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(send);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                // Arguments are read in the proxy's write order: the imei string, then the task
                // callback binder, then the receiver callback binder.
                int connect = connect(data.readString(), TaskCallback.TaskCallbackStub.asInterface(data.readStrongBinder()), IReceiverCallback.ReceiverCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(connect);
                return true;
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        @Override
        public IBinder asBinder() {
            // The stub itself is the binder handed to clients.
            return this;
        }
    }

    /**
     * Connect int.
     *
     * @param imei             imei
     * @param taskCallback     aidl回调
     * @param receiverCallback aidl回调
     * @return int
     * @throws RemoteException RemoteException
     */
    int connect(String imei, TaskCallback taskCallback, IReceiverCallback receiverCallback) throws RemoteException;

    /**
     * Disconnect int.
     *
     * @param taskCallback aidl回调
     * @return int
     * @throws RemoteException RemoteException
     */
    int disconnect(TaskCallback taskCallback) throws RemoteException;

    /**
     * Send int.
     *
     * @param jsonData     发送数据
     * @param taskCallback aidl回调
     * @return int
     * @throws RemoteException RemoteException
     */
    int send(String jsonData, TaskCallback taskCallback) throws RemoteException;
}
