// Stand-in for the system extension com.huawei.android.media.AudioManagerEx (vendor framework
// class, not served by any registry). Hands each callback on to the platform's AudioManager:
// device changes through AudioDeviceCallback, communication route changes through
// OnCommunicationDeviceChangedListener, audio server state through AudioServerStateCallback.
package com.huawei.android.media;

import android.app.ActivityThread;
import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Hands each callback to the platform's AudioManager, taken from the given Context or, when that
 * is null, the current application; with neither, or with a null callback, the call returns
 * without registering. Each platform wrapper is kept per callback so that registering the same
 * callback again removes the earlier wrapper first, and unregistering removes exactly that
 * wrapper. A device change of either kind reports the full current device list, not just the added
 * or removed devices.
 */
public class AudioManagerEx {
    private static final Map<IAudioDevicesCallback, AudioDeviceCallback> DEVICE_CALLBACKS =
        new ConcurrentHashMap<>();
    private static final Map<ICommunicationRouteChangedCallback,
        AudioManager.OnCommunicationDeviceChangedListener> ROUTE_CALLBACKS = new ConcurrentHashMap<>();

    private static AudioManager audioManager(Context context) {
        Context ctx = context != null ? context : ActivityThread.currentApplication();
        return ctx == null ? null : ctx.getSystemService(AudioManager.class);
    }

    public static void registerAudioDevicesCallback(IAudioDevicesCallback callback) {
        AudioManager manager = audioManager(null);
        if (callback == null || manager == null) {
            return;
        }
        AudioDeviceCallback deviceCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                callback.onAudioDevicesChanged(currentDevices(manager));
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                callback.onAudioDevicesChanged(currentDevices(manager));
            }
        };
        AudioDeviceCallback old = DEVICE_CALLBACKS.put(callback, deviceCallback);
        if (old != null) {
            manager.unregisterAudioDeviceCallback(old);
        }
        manager.registerAudioDeviceCallback(deviceCallback, null);
    }

    public static void unregisterAudioDevicesCallback(IAudioDevicesCallback callback) {
        AudioDeviceCallback deviceCallback = callback == null ? null : DEVICE_CALLBACKS.remove(callback);
        AudioManager manager = audioManager(null);
        if (deviceCallback != null && manager != null) {
            manager.unregisterAudioDeviceCallback(deviceCallback);
        }
    }

    private static List<AudioDeviceInfoEx> currentDevices(AudioManager manager) {
        List<AudioDeviceInfoEx> devices = new ArrayList<>();
        for (AudioDeviceInfo info : manager.getDevices(AudioManager.GET_DEVICES_ALL)) {
            devices.add(new AudioDeviceInfoEx(info));
        }
        return devices;
    }

    public static void registerCommunicationRouteChangedCallback(Context context,
        ICommunicationRouteChangedCallback callback, Handler handler) {
        AudioManager manager = audioManager(context);
        if (callback == null || manager == null) {
            return;
        }
        Executor executor = handler == null ? Runnable::run : handler::post;
        AudioManager.OnCommunicationDeviceChangedListener listener =
            device -> callback.onCommunicationRouteChanged(new AudioDeviceInfoEx(device));
        AudioManager.OnCommunicationDeviceChangedListener old = ROUTE_CALLBACKS.put(callback, listener);
        if (old != null) {
            manager.removeOnCommunicationDeviceChangedListener(old);
        }
        manager.addOnCommunicationDeviceChangedListener(executor, listener);
    }

    public static void unregisterCommunicationRouteChangedCallback(Context context,
        ICommunicationRouteChangedCallback callback) {
        AudioManager.OnCommunicationDeviceChangedListener listener =
            callback == null ? null : ROUTE_CALLBACKS.remove(callback);
        AudioManager manager = audioManager(context);
        if (listener != null && manager != null) {
            manager.removeOnCommunicationDeviceChangedListener(listener);
        }
    }

    public static void setAudioServerStateCallback(Context context, Executor executor,
        AudioServerStateCallbackListener listener) throws RemoteException {
        AudioManager manager = audioManager(context);
        if (manager == null || executor == null || listener == null) {
            return;
        }
        manager.setAudioServerStateCallback(executor, new AudioManager.AudioServerStateCallback() {
            @Override
            public void onAudioServerDown() {
                listener.onAudioServerDown();
            }

            @Override
            public void onAudioServerUp() {
                listener.onAudioServerUp();
            }
        });
    }

    /** Told when the platform's audio server goes down and comes up again. */
    public interface AudioServerStateCallbackListener {
        void onAudioServerDown();

        void onAudioServerUp();
    }
}
