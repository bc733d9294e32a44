/*
 * Keeps a single process-wide view of the audio output route and spreads its changes to two kinds
 * of consumer: registered AudioStateListener objects, and DeviceConnectSoftBus, which gets a
 * channel occupy or release event. Nothing is watched until init() is called on the instance from
 * getInstance(). init() enables a broadcast receiver for A2DP playing-state changes and registers
 * up to three platform audio callbacks on the main looper. Device-list changes and route changes
 * feed notifyListeners and postOutputDeviceEvent, which both ask the device repository for the
 * current device. destroy() undoes each registration that was made and clears the singleton, so
 * the next getInstance() builds a fresh manager.
 */
package com.huawei.productconnect.audio;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.audio.util.BaseUtils;

import com.huawei.android.media.AudioDeviceInfoEx;
import com.huawei.android.media.AudioManagerEx;
import com.huawei.android.media.IAudioDevicesCallback;
import com.huawei.android.media.ICommunicationRouteChangedCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicebus.ConnectEvent;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArraySet;

public class AudioOperationManager {
    private static final String LOG_TAG = AudioOperationManager.class.getSimpleName();

    /**
     * Volatile so that the double-checked locking in getInstance() never hands another thread a
     * reference to a half-built object.
     */
    private static volatile AudioOperationManager instance = null;

    private AudioDeviceStateReceiver stateReceiver;

    /**
     * Source of the current device and the device lists, backed by an A2dpDeviceProvider created
     * in the constructor.
     */
    private AudioDeviceManager deviceRepository;

    /**
     * Stays null when the system service is not an AudioManager, so every use in this class checks
     * for null first.
     */
    private AudioManager audioManager;

    /**
     * Each callback field keeps the exact object that was registered, so destroy() can unregister
     * it; a field stays null when its registration was skipped.
     */
    private AudioDeviceCallback audioDeviceCallback;

    private IAudioDevicesCallback audioDevicesCallback;

    private ICommunicationRouteChangedCallback communicationRouteCallback;

    /**
     * notifyListeners(0) calls onAudioDevicesChanged2 on every listener, and any other state value
     * calls onPlayingStateChanged.
     */
    public interface AudioStateListener {
        void onAudioDevicesChanged2();

        void onPlayingStateChanged();
    }

    /**
     * A copy-on-write set lets notifyListeners iterate a snapshot while other threads add or
     * remove listeners, and adding the same listener twice has no effect.
     */
    private CopyOnWriteArraySet<AudioStateListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Only builds the collaborators; it registers no receiver or callback, so init() must be
     * called before any change is reported.
     */
    private AudioOperationManager() {
        LogUtils.logDebug(LOG_TAG, "create AudioDeviceManager");
        deviceRepository = new AudioDeviceManager(new A2dpDeviceProvider());
        Object service = BaseUtils.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        if (service instanceof AudioManager) {
            audioManager = (AudioManager) service;
        }
        stateReceiver = new AudioDeviceStateReceiver();
    }

