package com.huawei.audionearby;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the nearby process back to the main-process nearby card: theme download progress,
 * file download status and a failed resource tag. Java that the aidl tool generates for
 * {@code interface MainProcessCall} with the three methods below.
 */
public interface MainProcessCall extends IInterface {
    void notifyTag(String tag) throws RemoteException;

    void setMode(int classification) throws RemoteException;

    void reportStatus(String path, long fileDownloaded, long fileSize, boolean isDownloaded) throws RemoteException;

    abstract class Stub extends Binder implements MainProcessCall {
        private static final String DESCRIPTOR = "com.huawei.audionearby.MainProcessCall";

        static final int TRANSACTION_notifyTag = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setMode = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_reportStatus = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MainProcessCall asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof MainProcessCall) {
                return (MainProcessCall) iin;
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
                case TRANSACTION_notifyTag: {
                    data.enforceInterface(DESCRIPTOR);
                    String tag = data.readString();
                    notifyTag(tag);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int classification = data.readInt();
                    setMode(classification);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reportStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    long fileDownloaded = data.readLong();
                    long fileSize = data.readLong();
                    boolean isDownloaded = data.readInt() != 0;
                    reportStatus(path, fileDownloaded, fileSize, isDownloaded);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements MainProcessCall {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void notifyTag(String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(tag);
                    remote.transact(TRANSACTION_notifyTag, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMode(int classification) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(classification);
                    remote.transact(TRANSACTION_setMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reportStatus(String path, long fileDownloaded, long fileSize, boolean isDownloaded) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    data.writeLong(fileDownloaded);
                    data.writeLong(fileSize);
                    data.writeInt(isDownloaded ? 1 : 0);
                    remote.transact(TRANSACTION_reportStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
