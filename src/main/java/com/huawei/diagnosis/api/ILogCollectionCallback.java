/*
 * Wraps a binder as an ILogCollectionCallback. Null gives null, and a local object registered
 * under the descriptor is returned directly. Otherwise a proxy is built whose only method is
 * asBinder, so no call can be sent through it.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ILogCollectionCallback extends IInterface {
    abstract class LogCollectionCallbackStub extends Binder implements ILogCollectionCallback {
        public static ILogCollectionCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iInterface = obj.queryLocalInterface("com.huawei.diagnosis.api.ILogCollectionCallback");
            if ((iInterface != null) && (iInterface instanceof ILogCollectionCallback)) {
                return (ILogCollectionCallback) iInterface;
            }
            return new LogCollectionCallbackProxy(obj);
        }

        private static class LogCollectionCallbackProxy implements ILogCollectionCallback {
            private IBinder remote;

            /**
             * Holds only the remote binder; each asInterface call on a remote binder creates a new
             * proxy.
             */
            LogCollectionCallbackProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
