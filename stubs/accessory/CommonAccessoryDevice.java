/*
 * Stand-in for the vendor iConnect accessory service interface (AIDL "accessory.CommonAccessoryDevice"),
 * which the system's connection service implements and binds to SdkHelper. Only the members the
 * project calls. Stub is a plain Binder; asInterface returns the local object when the service runs in
 * this process (as the stand-in headset's service does), so no parceling is involved.
 */
package accessory;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface CommonAccessoryDevice extends IInterface {
    /**
     * Sends a function request and returns the service's result bundle.
     */
    Bundle sendCommonData(String functionKey, Bundle params) throws RemoteException;

    /**
     * Registers a listener for the device (by name) and the caller's sort (channel) code.
     */
    boolean registerListener(String deviceName, int sort, CommonAccessoryDeviceListener listener)
            throws RemoteException;

    boolean unregisterListener(String deviceName, int sort) throws RemoteException;

    /**
     * Sends raw data of a function type to the device on the caller's sort code.
     */
    boolean sendData(String functionType, byte[] data, int sort) throws RemoteException;

    /**
     * Base class of a service implementation.
     */
    abstract class Stub extends Binder implements CommonAccessoryDevice {
        private static final String DESCRIPTOR = "accessory.CommonAccessoryDevice";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local implementation behind the binder, or null for a binder of another kind.
         */
        public static CommonAccessoryDevice asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof CommonAccessoryDevice ? (CommonAccessoryDevice) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
