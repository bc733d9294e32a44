/*
 * Process-wide coordinator for the local Bluetooth stack: it owns the adapter, the application
 * context, the device registry and the profile-service state. init registers a broadcast receiver
 * and asks the adapter for A2DP and HEADSET proxies; profileListener hands each proxy to
 * A2dpHelper or HfpHelper, records the service state in connectionStates, refreshes the registry
 * and notifies listeners. isInitialized combines the adapter, both profile states and, where
 * required, IConnectManager readiness, and A2dpHelper consults it before every proxy call. The
 * package-private handlers translate ACL and adapter-state broadcasts into AudioDevice
 * notifications, listener events and DeviceBus events. getConnectedDevices reads connection state
 * through hidden adapter and device methods.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDeviceManager;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.device.GlobalEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothManager {
    private static final String TAG = "BluetoothManager";
    /**
     * Sentinel that getConnectedDevicesInner returns as the only list element on failure;
     * getConnectedDevices strips it so its callers see an empty list.
     */
    private static final String CONNECT_FAILED_EXCEPTION = "Exception";
    @SuppressLint("StaticFieldLeak")
    private static volatile BluetoothManager instance;
    private final List<BluetoothStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * One listener serves both profile proxies; the int profile argument tells A2DP, HEADSET and
     * anything else apart.
     */
    private final BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.A2DP) {
                LogUtils.logDebug(TAG, "A2DP service on");
                if (proxy instanceof BluetoothA2dp) {
                    A2dpHelper.getInstance().setA2dpProfile((BluetoothA2dp) proxy);
                    // Moving the state off its initial value 2 is what lets isInitialized and the
                    // check below treat this profile as ready.
                    connectionStates.setA2dpState(BluetoothProfile.STATE_DISCONNECTED);
                    notifyListeners(BluetoothEvent.A2DP_PROFILE_SERVICE_EVENT, BluetoothProfile.STATE_DISCONNECTED);
                    deviceRegistry.refreshA2dpState();
                }
                // Posted even when the proxy has an unexpected type, so the global event does not
                // guarantee A2dpHelper received a proxy.
                DeviceBus.getInstance().postGlobalEvent(GlobalEvent.A2DP_PROFILE_READY);
            } else if (profile == BluetoothProfile.HEADSET) {
                LogUtils.logDebug(TAG, "HFP service on");
                if (proxy instanceof BluetoothHeadset) {
                    HfpHelper.getInstance().setHeadset((BluetoothHeadset) proxy);
                    connectionStates.setHfpState(BluetoothProfile.STATE_DISCONNECTED);
                    notifyListeners(BluetoothEvent.HFP_PROFILE_SERVICE_EVENT, BluetoothProfile.STATE_DISCONNECTED);
                    deviceRegistry.refreshHfpState();
                }
                DeviceBus.getInstance().postGlobalEvent(GlobalEvent.HFP_PROFILE_READY);
            } else {
                LogUtils.logDebug(TAG, "profile = " + profile);
            }
            LogUtils.logDebug(TAG, "onServiceConnected");
            // INITIALIZATION_EVENT fires only once neither profile is still at the initial 2.
            // Example: A2DP arrives first (a2dp 0, hfp 2) and this returns; when HFP arrives next
            // both are 0, so listeners get INITIALIZATION_EVENT.
            if (connectionStates.getA2dpState() == 2
                    || connectionStates.getHfpState() == 2) {
                return;
            }
            notifyListeners(BluetoothEvent.INITIALIZATION_EVENT, BluetoothProfile.STATE_DISCONNECTED);
        }

        @Override
        public void onServiceDisconnected(int profile) {
            if (profile == BluetoothProfile.A2DP) {
                // Sets 1 rather than the initial 2 that isInitialized rejects, and the helper
                // keeps its previously installed proxy.
                connectionStates.setA2dpState(BluetoothProfile.STATE_CONNECTING);
                notifyListeners(BluetoothEvent.A2DP_PROFILE_SERVICE_EVENT, BluetoothProfile.STATE_CONNECTING);
            } else if (profile == BluetoothProfile.HEADSET) {
                connectionStates.setHfpState(BluetoothProfile.STATE_CONNECTING);
                notifyListeners(BluetoothEvent.HFP_PROFILE_SERVICE_EVENT, BluetoothProfile.STATE_CONNECTING);
            } else {
                LogUtils.logDebug(TAG, "profile = " + profile);
            }
        }
    };
    private BluetoothAdapter adapter;
    private Context context;
    /**
     * Profile-service states read by isInitialized and by the initialization check in
     * profileListener.
     */
    private final ConnectionStateHolder connectionStates = new ConnectionStateHolder();
    private final AudioDeviceManager deviceRegistry = new AudioDeviceManager();
    private BluetoothActionReceiver actionReceiver;

    private BluetoothManager() {
    }

    public static BluetoothManager getInstance() {
        if (instance == null) {
            synchronized (BluetoothManager.class) {
                if (instance == null) {
                    instance = new BluetoothManager();
                }
            }
        }
        return instance;
    }

    /**
     * When the application needs the connect service, readiness also waits on IConnectManager;
     * otherwise this condition never blocks isInitialized.
     */
    private boolean isServiceReady() {
        final Context mContext = context;
        if (AppContextHolder.isConnectServiceRequired(mContext)) {
            IConnectManager serviceResolver = IConnectManager.getInstance();
            return serviceResolver.isInitialized();
        } else {
            return true;
        }
    }

    private void setContext(Context c) {
        context = c;
    }

    public void addListener(BluetoothStateListener l) {
        if (l != null) {
            listeners.add(l);
        }
    }

    public AudioDeviceManager getDeviceRegistry() {
        return deviceRegistry;
    }

    /**
     * Lazily fetches the default adapter, which can be null on hardware without Bluetooth.
     */
    public BluetoothAdapter getAdapter() {
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        return adapter;
    }

    /**
     * Goes through getAdapter so a call before init still resolves the adapter;
     * adapter.getRemoteDevice rejects a malformed address with an exception.
     */
    public BluetoothDevice getRemoteDevice(String address) {
        if (adapter == null) {
            getAdapter();
        }
        return adapter.getRemoteDevice(address);
    }

    /**
     * An empty result means either no device is connected or the lookup failed; callers that must
     * tell these apart use getConnectedDevicesInner with their own tag.
     */
    public List<String> getConnectedDevices() {
        List<String> deviceList = getConnectedDevicesInner(CONNECT_FAILED_EXCEPTION);
        if (deviceList.size() == 1 && CONNECT_FAILED_EXCEPTION.equals(deviceList.get(0))) {
            deviceList.clear();
        }
        return deviceList;
    }

    /**
     * Uses the default adapter directly rather than the cached field, so it works before init. The
     * result is connected bonded addresses without duplicates, or a single-element list holding
     * connectFailTag when the adapter is not connected, the bonded set is null, or reflection
     * fails.
     */
    public List<String> getConnectedDevicesInner(String connectFailTag) {
        List<String> deviceList = new ArrayList<>();
        BluetoothAdapter blueAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // getConnectionState is not public SDK API on BluetoothAdapter, so it is looked up and
            // made accessible by reflection.
            Method getConnectState = BluetoothAdapter.class.getDeclaredMethod("getConnectionState");
            getConnectState.setAccessible(true);
            int profileConnectionState = (Integer) getConnectState.invoke(blueAdapter);
            int stateConnected = BluetoothAdapter.STATE_CONNECTED;
            // Anything other than STATE_CONNECTED means no device holds a connection, so the
            // bonded set is not scanned.
            if (profileConnectionState != stateConnected) {
                //devices are not connected now
                String certainStateLog = "getConnectedDevicesInner state %s";
                LogUtils.logWarning(TAG, certainStateLog, profileConnectionState);
                CompressLogger.instance().log(4, 651, TAG, certainStateLog, profileConnectionState);
                deviceList.add(connectFailTag);
                return deviceList;
            }
            //get all bonded devices
            Set<BluetoothDevice> devices = blueAdapter.getBondedDevices();
            // getBondedDevices can return null, for example when the adapter is off.
            if (devices == null) {
                LogUtils.logWarning(TAG, "getConnectedDevicesInner devices is null");
                CompressLogger.instance().log(4, 652, TAG, "getConnectedDevicesInner devices is null");
                deviceList.add(connectFailTag);
                return deviceList;
            }
            //get all the connected devices
            for (BluetoothDevice device : devices) {
                Method methodIsConnected = BluetoothDevice.class.getDeclaredMethod("isConnected");
                getConnectState.setAccessible(true);
                Object objIsConnected = methodIsConnected.invoke(device);
                // Only bonded devices whose hidden isConnected call returns Boolean true are kept.
                if (! (objIsConnected instanceof Boolean) || ! (Boolean) objIsConnected) {
                    continue;
                }
                String address = device.getAddress();
                // Empty addresses are dropped and duplicates are filtered, so each address appears
                // once.
                if (! TextUtils.isEmpty(address) && ! deviceList.contains(address)) {
                    deviceList.add(address);
                }
            }
            LogUtils.logDebug(TAG, "getConnectedDevicesInner deviceList's size:" + deviceList.size());
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            String certainStateLog = "getConnectedDevicesInner exception";
            LogUtils.logWarning(TAG, certainStateLog);
            CompressLogger.instance().log(4, 653, TAG, certainStateLog);
            deviceList.clear();
            deviceList.add(connectFailTag);
        }
        return deviceList;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Entry for ACL connect and disconnect broadcasts; isConnected selects the direction. Unknown
     * but valid addresses are added to the registry first, so the AudioDevice lookup below
     * normally finds one.
     */
    void handleAclEvent(Intent intent, boolean isConnected) {
        BluetoothDevice device;
        try {
            device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        } catch (BadParcelableException e) {
            String msgErr = "BadParcelableException try";
            LogUtils.logError(TAG, msgErr);
            CompressLogger.instance().log(5, 660, TAG, msgErr);
            return;
        }
        if (device == null || device.getAddress() == null) {
            return;
        }
        String address = device.getAddress();
        if (! BluetoothUtils.checkMac(address)) {
            String msgErr = "Invalid address from system broadcast";
            LogUtils.logError(TAG, msgErr);
            CompressLogger.instance().log(5, 661, TAG, msgErr);
            return;
        }
        // Registering here lets ACL events for devices the registry has not seen yet reach an
        // AudioDevice.
        if (! getDeviceRegistry().getDevices().containsKey(address)) {
            LogUtils.logDebug(TAG, "Register device to sys manager = " + BluetoothUtils.convertMac(address));
            getDeviceRegistry().addDevice(address);
        }
        LogUtils.logDebug(TAG, "Device ACL connected mac = " + BluetoothUtils.convertMac(address));
        // Notify event
        AudioDevice audioDevice = getDeviceRegistry().getDevice(address);
        // Connect marks only the ACL link; A2DP and HFP state are left for their own broadcasts.
        if (isConnected) {
            if (audioDevice != null) {
                audioDevice.notifyAclChanged(BluetoothProfile.STATE_CONNECTED);
            }
            DeviceBus.getInstance().postConnectionEvent(DeviceConnectionEvent.CONNECT_BLUETOOTH, address, null);
        } else {
            if (audioDevice != null) {
                int a2dp = audioDevice.getState().getA2dpState();
                int hfp = audioDevice.getState().getHfpState();
                // An ACL drop ends any profile link too, so lingering profile states are forced to
                // disconnected and DISCONNECT_BLUETOOTH is posted before the ACL-level
                // DISCONNECT_BR_BLUETOOTH.
                if (a2dp != BluetoothProfile.STATE_DISCONNECTED
                        || hfp != BluetoothProfile.STATE_DISCONNECTED) {
                    audioDevice.notifyHfpChanged(BluetoothProfile.STATE_DISCONNECTED);
                    audioDevice.notifyA2dpChanged(BluetoothProfile.STATE_DISCONNECTED);
                    DeviceBus.getInstance()
                            .postConnectionEvent(DeviceConnectionEvent.DISCONNECT_BLUETOOTH, address, null);
                }
                // Sent even when no profile was connected, so subscribers always learn that the
                // link itself is down.
                audioDevice.notifyAclChanged(BluetoothProfile.STATE_DISCONNECTED);
                DeviceBus.getInstance()
                        .postConnectionEvent(DeviceConnectionEvent.DISCONNECT_BR_BLUETOOTH, address, null);
            }
        }
    }

    @SuppressLint ("NewApi")
    void handleAdapterStateIntent(Intent intent) {
        if (intent == null) {
            String msgErr = "null bt intent, abort handle.";
            LogUtils.logWarning(TAG, msgErr);
            CompressLogger.instance().log(4, 654, TAG, msgErr);
            return;
        }
        // A missing EXTRA_STATE yields 0, which matches no case below and only gets recorded.
        int state = 0;
        try {
            state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
        } catch (BadParcelableException e) {
            String msgErr = "BadParcelableException try";
            LogUtils.logError(TAG, msgErr);
            CompressLogger.instance().log(5, 655, TAG, msgErr);
            return;
        }
        // Stored before dispatch so the holder reflects the raw broadcast value even for states
        // not handled below.
        connectionStates.setAdapterState(state);
        switch (state) {
            case BluetoothAdapter.STATE_TURNING_ON: {
                String msgErr = "[Bluetooth Status]: Turning ON";
                LogUtils.logInfo(TAG, msgErr);
                CompressLogger.instance().log(3, 656, TAG, msgErr);
            }
            break;
            case BluetoothAdapter.STATE_ON: {
                String msgErr = "[Bluetooth Status]: Turned ON";
                LogUtils.logInfo(TAG, msgErr);
                CompressLogger.instance().log(3, 657, TAG, msgErr);
                // Listeners receive STATE_DISCONNECTED when the adapter is on and STATE_CONNECTING
                // while it turns off or is off; this state argument is what they should read, not
                // a profile state.
                notifyListeners(BluetoothEvent.BLUETOOTH_ADAPTER_EVENT, BluetoothProfile.STATE_DISCONNECTED);
                DeviceBus.getInstance().postGlobalEvent(GlobalEvent.BLUETOOTH_ADAPTER_READY);
            }
            break;
            case BluetoothAdapter.STATE_TURNING_OFF: {
                String msgErr = "[Bluetooth Status]: Turning OFF";
                LogUtils.logInfo(TAG, msgErr);
                CompressLogger.instance().log(3, 658, TAG, msgErr);
                notifyListeners(BluetoothEvent.BLUETOOTH_ADAPTER_EVENT, BluetoothProfile.STATE_CONNECTING);
            }
            break;
            case BluetoothAdapter.STATE_OFF: {
                String msgErr = "[Bluetooth Status]: Turned OFF";
                LogUtils.logInfo(TAG, msgErr);
                CompressLogger.instance().log(3, 659, TAG, msgErr);
                // Device states are reset before listeners hear about the off state, so they
                // observe a cleared registry.
                getDeviceRegistry().resetDevices();
                notifyListeners(BluetoothEvent.BLUETOOTH_ADAPTER_EVENT, BluetoothProfile.STATE_CONNECTING);
                DeviceBus.getInstance().postGlobalEvent(GlobalEvent.Bluetooth_ADAPTER_OFF);
            }
            default:
                break;
        }
    }

    /**
     * Adds the listener and, if already initialized, replays the adapter event to that listener
     * alone and then broadcasts INITIALIZATION_EVENT to every listener. Otherwise it starts setup,
     * whose completion is reported later through profileListener.
     */
    public void init(Context context, BluetoothStateListener listener) {
        addListener(listener);
        // A null listener on an already initialized manager gets nothing, and the other listeners
        // are not re-notified.
        if (isInitialized()) {
            if (listener != null) {
                listener.onStateChanged(BluetoothEvent.BLUETOOTH_ADAPTER_EVENT,
                        BluetoothProfile.STATE_DISCONNECTED);
                notifyListeners(BluetoothEvent.INITIALIZATION_EVENT, BluetoothProfile.STATE_DISCONNECTED);
            }
            return;
        }
        getAdapter();
        // Keeps the application context so the long-lived singleton does not hold an activity
        // context; the proxy requests below use this stored context.
        setContext(context.getApplicationContext());
        // The receiver is created and registered at most once, even if init runs again before
        // initialization completes.
        if (actionReceiver == null) {
            actionReceiver = new BluetoothActionReceiver();
            actionReceiver.register(context, true);
        }
        LogUtils.logDebug(TAG, "init a2dp & hfp profile service");
        // Without an adapter no proxies are requested, so both profile states stay at 2 and
        // isInitialized remains false.
        if (adapter != null) {
            adapter.getProfileProxy(this.context, profileListener, BluetoothProfile.A2DP);
            adapter.getProfileProxy(this.context, profileListener, BluetoothProfile.HEADSET);
        }
        // Started only when the connect service is required, matching the condition in
        // isServiceReady.
        if (AppContextHolder.isConnectServiceRequired(context)) {
            IConnectManager.getInstance().init(context);
        }
    }

    /**
     * Reads the cached adapter, so it reports false until getAdapter or init has run; a
     * SecurityException, such as one from a missing permission, also yields false.
     */
    public boolean isAdapterEnabled() {
        BluetoothAdapter adapterTest = adapter;
        if (adapterTest != null) {
            try {
                return adapterTest.isEnabled();
            } catch (SecurityException e) {
                LogUtils.logDebug(TAG, "permission is null==");
                return false;
            }
        }
        return false;
    }

    /**
     * Synchronized so readers see one consistent check; true needs an adapter, both profile
     * services past their initial state and, when required, a ready connect service.
     */
    public synchronized boolean isInitialized() {
        if (adapter == null) {
            return false;
        }
        // 2 is the initial value in ConnectionStateHolder, which profileListener replaces on its
        // first callback for this profile.
        if (connectionStates.getA2dpState() == 2) {
            //service not ready
            return false;
        }
        if (connectionStates.getHfpState() == 2) {
            //service not ready
            return false;
        }
        if (getDeviceRegistry() == null) {
            return false;
        }
        // Checked last because it depends on the stored context, which init sets just before this
        // condition can otherwise pass.
        return isServiceReady();
    }

    /**
     * Delivered synchronously on the caller's thread; iteration runs over a snapshot, so a
     * listener added during delivery does not get this event.
     */
    public void notifyListeners(BluetoothEvent evt, int state) {
        for (BluetoothStateListener l : listeners) {
            if (l != null) {
                l.onStateChanged(evt, state);
            }
        }
    }

    /**
     * Removes the bond for the device at this address and returns the bond manager's result;
     * bondStateListener is passed on for that removal.
     */
    public boolean handleDeviceRequest(String address, BluetoothBondManager.BondStateListener bondStateListener) {
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(address);
        return BluetoothBondManager.getInstance().removeBond(device, bondStateListener);
    }

    public void removeListener(BluetoothStateListener l) {
        if (l != null) {
            listeners.remove(l);
        }
    }

}
