/*
 * Receives cross-device calls over binder and dispatches them to four abstract methods that an
 * implementation supplies. onTransact maps transaction code 1 to registerCallback, 2 to startTask,
 * 3 to stopTask and 4 to getTaskStatus. It reads the arguments from the parcel in the order the
 * caller wrote them and replies with an int result.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 跨设备调用的服务接口
 */
public interface ICrossDeviceInterface extends IInterface {
    abstract class CrossDeviceStub extends Binder implements ICrossDeviceInterface {
        public CrossDeviceStub() {
            // Registering under the descriptor lets in-process callers get this object back from
            // queryLocalInterface instead of a proxy.
            this.attachInterface(this, "com.huawei.diagnosis.api.ICrossDeviceInterface");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.huawei.diagnosis.api.ICrossDeviceInterface");
                    return true;
                case 1:
                    // enforceInterface throws SecurityException when the parcel's interface token
                    // doesn't match, so a call meant for another interface is rejected before any
                    // argument is read.
                    data.enforceInterface("com.huawei.diagnosis.api.ICrossDeviceInterface");
                    int resultReg = registerCallback(data.readInt(), data.readString(),
                        ICommonCallback2.CommonCallbackStub.asInterface(data.readStrongBinder()));
                    // The no-exception status is written before the int, in the order the caller's
                    // readException and then readInt expect.
                    reply.writeNoException();
                    reply.writeInt(resultReg);
                    return true;
                case 2:
                    data.enforceInterface("com.huawei.diagnosis.api.ICrossDeviceInterface");
                    int resultStart = startTask(data.readString(), data.readString(), data.readString(),
                        ICommonCallback2.CommonCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(resultStart);
                    return true;
                case 3:
                    data.enforceInterface("com.huawei.diagnosis.api.ICrossDeviceInterface");
                    int resultStop = stopTask(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(resultStop);
                    return true;
                case 4:
                    data.enforceInterface("com.huawei.diagnosis.api.ICrossDeviceInterface");
                    int resultStatus = getTaskStatus(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(resultStatus);
                    return true;
                default:
                    break;
            }
            // Any other code goes to Binder.onTransact, which handles the standard system codes
            // and otherwise returns false.
            return super.onTransact(code, data, reply, flags);
        }
    }

    int getTaskStatus(String sessionName, String task);

    int registerCallback(int salt, String packageName, ICommonCallback2 callback);

    int startTask(String sessionName, String task, String param, ICommonCallback2 callback);

    int stopTask(String sessionName, String task);
}
