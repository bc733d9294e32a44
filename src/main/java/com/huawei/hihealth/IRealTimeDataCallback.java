/*
 * Defines the service-to-client callback for real-time values, with an abstract Binder stub that
 * decodes incoming transactions into onRealTimeStatus and onRealTimeData calls. The constructor
 * attaches the stub under its descriptor so same-process lookups find it.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRealTimeDataCallback extends IInterface {
  abstract class RealTimeDataCallbackStub extends Binder implements IRealTimeDataCallback {
    @Override
    public IBinder asBinder() {
      return this;
    }
    
    public RealTimeDataCallbackStub() {
      attachInterface(this, "com.huawei.hihealth.IRealTimeDataCallback");
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Code 1 carries a status int, and code 2 carries a type int followed by a value string. The
      // descriptor query is answered by writing the descriptor string, and any other code goes to
      // Binder's default handling.
      if (code != 1) {
        if (code != 2) {
          if (code != 1598968902)
            return super.onTransact(code, data, reply, flags); 
          reply.writeString("com.huawei.hihealth.IRealTimeDataCallback");
          return true;
        } 
        data.enforceInterface("com.huawei.hihealth.IRealTimeDataCallback");
        onRealTimeData(data.readInt(), data.readString());
      } else {
        data.enforceInterface("com.huawei.hihealth.IRealTimeDataCallback");
        onRealTimeStatus(data.readInt());
      } 
      reply.writeNoException();
      return true;
    }
    
    public abstract void onRealTimeData(int type, String value);
    
    public abstract void onRealTimeStatus(int status);
  }
}
