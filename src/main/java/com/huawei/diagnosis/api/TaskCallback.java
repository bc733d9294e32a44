/*
 * Defines a three-method Binder callback through which a diagnosis task reports progress,
 * completion and cancellation across processes. A holder of an IBinder gets a TaskCallback from
 * TaskCallbackStub.asInterface. In the same process that is the stub object itself; otherwise it
 * is a TaskCallbackProxy that packs each call into a Parcel. On the receiving side the stub's
 * onTransact unpacks the Parcel and calls the concrete onComplete, onCancel or onProcess. Proxy
 * and stub must agree on the transaction codes (1 complete, 2 cancel, 3 process) and on the order
 * in which the strings are written and read.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 跨进程回调
 */
public interface TaskCallback extends IInterface {

    /**
     * Binder stub of TaskCallback.
     */
    abstract class TaskCallbackStub extends Binder
        implements TaskCallback {
        /**
         * The constant DESCRIPTOR.
         */
        static final String DESCRIPTOR = "com.huawei.diagnosis.api.TaskCallback";

        /**
         * Client-side implementation used when the callback object lives in another process; each
         * method here only writes its arguments and sends them through remote.
         */
        private static class TaskCallbackProxy implements TaskCallback {
            /**
             * The constant defaultImpl.
             */
            public static TaskCallback defaultImpl;
            /**
             * Binder of the other process's stub; asBinder returns it, so passing this proxy
             * onward hands out the original binder rather than a wrapper.
             */
            private IBinder remote;

            TaskCallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onCancel(String taskId) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    // The interface token must come first, because the stub's enforceInterface
                    // checks it against DESCRIPTOR before taskId is read.
                    obtain.writeInterfaceToken("com.huawei.diagnosis.api.TaskCallback");
                    obtain.writeString(taskId);
                    // Code 2 is the transaction that onTransact dispatches to onCancel, and flag 1
                    // is IBinder.FLAG_ONEWAY, so no reply Parcel is used and the call does not
                    // wait for the other side. The default implementation is tried only when
                    // transact returns false; if none is set, the call ends silently.
                    if (!this.remote.transact(2, obtain, null, 1)) {
                        if (TaskCallbackStub.getDefaultImpl() != null) {
                            TaskCallbackStub.getDefaultImpl().onCancel(taskId);
                            return;
                        }
                    }
                } finally {
                    // Recycled in finally so the pooled Parcel is returned even when transact
                    // throws or the fallback returns early.
                    obtain.recycle();
                }
            }

            @Override
            public void onComplete(String taskId, String result) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.diagnosis.api.TaskCallback");
                    obtain.writeString(taskId);
                    // taskId is written before result, and onTransact reads the two strings in
                    // this same order, so swapping them here would swap the arguments on the
                    // receiving side.
                    obtain.writeString(result);
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        if (TaskCallbackStub.getDefaultImpl() != null) {
                            TaskCallbackStub.getDefaultImpl().onComplete(taskId, result);
                            return;
                        }
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onProcess(String taskId, String result) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.diagnosis.api.TaskCallback");
                    obtain.writeString(taskId);
                    obtain.writeString(result);
                    // Code 3 routes to onProcess on the stub; like the other two calls it is
                    // one-way, so progress reports do not block the sender.
                    if (!this.remote.transact(3, obtain, null, 1)) {
                        if (TaskCallbackStub.getDefaultImpl() != null) {
                            TaskCallbackStub.getDefaultImpl().onProcess(taskId, result);
                            return;
                        }
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }

        /**
         * Instantiates a new Task callback stub.
         */
        public TaskCallbackStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and callee share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gets default impl.
         *
         * @return the default impl
         */
        public static TaskCallback getDefaultImpl() {
            // Fallback the proxy uses when transact returns false. It is read from the proxy's
            // public static defaultImpl, which stays null unless other code assigns it.
            return TaskCallbackProxy.defaultImpl;
        }

        /**
         * 查询TaskCallback对象。
         *
         * @param iBinder IBinder
         * @return 同进程时返回本地对象，否则返回代理；iBinder为null时返回null
         */
        public static TaskCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A non-null local interface means the binder is this process's own stub, so calls go
            // to it directly with no marshalling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof TaskCallback)) {
                return (TaskCallback) queryLocalInterface;
            }
            return new TaskCallback.TaskCallbackStub.TaskCallbackProxy(iBinder);
        }

        /**
         * on transact.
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
            // The first code checked is answered by writing only DESCRIPTOR into reply, with no
            // interface-token check. Codes 1 to 3 each verify the token and then call the matching
            // method. Any other code falls through to Binder's own handling.
            if (code != 1598968902) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        data.enforceInterface(DESCRIPTOR);
                        // The two readString calls run left to right, so the first string becomes
                        // taskId and the second becomes result, matching the proxy's write order.
                        onProcess(data.readString(), data.readString());
                        return true;
                    }
                    data.enforceInterface(DESCRIPTOR);
                    onCancel(data.readString());
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                onComplete(data.readString(), data.readString());
                return true;
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so it can be sent as-is with writeStrongBinder.
            return this;
        }
    }

    /**
     * On cancel.
     *
     * @param taskId taskId
     * @throws RemoteException RemoteException
     */
    void onCancel(String taskId) throws RemoteException;

    /**
     * On complete.
     *
     * @param taskId taskId
     * @param result result
     * @throws RemoteException RemoteException
     */
    void onComplete(String taskId, String result) throws RemoteException;

    /**
     * On process.
     *
     * @param taskId taskId
     * @param result result
     * @throws RemoteException RemoteException
     */
    void onProcess(String taskId, String result) throws RemoteException;
}
