// Stand-in for the HiAI TTS SDK binder interface com.huawei.hiai.pdk.interfaces.tts.TtsService
// (HiAI SDK, not served by any registry): the TTS engine service of the HiAI engine app. The
// Proxy packs each call into a binder transaction to that service.
package com.huawei.hiai.pdk.interfaces.tts;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import java.util.List;

public interface TtsService extends IInterface {
    boolean isReady(TtsListener listener) throws RemoteException;

    boolean initialize(InitParams params, TtsListener listener) throws RemoteException;

    boolean initializeAsync(InitParams params, TtsListener listener) throws RemoteException;

    boolean setStreamType(int streamType, TtsListener listener) throws RemoteException;

    void checkLanguage(String language, TtsListener listener) throws RemoteException;

    String getVersion(TtsListener listener) throws RemoteException;

    long getTimestamp(TtsListener listener) throws RemoteException;

    void setSpeechEnabled(boolean enabled, TtsListener listener) throws RemoteException;

    void preload(List<String> sentences, String accent, TtsListener listener) throws RemoteException;

    void setParameter(String text, String utteranceId, TtsListener listener) throws RemoteException;

    void speak(String text, String session, TtsListener listener) throws RemoteException;

    int dispatchIntent(String text, Intent intent, TtsListener listener) throws RemoteException;

    int startIntent(Intent intent, TtsListener listener) throws RemoteException;

    void registerIntent(Intent intent, TtsListener listener) throws RemoteException;

    void queueIntent(Intent intent, TtsListener listener) throws RemoteException;

    void stop(TtsListener listener) throws RemoteException;

    void release(TtsListener listener) throws RemoteException;

    abstract class Stub extends Binder implements TtsService {
        static final String DESCRIPTOR = "com.huawei.hiai.pdk.interfaces.tts.TtsService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static TtsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof TtsService) {
                return (TtsService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Sends each call to the remote service; the call's index in the interface is its code. */
        private static class Proxy implements TtsService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int index, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private static Parcel start(TtsListener listener) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(listener == null ? null : listener.asBinder());
                return data;
            }

            private static void writeNullable(Parcel data, Parcelable value) {
                if (value == null) {
                    data.writeInt(0);
                } else {
                    data.writeInt(1);
                    value.writeToParcel(data, 0);
                }
            }

            private boolean callBoolean(int index, Parcel data) throws RemoteException {
                Parcel reply = call(index, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            private int callInt(int index, Parcel data) throws RemoteException {
                Parcel reply = call(index, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            private void callVoid(int index, Parcel data) throws RemoteException {
                call(index, data).recycle();
            }

            @Override
            public boolean isReady(TtsListener listener) throws RemoteException {
                return callBoolean(0, start(listener));
            }

            @Override
            public boolean initialize(InitParams params, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                writeNullable(data, params);
                return callBoolean(1, data);
            }

            @Override
            public boolean initializeAsync(InitParams params, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                writeNullable(data, params);
                return callBoolean(2, data);
            }

            @Override
            public boolean setStreamType(int streamType, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                data.writeInt(streamType);
                return callBoolean(3, data);
            }

            @Override
            public void checkLanguage(String language, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                data.writeString(language);
                callVoid(4, data);
            }

            @Override
            public String getVersion(TtsListener listener) throws RemoteException {
                Parcel reply = call(5, start(listener));
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public long getTimestamp(TtsListener listener) throws RemoteException {
                Parcel reply = call(6, start(listener));
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setSpeechEnabled(boolean enabled, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                data.writeInt(enabled ? 1 : 0);
                callVoid(7, data);
            }

            @Override
            public void preload(List<String> sentences, String accent, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                data.writeStringList(sentences);
                data.writeString(accent);
                callVoid(8, data);
            }

            @Override
            public void setParameter(String text, String utteranceId, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                data.writeString(text);
                data.writeString(utteranceId);
                callVoid(9, data);
            }

            @Override
            public void speak(String text, String session, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                data.writeString(text);
                data.writeString(session);
                callVoid(10, data);
            }

            @Override
            public int dispatchIntent(String text, Intent intent, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                data.writeString(text);
                writeNullable(data, intent);
                return callInt(11, data);
            }

            @Override
            public int startIntent(Intent intent, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                writeNullable(data, intent);
                return callInt(12, data);
            }

            @Override
            public void registerIntent(Intent intent, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                writeNullable(data, intent);
                callVoid(13, data);
            }

            @Override
            public void queueIntent(Intent intent, TtsListener listener) throws RemoteException {
                Parcel data = start(listener);
                writeNullable(data, intent);
                callVoid(14, data);
            }

            @Override
            public void stop(TtsListener listener) throws RemoteException {
                callVoid(15, start(listener));
            }

            @Override
            public void release(TtsListener listener) throws RemoteException {
                callVoid(16, start(listener));
            }
        }
    }
}
