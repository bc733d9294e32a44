package com.huawei.audionearby;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the nearby card to the nearby process (NearbyDialogBinder): resource download,
 * dialog shown/finished, dotting and strategy jumps. Java that the aidl tool generates for
 * {@code interface NearbyProcessCall} with the methods below.
 */
public interface NearbyProcessCall extends IInterface {
    void setConfig(Bundle bundle) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    void release() throws RemoteException;

    void reset() throws RemoteException;

    void reportResult(String deviceId, String resultTitle, String resultMsg) throws RemoteException;

    void dottingNearby(String operationKey, String paramKey, String paramValue, String paramEvent) throws RemoteException;

    void updateConfig(Bundle bundle) throws RemoteException;

    void reportNearbyInfo(String modelId, String subModelId, String fileName, String folderId) throws RemoteException;

    void reportDetails(String strategyBeanJson, String operationKey, String paramKey, String paramValue, String paramEvent) throws RemoteException;

    abstract class Stub extends Binder implements NearbyProcessCall {
        private static final String DESCRIPTOR = "com.huawei.audionearby.NearbyProcessCall";

        static final int TRANSACTION_setConfig = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_reportResult = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_dottingNearby = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_updateConfig = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_reportNearbyInfo = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_reportDetails = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static NearbyProcessCall asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof NearbyProcessCall) {
                return (NearbyProcessCall) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_setConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    setConfig(bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    start();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reportResult: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    String resultTitle = data.readString();
                    String resultMsg = data.readString();
                    reportResult(deviceId, resultTitle, resultMsg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dottingNearby: {
                    data.enforceInterface(DESCRIPTOR);
                    String operationKey = data.readString();
                    String paramKey = data.readString();
                    String paramValue = data.readString();
                    String paramEvent = data.readString();
                    dottingNearby(operationKey, paramKey, paramValue, paramEvent);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    updateConfig(bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reportNearbyInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String modelId = data.readString();
                    String subModelId = data.readString();
                    String fileName = data.readString();
                    String folderId = data.readString();
                    reportNearbyInfo(modelId, subModelId, fileName, folderId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reportDetails: {
                    data.enforceInterface(DESCRIPTOR);
                    String strategyBeanJson = data.readString();
                    String operationKey = data.readString();
                    String paramKey = data.readString();
                    String paramValue = data.readString();
                    String paramEvent = data.readString();
                    reportDetails(strategyBeanJson, operationKey, paramKey, paramValue, paramEvent);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements NearbyProcessCall {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void setConfig(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_setConfig, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void start() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_start, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_release, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_reset, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reportResult(String deviceId, String resultTitle, String resultMsg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(deviceId);
                    data.writeString(resultTitle);
                    data.writeString(resultMsg);
                    remote.transact(TRANSACTION_reportResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void dottingNearby(String operationKey, String paramKey, String paramValue, String paramEvent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(operationKey);
                    data.writeString(paramKey);
                    data.writeString(paramValue);
                    data.writeString(paramEvent);
                    remote.transact(TRANSACTION_dottingNearby, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateConfig(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_updateConfig, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reportNearbyInfo(String modelId, String subModelId, String fileName, String folderId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(modelId);
                    data.writeString(subModelId);
                    data.writeString(fileName);
                    data.writeString(folderId);
                    remote.transact(TRANSACTION_reportNearbyInfo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reportDetails(String strategyBeanJson, String operationKey, String paramKey, String paramValue, String paramEvent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(strategyBeanJson);
                    data.writeString(operationKey);
                    data.writeString(paramKey);
                    data.writeString(paramValue);
                    data.writeString(paramEvent);
                    remote.transact(TRANSACTION_reportDetails, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
