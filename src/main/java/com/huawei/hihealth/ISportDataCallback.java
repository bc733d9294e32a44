/*
 * Defines the sport-data callback, with an abstract Binder stub that turns incoming transactions
 * into onSportStatus and onSportData calls. Code 1 carries a status int; code 2 carries a type int
 * and an optional Bundle, and the reply returns that Bundle to the caller.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISportDataCallback extends IInterface {
  abstract class SportDataCallbackStub extends Binder implements ISportDataCallback {
    @Override
    public IBinder asBinder() {
      return this;
    }
    
    public SportDataCallbackStub() {
      attachInterface(this, "com.huawei.hihealth.ISportDataCallback");
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
        if (code != 2) {
          if (code != 1598968902)
            return super.onTransact(code, data, reply, flags); 
          reply.writeString("com.huawei.hihealth.ISportDataCallback");
          return true;
        } 
        data.enforceInterface("com.huawei.hihealth.ISportDataCallback");
        int i = data.readInt();
        Bundle bundle;
        // A nonzero flag means a Bundle follows; a zero flag gives onSportData a null bundle.
        if (data.readInt() != 0) {
          bundle = Bundle.CREATOR.createFromParcel(data);
        } else {
          bundle = null;
        } 
        onSportData(i, bundle);
        reply.writeNoException();
        // the bundle is written back to the caller after the call
        if (bundle != null) {
          reply.writeInt(1);
          // The Bundle written here is the same object passed to onSportData, so any changes the
          // implementation made to it are what the caller reads.
          bundle.writeToParcel(reply, 1);
        } else {
          reply.writeInt(0);
        } 
        return true;
      } else {
        data.enforceInterface("com.huawei.hihealth.ISportDataCallback");
        onSportStatus(data.readInt());
      } 
      reply.writeNoException();
      return true;
    }
    
    public abstract void onSportData(int type, Bundle bundle);
    
    public abstract void onSportStatus(int status);
  }
}
