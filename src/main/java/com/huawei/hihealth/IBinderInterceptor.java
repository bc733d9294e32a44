/*
 * Client side of a Binder interface with one call: intercept sends a string key to a remote object
 * and gets back an IBinder. asInterface hands back the same-process object when the Binder holds a
 * matching local interface. Otherwise it wraps the Binder in a proxy that marshals the key into
 * transaction 1.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderInterceptor extends IInterface {
    IBinder intercept(String key) throws RemoteException;

    abstract class InterceptorStub extends Binder implements IBinderInterceptor {

        /**
         * A null Binder yields null rather than a proxy.
         */
        public static IBinderInterceptor asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the Binder lives in this process, so calls go straight to
            // the local object without parceling.
            IInterface iin = obj.queryLocalInterface("com.huawei.hihealth.IBinderInterceptor");
            if (iin != null && (iin instanceof IBinderInterceptor)) {
                return (IBinderInterceptor) iin;
            }
            return new InterceptorProxy(obj);
        }

        public static IBinderInterceptor getDefaultImpl() {
            return InterceptorProxy.defaultImpl;
        }

        private static class InterceptorProxy implements IBinderInterceptor {
            private IBinder remote;
            /**
             * Shared by every proxy; when null, the fallback in intercept is skipped.
             */
            public static IBinderInterceptor defaultImpl;

            InterceptorProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder intercept(String moduleName) throws RemoteException {
                IBinder binder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hihealth.IBinderInterceptor");
                    data.writeString(moduleName);
                    // fall back to the default implementation when the remote side does not handle the call
                    if (!remote.transact(1, data, reply, 0) && InterceptorStub.getDefaultImpl() != null) {
                        return InterceptorStub.getDefaultImpl().intercept(moduleName);
                    }
                    // Rethrows any exception the remote side wrote into the reply before the
                    // returned Binder is read.
                    reply.readException();
                    binder = reply.readStrongBinder();
                    return binder;
                } finally {
                    // Both parcels come from Parcel.obtain, so they go back to the pool on every
                    // path, including the early default-implementation return.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
