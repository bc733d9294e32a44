/*
 * Defines a Binder interface through which another process delivers dialog events as a Bundle and
 * registers a DialogEventCallback. The abstract Stub receives incoming transactions, checks the
 * interface descriptor, reads the arguments from the parcel and passes them to onDialogEvent or
 * registerCallback, which a subclass must implement. The Stub returns itself as its binder.
 */
package app.dialog.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 对话框事件的跨进程通信接口
 */
public interface DialogEvent extends IInterface {


    abstract class Stub extends Binder implements DialogEvent {
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface on this binder
            // return it directly; each enforceInterface check below must use the same string.
            attachInterface(this, "com.huawei.iconnect.notify.dialog.IDialogEvent");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 delivers a dialog event and code 2 registers a callback; any other code goes
            // to Binder's default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    //获取Binder的接口描述符
                    reply.writeString("com.huawei.iconnect.notify.dialog.IDialogEvent");
                    return true;
                case 1://对应接口的1方法
                    data.enforceInterface("com.huawei.iconnect.notify.dialog.IDialogEvent");
                    Bundle _arg0;
                    // The sender writes an int flag before the Bundle: zero means null was sent
                    // and nothing more is read, while any other value means a parceled Bundle
                    // follows.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onDialogEvent(_arg0);
                    // Writing no exception marks the reply as successful, so the calling proxy
                    // does not raise an error.
                    reply.writeNoException();
                    return true;
                case 2://注册回调
                    data.enforceInterface("com.huawei.iconnect.notify.dialog.IDialogEvent");
                    DialogEventCallback _arg00 = DialogEventCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg00);
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void onDialogEvent(Bundle bundle) throws RemoteException;

    void registerCallback(DialogEventCallback callback) throws RemoteException;
}
