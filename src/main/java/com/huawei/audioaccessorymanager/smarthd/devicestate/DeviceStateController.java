/*
 * Decides per device address whether spatial audio is enabled or blocked, and pushes changes to
 * the StateChangeListener given at construction. Bluetooth audio sharing takes precedence: an
 * address that is the share-active or assisting share device is reported as DISABLE_FOR_SHARE and
 * remembered in sharedAddresses. Otherwise checkSpatialAudio combines HVS availability, the cached
 * spatial capability and the resolved spatial mode, and may start an asynchronous capability query
 * that reports again when the answer changes the state. init registers the share-capability and
 * spatial listeners that drive these notifications; destroy removes them.
 */
package com.huawei.audioaccessorymanager.smarthd.devicestate;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.api.media.BundleCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.hvs.SpatialAudioHvsClient;
import com.huawei.spatialaudio.state.SpatialModeResolver;
import com.huawei.spatialaudio.state.SpatialSettings;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 设备状态获取适配接口
 *
 */
public class DeviceStateController implements StateProvider {
    /**
     * Also the key for the FeatureSoftBus registration, so init and destroy must use the same
     * value.
     */
    private static final String TAG = "SHD_" + DeviceStateController.class.getSimpleName();

    /**
     * Reacts only to the SHARED capability; other features are ignored.
     */
    private final FeatureSoftBus.CapabilityStateListener bluetoothCallback = new FeatureSoftBus.CapabilityStateListener() {
        @Override
        public void onCapabilityEnabled(NoticeType feature) {
            if (NoticeType.SHARED.equals(feature)) {
                Object[] logArgs = new Object[0];
                LogUtils.i(TAG, "share audio onStart", logArgs);
                CompressLogger.instance().log(3, 3574, TAG, "share audio onStart", logArgs);
                notifySharedDevicesStarted();
            }
        }

        @Override
        public void onCapabilityDisabled(NoticeType feature) {
            if (NoticeType.SHARED.equals(feature)) {
                Object[] logArgs = new Object[0];
                LogUtils.i(TAG, "share audio onStop", logArgs);
                CompressLogger.instance().log(3, 3575, TAG, "share audio onStop", logArgs);
                notifySharedDevicesStopped();
            }
        }
    };

