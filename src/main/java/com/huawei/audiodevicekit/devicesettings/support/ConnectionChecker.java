/*
 * Reports the Bluetooth link state of one device address and forwards connect-policy changes, all
 * through the shared BluetoothDeviceManager. Callers reach it through getInstance(). The combined
 * checks read the HFP and A2DP profile states and the manager's device status and then log the
 * outcome. isA2dpAndHfpConnected, isSppConnected and disconnectProfiles reject a malformed address
 * up front, with false or an early return, while the other methods pass the address straight to
 * the manager.
 */
package com.huawei.audiodevicekit.devicesettings.support;

import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class ConnectionChecker {

    /**
     * Fetched once when the single instance is built and used by every method afterwards.
     */
    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();

    private static final String TAG = "CheckConnAndConnUtils";

    /**
     * The holder class is loaded on the first call, so the instance is created lazily and only
     * once under the JVM's class-initialisation rules.
     */
    public static ConnectionChecker getInstance() {
        return ConnectionChecker.Instance.INSTANCE;
    }

    private static class Instance {
        private static final ConnectionChecker INSTANCE = new ConnectionChecker();
    }

    /**
     * Returns true only when the address is valid, at least one of HFP or A2DP is STATE_CONNECTED,
     * and the device status is not 2; for example, HFP connected, A2DP disconnected and status 0
     * gives true.
     */
    public boolean isA2dpAndHfpConnected(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] logArgs = new Object[0];
            LogUtils.logError(TAG, "mMac is invalid parameter", logArgs);
            CompressLogger.instance().log(Log.WARN, 5482, TAG, "mMac is invalid parameter", logArgs);
            return false;
        }

        int hfpState = bluetoothManager.getHfpConnectionState(mac);
        int a2dpState = bluetoothManager.getA2dpConnectionState(mac);
        int sppState = bluetoothManager.getDeviceStatus(mac);

        boolean hfpConnected = hfpState == BluetoothProfile.STATE_CONNECTED;
        boolean a2dpConnected = a2dpState == BluetoothProfile.STATE_CONNECTED;
        // A device status of 2 makes the method return false even when a profile is connected.
        boolean sppConnected = sppState == 2;
        LogUtils.logDebug(TAG, "hfpState:" + hfpState + " a2dpState:" + a2dpState + " sppState:"
            + sppState);

        if (!hfpConnected && !a2dpConnected) {
            LogUtils.logDebug(TAG, "checkA2dpAndHfp:false");
            return false;
        }
        if (sppConnected) {
            LogUtils.logDebug(TAG, "checkA2dpAndHfp:false");
            return false;
        }
        LogUtils.logDebug(TAG, "checkA2dpAndHfp:true");
        return true;
    }

    /**
     * Does no address check and returns the raw BluetoothProfile state after logging it with the
     * converted address.
     */
    public int getA2dpState(String mac) {
        int a2dpState = bluetoothManager.getA2dpConnectionState(mac);
        Object[] logArgs =  {BluetoothUtils.convertMac(mac), a2dpState};
        LogUtils.logInfo(TAG, "%s checkA2dpConnected: %s", logArgs);
        CompressLogger.instance().log(Log.DEBUG, 5486, TAG, "%s checkA2dpConnected: %s", logArgs);
        return a2dpState;
    }

    public int getHfpState(String mac) {
        int hfpState = bluetoothManager.getHfpConnectionState(mac);
        Object[] logArgs =  {BluetoothUtils.convertMac(mac), hfpState};
        LogUtils.logInfo(TAG, "%s checkHfpConnected: %s", logArgs);
        CompressLogger.instance().log(Log.DEBUG, 5485, TAG, "%s checkHfpConnected: %s", logArgs);
        return hfpState;
    }

    /**
     * Returns false when both profiles report disconnected or -1; otherwise it returns true only
     * when the device status is 3.
     */
    public boolean isSppConnected(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] logArgs = new Object[0];
            LogUtils.logError(TAG, "mMac is invalid parameter", logArgs);
            CompressLogger.instance().log(Log.WARN, 5481, TAG, "mMac is invalid parameter", logArgs);
            return false;
        }

        int hfpState = bluetoothManager.getHfpConnectionState(mac);
        int a2dpState = bluetoothManager.getA2dpConnectionState(mac);

        // Each flag is true when its profile is STATE_DISCONNECTED or reports -1, so both must
        // hold for the early false.
        boolean hfpConnected =
            hfpState == BluetoothProfile.STATE_DISCONNECTED || hfpState == -1;
        boolean a2dpConnected =
            a2dpState == BluetoothProfile.STATE_DISCONNECTED || a2dpState == -1;

        if (hfpConnected && a2dpConnected) {
            LogUtils.logDebug(TAG, "checkSppConnected:false");
            return false;
        }

        // The status is read only when a profile is up; for example, HFP STATE_CONNECTED, A2DP -1
        // and status 3 gives true.
        int sppState = bluetoothManager.getDeviceStatus(mac);
        boolean sppConnected = sppState == 3;
        LogUtils.logDebug(TAG, "checkSppConnected:" + sppConnected);
        return sppConnected;
    }

    /**
     * Returns early only when both states equal STATE_DISCONNECTED; a -1 state does not count
     * here. Otherwise it issues the manager's connectA2dp and then connectHfp for the address.
     */
    public void disconnectProfiles(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] logArgs = new Object[0];
            LogUtils.logError(TAG, "mMac is invalid parameter", logArgs);
            CompressLogger.instance().log(Log.WARN, 5487, TAG, "mMac is invalid parameter", logArgs);
            return;
        }

        int hfpState = bluetoothManager.getHfpConnectionState(mac);
        int a2dpState = bluetoothManager.getA2dpConnectionState(mac);

        boolean disconnectedHfp = hfpState == BluetoothProfile.STATE_DISCONNECTED;
        boolean disconnectedA2dp = a2dpState == BluetoothProfile.STATE_DISCONNECTED;

        if (disconnectedHfp && disconnectedA2dp) {
            return;
        }

        bluetoothManager.connectA2dp(mac);
        bluetoothManager.connectHfp(mac);
    }

    /**
     * Returns the manager's enableA2dpAutoConnect result unchanged, with no address check.
     */
    public boolean isDeviceA2dpLinked(String mac) {
        return bluetoothManager.enableA2dpAutoConnect(mac);
    }

    public boolean isDeviceHfpLinked(String mac) {
        return bluetoothManager.enableHfpAutoConnect(mac);
    }

    /**
     * Applies the policy first and then logs the address and flag to both loggers.
     */
    public void setA2dpConnectState(String mac, boolean enable) {
        bluetoothManager.setA2dpConnectPolicy(mac, enable);
        Object[] logArgs = {BluetoothUtils.convertMac(mac), enable};
        LogUtils.logInfo(TAG, "%s setDeviceA2dpConnectState: %s", logArgs);
        CompressLogger.instance().log(Log.DEBUG, 5484, TAG, "%s setDeviceA2dpConnectState: %s", logArgs);
    }

    public void setHfpConnectState(String mac, boolean enable) {
        bluetoothManager.setHfpConnectPolicy(mac, enable);
        Object[] logArgs = {BluetoothUtils.convertMac(mac), enable};
        LogUtils.logInfo(TAG, "%s setDeviceHfpConnectState: %s", logArgs);
        CompressLogger.instance().log(Log.DEBUG, 5483, TAG, "%s setDeviceHfpConnectState: %s", logArgs);
    }
}
