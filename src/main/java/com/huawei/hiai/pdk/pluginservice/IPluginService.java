/*
 * Client side of a Binder interface with one remote call. asInterface turns an IBinder into an
 * IPluginService, and getService sends a version number across the process boundary and reads back
 * another IBinder. When the binder belongs to the same process, the local object is used directly;
 * otherwise each call goes through Proxy, which marshals it into Parcels.
 */
package com.huawei.hiai.pdk.pluginservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPluginService extends IInterface {

    abstract class Stub extends Binder implements IPluginService {

        private static class Proxy implements IPluginService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Writes the interface token and then the version, and sends transaction code 3 as a
             * blocking two-way call (flags 0). Any exception reported by the remote side is
             * rethrown before the returned binder is read. Both Parcels are recycled in finally,
             * even if transact throws.
             */
            public IBinder getService(int version) throws RemoteException {
                IBinder _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.hiai.pdk.pluginservice.IPluginService");
                    _data.writeInt(version);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static IPluginService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            // The local object is returned only if it implements IPluginService; any other binder
            // is wrapped in a new Proxy.
            IInterface iin = obj.queryLocalInterface("com.huawei.hiai.pdk.pluginservice.IPluginService");
            if (iin != null && (iin instanceof IPluginService)) {
                return (IPluginService) iin;
            }
            return new Proxy(obj);
        }
    }

    /*
    * 获取plugin的IBinder
    */
    IBinder getService(int version) throws RemoteException;
}
