/*
 * Binder callback interface that delivers an Intent through onResult. CallbackStub registers
 * itself under its descriptor so an in-process lookup finds it, and its onTransact unpacks
 * incoming calls into onResult.
 */
package welvimex.ipc;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {

    void onResult(Intent intent);

    abstract class CallbackStub extends Binder implements ServiceCallback {
        public CallbackStub() {
            attachInterface(this, "com.huawei.welvimex.core.IWelvimexServiceCallback");
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 carries onResult, one other code is answered with the descriptor string, and
            // anything else goes to Binder's own handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.huawei.welvimex.core.IWelvimexServiceCallback");
                return true;
            }
            data.enforceInterface("com.huawei.welvimex.core.IWelvimexServiceCallback");
            // A leading nonzero int means an Intent follows; zero delivers null.
            onResult(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }

    }
}
