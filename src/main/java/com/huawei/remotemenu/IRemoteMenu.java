/*
 * Declares a Binder interface with a synchronous call that returns a Bundle and an asyncCall that
 * carries a Message, and its Stub unpacks incoming transactions into these two methods for
 * subclasses to implement. A caller must write the interface token, then the action string, then
 * each optional Parcelable as a nonzero int flag followed by its data, or a zero flag for null.
 */
package com.huawei.remotemenu;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IRemoteMenu
 */
public interface IRemoteMenu extends IInterface {
    Bundle call(String action, Bundle option);

    void asyncCall(String action, Bundle option, Message message);

    abstract class Stub extends Binder implements IRemoteMenu {
        public Stub() {
            this.attachInterface(this, "com.huawei.remotemenu.IRemoteMenu");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.huawei.remotemenu.IRemoteMenu");
                    // Reads the action string, then the flag and the option Bundle, in the order a
                    // caller wrote them.
                    Bundle result = this.call(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, since the Bundle is
                        // written as a reply.
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 2:
                    data.enforceInterface("com.huawei.remotemenu.IRemoteMenu");
                    // Arguments are read in the order action string, option Bundle, then Message.
                    this.asyncCall(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                // Binder's interface query code; it answers with the descriptor and does not check
                // the interface token.
                case 1598968902:
                    reply.writeString("com.huawei.remotemenu.IRemoteMenu");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
