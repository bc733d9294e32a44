/*
 * Stand-in for the vendor iConnect accessory listener interface (AIDL
 * "accessory.CommonAccessoryDeviceListener"), through which the connection service reports a device's
 * connection and data to SdkHelper. Only the members the project implements and calls.
 */
package accessory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface CommonAccessoryDeviceListener extends IInterface {
    void onDeviceConnected(String deviceName) throws RemoteException;

    void onDeviceDisconnected(String deviceName) throws RemoteException;

    void onDataReceived(String deviceName, byte[] data) throws RemoteException;

    /**
     * Base class of a listener implementation.
     */
    abstract class Stub extends Binder implements CommonAccessoryDeviceListener {
        private static final String DESCRIPTOR = "accessory.CommonAccessoryDeviceListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
