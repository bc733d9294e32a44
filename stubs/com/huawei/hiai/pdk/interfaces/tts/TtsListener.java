// Stand-in for the HiAI TTS SDK binder interface com.huawei.hiai.pdk.interfaces.tts.TtsListener
// (HiAI SDK, not served by any registry): the callback a TTS engine reports speech events to.
// The Stub unpacks each call that arrives over the binder and hands it to its method.
package com.huawei.hiai.pdk.interfaces.tts;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TtsListener extends IInterface {
    void onError(int errorCode) throws RemoteException;

    void onEvent(int eventCode, Bundle params) throws RemoteException;

    void onEventInfo(String key, String value) throws RemoteException;

    void onProgress(String utteranceId, int progress) throws RemoteException;

    void onInfo(String utteranceId, Bundle params) throws RemoteException;

    void onStart(String utteranceId) throws RemoteException;

    void onFinish(String utteranceId) throws RemoteException;

    void onAudioData(String utteranceId, byte[] audioData, int errorCode) throws RemoteException;

    void onPause(String utteranceId) throws RemoteException;

    void onResume(String utteranceId) throws RemoteException;

    abstract class Stub extends Binder implements TtsListener {
        static final String DESCRIPTOR = "com.huawei.hiai.pdk.interfaces.tts.TtsListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            int index = code - FIRST_CALL_TRANSACTION;
            if (index < 0 || index > 9) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (index) {
                case 0:
                    onError(data.readInt());
                    break;
                case 1:
                    onEvent(data.readInt(), data.readBundle(getClass().getClassLoader()));
                    break;
                case 2:
                    onEventInfo(data.readString(), data.readString());
                    break;
                case 3:
                    onProgress(data.readString(), data.readInt());
                    break;
                case 4:
                    onInfo(data.readString(), data.readBundle(getClass().getClassLoader()));
                    break;
                case 5:
                    onStart(data.readString());
                    break;
                case 6:
                    onFinish(data.readString());
                    break;
                case 7:
                    onAudioData(data.readString(), data.createByteArray(), data.readInt());
                    break;
                case 8:
                    onPause(data.readString());
                    break;
                default:
                    onResume(data.readString());
                    break;
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
