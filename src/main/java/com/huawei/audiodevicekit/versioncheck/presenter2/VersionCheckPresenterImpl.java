/*
 * Forwards device, version-check and app-install events to a single Callback view.
 * startVersionCheck registers this object with VersionCheckManager, which returns results through
 * onVersionCheckSuccess or onVersionCheckFail. listenAppInstall and listenA2dpState register
 * listeners keyed by MAC that pass on install results and connection-type changes. stopListening
 * removes the app-install and version-check registrations. The inner listener shares the view and
 * the last reported connection type with the outer object.
 */
package com.huawei.audiodevicekit.versioncheck.presenter2;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckSuccess;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.versioncheck.model.VersionCheckModel;
import com.huawei.audiodevicekit.versioncheck.manager.AppInstallManager;

public class VersionCheckPresenterImpl implements VersionCheckModel {
    private static final String TAG = "VersionCheck-VersionCheckRepository";

    private Callback view;
    /**
     * Starts at -1, which is outside the 0 and 1 that notifyConnected computes, so the first
     * notification always reaches the view.
     */
    private int connectedType = -1;  // 当前的连接方式

    public VersionCheckPresenterImpl(Callback callback) {
        this.view = callback;
    }

    /**
     * 监听A2DP连接状态
     * @param mac mac
     */
    @Override
    public void listenA2dpState(String mac) {
        // Each call registers a new BluetoothStateListener bound to this MAC.
        BluetoothDeviceManager.getInstance().addDeviceCallback(mac, TAG, new BluetoothStateListener(mac));
    }

    @Override
    public void onVersionCheckSuccess(VersionCheckSuccess behavior) {
        LogUtils.debug(TAG, "onVersionCheckSuccess successBean : %s", behavior);
        CompressLogger.instance().log(Log.DEBUG, 6772, TAG, "onVersionCheckSuccess successBean : %s", behavior);
        // New versions are passed as the first argument and latest versions as the second.
        view.onVersionCheckSuccess(behavior.getNewVersions(), behavior.getLatestVersions());
    }

    @Override
    public void listenAppInstall(String mac) {
        // This replaces any listener already stored for the MAC. The lambda forwards the MAC
        // reported with the event, not the one it was registered under.
        AppInstallManager.getInstance().addAppInstallListener(mac, (isCurrent, currentMac) -> {
            LogUtils.debug(TAG, "onAppInstallSuccess isCurrentApp = %s", isCurrent);
            CompressLogger.instance().log(Log.DEBUG, 6774, TAG, "onAppInstallSuccess isCurrentApp = %s", isCurrent);
            view.onAppInstalled(isCurrent, currentMac);
        });
    }
    @Override
    public void onVersionCheckFail(VersionCheckCode errorCode) {
        LogUtils.warn(TAG, "onVersionCheckFail：errorCode = %s", String.valueOf(errorCode));
        CompressLogger.instance().log(Log.WARN, 6773, TAG, "onVersionCheckFail：errorCode = %s",  String.valueOf(errorCode));
        view.onVersionCheckFail(errorCode);
    }

    @Override
    public void startVersionCheck(String mac) {
        // Passing this means the manager reports back through onVersionCheckSuccess or
        // onVersionCheckFail.
        VersionCheckManager.getInstance().triggerVersionCheckTask(mac, VersionCheckType.VERSION_CHECK_PAGE, this);
    }

    @Override
    public void stopListening(String mac) {
        AppInstallManager.getInstance().removeAppInstallListener(mac);
        // Both removals are needed so that install and version-check results stop reaching the
        // view.
        VersionCheckManager.getInstance().removeCheckCallback(this);
    }

    private class BluetoothStateListener extends ConnectStateListener {
        private final String mac;

        public BluetoothStateListener(String mac) {
            super(mac);
            this.mac = mac;
        }

        @Override
        public void onReady(boolean isConnected) {
            LogUtils.debug(TAG, "onA2dpStateChanged isConnect = %s", isConnected);
            CompressLogger.instance().log(Log.DEBUG, 6769, TAG, "onA2dpStateChanged isConnect = %s", isConnected);
        }

        @Override
        public void notifyConnected(boolean isAllConnected) {
            LogUtils.debug(TAG, "onConnectStateChanged isConnectSpp = %s", isAllConnected);
            CompressLogger.instance().log(Log.DEBUG,6770, TAG, "onConnectStateChanged isConnectSpp = %s", isAllConnected);
            // An A2DP state of 3 maps to type 1 and anything else to 0. For example, state 3 gives
            // 1 and the view is told true.
            int type = BluetoothDeviceManager.getInstance().getDeviceStates(mac).getA2dpState() == 3
                    ? 1 : 0;
            // A repeat of the same type is ignored, so the view hears only real changes.
            if (connectedType == type) {
                LogUtils.debug(TAG, "connectedType is not change");
                CompressLogger.instance().log(Log.DEBUG,6771, TAG, "connectedType is not change");
                return;
            }
            connectedType = type;
            view.onConnectTypeChanged(type != 0);
        }
    }

}
