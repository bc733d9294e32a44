/*
 * Reports per-device headset states to the system EmcomManagerEx service and registers or
 * unregisters a per-device callback, all under the tag "BluetoothHeadset". Each report is a map of
 * addresses, name, state, icon type, connected MACs and the dual-connect and spatial flags,
 * serialized to JSON in notifyDeviceState; the public methods only decide which state code each
 * device gets. updateCurrentDevice sends 2 to the device matching the active address, 0 or 6 to
 * the others, and 2 or 4 to a device being shared, while unregisterDeviceCallbacks sends 4 before
 * unregistering each device. The manager is fetched once into a static field, and each public
 * method returns early when it is null.
 */
package com.huawei.controlcenter;

import android.bluetooth.BluetoothDevice;
import android.emcom.IConnectCallback;
import android.text.TextUtils;

import app.audio.util.DateTimeUtils;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.HwShareAudioChecker;

import com.huawei.android.emcom.EmcomManagerEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports Bluetooth headset connection states to EmcomManagerEx.
 */
public class EmcomManagerApi {
    private static final String TAG = "EmcomManagerApi";

    /**
     * One shared callback instance is registered for every device; its disconnectDevice only logs
     * the two strings it receives and changes no state here.
     */
    private static final IConnectCallback.Stub disconnectCallback = new IConnectCallback.Stub() {
        @Override
        public void disconnectDevice(String str1, String str2) {
            LogUtils.logDebug(TAG, "str1:" + str1 + " str2:" + str2);
        }
    };

    /**
     * Read once when the class loads; it may be null, which notifyDeviceState and each public
     * method check before use.
     */
    private static EmcomManagerEx emcomManager = EmcomManagerEx.getInstance();

    /**
     * Returns the device description as the icon type, except for placeholder-like values, which
     * are swapped for the product icon id looked up by the device remark. The last two tests call
     * endsWith on the constant, so they match when the description is a trailing part of "16647"
     * or "16641": both "16641" and "641" take the lookup path, while "41641" keeps its own
     * description.
     */
    private static String getIconType(AudioDevice audioDevice) {

        if ("unknown".equals(audioDevice.getDescription())
                || "-1".equals(audioDevice.getDescription())
                || "16647".endsWith(audioDevice.getDescription())
                || "16641".endsWith(audioDevice.getDescription())) {
            return DeviceInfoRepository.getInstance().getProductIconId(audioDevice.getRemark());
        }
        return audioDevice.getDescription();
    }


    /**
     * Dual connect is reported only for an active device; an inactive one yields false without
     * asking DualConnectManager.
     */
    private static boolean isDualConnect(AudioDevice audioDevice) {
        if (!audioDevice.isActive()) {
            return false;
        }
        return DualConnectManager.getInstance().isDualConnectEnabled(audioDevice.getDeviceAddress());
    }

    /**
     * Reported only for a selected device, from DualConnectManager.isSwitchOn for its BR address;
     * an unselected device yields false.
     */
    private static boolean isSpatialAudio(AudioDevice audioDevice) {
        if (!audioDevice.isSelected()) {
            return false;
        }
        return DualConnectManager.getInstance().isSwitchOn(audioDevice.getDeviceAddress());
    }


