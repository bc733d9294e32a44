// Stand-in for the system extension interface android.emcom.IConnectCallback (vendor framework
// AIDL, not served by any registry): the binder callback EmcomManagerEx calls when a device
// is disconnected.
package android.emcom;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IConnectCallback extends IInterface {
    void disconnectDevice(String address, String deviceType) throws RemoteException;

    abstract class Stub extends Binder implements IConnectCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