    /**
     * The outer null check skips locking once the instance exists, and the inner check stops two
     * threads that both passed the outer check from creating two managers.
     */
    public static AudioOperationManager getInstance() {
        if (instance == null) {
            synchronized (AudioOperationManager.class) {
                if (instance == null) {
                    instance = new AudioOperationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each of the two vendor registrations first checks by reflection that its API exists and
     * returns quietly if not, while the standard AudioDeviceCallback is always created.
     */
    private void registerCallbacks() {
        registerAudioDevicesCallback();
        registerCommunicationRouteCallback();
        registerAudioDeviceCallback();
    }

    /**
     * Looks up both the register and the unregister method with their exact parameter types, so
     * support is reported only when the pair can be used together; any missing class or method, or
     * a SecurityException, gives false.
     */
    private boolean isCommunicationRouteSupported() {
        boolean isSupport;
        try {
            Class<?> audioManagerEx = Class.forName("com.huawei.android.media.AudioManagerEx");
            Class<?> communicationChanged = Class.forName("com.huawei.android.media.ICommunicationRouteChangedCallback");
            audioManagerEx.getMethod("registerCommunicationRouteChangedCallback", Context.class, communicationChanged,
                    Handler.class);
            audioManagerEx.getMethod("unregisterCommunicationRouteChangedCallback", Context.class, communicationChanged);
            isSupport = true;
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException exception) {
            LogUtils.logError(LOG_TAG, "not support CommunicationChangedCallback");
            CompressLogger.instance().log(5, 4294, LOG_TAG, "not support CommunicationChangedCallback");
            isSupport = false;
        }
        return isSupport;
    }

    /**
     * An added device notifies listeners and also posts a new output event, but a removed device
     * only notifies listeners. The Handler on the main looper makes both methods run on the main
     * thread.
     */
    private void registerAudioDeviceCallback() {
        audioDeviceCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                super.onAudioDevicesAdded(addedDevices);
                LogUtils.logInfo(getTag(), "onAudioDevicesAdded");
                CompressLogger.instance().log(3, 4215, getTag(), "onAudioDevicesAdded");
                notifyListeners(0);
                postOutputDeviceEvent();
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                super.onAudioDevicesRemoved(removedDevices);
                LogUtils.logInfo(getTag(), "onAudioDevicesRemoved");
                CompressLogger.instance().log(3, 4216, getTag(), "onAudioDevicesRemoved");
                notifyListeners(0);
            }
        };
        // With no AudioManager the callback object is still created, but nothing is registered,
        // and destroy() also skips unregistering it.
        if (audioManager != null) {
            audioManager.registerAudioDeviceCallback(audioDeviceCallback, new Handler(Looper.getMainLooper()));
        }
    }

    /**
     * When the vendor API is missing this returns before the field is set, so destroy() sees null
     * and skips AudioManagerEx.unregisterAudioDevicesCallback.
     */
    private void registerAudioDevicesCallback() {
        if (!isAudioDevicesCallbackSupported()) {
            return;
        }

        audioDevicesCallback = new IAudioDevicesCallback() {
            @Override
            public void onAudioDevicesChanged(List<AudioDeviceInfoEx> audioDevices) {
                LogUtils.logInfo(getTag(), "onAudioDevicesChanged");
                CompressLogger.instance().log(3, 4390, getTag(), "onAudioDevicesChanged");
                notifyListeners(0);
                postOutputDeviceEvent();
            }
        };
        AudioManagerEx.registerAudioDevicesCallback(audioDevicesCallback);
    }

    /**
     * Route changes post an output event from the main thread, and the changed device's type
     * decides whether anything is posted.
     */
    private void registerCommunicationRouteCallback() {
        if (!isCommunicationRouteSupported()) {
            return;
        }

        communicationRouteCallback = new ICommunicationRouteChangedCallback() {
            @Override
            public void onCommunicationRouteChanged(AudioDeviceInfoEx deviceInfo) {
                LogUtils.logInfo(getTag(), "onCommunicationRouteChanged: %s", deviceInfo.getDeviceType());
                CompressLogger.instance().log(3, 4347, getTag(), "onCommunicationRouteChanged: %s",
                        deviceInfo.getDeviceType());
                if (deviceInfo.getDeviceType() == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) { // earpiece route posts no event
                    return;
                }
                postOutputDeviceEvent();
            }
        };
        AudioManagerEx.registerCommunicationRouteChangedCallback(BaseUtils.getInstance().getContext(), communicationRouteCallback, new Handler(Looper.getMainLooper()));
    }

    /**
     * True only when the parameter value is exactly the string "true"; a null AudioManager or any
     * other value gives false.
     */
    public boolean isTypeCCheckEnabled() {
        return audioManager != null && "true".equals(audioManager.getParameters("huawei_typec_check"));
    }

    /**
     * Unregisters only what is non-null, so it can be called even when some vendor APIs were
     * unsupported. Clearing the instance does not stop callers that still hold this object from
     * using it.
     */
    public void destroy() {
        LogUtils.logInfo(LOG_TAG, "Destroy");
        CompressLogger.instance().log(3, 4287, LOG_TAG, "Destroy");
        if (stateReceiver != null) {
            stateReceiver.setReceiverEnabled(BaseUtils.getInstance().getContext(), false);
        }
        if (audioDeviceCallback != null) {
            if (audioManager != null) {
                audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
            }
        }
        if (audioDevicesCallback != null) {
            AudioManagerEx.unregisterAudioDevicesCallback(audioDevicesCallback);
        }
        if (communicationRouteCallback != null) {
            AudioManagerEx.unregisterCommunicationRouteChangedCallback(BaseUtils.getInstance().getContext(), communicationRouteCallback);
        }
        instance = null;
    }

    public List<BluetoothDevice> getConnectedBluetoothDevices() {
        return deviceRepository.loadBluetoothDevices();
    }

    /**
     * Synchronized so concurrent callers query the repository one at a time; an empty Optional
     * becomes null.
     */
    public synchronized AudioDevice getCurrentDevice() {
        Optional<AudioDevice> device = deviceRepository.getCurrentDevice();
        LogUtils.logDebug(LOG_TAG, device.toString());
        return device.isPresent() ? device.get() : null;
    }

    /**
     * Maps the current device to the string that postOutputDeviceEvent keys on. For example, a USB
     * device gives "type-c", and an A2DP headset gives its initial address. The built-in speaker,
     * any other type such as a USB headset, and no device at all give "".
     */
    public String getCurrentDeviceName() {
        String devicesName = "";
        AudioDevice device = getCurrentDevice();

        if (device != null) {
            switch (device.getDeviceType()) {
                case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                    LogUtils.logDebug(LOG_TAG, "Current Device is builtin speaker");
                    break;
                case AudioDeviceInfo.TYPE_USB_DEVICE:
                    LogUtils.logDebug(LOG_TAG, "Current Device is type-c");
                    devicesName = "type-c";
                    break;
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                    LogUtils.logDebug(LOG_TAG, "Current Device is type bluetooth");
                    devicesName = device.getInitialAddress();
                    break;
                default:
                    break;
            }
        }
        return devicesName;
    }

    /**
     * Falls back to TYPE_BUILTIN_SPEAKER when no current device is known, so callers always get a
     * valid AudioDeviceInfo type constant.
     */
    public int getCurrentDeviceType() {
        int deviceType = AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
        AudioDevice device = getCurrentDevice();

        if (device != null) {
            deviceType = device.getDeviceType();
        }
        return deviceType;
    }


    /**
     * Asks the repository to rebuild its list instead of returning a cached one.
     */
    public List<AudioDevice> getAvailableDevices() {
        return deviceRepository.refreshDevices();
    }

    /**
     * The default is used only when there is no AudioManager; otherwise whatever getParameters
     * returns is passed through unchanged, even an empty string.
     */
    public String getAudioParameter(String key, String defaultValue) {
        return audioManager == null ? defaultValue : audioManager.getParameters(key);
    }


    /**
     * Loads the share class by name, creates it through its no-argument constructor, and calls the
     * method reflectively. Null is returned when the class is absent, when the result is not a
     * BluetoothDevice, or when one of the caught reflection exceptions occurs.
     */
    public BluetoothDevice getShareActiveDevice() {
        BluetoothDevice bluetoothDevice = null;
        Class<?> bluetoothClass = ClassUtils.forName("android.bluetooth.HwShareAudio");
        if (bluetoothClass == null) {
            return null;
        }
        try {
            Object shareAudio = bluetoothClass.newInstance();
            Method getShareActiveDevice = bluetoothClass.getDeclaredMethod("getShareActiveDevice");
            if (getShareActiveDevice.invoke(shareAudio) instanceof BluetoothDevice) {
                bluetoothDevice = (BluetoothDevice) getShareActiveDevice.invoke(shareAudio);
            }
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException exception) {
            LogUtils.logError(LOG_TAG, "getShareActiveDevice try");
            CompressLogger.instance().log(5, 4288, LOG_TAG, "getShareActiveDevice try");
        }
        return bluetoothDevice;
    }

    /**
     * Works like getShareActiveDevice but calls getShareDevice, so the same null cases apply.
     */
    public BluetoothDevice getShareDevice() {
        BluetoothDevice bluetoothDevice = null;
        Class<?> bluetoothClass = ClassUtils.forName("android.bluetooth.HwShareAudio");
        if (bluetoothClass == null) {
            return null;
        }
        try {
            Object shareAudio = bluetoothClass.newInstance();
            Method getShareDeviceMethod = bluetoothClass.getDeclaredMethod("getShareDevice");
            if (getShareDeviceMethod.invoke(shareAudio) instanceof BluetoothDevice) {
                bluetoothDevice = (BluetoothDevice) getShareDeviceMethod.invoke(shareAudio);
            }
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException exception) {
            LogUtils.logError(LOG_TAG, "getShareDeviceInfo try");
            CompressLogger.instance().log(5, 4289, LOG_TAG, "getShareDeviceInfo try");
        }
        return bluetoothDevice;
    }

    /**
     * The reflective call must return a Bundle whose "shareShortDevice" entry is a BluetoothDevice
     * and whose "shortDevicestate" is exactly 3. A missing state key reads as 0 from
     * Bundle.getInt, so the method then returns null.
     */
    public BluetoothDevice getShortShareDevice() {
        BluetoothDevice bluetoothDevice = null;
        Class<?> bluetoothClass = ClassUtils.forName("android.bluetooth.HwShareAudio");
        if (bluetoothClass == null) {
            return null;
        }
        try {
            Object shareAudio = bluetoothClass.newInstance();
            Method getShortShareDeviceMethod = bluetoothClass.getDeclaredMethod("getShortShareDevice");
            Bundle bundle = null;
            if (getShortShareDeviceMethod.invoke(shareAudio) instanceof Bundle) {
                bundle = (Bundle) getShortShareDeviceMethod.invoke(shareAudio);
            }
            if (bundle != null && bundle.get("shareShortDevice") instanceof BluetoothDevice
                    && bundle.getInt("shortDevicestate") == 3) {
                bluetoothDevice = (BluetoothDevice) bundle.get("shareShortDevice");
            }
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException exception) {
            LogUtils.logError(LOG_TAG, "getShortShareDevices try");
            CompressLogger.instance().log(5, 4290, LOG_TAG, "getShortShareDevices try");
        }
        return bluetoothDevice;
    }

    /**
     * Returns on the first USB headset or USB device; null entries are skipped, and an empty list
     * gives false.
     */
    public boolean hasTypeCOrUsbDevice() {
        for (AudioDeviceInfo item : deviceRepository.loadAudioDevices()) {
            if (item != null && (item.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
                    || item.getType() == AudioDeviceInfo.TYPE_USB_DEVICE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enables the receiver before registering callbacks; enabling is guarded by the receiver's own
     * flag, so a repeated enable does not register the receiver twice.
     */
    public void init() {
        LogUtils.logDebug(LOG_TAG, "init");
        stateReceiver.setReceiverEnabled(BaseUtils.getInstance().getContext(), true);
        registerCallbacks();
    }

    /**
     * Uses the same reflective probe as isCommunicationRouteSupported, but for the device-list
     * callback pair; it starts from true and turns false only when a lookup throws.
     */
    public boolean isAudioDevicesCallbackSupported() {
        boolean isSupport = true;

        try {
            Class<?> iAudioDevicesCallback = Class.forName("com.huawei.android.media.IAudioDevicesCallback");
            Class<?> cls = Class.forName("com.huawei.android.media.AudioManagerEx");
            cls.getMethod("registerAudioDevicesCallback", iAudioDevicesCallback);
            cls.getMethod("unregisterAudioDevicesCallback", iAudioDevicesCallback);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException exception) {
            LogUtils.logError(LOG_TAG, "isSupportIAudioDevicesCallback() Exception");
            CompressLogger.instance().log(5, 4293, LOG_TAG, "isSupportIAudioDevicesCallback() Exception");
            isSupport = false;
        }
        return isSupport;
    }

    /**
     * Only 0 selects the device-change method; 1, as sent by the receiver, or any other value
     * selects the playing-state method.
     */
    public void notifyListeners(int notifyState) {
        LogUtils.logDebug(LOG_TAG, "notifyAllListener" + listeners.size());
        for (AudioStateListener item : listeners) {
            if (notifyState == 0) {
                LogUtils.logDebug(LOG_TAG, "notify IAudioDeviceChangeListener");
                item.onAudioDevicesChanged2();
            } else {
                LogUtils.logDebug(LOG_TAG, "notify IAudioPlayingStateChangeListener");
                item.onPlayingStateChanged();
            }
        }
    }

    /**
     * An empty name or "type-c" means no Bluetooth output, so the channel is released. Any other
     * name is treated as a Bluetooth address, so the channel is occupied. Only the log lines use
     * the masked address from convertMac; the event carries the full name.
     */
    public void postOutputDeviceEvent() {
        String curDeviceName = getCurrentDeviceName();

        if ("".equals(curDeviceName) || "type-c".equals(curDeviceName)) {
            LogUtils.logInfo(LOG_TAG, "Post OUT_PUT_DEV_EVENT CHANNEL_RELEASE");
            CompressLogger.instance().log(3, 4291, LOG_TAG, "Post OUT_PUT_DEV_EVENT CHANNEL_RELEASE");
            DeviceConnectSoftBus.getInstance().handleDeviceEvent(ConnectEvent.DEVICE_AUDIO_CHANNEL_RELEASE
                    , curDeviceName);
        } else {
            String maskedMac = BluetoothUtils.convertMac(curDeviceName);
            LogUtils.logInfo(LOG_TAG, "Post OUT_PUT_DEV_EVENT CHANNEL_OCCUPY | %s", maskedMac);
            CompressLogger.instance().log(3, 4292, LOG_TAG, "Post OUT_PUT_DEV_EVENT CHANNEL_OCCUPY | %s", maskedMac);
            DeviceConnectSoftBus.getInstance().handleDeviceEvent(ConnectEvent.DEVICE_AUDIO_CHANNEL_OCCUPY
                    , curDeviceName);
        }
    }

    /**
     * Null listeners are ignored, so notifyListeners never has to check for null.
     */
    public void addListener(AudioStateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    public void removeListener(AudioStateListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Package-private and static so the anonymous callbacks and the inner receiver log under the
     * outer class's tag.
     */
    static String getTag(){
        return LOG_TAG;
    }

    /**
     * An inner, non-static class, so onReceive can call notifyListeners on the manager that
     * created it.
     */
    public class AudioDeviceStateReceiver extends BroadcastReceiver {

        /**
         * Records whether this receiver is currently registered, so each register is matched by
         * exactly one unregister.
         */
        private boolean registered;

        /**
         * Change current monitoring state.
         *
         * @param context         current context of {@link AudioOperationManager}.
         * @param enableMonitor   trigger bool to start or stop monitor bound to specific context
         */
        public void setReceiverEnabled(Context context, boolean enableMonitor) {
            // Returns early when the requested state is already in effect, so a repeated enable
            // never registers twice and a repeated disable never unregisters an absent receiver,
            // which Android rejects with IllegalArgumentException.
            if (registered == enableMonitor) {
                return;
            }
            if (enableMonitor) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED");
                context.getApplicationContext().registerReceiver(this, filter);
            } else {
                context.getApplicationContext().unregisterReceiver(this);
            }
            // Set only after the register or unregister call returns, so a thrown exception leaves
            // the flag at the old state.
            registered = enableMonitor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.logDebug(getTag(), "AudioDeviceStateReceiver action = " + intent.getAction());

            notifyListeners(1);
            LogUtils.logDebug(getTag(), "AudioDeviceStateReceiver END");
        }
    }


}