    /**
     * Builds and sends one state report; the state codes passed to it in this file are 0, 2, 4 and
     * 6. The map is serialized with GsonUtils and sent with the initial address as the device id.
     */
    private static void notifyDeviceState(AudioDevice audioDevice, int processState) {

        // A null device is rejected here as well, so callers can pass list entries without
        // checking them first.
        if (emcomManager == null || audioDevice == null) {
            LogUtils.logError(TAG, "emcomManagerEx is null");
            CompressLogger.instance().log(5, 3623,
                    TAG, "emcomManagerEx is null");
            return;
        }
        // A device whose initial address fails BluetoothUtils.checkMac is skipped with no report
        // and no log.
        if (!BluetoothUtils.checkMac(audioDevice.getInitialAddress())) {
            return;
        }
        // A request for state 2 is corrected to 4 when BluetoothStateNotifier says the BR address
        // is not connected; for example, updateCurrentDevice asking for 2 on a device that has
        // just dropped sends 4. The corrected value is what the map, the connected-list choice
        // below and both logs use.
        if (processState == 2 && !BluetoothStateNotifier.getInstance().isDeviceConnected(audioDevice.getDeviceAddress())) {
            LogUtils.logWarning(TAG, "state error fixed");
            CompressLogger.instance().log(4, 3624,
                    TAG, "state error fixed");
            processState = 4;
        }
        Map<String, Object> map = new HashMap<>(8);
        map.put("deviceId", audioDevice.getInitialAddress());
        map.put("brMac", audioDevice.getDeviceAddress());
        map.put("devName", audioDevice.getDeviceName());
        map.put("processState", processState);
        map.put("errorCode", 0);
        map.put("message", "BluetoothHeadset");
        map.put("appPackageName", DateTimeUtils.getAppPackageName());
        map.put("eventTime", System.currentTimeMillis());
        map.put("iconType", getIconType(audioDevice));
        // States 0 and 4, and any inactive device, send an empty connected list; only an active
        // device in another state gets its MACs from DualConnectManager.
        if (processState == 0 || processState == 4
                || !audioDevice.isActive()) {
            map.put("connectedDevices", new ArrayList<>());
        } else {
            map.put("connectedDevices", DualConnectManager.getInstance().getConnectedMacs(audioDevice));
        }

        map.put("isDualConnect", isDualConnect(audioDevice));
        map.put("isSpatialAudio", isSpatialAudio(audioDevice));
        // The address goes through BluetoothUtils.convertMac rather than being logged in raw form,
        // here and in the compressed log below.
        LogUtils.logInfo(TAG, "--notifyDeviceConnectState "
                        + " --deviceId:%s"
                        + "  --processState:%s"
                        + "  --iconType:%s"
                        + "  --isDualConnect:%s"
                        + "  --isSpatialAudio:%s",
                BluetoothUtils.convertMac(audioDevice.getInitialAddress()),
                processState,
                map.get("iconType"),
                map.get("isDualConnect"),
                map.get("isSpatialAudio")
        );
        CompressLogger.instance().log(3, 3625,
                TAG,
                "--notifyDeviceConnectState "
                        + " --deviceId:%s"
                        + "  --processState:%s"
                        + "  --iconType:%s"
                        + "  --isDualConnect:%s"
                        + "  --isSpatialAudio:%s",
                BluetoothUtils.convertMac(audioDevice.getInitialAddress()),
                processState,
                map.get("iconType"),
                map.get("isDualConnect"),
                map.get("isSpatialAudio")
        );
        try {
            // Only NoSuchMethodError is caught; any other exception from the manager or from the
            // JSON conversion reaches the caller.
            emcomManager.notifyDeviceConnectState(audioDevice.getInitialAddress(),
                    "BluetoothHeadset", GsonUtils.objToJson(map));
        } catch (NoSuchMethodError e) {
            // the system may not provide this method
            LogUtils.logError(TAG, "no such method notifyDeviceConnectState");
            CompressLogger.instance().log(5, 3626,
                    TAG, "no such method notifyDeviceConnectState");
        }
    }

    /**
     * Registers the shared disconnectCallback for each device's initial address. A
     * NoSuchMethodError on one device is logged and the loop moves on to the next, so a system
     * without the method logs once per device.
     */
    public static void registerDeviceCallbacks(List<AudioDevice> registerDevice) {
        if (emcomManager == null) {
            LogUtils.logError(TAG, "emcomManagerEx is null");
            CompressLogger.instance().log(5, 3617,
                    TAG, "emcomManagerEx is null");
            return;
        }
        // A null or empty list is a no-op apart from a debug log.
        if (registerDevice == null || registerDevice.isEmpty()) {
            LogUtils.logDebug(TAG, " registerDevice set is null");
            return;
        }
        LogUtils.logDebug(TAG, "registerDeviceStateManagerCb = " + Arrays.toString(
                        registerDevice.toArray(new AudioDevice[0])
                )
        );

        for (AudioDevice audioDevice : registerDevice) {
            try {
                emcomManager.registerDeviceStateManagerCb(audioDevice.getInitialAddress(),
                        "BluetoothHeadset", disconnectCallback);
            } catch (NoSuchMethodError e) {
                LogUtils.logError(TAG, "no such method unRegisterDeviceStateManagerCb");
                CompressLogger.instance().log(5, 3618,
                        TAG, "no such method unRegisterDeviceStateManagerCb");
            }
        }

    }

