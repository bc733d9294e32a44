/*
 * Server-side Binder stub that turns incoming transaction 1 into a call to onCallbackResult with
 * an int code and a string. Subclasses supply that method.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICommonCallback2 extends IInterface {

    abstract class CommonCallbackStub extends Binder implements ICommonCallback2 {
        public CommonCallbackStub() {
            // Registering under this descriptor lets queryLocalInterface with the same string
            // return this stub in-process; the checks in onTransact use the same string.
            attachInterface(this, "com.huawei.hihealth.ICommonCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("com.huawei.hihealth.ICommonCallback");
                // The int is read before the string, so the sender must write them in that order.
                onCallbackResult(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.huawei.hihealth.ICommonCallback");
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract void onCallbackResult(int errorCode, String str);
    }
}