    /**
     * Each address in the bundle's "mac" list is reported with its spatial check, except devices
     * currently in a share, which keep the state they got when sharing started.
     */
    private final BundleCallback spatialCallback = new BundleCallback() {
        @Override
        public void onBundle(Bundle bundle) {
            if (bundle == null) {
                return;
            }
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "spatial onActiveChange", logArgs);
            CompressLogger.instance().log(3, 3480, TAG, "spatial onActiveChange", logArgs);
            ArrayList<String> stringArrayList = bundle.getStringArrayList("mac");
            if (stringArrayList == null) {
                return;
            }
            for (String activeAddress : stringArrayList) {
                // 受蓝牙分享影响
                SpatialShareState activeDeviceState = getActiveDeviceState(activeAddress);
                if (activeDeviceState != null) {
                    continue;
                }
                stateListener.onStateChanged(activeAddress, checkSpatialAudio(activeAddress));
            }
        }
    };

    /**
     * Addresses last reported as blocked by sharing, kept so that the end of sharing can
     * re-evaluate each one; the copy-on-write set lets getActiveDeviceState add or remove entries
     * while another loop iterates.
     */
    private final CopyOnWriteArraySet<String> sharedAddresses;
    private final StateChangeListener stateListener;

    /**
     * @param stateListener 外部通知接口
     */
    public DeviceStateController(StateChangeListener stateListener) {
        // Receives every notification, from both listeners and from asynchronous capability
        // queries.
        this.stateListener = stateListener;
        sharedAddresses = new CopyOnWriteArraySet<>();
    }

    /**
     * Besides returning the share state, this keeps sharedAddresses in step: a match adds the
     * address and no match removes it.
     */
    private SpatialShareState getActiveDeviceState(String address) {
        BluetoothDevice audioShareDevice = AudioOperationManager.getInstance().getShareActiveDevice();
        if (audioShareDevice != null && TextUtils.equals(audioShareDevice.getAddress(), address)) {
            sharedAddresses.add(address);
            return SpatialShareState.DISABLE_FOR_SHARE;
        }
        BluetoothDevice assistShareDevice = AudioOperationManager.getInstance().getShareDevice();
        if (assistShareDevice != null && TextUtils.equals(assistShareDevice.getAddress(), address)) {
            sharedAddresses.add(address);
            return SpatialShareState.DISABLE_FOR_SHARE;
        }
        sharedAddresses.remove(address);
        return null;
    }

    /**
     * Example: HVS available, a stored capability of 1 and a resolved mode of 2 give
     * DISABLE_FOR_SPATIAL; a stored capability of 0 or a mode of 0 gives ENABLE.
     */
    private SpatialShareState checkSpatialAudio(String address) {
        SpatialShareState result = SpatialShareState.ENABLE;
        boolean hvsAvailable = SpatialAudioHvsClient.getInstance().isHvsAvailable();
        boolean isSpatialSupport = SpatialAudioApi.getInstance().isModelSupported(
                DeviceConnectSoftBus.getInstance().resolveModelId(address));
        int spatialSupportV2 = SpatialSettings.getSpatialSupportV2(address);
        boolean deviceCapabilityCached = spatialSupportV2 != 0;
        boolean canSwitchSpatialMode = SpatialModeResolver.resolveSpatialMode(address) > 0;
        if (hvsAvailable && deviceCapabilityCached && canSwitchSpatialMode) {
            result = SpatialShareState.DISABLE_FOR_SPATIAL;
        }
        LogUtils.d(TAG, BluetoothUtils.convertMac(address) + " checkSpatialAudio get " + result.name() + ", deviceCapabilityCached:" + spatialSupportV2);
        // 如果不支持支持特殊音设置或者不能修改音效，不向设备查询能力
        if (!isSpatialSupport || !canSwitchSpatialMode) {
            return result;
        }
        // 如果支持特殊音设置且查询到该地址还未查询过能力，向设备查询能力
        if (spatialSupportV2 == -1) {
            // result is reassigned above, so the lambda can't capture it; this copy is the value
            // the callback compares against.
            SpatialShareState initialState = result;
            SpatialAudioApi.getInstance().querySpatialSupportOf(address, res -> {
                // 如果有查询到新的结果
                SpatialShareState deviceState = getDeviceState(address);
                if (deviceState != initialState) {
                    LogUtils.d(TAG, BluetoothUtils.convertMac(address) + " checkSpatialAudio onHdEnable " + deviceState.name());
                    stateListener.onStateChanged(address, deviceState);
                }
            });
        }
        return result;
    }

    /**
     * Iterates a snapshot, so getActiveDeviceState removing entries does not disturb the loop;
     * once an address is no longer a share device it returns null, which is passed on to the
     * listener.
     */
    private void notifySharedDevicesStopped() {
        for (String sharedAddress : sharedAddresses) {
            if (!BluetoothUtils.checkMac(sharedAddress)) {
                return;
            }
            stateListener.onStateChanged(sharedAddress, getActiveDeviceState(sharedAddress));
        }
        sharedAddresses.clear();
    }

    /**
     * Both the share-active and the assisting share device are recorded and reported, so the stop
     * path can re-evaluate each.
     */
    private void notifySharedDevicesStarted() {
        BluetoothDevice device = AudioOperationManager.getInstance().getShareActiveDevice();
        if (device != null) {
            sharedAddresses.add(device.getAddress());
            stateListener.onStateChanged(device.getAddress(), SpatialShareState.DISABLE_FOR_SHARE);
        }

        BluetoothDevice assistShareDevice = AudioOperationManager.getInstance().getShareDevice();
        if (assistShareDevice != null) {
            sharedAddresses.add(assistShareDevice.getAddress());
            stateListener.onStateChanged(assistShareDevice.getAddress(), SpatialShareState.DISABLE_FOR_SHARE);
        }
    }

    /**
     * Sharing overrides the spatial check; checkSpatialAudio runs only for addresses outside a
     * share.
     */
    @Override
    public SpatialShareState getDeviceState(String address) {
        SpatialShareState activeDeviceState = getActiveDeviceState(address);
        if (activeDeviceState != null) {
            return activeDeviceState;
        }
        return checkSpatialAudio(address);
    }

    @Override
    public void destroy() {
        FeatureSoftBus.getInstance().unregisterStateListener(TAG);
        SpatialAudioApi.getInstance().removeSpatialListener(spatialCallback);
    }

    /**
     * Both listeners registered here feed the notifications; destroy removes them with the same
     * key and callback.
     */
    @Override
    public void init() {
        FeatureSoftBus.getInstance().registerStateListener(TAG, bluetoothCallback);
        SpatialAudioApi.getInstance().addSpatialListener(spatialCallback);
    }
}
