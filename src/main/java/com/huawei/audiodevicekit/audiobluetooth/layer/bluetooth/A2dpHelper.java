/*
 * Tracks and drives the A2DP audio profile for individual devices through the system's
 * BluetoothA2dp proxy, which BluetoothManager installs via setA2dpProfile when the profile service
 * connects. Connection state is read from that proxy and pushed both to the matching AudioDevice
 * (notifyA2dpChanged) and to DeviceBus as connect or disconnect events. Connecting and
 * disconnecting go through hidden framework methods reached by reflection, and connection policy
 * goes through BluetoothDeviceHelper. Every operation that touches the proxy first runs
 * ensureReady, so BluetoothManager.init must have completed and the proxy must be set before they
 * succeed. onConnectionIntent is the entry point for profile-state broadcasts and fans out to
 * registered A2dpListeners.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton; the proxy field and listener list are shared by every caller of
 * getInstance.
 */
public class A2dpHelper {

    private static final String TAG = "A2dpHelper";
    /**
     * volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile A2dpHelper instance;
    /**
     * Copy-on-write so onConnectionIntent can iterate while listeners are added or removed from
     * other threads.
     */
    private final List<A2dpListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Null until the A2DP profile service connects; every method that dereferences it runs
     * ensureReady first, except isConnectionAllowed.
     */
    private BluetoothA2dp a2dpProfile;

    private A2dpHelper() {
    }

