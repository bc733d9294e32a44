/*
 * Turns a binder into an ICommonCallback2. Null stays null, a local object registered under the
 * descriptor is returned as it is, and anything else is wrapped in a proxy that offers only
 * asBinder.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICommonCallback2 extends IInterface {
    abstract class CommonCallbackStub extends Binder implements ICommonCallback2 {
        public static ICommonCallback2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.huawei.diagnosis.api.ICommonCallback");
            // The instanceof test keeps a local object of another interface type from being cast.
            if ((iInterface != null) && (iInterface instanceof ICommonCallback2)) {
                return (ICommonCallback2) iInterface;
            }
            return new CommonCallbackProxy(obj);
        }

        private static class CommonCallbackProxy implements ICommonCallback2 {
            private IBinder remote;

            CommonCallbackProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
