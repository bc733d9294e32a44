/*
 * Keeps one process-wide list of connected device records and pushes that list to listeners
 * registered under string tags. It also gives a subscript such as "(1)" to a device whose name
 * repeats an earlier entry's name. Removal by MAC, reached from onText or called directly, runs on
 * a background executor under MANAGER_LOCK. It drops the matching record, tells the presenter,
 * recomputes subscripts and saves the affected records, then notifies every listener.
 * refreshDevices notifies listeners first and then, if a presenter is set, asks it to reload,
 * refresh status and initialize.
 */
package com.huawei.audiodevicekit.devicecenter.manager;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicecenter.presenter.DeviceCenterPresenter;
import com.huawei.audiodevicekit.drouter.api.client.ClientApi;
import com.huawei.audiodevicekit.drouter.service.connection.listener.ConnectionDataListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.PatternSyntaxException;

/**
 * 管理设备状态
 */
public class DeviceCenterManager implements ClientApi.TextCallback {
    /**
     * Guards list removal and presenter calls. onDeviceRemoved takes it again while
     * removeDeviceByMac already holds it, which Java allows because monitors are reentrant.
     */
    private static final Object MANAGER_LOCK = new Object();
    /**
     * Declared volatile so the unlocked first check in getInstance sees a fully constructed
     * instance.
     */
    private static volatile DeviceCenterManager mInstance;
    /**
     * Maps each tag to its listener. A concurrent map lets tags be added or removed while
     * notifyDevicesChanged iterates over its keys.
     */
    private final ConcurrentHashMap<String, ConnectionDataListener> mOnDevicesChangeCallbackList =
            new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, so the for-each loops in containsName iterate over a snapshot and are
     * not disturbed by concurrent removal.
     */
    private final List<DeviceMessage> mConnectedDevices;
    private DeviceCenterPresenter mPresenter;
    
    private DeviceCenterManager() {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        BluetoothDeviceManager.getInstance();
        mConnectedDevices = new CopyOnWriteArrayList<>();
    }
    
    /**
     * Double-checked locking on the class object, not on MANAGER_LOCK. Only the caller that still
     * finds null inside the block constructs the instance.
     */
    public static DeviceCenterManager getInstance() {
        if (mInstance == null) {
            synchronized (DeviceCenterManager.class) {
                if (mInstance == null) {
                    mInstance = new DeviceCenterManager();
                }
            }
        }
        return mInstance;
    }
    