    public static A2dpHelper getInstance() {
        if (instance == null) {
            synchronized (A2dpHelper.class) {
                if (instance == null) {
                    instance = new A2dpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Throws instead of returning a flag so callers cannot reach the proxy while the manager is
     * still waiting for profile callbacks or the proxy is missing.
     */
    private void ensureReady() throws BluetoothException {
        if (! BluetoothManager.getInstance().isInitialized()) {
            throw new BluetoothException("Bluetooth instance not initialized");
        }
        BluetoothA2dp a2dp = getA2dpProfile();
        if (a2dp == null) {
            throw new BluetoothException("Bluetooth A2dp profile not connected");
        }
    }

    /**
     * Synchronized so two concurrent connect calls cannot both see a disconnected state and both
     * issue the reflective connect.
     */
    public synchronized void connect(AudioDevice audioDevice) throws BluetoothException {
        ensureReady();
        LogUtils.logInfo(TAG, "Connecting A2DP");
        CompressLogger.instance().log(3, 585, TAG, "Connecting A2DP");
        String address = audioDevice.getAddress();
        // A malformed MAC is reported to the device as state -1, the same failure value used when
        // the reflective call fails.
        boolean isValidate = BluetoothUtils.checkMac(address);
        if (! isValidate) {
            audioDevice.notifyA2dpChanged(-1);
            return;
        }
        // Reading the current state first avoids re-issuing connect: connected re-notifies the
        // device, and connecting returns with no notification because a change is already pending.
        int state = getConnectionState(address);
        if (state == BluetoothProfile.STATE_CONNECTED) {
            LogUtils.logInfo(TAG, "A2DP already connected");
            CompressLogger.instance().log(3, 586, TAG, "A2DP already connected");
            audioDevice.notifyA2dpChanged(BluetoothProfile.STATE_CONNECTED);
            return;
        }
        if (state == BluetoothProfile.STATE_CONNECTING) {
            return;
        }
        try {
            // BluetoothA2dp.connect is not public SDK API, so it is reached by reflection. A
            // lookup or invoke failure is logged and reported to the device as a failure.
            Method method = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
            Object result = method.invoke(a2dpProfile, audioDevice.getDevice());
            LogUtils.logDebug(TAG, "Connect a2dp result: " + result);
            // Only an explicit false counts as failure; true or a non-Boolean result sends no
            // notification here, leaving the device state unchanged.
            if (result instanceof Boolean && ! (Boolean) result) {
                audioDevice.notifyA2dpChanged(-1);
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            String msgErr = "Try to connect A2DP failed";
            LogUtils.logError(TAG, msgErr);
            CompressLogger.instance().log(5, 587, TAG, msgErr);
            audioDevice.notifyA2dpChanged(-1);
        }
    }

    /**
     * Unlike connect, this is not synchronized and reports failures only to the log, never to a
     * device.
     */
    public void disconnect(BluetoothDevice device) throws BluetoothException {
        ensureReady();
        try {
            Method method = BluetoothA2dp.class.getMethod("disconnect", BluetoothDevice.class);
            Object result = method.invoke(a2dpProfile, device);
            LogUtils.logDebug(TAG, "Disconnect a2dp result: " + result);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException noSuchMethodE) {
            String msgErr = "getMethod Exception: %s";
            LogUtils.logError(TAG, msgErr, String.valueOf(noSuchMethodE.getLocalizedMessage()));
            CompressLogger.instance().log(5, 588, TAG, msgErr, String.valueOf(noSuchMethodE.getLocalizedMessage()));
        }
    }

    /**
     * Queries the proxy for the address, forwards the result to the registered AudioDevice if one
     * exists, and returns it; an invalid MAC returns STATE_DISCONNECTED without notifying anyone
     * or checking readiness.
     */
    public int updateDeviceConnection(String address) throws BluetoothException {
        if (! BluetoothUtils.checkMac(address)) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        int connectionState = getConnectionState(address);
        // Post ui event
        AudioDevice audioDevice = BluetoothManager.getInstance().getDeviceRegistry().getDevice(address);
        // CONNECTED posts CONNECT_BLUETOOTH even if the address is not in the registry, whereas
        // the DISCONNECTED path acts only for registered devices.
        switch (connectionState) {
            case BluetoothProfile.STATE_CONNECTED:
                if (audioDevice != null) {
                    audioDevice.notifyA2dpChanged(BluetoothProfile.STATE_CONNECTED);
                }
                DeviceBus.getInstance().postConnectionEvent(DeviceConnectionEvent.CONNECT_BLUETOOTH, address, null);
                break;
            // For a registered device the bus disconnect event is posted only when HFP is also
            // down (state 0) and no OTA update is running, so SPP stays up while another link or
            // an update still needs it.
            case BluetoothProfile.STATE_DISCONNECTED:
                if (audioDevice != null) {
                    audioDevice.notifyA2dpChanged(BluetoothProfile.STATE_DISCONNECTED);
                    // The break here skips the HFP check below, so during an OTA update the
                    // notifier is never stopped on A2DP loss.
                    if (audioDevice.getState().isOtaUpdating()) {
                        LogUtils.logInfo(TAG, "disconnectSppIfNecessary: isOtaUpdating, return");
                        CompressLogger.instance().log(3, 592, TAG, "disconnectSppIfNecessary: isOtaUpdating, return");
                        break;
                    }
                    // If none of a2dp, HFP exists, notify spp to disconnect.
                    if (audioDevice.getState().getHfpState() == 0) {
                        LogUtils.logInfo(TAG, "disconnectSppIfNecessary: disconnect");
                        CompressLogger.instance().log(3, 593, TAG, "disconnectSppIfNecessary: disconnect");
                        audioDevice.stopNotifier();
                        DeviceBus.getInstance()
                                .postConnectionEvent(DeviceConnectionEvent.DISCONNECT_BLUETOOTH, address, null);
                    }
                }
                break;
            // Intermediate states such as connecting or disconnecting are only forwarded to the
            // device; no bus event is posted.
            default:
                if (audioDevice != null) {
                    audioDevice.notifyA2dpChanged(connectionState);
                }
                break;
        }
        return connectionState;
    }

    /**
     * ensureReady runs only for a valid MAC, so an invalid address returns STATE_DISCONNECTED even
     * before initialization.
     */
    public int getConnectionState(String address) throws BluetoothException {
        if (BluetoothUtils.checkMac(address)) {
            ensureReady();
            BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(address);
            // a2dpProfile is non-null here because ensureReady threw otherwise.
            return a2dpProfile.getConnectionState(device);
        }
        return BluetoothProfile.STATE_DISCONNECTED;
    }

    public BluetoothA2dp getA2dpProfile() {
        return a2dpProfile;
    }

    /**
     * A malformed parcel or a missing device address stops processing before the listeners are
     * called; a failed state query is logged, but the listeners still run afterwards.
     */
    public void onConnectionIntent(Intent intent) {
        BluetoothDevice device;
        try {
            device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        } catch (BadParcelableException e) {
            String msgErr = "BadParcelableException try";
            LogUtils.logError(TAG, msgErr);
            CompressLogger.instance().log(5, 583, TAG, msgErr);
            return;
        }
        // An empty address is rejected here because updateDeviceConnection would otherwise treat
        // it as an invalid MAC and silently report disconnected.
        if (device == null || TextUtils.isEmpty(device.getAddress())) {
            return;
        }
        String address = device.getAddress();
        try {
            updateDeviceConnection(address);
        } catch (BluetoothException e) {
            String msgErr = "Get device a2dp state failed";
            LogUtils.logError(TAG, msgErr);
            CompressLogger.instance().log(5, 584, TAG, msgErr);
        }
        // Listeners get no state argument and must query whatever state they need themselves.
        for (A2dpListener l : listeners) {
            l.onStateChanged();
        }
    }

    /**
     * Does not run ensureReady, so before the proxy connects, BluetoothDeviceHelper receives a
     * null profile.
     */
    public boolean isConnectionAllowed(AudioDevice audioDevice) {
        return BluetoothDeviceHelper.isSupportConnectionPolicy(a2dpProfile, audioDevice.getDevice());
    }

    /**
     * Enabling on a device already connected only re-notifies CONNECTED; otherwise the policy is
     * set to allowed, and a false result is reported as state -1. Disabling only logs the helper's
     * result.
     */
    public void setConnectionPolicy(AudioDevice audioDevice, boolean isEnable) throws BluetoothException {
        ensureReady();
        String address = audioDevice.getAddress();
        LogUtils.logInfo(TAG, "%s setA2dpConnectionPolicy isEnable: %s", BluetoothUtils.convertMac(address), isEnable);
        CompressLogger.instance().log(3, 589, TAG, "%s setA2dpConnectionPolicy isEnable: %s",
                BluetoothUtils.convertMac(address), isEnable);
        if (isEnable) {
            // Checked only when enabling, so re-enabling a connected device does not change its
            // policy.
            int connectionState = getConnectionState(address);
            if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                LogUtils.logInfo(TAG, "A2DP already connected");
                CompressLogger.instance().log(3, 590, TAG, "A2DP already connected");
                audioDevice.notifyA2dpChanged(BluetoothProfile.STATE_CONNECTED);
                return;
            }
            boolean isSet = BluetoothDeviceHelper.setConnectionPolicy(a2dpProfile, audioDevice.getDevice(), true);
            if (! isSet) {
                audioDevice.notifyA2dpChanged(-1);
            }
        } else {
            // No device notification on disable; any state change must arrive separately through
            // updateDeviceConnection.
            boolean isSet = BluetoothDeviceHelper.setConnectionPolicy(a2dpProfile, audioDevice.getDevice(), false);
            LogUtils.logInfo(TAG, "Disconnect A2DP result: %s", isSet);
            CompressLogger.instance().log(3, 591, TAG, "Disconnect A2DP result: %s", isSet);
        }
    }

    /**
     * Called by BluetoothManager's profile listener each time the A2DP service connects.
     */
    public void setA2dpProfile(BluetoothA2dp profile) {
        a2dpProfile = profile;
    }

    /**
     * Callback for parties that need to re-read A2DP state after each profile broadcast handled by
     * onConnectionIntent.
     */
    public interface A2dpListener {
        void onStateChanged();
    }

}
