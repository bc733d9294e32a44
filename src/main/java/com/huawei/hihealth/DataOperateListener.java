/*
 * Binder stub that receives an operation result from another process and passes it to onResult as
 * a result code plus a list.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface DataOperateListener extends IInterface {

    public abstract static class DataOperateListenerStub extends Binder implements DataOperateListener {
        private static final String DESCRIPTOR = "com.huawei.hihealth.IDataOperateListener";

        public DataOperateListenerStub() {
            // Registering under the descriptor lets queryLocalInterface return this object
            // directly when the caller and the stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    // Checks the interface token first, then reads the int and the list in the
                    // order the sender wrote them; any other order would misparse the parcel.
                    data.enforceInterface(DESCRIPTOR);
                    int resultCode = data.readInt();
                    // The stub's own class loader is used to rebuild the list elements.
                    List resultList = data.readArrayList(this.getClass().getClassLoader());
                    onResult(resultCode, resultList);
                    reply.writeNoException();
                    return true;
                // For this code the stub replies with its descriptor string, so the caller can
                // check which interface it is talking to.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public abstract void onResult(int resultCode, List resultList);
    }
}
