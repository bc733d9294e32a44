/*
 * Keeps one app-install listener per Bluetooth MAC address in a single shared instance. Listeners
 * are added and removed by MAC after the address passes BluetoothUtils.checkMac. An address that
 * fails the check is logged and ignored. getListeners exposes the stored map so install results
 * can be delivered to the listener for a given device.
 */
package com.huawei.audiodevicekit.versioncheck.manager;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.versioncheck.listener.AppInstallListener;

import java.util.HashMap;
import java.util.Map;

/**
 * APP安装结果变更管理
 */

public class AppInstallManager {

    /**
     * Keyed by MAC, so adding a second listener for the same MAC replaces the first.
     */
    private Map<String, AppInstallListener> listeners = new HashMap<>();

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, without explicit
     * locking.
     */
    private static class SingletonHolder {
        private static final AppInstallManager INSTANCE = new AppInstallManager();

    }

    private AppInstallManager() {
    }

    public static AppInstallManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 增加listener
     *
     * @param mac mac
     * @param listener listener
     */
    public void addAppInstallListener(String mac, AppInstallListener listener) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.debug("VersionCheck-AppInstallManager", "addAppInstallListener mac is invalid");
            CompressLogger.instance().log(Log.DEBUG, 6780, "VersionCheck-AppInstallManager", "addAppInstallListener mac is invalid");
            return;
        }
        // Nothing is stored unless the MAC passed the check above.
        listeners.put(mac, listener);
    }

    public Map<String, AppInstallListener> getListeners() {
        // Returns the live map, not a copy, so any changes made through it change the
        // registrations.
        return listeners;
    }

    /**
     * 移除listener
     *
     * @param mac mac
     */
    public void removeAppInstallListener(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.debug("VersionCheck-AppInstallManager", "removeAppInstallListener mac is invalid");
            CompressLogger.instance().log(Log.DEBUG, 6781, "VersionCheck-AppInstallManager", "removeAppInstallListener mac is invalid");
            return;
        }
        listeners.remove(mac);
    }
}
