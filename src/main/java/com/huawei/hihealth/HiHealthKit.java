/*
 * Client side of a Binder service that inserts health data, reads dictionary values and the SDK
 * version, registers callbacks and sets app credentials. asInterface turns an IBinder into a
 * HiHealthKit, returning the local object when one is registered in this process and otherwise
 * wrapping the binder in a proxy. Each proxy method writes the interface token and its arguments
 * into a parcel, sends it with a fixed transaction code, then reads any remote exception and the
 * result from the reply. When transact returns false and a static default implementation is set,
 * the call is repeated on that implementation instead.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface HiHealthKit extends IInterface {
    void insertData(int type, HiHealthKitData hiHealthKitData, DataOperateListener dataOperateListener) throws RemoteException;

    void insertDataList(int type, List<HiHealthKitData> list, DataOperateListener dataOperateListener) throws RemoteException;

    String getDictValue(int dataType) throws RemoteException;

    void registerCallback(int type, IRealTimeDataCallback iRealTimeDataCallback) throws RemoteException;

    void registerListener(ISportDataCallback iSportDataCallback) throws RemoteException;

    void setDataSource(ICommonCallback2 iCommonCallback2) throws RemoteException;

    void setAppId(String appId) throws RemoteException;

    int getSdkVersion() throws RemoteException;

    void setAppKey(String appKey) throws RemoteException;

    public abstract static class HiHealthKitStub extends Binder implements HiHealthKit {
        private static final String DESCRIPTOR = "com.huawei.hihealth.IHiHealthKit";

        /**
         * Returns null for a null binder.
         */
        public static HiHealthKit asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // The local lookup succeeds only when the binder was registered under this
                // descriptor in the same process; otherwise every call goes through a proxy.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof HiHealthKit ? (HiHealthKit)iin : new HiHealthKitProxy(obj);
            }
        }

        /**
         * Returns null until something assigns HiHealthKitProxy.defaultImpl; proxies consult it
         * only when transact returns false.
         */
        public static HiHealthKit getDefaultImpl() {
            return HiHealthKitProxy.defaultImpl;
        }

        private static class HiHealthKitProxy implements HiHealthKit {
            /**
             * Static, so one default implementation is shared by every proxy instance.
             */
            public static HiHealthKit defaultImpl;
            /**
             * Binder of the remote service; all transactions go through it, and asBinder returns
             * it.
             */
            private IBinder remote;

            HiHealthKitProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void insertData(int type, HiHealthKitData data, DataOperateListener listener) throws RemoteException {
                // Both parcels come from the pool and go back to it in the finally block on every
                // path, including when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // The token must come first so the receiving side's interface check accepts
                    // the call; the arguments follow in the order the service reads them.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // A leading 1 or 0 tells the receiver whether a HiHealthKitData follows, so a
                    // null data value is sent as the 0 flag alone.
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // A null listener is written as a null binder, so the service receives no
                    // callback object.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Example: if transact returns false and a default implementation is set, the
                    // reply is not read and the same arguments go to that implementation; if
                    // transact returns true, or no default is set, readException rethrows any
                    // exception the service wrote.
                    if (this.remote.transact(7, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    HiHealthKitStub.getDefaultImpl().insertData(type, data, listener);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void registerCallback(int type, IRealTimeDataCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // The callback travels as a binder so the service can call back into this
                    // process.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(15, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    HiHealthKitStub.getDefaultImpl().registerCallback(type, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void insertDataList(int type, List<HiHealthKitData> dataList, DataOperateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // writeTypedList writes the element count and then each element through its
                    // own writeToParcel; a null list is written as a count of -1.
                    _data.writeTypedList(dataList);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (this.remote.transact(36, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    HiHealthKitStub.getDefaultImpl().insertDataList(type, dataList, listener);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void setDataSource(ICommonCallback2 callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(23, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    HiHealthKitStub.getDefaultImpl().setDataSource(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public int getSdkVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is read only after readException, because the reply holds the
                    // exception header ahead of the return value.
                    if (this.remote.transact(32, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        return _result;
                    }

                    // On the delegated path the result comes from the default implementation and
                    // is returned after the parcels are recycled.
                    _result = HiHealthKitStub.getDefaultImpl().getSdkVersion();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void registerListener(ISportDataCallback listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (this.remote.transact(22, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    HiHealthKitStub.getDefaultImpl().registerListener(listener);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void setAppId(String appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null appId is written as a null string, which the receiver reads back as
                    // null.
                    _data.writeString(appId);
                    if (this.remote.transact(30, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    HiHealthKitStub.getDefaultImpl().setAppId(appId);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public String getDictValue(int dataType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(dataType);
                    if (this.remote.transact(37, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Same order as getSdkVersion: the exception header first, then the string
                        // result, which may be null.
                        _result = _reply.readString();
                        return _result;
                    }

                    _result = HiHealthKitStub.getDefaultImpl().getDictValue(dataType);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void setAppKey(String appKey) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appKey);
                    if (this.remote.transact(31, _data, _reply, 0) || HiHealthKitStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    HiHealthKitStub.getDefaultImpl().setAppKey(appKey);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
