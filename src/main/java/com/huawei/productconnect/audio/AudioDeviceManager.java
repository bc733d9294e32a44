/*
 * Builds a map of connected audio outputs keyed by address and picks the one carrying sound.
 * refreshDevices clears the map and refills it in a fixed order: wired, USB and speaker outputs
 * from AudioManager, then connected A2DP devices, then virtual A2DP devices whose address is not
 * already present. getCurrentDevice refreshes the map, reads the routing mask for the music or
 * call stream reflectively, converts that mask to an AudioDeviceInfo type and searches the map.
 * The two public entry points synchronize on the map itself; the load methods take no lock, so
 * refreshDevices holds it around them.
 */
package com.huawei.productconnect.audio;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.audio.util.BaseUtils;
import app.audio.util.focus.AudioManagerUtils;

import com.huawei.android.bluetooth.BluetoothDeviceEx;
import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.device.AudioDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class AudioDeviceManager {

    private static final String TAG = "AamAudioManagerApi";

    /**
     * Property keys read by getDeviceName as its second and third name sources.
     */
    private static final String DEVICE_MARKETING_NAME = "ro.config.marketing_name";

    private static final String DEVICE_MODE_NAME = "ro.product.model";

    /**
     * Keyed by device address, or by "type:<n>" for outputs with an empty address; later loads
     * overwrite earlier entries with the same key, except virtual devices, which are skipped when
     * their key exists.
     */
    private final HashMap<String, com.huawei.productconnect.audio.device.AudioDevice> connectedDevices = new HashMap<>();

    /**
     * Addresses of type-24 outputs already registered; nothing here removes from it, so it only
     * grows.
     */
    private final Set<String> registeredIds = new HashSet<>();

    private Context context = BaseUtils.getInstance().getContext();

    private AudioManager audioManager;

    private A2dpDeviceProvider a2dpProvider;

    /**
     * If the service lookup does not yield an AudioManager, the field stays unset until
     * getOutputDevicesForStream repeats the lookup.
     */
    public AudioDeviceManager(A2dpDeviceProvider a2dpProvider1) {
        if (context.getSystemService(Context.AUDIO_SERVICE) instanceof AudioManager) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (a2dpProvider1 != null) {
            this.a2dpProvider = a2dpProvider1;
        }
    }

    /**
     * 根据蓝牙设备创建音频设备, 地址或名称为空时返回空.
     *
     * @param bluetoothDevice 蓝牙设备
     * @param deviceType 设备类型
     * @return Optional
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private Optional<AudioDevice> createDevice(BluetoothDevice bluetoothDevice, int deviceType) {

        String address = bluetoothDevice.getAddress();
        if (address == null) {
            return Optional.empty();
        }
        String deviceName = bluetoothDevice.getName();
        if (deviceName == null) {
            return Optional.empty();
        }
        // The description stays an empty string unless the BluetoothDeviceEx class with
        // getDeviceInfo can be found at runtime.
        String deviceDesc = "";
        if (isBluetoothDeviceExSupported()) {
            deviceDesc = BluetoothDeviceEx.getDeviceInfo(bluetoothDevice, 19);
        }
        return Optional.ofNullable(new AudioDevice(address, deviceName, deviceType, deviceDesc));
    }

    /**
     * Only the A2DP and SCO types consult the active A2DP device, matched to a map entry by
     * address; no match, or any other type, gives empty so findDevice moves on to its wider
     * search.
     */
    private Optional<AudioDevice> findActiveDevice(int deviceType) {
        switch (deviceType) {
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                Optional<BluetoothDevice> activeDevice = a2dpProvider.getActiveDevice();
                if (!activeDevice.isPresent()) {
                    return Optional.empty();
                }
                for (Map.Entry<String, AudioDevice> entry : connectedDevices.entrySet()) {
                    if (activeDevice.get().getAddress().equals(entry.getValue().getDeviceAddress())) {
                        return Optional.ofNullable(entry.getValue());
                    }
                }
                break;
            default:
                return Optional.empty();
        }
        return Optional.empty();
    }

    /**
     * Search order: the active Bluetooth device, then the first map entry whose type equals
     * deviceType, then the first map entry whose type equals that of any wired headphone, wired
     * headset or USB output AudioManager currently reports. streamType is used only in the failure
     * log, and HashMap iteration order decides which entry wins when several share a type.
     * Example: mask 8 maps to TYPE_WIRED_HEADPHONES; if no entry has that type but AudioManager
     * lists a wired headset and the map holds a headset entry, that entry is returned.
     */
    private Optional<AudioDevice> findDevice(int streamType, int deviceType) {
        Optional<AudioDevice> activeDevice = findActiveDevice(deviceType);
        if (activeDevice.isPresent()) {
            return activeDevice;
        }
        for (Map.Entry<String, AudioDevice> entry : connectedDevices.entrySet()) {
            if (Objects.requireNonNull(entry.getValue()).getDeviceType() == deviceType) {
                return Optional.ofNullable(entry.getValue());
            }
        }
        AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        if (audioDeviceInfos == null || audioDeviceInfos.length == 0) {
            return Optional.empty();
        }
        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfos) {
            if (audioDeviceInfo.getType() != AudioDeviceInfo.TYPE_WIRED_HEADPHONES && audioDeviceInfo.getType() != AudioDeviceInfo.TYPE_WIRED_HEADSET && audioDeviceInfo.getType() != AudioDeviceInfo.TYPE_USB_DEVICE) {
                continue;
            }

            for (Map.Entry<String, AudioDevice> entry : connectedDevices.entrySet()) {
                if (entry.getValue().getDeviceType() == audioDeviceInfo.getType()) {
                    return Optional.ofNullable(entry.getValue());
                }
            }
        }
        LogUtils.logError(TAG, ":getDevice error streamType: %s", String.valueOf(streamType));
        CompressLogger.instance().log(5, 4397,
                TAG, ":getDevice error streamType: %s", String.valueOf(streamType));
        return Optional.empty();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private Optional<String> readAddress(AudioDeviceInfo deviceInfo) {
        try {
            Method field = AudioDeviceInfo.class.getMethod("getAddress");
            if (field.invoke(deviceInfo) instanceof String) {
                return Optional.ofNullable((String) field.invoke(deviceInfo));
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogUtils.logError(TAG, ":getAddress failed");
            CompressLogger.instance().log(5, 4405, TAG, ":getAddress failed");
        }
        return Optional.empty();
    }

    /**
     * When the SystemPropertiesEx class cannot be loaded at runtime, the lookup falls back to
     * SystemUtils with the same key and default.
     */
    private String getSystemProperty(String key, String defaultValue) {
        try {
            return SystemPropertiesEx.get(key, defaultValue);
        } catch (NoClassDefFoundError e) {
            return SystemUtils.getStringProperty(key, defaultValue);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void addVirtualDevices() {
        List<BluetoothDevice> virtualList = a2dpProvider.getVirtualDevices();
        if (virtualList.isEmpty()) {
            return;
        }
        for (BluetoothDevice virDevice : virtualList) {
            Optional<AudioDevice> optionalAudioDevice = createDevice(virDevice, 99);
            if (!optionalAudioDevice.isPresent()) {
                continue;
            }
            if (connectedDevices.get(optionalAudioDevice.get().getDeviceAddress()) != null) {
                LogUtils.logInfo(TAG, ":this virtual device: %s" +
                        "should be a connected a2dp device already." +
                        "Don't put it in List as a virtual device", virDevice.getName());
                CompressLogger.instance().log(3, 4391, TAG,
                        ":this virtual device: %s" +
                                "should be a connected a2dp device already." +
                                "Don't put it in List as a virtual device", virDevice.getName());
            } else {
                connectedDevices.put(optionalAudioDevice.get().getDeviceAddress(), optionalAudioDevice.get());
                int deviceNameSize = optionalAudioDevice.get().getDeviceName().length();
                // Only the tail of the name is logged: the substring starts at 60 percent of its
                // length, truncated toward zero; for a 10-character name that is index 6, leaving
                // the last 4 characters.
                LogUtils.logInfo(TAG, ":get virtual device：%s", optionalAudioDevice.get().getDeviceName().substring((int) (deviceNameSize * 0.6)));
                CompressLogger.instance().log(3,
                        4392, TAG,
                        ":get virtual device：%s", optionalAudioDevice.get().getDeviceName().substring((int) (deviceNameSize * 0.6)));
            }
        }
    }

    /**
     * isSupportBluetoothDeviceEx(): 判断是否支持BluetoothDeviceEx功能.
     *
     * @return 是否支持
     */
    public static boolean isBluetoothDeviceExSupported() {
        try {
            Class<?> classBluetoothDeviceEx = Class.forName("com.huawei.android.bluetooth.BluetoothDeviceEx");
            classBluetoothDeviceEx.getDeclaredMethod("getDeviceInfo", BluetoothDevice.class, int.class);
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException e) {
            LogUtils.logError(TAG, "isSupportBluetoothDeviceEx()");
            CompressLogger.instance().log(5, 4406, TAG, "isSupportBluetoothDeviceEx()");
            return false;
        }
    }

    /**
     * Locks this instance, a different monitor from the connectedDevices lock; a repeated address
     * is only logged, so registering one address twice leaves the set unchanged.
     */
    private synchronized void registerVirtualDevice(String address) {
        try {
            if (registeredIds.contains(address)) {
                LogUtils.logInfo(TAG, ":device id: %s is exist", address);
                CompressLogger.instance().log(3,
                        4394,
                        TAG, ":device id: %s is exist", address);
            } else {
                LogUtils.logInfo(TAG, ":register virtual audio device");
                CompressLogger.instance().log(3,
                        4395,
                        TAG, ":register virtual audio device");
                registeredIds.add(address);
            }
        } catch (NumberFormatException e) {
            LogUtils.logError(TAG, ":device id is invalid, %s", String.valueOf(address));
            CompressLogger.instance().log(5, 4396, TAG, ":device id is invalid, %s", String.valueOf(address));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public Optional<AudioDevice> getCurrentDevice() {
        refreshDevices();
        int streamType = getOutputDevicesForStream();
        int deviceType = toDeviceType(streamType);
        synchronized (connectedDevices) {
            return findDevice(streamType, deviceType);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public List<AudioDevice> refreshDevices() {
        synchronized (connectedDevices) {
            // Clearing first drops devices that disconnected since the last call; the load order
            // below decides which entry survives an address collision, because put replaces and
            // only the virtual step checks for an existing key.
            connectedDevices.clear();
            loadAudioDevices();
            loadBluetoothDevices();
            addVirtualDevices();
            // The returned list is a snapshot; later refreshes do not change it.
            List<AudioDevice> list = new LinkedList<>();
            for (Map.Entry<String, AudioDevice> entry : connectedDevices.entrySet()) {
                list.add(entry.getValue());
            }
            return list;
        }
    }

    // 将getDevicesForStream返回的设备掩码转换为AudioDeviceInfo的设备类型
    public int toDeviceType(int streamType) {
        int deviceType;
        switch (streamType) {
            case 1:
                deviceType = AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
                break;
            case 2:
            case 3:
                deviceType = AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
                break;
            case 4:
                deviceType = AudioDeviceInfo.TYPE_WIRED_HEADSET;
                break;
            case 8:
                deviceType = AudioDeviceInfo.TYPE_WIRED_HEADPHONES;
                break;
            case 16:
            case 32:
            case 64:
                deviceType = AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
                break;
            case 128:
            case 4224:
                deviceType = AudioDeviceInfo.TYPE_BLUETOOTH_A2DP;
                break;
            case 16384:
                deviceType = AudioDeviceInfo.TYPE_USB_DEVICE;
                break;
            case 67108864:
                deviceType = AudioDeviceInfo.TYPE_USB_HEADSET;
                break;
            case 536870912:
                deviceType = AudioDeviceInfo.TYPE_USB_DEVICE;
                break;
            default:
                deviceType = AudioDeviceInfo.TYPE_UNKNOWN;
                LogUtils.logError(TAG, ":get invalid type");
                CompressLogger.instance().log(5, 4401, TAG, ":get invalid type");
                break;
        }
        return deviceType;
    }

    public int getOutputDevicesForStream() {
        // Stays 0 when reflection fails, and toDeviceType turns 0 into TYPE_UNKNOWN.
        int devicesForStream = 0;
        if (context.getSystemService(Context.AUDIO_SERVICE) instanceof AudioManager) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        try {
            // While AudioManagerUtils reports call mode, the voice-call stream is queried;
            // otherwise the music stream is.
            Method getDevicesForStream = AudioManager.class.getMethod("getDevicesForStream", int.class);
            LogUtils.logDebug(TAG, "devicesForStream isCall : " + AudioManagerUtils.getInstance().isInCallMode());
            devicesForStream = (int) getDevicesForStream.invoke(audioManager,
                    AudioManagerUtils.getInstance().isInCallMode() ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
            LogUtils.logInfo(TAG, "getDevicesForStream: %s", devicesForStream);
            CompressLogger.instance().log(3, 4398, TAG, "getDevicesForStream: %s", devicesForStream);
        } catch (NoSuchMethodException e) {
            LogUtils.logError(TAG, ":NoSuchMethodException");
            CompressLogger.instance().log(5, 4400, TAG, ":NoSuchMethodException");
        } catch (IllegalAccessException | InvocationTargetException exception) {
            LogUtils.logError(TAG, ":%s", String.valueOf(exception.getLocalizedMessage()));
            CompressLogger.instance().log(5, 4399, TAG, ":%s", String.valueOf(exception.getLocalizedMessage()));
        }
        return devicesForStream;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public List<BluetoothDevice> loadBluetoothDevices() {
        List<BluetoothDevice> bluetoothDevices = a2dpProvider.getConnectedDevices2();
        if (bluetoothDevices == null) {
            LogUtils.logError(TAG, ":bluetoothDevices is null");
            CompressLogger.instance().log(5, 4393, TAG, ":bluetoothDevices is null");
            return new ArrayList<>();
        }
        for (BluetoothDevice btDevice : bluetoothDevices) {
            Optional<AudioDevice> optionalAudioDevice = createDevice(btDevice, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
            if (!optionalAudioDevice.isPresent()) {
                continue;
            }
            connectedDevices.put(optionalAudioDevice.get().getDeviceAddress(), optionalAudioDevice.get());
        }
        return bluetoothDevices;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public AudioDeviceInfo[] loadAudioDevices() {
        AudioDeviceInfo[] qualifyingDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo audioDeviceInfo : qualifyingDevices) {
            // Only the types accepted by isSupportedDeviceType are kept, and outputs without a
            // readable address are dropped next.
            if (!isSupportedDeviceType(audioDeviceInfo.getType())) {
                continue;
            }
            Optional<String> address = readAddress(audioDeviceInfo);
            if (!address.isPresent()) {
                continue;
            }
            // These entries are named after the phone itself, not the output, and carry "-1" as
            // their description.
            String deviceName = getDeviceName(context);
            com.huawei.productconnect.audio.device.AudioDevice audioDevice = new com.huawei.productconnect.audio.device.AudioDevice(address.get(),
                    deviceName, audioDeviceInfo.getType(), "-1");
            audioDevice.setDeviceAddress(address.get());
            // An empty address falls back to a key such as "type:2" for the built-in speaker, so
            // two outputs of one type with empty addresses share a key and the later one wins.
            connectedDevices.put(TextUtils.isEmpty(audioDevice.getDeviceAddress())
                    ? "type:" + audioDeviceInfo.getType() : audioDevice.getDeviceAddress(), audioDevice);
            if (audioDeviceInfo.getType() == 24) {  // 注册虚拟设备
                // Registration only records the address in registeredIds.
                registerVirtualDevice(address.get());
            }
        }
        return qualifyingDevices;
    }

    /**
     * Tries the global setting unified_device_name, then the marketing-name property, then the
     * model property, whose default is a fixed name; a null context returns that same fixed name
     * at once.
     */
    public String getDeviceName(Context context) {
        if (context == null) {
            return "Huawei Device";
        }
        String unifiedDeviceName = Settings.Global.getString(context.getContentResolver(), "unified_device_name");
        if (TextUtils.isEmpty(unifiedDeviceName)) {
            unifiedDeviceName = getSystemProperty(DEVICE_MARKETING_NAME, "");
        }
        if (TextUtils.isEmpty(unifiedDeviceName)) {
            unifiedDeviceName = getSystemProperty(DEVICE_MODE_NAME, "Huawei Device");
        }
        return unifiedDeviceName;
    }

    /**
     * Bluetooth types are absent from this list because loadBluetoothDevices and addVirtualDevices
     * add those devices from the A2DP provider instead.
     */
    private static boolean isSupportedDeviceType(int type) {
        return type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER || type == AudioDeviceInfo.TYPE_USB_HEADSET
                || type == AudioDeviceInfo.TYPE_USB_DEVICE || type == 24
                || type == 536870912;
    }

}
