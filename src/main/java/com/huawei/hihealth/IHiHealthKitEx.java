/*
 * Declares the client-side Binder interface to a health service, plus a proxy that turns each call
 * into one Binder transaction. asInterface returns a same-process implementation when the binder
 * holds one for this descriptor, and otherwise wraps the binder in HiHealthKitExProxy. Every proxy
 * method follows the same sequence: obtain request and reply parcels, write the interface token,
 * marshal the arguments in a fixed order, transact with a method-specific code, read any remote
 * exception and then the result, and recycle both parcels. When transact returns false and a
 * default implementation has been set, the call is forwarded to that implementation instead.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hihealthkit.context.OutOfBandData;

import java.util.List;

public interface IHiHealthKitEx extends IInterface {
  void addPackage(String packageName) throws RemoteException;
  
  int queryCount(OutOfBandData data) throws RemoteException;
  
  String queryString(int id) throws RemoteException;
  
  void registerDataCallback(OutOfBandData data, ICommonCallback2 callback) throws RemoteException;
  
  void registerRealTimeCallback(OutOfBandData data, IRealTimeDataCallback callback) throws RemoteException;
  
  void registerSportCallback(OutOfBandData data, ISportDataCallback callback) throws RemoteException;
  
  void removePackage(String packageName) throws RemoteException;
  
  void saveData(OutOfBandData data, HiHealthKitData kitData, DataOperateListener listener) throws RemoteException;
  
  void saveSamples(OutOfBandData data, List samples, DataOperateListener listener) throws RemoteException;
  
  int queryState(OutOfBandData data) throws RemoteException;
  
  abstract class HiHealthKitExStub extends Binder implements IHiHealthKitEx {
    /**
     * Returns the proxy's static defaultImpl, which stays null unless some code assigns it; while
     * it is null, proxies never fall back.
     */
    public static IHiHealthKitEx getDefaultImpl() {
      return HiHealthKitExProxy.defaultImpl;
    }
    
    /**
     * A null binder yields null. If queryLocalInterface returns an IHiHealthKitEx for this
     * descriptor, the object lives in the caller's process and is returned directly, with no
     * parcelling. Any other binder, including one whose local interface has a different type, gets
     * a new proxy on each call.
     */
    public static IHiHealthKitEx asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.huawei.hihealth.IHiHealthKitEx");
      if (iInterface != null && iInterface instanceof IHiHealthKitEx)
        return (IHiHealthKitEx)iInterface; 
      return new HiHealthKitExProxy(binder);
    }
    
    private static class HiHealthKitExProxy implements IHiHealthKitEx {
      /**
       * Shared by all proxies and consulted only when transact returns false.
       */
      public static IHiHealthKitEx defaultImpl;
      
      /**
       * The binder every transaction is sent to; asBinder also returns it.
       */
      private IBinder remote;
      
      HiHealthKitExProxy(IBinder remote) {
        this.remote = remote;
      }
      
      @Override
      public void saveSamples(OutOfBandData data, List samples, DataOperateListener listener) throws RemoteException {
        // The arguments go in this order: a presence flag with the OutOfBandData, then the list,
        // then the listener binder. The receiving side must read them in the same order, and a
        // null listener is sent as a null binder.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          if (data != null) {
            // The 1/0 flag tells the reader whether an OutOfBandData follows. A null data is
            // therefore sent as a lone 0 instead of failing in writeToParcel.
            request.writeInt(1);
            data.writeToParcel(request, 0);
          } else {
            request.writeInt(0);
          } 
          request.writeList(samples);
          request.writeStrongBinder((listener != null) ? listener.asBinder() : null);
          // Code 27 selects saveSamples on the remote side and must match its numbering. The
          // fallback applies only when transact returns false and defaultImpl is non-null; in
          // every other case the reply is read as usual.
          if (!this.remote.transact(27, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null) {
            IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().saveSamples(data, samples, listener);
            return;
          } 
          // Rethrows any exception the service wrote into the reply, so remote failures reach the
          // caller as exceptions.
          reply.readException();
          return;
        } finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public void registerDataCallback(OutOfBandData data, ICommonCallback2 callback) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          if (data != null) {
            request.writeInt(1);
            data.writeToParcel(request, 0);
          } else {
            request.writeInt(0);
          } 
          // The callback is sent as its binder so the service holds a reference back into this
          // process; 23 is this method's transaction code.
          request.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          if (!this.remote.transact(23, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null) {
            IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().registerDataCallback(data, callback);
            return;
          } 
          reply.readException();
          return;
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public void registerSportCallback(OutOfBandData data, ISportDataCallback callback) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          if (data != null) {
            request.writeInt(1);
            data.writeToParcel(request, 0);
          } else {
            request.writeInt(0);
          } 
          request.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          // Same layout as registerDataCallback but with transaction code 22; the callback's stub
          // decodes whatever the service later sends to it.
          if (!this.remote.transact(22, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null) {
            IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().registerSportCallback(data, callback);
            return;
          } 
          reply.readException();
          return;
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public int queryCount(OutOfBandData data) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          if (data != null) {
            request.writeInt(1);
            data.writeToParcel(request, 0);
          } else {
            request.writeInt(0);
          } 
          // queryCount and queryState marshal only the optional OutOfBandData and differ only in
          // code, 34 versus 28.
          if (!this.remote.transact(34, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null)
            return IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().queryCount(data); 
          reply.readException();
          // The int result follows the exception header in the reply, so it is read only after
          // readException has passed.
          return reply.readInt();
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public int queryState(OutOfBandData data) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          if (data != null) {
            request.writeInt(1);
            data.writeToParcel(request, 0);
          } else {
            request.writeInt(0);
          } 
          if (!this.remote.transact(28, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null)
            return IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().queryState(data); 
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public void registerRealTimeCallback(OutOfBandData data, IRealTimeDataCallback callback) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          if (data != null) {
            request.writeInt(1);
            data.writeToParcel(request, 0);
          } else {
            request.writeInt(0);
          } 
          request.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          // Transaction code 15; the callback is sent as a binder, as in the other register
          // methods.
          if (!this.remote.transact(15, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null) {
            IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().registerRealTimeCallback(data, callback);
            return;
          } 
          reply.readException();
          return;
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      @Override
      public void saveData(OutOfBandData data, HiHealthKitData kitData, DataOperateListener listener) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          if (data != null) {
            request.writeInt(1);
            data.writeToParcel(request, 0);
          } else {
            request.writeInt(0);
          } 
          // saveData writes two independently flagged parcelables, OutOfBandData and then
          // HiHealthKitData, each preceded by its own 1/0 presence int, followed by the listener
          // binder.
          if (kitData != null) {
            request.writeInt(1);
            kitData.writeToParcel(request, 0);
          } else {
            request.writeInt(0);
          } 
          request.writeStrongBinder((listener != null) ? listener.asBinder() : null);
          if (!this.remote.transact(7, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null) {
            IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().saveData(data, kitData, listener);
            return;
          } 
          reply.readException();
          return;
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public void removePackage(String packageName) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          // writeString can encode null itself, so the package name needs no separate presence
          // flag.
          request.writeString(packageName);
          // removePackage uses code 30 and addPackage uses 31; the two are otherwise identical.
          if (!this.remote.transact(30, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null) {
            IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().removePackage(packageName);
            return;
          } 
          reply.readException();
          return;
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public String queryString(int id) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          // Sends only the int id under code 35 and returns the string read from the reply, which
          // is null if the service wrote null.
          request.writeInt(id);
          if (!this.remote.transact(35, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null)
            return IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().queryString(id); 
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
      
      @Override
      public void addPackage(String packageName) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          request.writeInterfaceToken("com.huawei.hihealth.IHiHealthKitEx");
          request.writeString(packageName);
          if (!this.remote.transact(31, request, reply, 0) && IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl() != null) {
            IHiHealthKitEx.HiHealthKitExStub.getDefaultImpl().addPackage(packageName);
            return;
          } 
          reply.readException();
          return;
        } finally {
          reply.recycle();
          request.recycle();
        } 
      }
    }
  }
}