    /**
     * Returns true when any record's name starts with the given name. The whole list is scanned,
     * so a name taken from a record in the list matches at least that record itself. An empty name
     * is logged and returns false.
     */
    private boolean containsName(String name) {
        if (TextUtils.isEmpty(name)) {
            Object[] os = new Object[0];
            LogUtils.logError("DeviceCenterManager", "containName deviceName is null", os);
            CompressLogger.instance().log(5, 5292, "DeviceCenterManager", "containName deviceName is null", os);
            return false;
        }
        
        for (DeviceMessage device : mConnectedDevices) {
            // This is a prefix match, so "Buds" matches both "Buds" and "Buds Pro".
            if (device != null && !TextUtils.isEmpty(device.getDeviceName()) && device.getDeviceName().startsWith(name)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Matches the whole string: at least one character, each a space, an ASCII letter, a digit or
     * '+'. For example, "Buds 2+" passes and "Buds-2" fails.
     */
    private boolean isLegalName(String deviceName) {
        return deviceName.matches("[ 0-9A-Za-z+]+");
    }
    
    /**
     * Counts the entries before position whose name equals deviceName, optionally followed by one
     * '+' and then by one "(d)" with a single digit. A non-zero count becomes the subscript.
     * Example: with names "Buds", "Buds", "Buds", the entry at position 2 counts 2 and gets "(2)".
     * The entry at position 0 counts nothing, so its subscript stays as refreshDeviceNames left
     * it.
     */
    private void updateDuplicateNames(int position, DeviceMessage device, String deviceName) {
        int sub = 0;
        for (int j = 0; j < position; j++) {
            String deviceNameJ = mConnectedDevices.get(j).getDeviceName();
            if (TextUtils.isEmpty(deviceNameJ)) {
                continue;
            }
            
            try {
                String regex = deviceName + "[+]?(\\([0-9]\\))?";
                if (deviceNameJ.matches(regex) && deviceNameJ.contains(deviceName)) {
                    LogUtils.logDebug("DeviceCenterManager", "deviceNameForI==>" + deviceName + " deviceNameForJ:" + deviceNameJ);
                    sub++;
                }
            } catch (PatternSyntaxException e) {
                Object[] os = new Object[0];
                LogUtils.logInfo("DeviceCenterManager", "PatternSyntaxException", os);
                CompressLogger.instance().log(3, 5291, "DeviceCenterManager", "PatternSyntaxException", os);
            }
        }
        
        LogUtils.logDebug("DeviceCenterManager", "sub:" + sub);
        // A count of zero leaves the subscript unchanged rather than clearing it.
        if (sub != 0) {
            String subScript = "(" + sub + ")";
            device.setSubscript(subScript);
        }
    }
    
    /**
     * Returns early when no listener is registered. Otherwise every listener receives the
     * manager's own list instance, not a copy.
     */
    private void notifyDevicesChanged() {
        if (mOnDevicesChangeCallbackList.isEmpty()) {
            return;
        }
        
        Object[] os = {mOnDevicesChangeCallbackList.size()};
        LogUtils.logInfo("DeviceCenterManager", "mOnDevicesChangeCallbackList.size: %s", os);
        CompressLogger.instance().log(3, 5296, "DeviceCenterManager", "mOnDevicesChangeCallbackList.size: %s", os);
        // Each listener is looked up again by its tag. A tag removed after keySet was read yields
        // null and is skipped.
        for (String tag : ((AbstractMap<String, ConnectionDataListener>) mOnDevicesChangeCallbackList).keySet()) {
            ConnectionDataListener listener = mOnDevicesChangeCallbackList.get(tag);
            if (listener != null) {
                listener.onDataReceived(mConnectedDevices);
            }
        }
    }

    /**
     * Decides a subscript for each record in list order. An empty subscript is set for a record
     * whose name has no prefix match, or for one that has a non-empty modifyName. An illegal name
     * is only logged. Otherwise an old "(n)" subscript is cleared, the subscript is recomputed
     * from the earlier entries, and the record is saved. Only this last branch writes to the
     * database.
     */
    private void refreshDeviceNames() {
        try {
            if (mConnectedDevices != null && mConnectedDevices.size() > 0) {
                int i = 0;
                // An index loop is used because the position i must be passed to
                // updateDuplicateNames.
                while (i < mConnectedDevices.size()) {
                    DeviceMessage device = mConnectedDevices.get(i);
                    if (device != null) {
                        if (!containsName(device.getDeviceName())) {
                            device.setSubscript("");
                        } else if (!TextUtils.isEmpty(device.getModifyName())) {
                            device.setSubscript("");
                        } else {
                            String curSubScript = device.getSubscript();
                            String deviceName = device.getDeviceName();
                            if (!TextUtils.isEmpty(deviceName)) {
                                if (!isLegalName(deviceName)) {
                                    Object[] os = new Object[0];
                                    LogUtils.logInfo("DeviceCenterManager", "not legal", os);
                                    CompressLogger.instance().log(3, 5289, "DeviceCenterManager", "not legal", os);
                                } else {
                                    // Only a subscript containing '(' is cleared. Any other
                                    // subscript survives unless updateDuplicateNames finds a
                                    // duplicate and overwrites it.
                                    if (!TextUtils.isEmpty(curSubScript) && curSubScript.contains("(")) {
                                        device.setSubscript("");
                                    }
                                    
                                    updateDuplicateNames(i, device, deviceName);
                                    DaoManager.getDeviceMessageDao().save(device);
                                }
                            }
                        }
                    }
                    i++;
                }
            }
        } catch (ConcurrentModificationException e) {
            Object[] os = new Object[0];
            LogUtils.logError("DeviceCenterManager", "ConcurrentModificationException error", os);
            CompressLogger.instance().log(5, 5290, "DeviceCenterManager", "ConcurrentModificationException error", os);
        }
    }
    
    /**
     * The received text is treated as a MAC address and passed to removeDeviceByMac.
     */
    @Override
    public void onText(String macAddress) {
        LogUtils.logDebug("DeviceCenterManager", "onNotifyDeviceDelete ==");
        removeDeviceByMac(macAddress);
    }
    
    /**
     * An empty tag or a null listener is logged and ignored. Calling this again with the same tag
     * replaces the earlier listener.
     */
    public void addListener(String tag, ConnectionDataListener listener) {
        if (TextUtils.isEmpty(tag)) {
            Object[] os = new Object[0];
            LogUtils.logWarning("DeviceCenterManager", "Adding empty tag", os);
            CompressLogger.instance().log(4, 5272, "DeviceCenterManager", "Adding empty tag", os);
            return;
        }
        
        if (listener == null) {
            Object[] os = new Object[0];
            LogUtils.logWarning("DeviceCenterManager", "Adding NULL listener", os);
            CompressLogger.instance().log(4, 5273, "DeviceCenterManager", "Adding NULL listener", os);
            return;
        }
        
        mOnDevicesChangeCallbackList.put(tag, listener);
    }
    
    /**
     * Runs under MANAGER_LOCK, so presenter calls are serialized with removal and with
     * refreshDevices. Nothing happens when no presenter is set.
     */
    public void onDeviceRemoved(DeviceMessage deviceMsg) {
        synchronized (MANAGER_LOCK) {
            if (mPresenter != null) {
                mPresenter.updateDevice(deviceMsg);
            }
        }
    }
    
    /**
     * Uses two separate locked sections, so another thread may take the lock between notifying
     * listeners and reloading the presenter. Presenter calls run in the order load, refresh
     * status, then initialize with the application context.
     */
    public void refreshDevices() {
        synchronized (MANAGER_LOCK) {
            LogUtils.logDebug("DeviceCenterManager", "device size = " + mConnectedDevices.size());
            notifyDevicesChanged();
        }
        
        synchronized (MANAGER_LOCK) {
            if (mPresenter != null) {
                mPresenter.loadDevices();
                mPresenter.refreshStatus();
                mPresenter.initialize(AppContextHolder.getContext());
            }
        }
    }
    
    /**
     * A MAC that fails BluetoothUtils.checkMac returns at once. Removal is asynchronous, so the
     * device may still be in the list when this method returns.
     */
    public void removeDeviceByMac(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        BackgroundExecutor.getInstance().execute(() -> {
            synchronized (MANAGER_LOCK) {
                // Scans from the end and stops at the first match, so at most one record is
                // removed per call. If a MAC appears twice, the entry at the higher index is
                // removed.
                for (int i = mConnectedDevices.size() - 1; i >= 0; i--) {
                    DeviceMessage deviceMsg = mConnectedDevices.get(i);
                    if (mac.equals(deviceMsg.getDeviceMac())) {
                        mConnectedDevices.remove(i);
                        // The record is already out of the list before the presenter, the
                        // subscript pass and the listeners run, so none of them see it.
                        onDeviceRemoved(deviceMsg);
                        LogUtils.logDebug("DeviceCenterManager", "onDeviceListRemove:" + mConnectedDevices.size());
                        LogUtils.logDebug("DeviceCenterManager", "onDeviceListRemove:mac=" + BluetoothUtils.convertMac(mac));
                        refreshDeviceNames();
                        notifyDevicesChanged();
                        break;
                    }
                }
            }
        });
    }
	
	/**
	 * An empty tag is logged and ignored. An unknown tag leaves the map unchanged.
	 */
	public void removeListener(String tag) {
        if (TextUtils.isEmpty(tag)) {
            Object[] os = new Object[0];
            LogUtils.logWarning("DeviceCenterManager", "Removing empty tag", os);
            CompressLogger.instance().log(4, 5274, "DeviceCenterManager", "Removing empty tag", os);
            return;
        }
        
        mOnDevicesChangeCallbackList.remove(tag);
    }
}