    /**
     * For each device, sends state 4 through notifyDeviceState first and then unregisters its
     * callback, so a final disconnected report goes out before the registration is removed. The
     * report can be skipped inside notifyDeviceState, for example for a bad MAC, while the
     * unregistration still runs.
     */
    public static void unregisterDeviceCallbacks(List<AudioDevice> unRegisterDevice) {
        if (emcomManager == null) {
            LogUtils.logError(TAG, "emcomManagerEx is null");
            CompressLogger.instance().log(5, 3619,
                    TAG, "emcomManagerEx is null");
            return;
        }
        if (unRegisterDevice == null || unRegisterDevice.isEmpty()) {
            LogUtils.logDebug(TAG, " unregisterDevice set is null");
            return;
        }
        LogUtils.logDebug(TAG, "unregisterDeviceStateManagerCb = " + Arrays.toString(
                        unRegisterDevice.toArray(new AudioDevice[0])
                )
        );

        for (AudioDevice audioDevice : unRegisterDevice) {
            try {
                notifyDeviceState(audioDevice, 4);
                emcomManager.unRegisterDeviceStateManagerCb(audioDevice.getInitialAddress(),
                        "BluetoothHeadset");
            } catch (NoSuchMethodError e) {
                LogUtils.logError(TAG, "no such method unRegisterDeviceStateManagerCb");
                CompressLogger.instance().log(5, 3620,
                        TAG, "no such method unRegisterDeviceStateManagerCb");
            }
        }

    }


    /**
     * Reports a state for every device in the list and returns how many of them were not the
     * shared device; returns 0 when the manager is missing or the list is null or empty. For
     * example, with devices A and B, share hint A and active address B: A gets 2 or 4, B is
     * renamed to its alias and gets 2, and the result is 1.
     */
    public static int updateCurrentDevice(List<AudioDevice> current) {
        if (emcomManager == null) {
            LogUtils.logError(TAG, "emcomManagerEx is null");
            CompressLogger.instance().log(5, 3621,
                    TAG, "emcomManagerEx is null");
            return 0;
        }
        if (current == null || current.isEmpty()) {
            LogUtils.logDebug(TAG, " updateCurrentDevice is null");
            return 0;
        }

        AudioDevice currentDevice = AudioOperationManager.getInstance().getCurrentDevice();
        LogUtils.logDebug(TAG, "CurrentDevice" + currentDevice);
        BluetoothDevice btDeviceShareHint = null;
        BluetoothDevice shareDevice = null;
        BluetoothDevice btDevice = null;
        // Share information is read only when HwShareAudioChecker reports it; otherwise all three
        // stay null, no device counts as shared, and only the current device decides the active
        // address.
        if (HwShareAudioChecker.hasShareDeviceInfo()) {
            btDevice = AudioOperationManager.getInstance().getShareActiveDevice();
            shareDevice = AudioOperationManager.getInstance().getShortShareDevice();
            btDeviceShareHint = AudioOperationManager.getInstance().getShareDevice();
        }

        // The share-active device's address takes precedence over the current device's initial
        // address. If neither exists, the TextUtils.isEmpty check below fails for every device and
        // each non-shared device gets 0 or 6.
        String bdAddr = "";
        if (btDevice == null) {
            if (currentDevice != null) {
                bdAddr = currentDevice.getInitialAddress();
            }
        } else {
            bdAddr = btDevice.getAddress();
        }

        int count = 0;
        for (AudioDevice ad : current) {
            boolean isShareDeviceSameAsCurrent = (btDeviceShareHint != null) && btDeviceShareHint
                    .getAddress().equals(ad.getInitialAddress());

            if (isShareDeviceSameAsCurrent) {
                LogUtils.logInfo(TAG, "%s  sharing ",
                        BluetoothUtils.convertMac(ad.getInitialAddress()));
                CompressLogger.instance().log(3, 3622,
                        TAG,
                        "%s  sharing ",
                        BluetoothUtils.convertMac(ad.getInitialAddress()));
                // A shared device is reported as 4 when a short-share device also exists,
                // otherwise as 2; a 2 can still become 4 inside notifyDeviceState if the device is
                // not connected.
                notifyDeviceState(ad,
                        shareDevice != null ? 4 : 2);
            } else {
                // The alias overwrites the name on the caller's AudioDevice object before
                // reporting, so both devName in the report and the object after this call carry
                // it.
                String remark = DeviceInfoManager.getAliasOrDefault(ad.getInitialAddress(), ad.getDeviceName());
                ad.setDeviceName(remark);
                count++;
                if (!TextUtils.isEmpty(bdAddr) && bdAddr.equals(ad.getInitialAddress())) {
                    if (!TextUtils.isEmpty(bdAddr) && bdAddr.equals(ad.getInitialAddress())) {
                        notifyDeviceState(ad, 2);
                    }
                } else {
                    // A device that is not the active one gets 0 when its type is 99 and 6 for any
                    // other type.
                    if (ad.getDeviceType() == 99) {
                        notifyDeviceState(ad, 0);
                    } else {
                        notifyDeviceState(ad, 6);
                    }
                }
            }
        }

        return count;
    }

}
