/*
 * Tracks, per Bluetooth MAC address, whether a device supports silent automatic firmware upgrade
 * and whether that switch is on. Two in-memory maps live in a process-wide singleton, and the
 * switch is mirrored into the silent upgrade record table through DaoManager. init and
 * getSilentUpgradeSwitch query the device through MbbCommandSender: a successful reply marks the
 * device as supporting the feature, and a failed one marks it as unsupported. Later reads and
 * writes go to the device when support is recorded as true, and to the database otherwise.
 * Notifications pushed through BluetoothDeviceManager update only the switch map, and results
 * reach callers through SilentFlagSwitchChangeListener callbacks.
 */
package com.huawei.audiodevicekit.ota.helper;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaSilentSwitch2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.core.ota.listener.SilentFlagSwitchChangeListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class SilentFlagSyncHelper {

    private static final String TAG = "SilentFlagSyncHelper";

    /**
     * Support flag per MAC. A missing entry means no query has answered yet, and once the flag is
     * true, addSupportState never sets it back to false.
     */
    private final Map<String, Boolean> supportStates = new HashMap<>();
    /**
     * Last known switch state per MAC, written by device query replies, successful set commands
     * and pushed notifications.
     */
    private final Map<String, Boolean> switchStates = new HashMap<>();
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile SilentFlagSyncHelper instance;

    private SilentFlagSyncHelper() {
        LogUtils.i(TAG, "SilentFlagSyncHelper created!");
        CompressLogger.instance().log(3, 6555, TAG, "SilentFlagSyncHelper created!");
    }

    private void addSupportState(String mac, boolean isSupport) {
        LogUtils.i(TAG, "addSupportState mac = %s,isSupport = %s", BluetoothUtils.convertMac(mac), isSupport);
        CompressLogger.instance().log(3, 6566, TAG, "addSupportState mac = %s,isSupport = %s",
                BluetoothUtils.convertMac(mac), isSupport);
        // A stored true is sticky, so a later failed query cannot demote a device that once
        // answered. A stored false or a missing entry gets overwritten. Example: success then
        // failure leaves true, and failure then success also ends with true.
        Boolean isStateExist = getSupportStates().get(mac);
        if (isStateExist != null && isStateExist) {
            LogUtils.w(TAG, "addSupportState \uff0cDo not assign values repeatedly.");
            CompressLogger.instance().log(4, 6567, TAG, "addSupportState \uff0cDo not assign values repeatedly.");
            return;
        }
        getSupportStates().put(mac, isSupport);
    }

    private void addSwitchState(String mac, boolean isOpen) {
        LogUtils.i(TAG, "addSwitchState mac = %s,isOpen = %s", BluetoothUtils.convertMac(mac), isOpen);
        CompressLogger.instance().log(3, 6568, TAG, "addSwitchState mac = %s,isOpen = %s",
                BluetoothUtils.convertMac(mac), isOpen);
        getSwitchStates().put(mac, isOpen);
    }

    /**
     * 获取SilentFlagSyncHelper单例
     */
    public static SilentFlagSyncHelper getInstance() {
        if (instance == null) {
            synchronized (SilentFlagSyncHelper.class) {
                if (instance == null) {
                    // The second null check inside the lock stops two racing first callers from
                    // each creating an instance.
                    instance = new SilentFlagSyncHelper();
                }
            }
        }

        return instance;
    }

    private void setSilentUpgradeSwitch(String mac, boolean isOpen, SilentFlagSwitchChangeListener listener) {
        LogUtils.i(TAG, "setSilentUpgradeSwitch mac = %s,isOpen = %s", BluetoothUtils.convertMac(mac), isOpen);
        CompressLogger.instance().log(3, 6569, TAG, "setSilentUpgradeSwitch mac = %s,isOpen = %s",
                BluetoothUtils.convertMac(mac), isOpen);
        // The requested state is sent to the device as 1 for on and 0 for off.
        MbbCommandSender.getInstance().setSilentUpgradeSwitch(mac, isOpen ? 1 : 0,
                new ResultCallback<OtaSilentSwitch2>() {
            @Override
            public void onSuccess(OtaSilentSwitch2 object) {
                LogUtils.i(TAG, "setSilentUpgradeSwitch onSuccess object = %s", object);
                CompressLogger.instance().log(3, 6549, TAG, "setSilentUpgradeSwitch onSuccess object = %s", object);
                // The record is written on both success and failure, so the table follows the
                // requested value whatever the device answered. The in-memory switch map is
                // updated here.
                addSwitchState(mac, isOpen);
                // The listener gets true when the DAO's boolean return equals the requested value.
                // Example: requesting on with a return of true reports true, and requesting off
                // with a return of false also reports true.
                boolean isSaveSuccess = DaoManager.getSilentUpgradeRecordDao().updateSilentUpgradeFlag(mac, isOpen);
                if (listener != null) {
                    listener.onSetSilentFlagSwitchResult(isOpen == isSaveSuccess);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.e(TAG, "setSilentUpgradeSwitch onFailed errorCode = %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 6550, TAG, "setSilentUpgradeSwitch onFailed errorCode = %s",
                        String.valueOf(errorCode));
                // The switch map is not touched on this path, so the in-memory state keeps its old
                // value while the table takes the requested one.
                boolean isSaveSuccess = DaoManager.getSilentUpgradeRecordDao().updateSilentUpgradeFlag(mac, isOpen);
                if (listener != null) {
                    listener.onSetSilentFlagSwitchResult(isSaveSuccess == isOpen);
                }
            }
        });
    }

    /**
     * 获取支持静默升级支持状态
     */
    public Map<String, Boolean> getSupportStates() {
        // Returns the live mutable map, not a copy, so a caller that modifies it changes the state
        // this helper reads.
        return supportStates;
    }

    /**
     * 获取支持静默升级开关状态
     */
    public Map<String, Boolean> getSwitchStates() {
        return switchStates;
    }

    /**
     * 查询静默升级开关状态
     */
    public void getSilentUpgradeSwitch(String mac, SilentFlagSwitchChangeListener listener) {
        LogUtils.i(TAG, "getSilentUpgradeSwitch mac = %s,listener = %s", BluetoothUtils.convertMac(mac), listener);
        CompressLogger.instance().log(3, 6560, TAG, "getSilentUpgradeSwitch mac = %s,listener = %s",
                BluetoothUtils.convertMac(mac), listener);
        MbbCommandSender.getInstance().getSilentUpgradeSwitch(mac, new ResultCallback<OtaSilentSwitch2>() {
            @Override
            public void onSuccess(OtaSilentSwitch2 object) {
                LogUtils.i(TAG, "getSilentUpgradeSwitch onSuccess object = %s", object);
                CompressLogger.instance().log(3, 6552, TAG, "getSilentUpgradeSwitch onSuccess object = %s", object);
                // The device reply overwrites the cached switch, marks support and overwrites the
                // table. The listener gets the device value whether or not the database write
                // succeeded.
                boolean isSwitchOpen = object.isOtaAutoUpgradeEnabled();
                addSwitchState(mac, isSwitchOpen);
                //支持静默升级
                addSupportState(mac, true);
                //同步开关状态到数据库
                boolean isSaveSuccess =
                        DaoManager.getSilentUpgradeRecordDao().updateSilentUpgradeFlag(mac, isSwitchOpen);
                LogUtils.i(TAG, "getSilentUpgradeSwitch onSuccess, upgrade db is %s switch state \uff1a %s",
                        isSaveSuccess, isSwitchOpen);
                CompressLogger.instance().log(3, 6553, TAG,
                        "getSilentUpgradeSwitch onSuccess, upgrade db is %s switch state \uff1a %s",
                        isSaveSuccess, isSwitchOpen);
                if (listener != null) {
                    listener.onGetSilentFlagSwitchResult(isSwitchOpen);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.e(TAG, "getSilentUpgradeSwitch onFailed errorCode = %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 6554, TAG, "getSilentUpgradeSwitch onFailed errorCode = %s",
                        String.valueOf(errorCode));
                //查询失败视为不支持静默升级
                addSwitchState(mac, false);
                // The support false is ignored if true was already stored, but the switch false
                // always replaces the cached value.
                addSupportState(mac, false);
                //设备不可支持返回默认为false
                if (listener != null) {
                    listener.onGetSilentFlagSwitchResult(false);
                }
            }
        });
    }

    /**
     * 获取设备对应的静默升级开关状态
     */
    public boolean getSwitchStateByMac(String mac, SilentFlagSwitchChangeListener listener) {
        LogUtils.i(TAG, "getSwitchStateByMac mac = %s,listener = %s", BluetoothUtils.convertMac(mac), listener);
        CompressLogger.instance().log(3, 6557, TAG, "getSwitchStateByMac mac = %s,listener = %s",
                BluetoothUtils.convertMac(mac), listener);
        // Returns synchronously from the cache or the database. With a listener, the supported
        // path also answers later through a fresh device query, so the listener may receive a
        // value that differs from the return.
        boolean isSwitchState;
        //获取当前设备是否支持静默升级
        Boolean deviceIsSupport = getSupportStates().get(mac);
        //支持静默升级，直接从内存中获取当前状态，并发送查询命令
        if (deviceIsSupport != null && deviceIsSupport) {
            Boolean isSupportSilentUpgrade = getSwitchStates().get(mac);
            // A supported device with no cached switch entry counts as off.
            isSwitchState = isSupportSilentUpgrade != null && isSupportSilentUpgrade;
            LogUtils.i(TAG, "getSwitchStateByMac device Support  isSwitchState = %s", isSwitchState);
            CompressLogger.instance().log(3, 6558, TAG, "getSwitchStateByMac device Support  isSwitchState = %s",
                    isSwitchState);
            //同时更新设备静默升级当前状态
            if (listener != null) {
                getSilentUpgradeSwitch(mac, listener);
            }
        } else {
            //不支持静默升级或首次连接未获取到状态
            //不可支持则从数据库中返回对应的开关状态
            SilentUpgradeRecord silentUpgradeRecord =
                    DaoManager.getSilentUpgradeRecordDao().queryByMac(mac);
            // getIsSupportSilentUpgrade() equal to 1 is read as the switch being on; any other
            // value or a missing record means off. Here the listener is called before the method
            // returns.
            isSwitchState = silentUpgradeRecord != null
                && silentUpgradeRecord.getIsSupportSilentUpgrade() == 1;
            if (listener != null) {
                listener.onGetSilentFlagSwitchResult(isSwitchState);
            }
            LogUtils.i(TAG, "getSwitchStateByMac from db isSwitchState = %s", isSwitchState);
            CompressLogger.instance().log(3, 6559, TAG, "getSwitchStateByMac from db isSwitchState = %s",
                    isSwitchState);
        }
        return isSwitchState;
    }

    /**
     * 静默升级开关状态的初始化
     */
    public void init(String mac) {
        LogUtils.i(TAG, "init mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 6556, TAG, "init mac = %s", BluetoothUtils.convertMac(mac));
        // No listener is passed, so the call only refreshes both maps and the table once the
        // device answers. Until this or another query succeeds, getSwitchStateByMac and
        // setSwitchStateByMac take the database path.
        getSilentUpgradeSwitch(mac, null);
    }

    /**
     * 注册监听设备当前静默升级开关状态
     */
    public void registerSilentFlagSyncChangeListener(String mac, String tag, SilentFlagSwitchChangeListener listener) {
        LogUtils.i(TAG, "registerSilentFlagSyncChangeListener mac = %s,tag = %s", BluetoothUtils.convertMac(mac), tag);
        CompressLogger.instance().log(3, 6564, TAG, "registerSilentFlagSyncChangeListener mac = %s,tag = %s",
                BluetoothUtils.convertMac(mac), tag);
        // The registration is keyed by mac and tag; unregisterSilentFlagSwitchChangeListener
        // removes it by tag.
        BluetoothDeviceManager.getInstance().registerNotifyListener(mac, tag, msg -> {
            // Only messages with this service and command pair are handled, and every other
            // notification on the link is ignored.
            if (msg.getServiceId() != 0x2b || msg.getCommandId() != 0x70) {
                return;
            }
            // The listener must be non-null here. It is notified before the cache updates, and the
            // notification changes neither the support map nor the database.
            OtaSilentSwitch2 otaSilentSwitchObj = CommandParser.parseOtaSilentSwitch(msg.getData());
            final boolean isOpen = otaSilentSwitchObj.isOtaAutoUpgradeEnabled();
            LogUtils.i(TAG, "listener update mac = %s,isOpen = %s", BluetoothUtils.convertMac(mac), isOpen);
            CompressLogger.instance().log(3, 6570, TAG, "listener update mac = %s,isOpen = %s",
                    BluetoothUtils.convertMac(mac), isOpen);
            listener.onGetSilentFlagSwitchResult(isOpen);
            addSwitchState(mac, isOpen);
        });
    }

    /**
     * 设置静默升级开关状态
     */
    public void setSwitchStateByMac(String mac, boolean isOpen, SilentFlagSwitchChangeListener listener) {
        LogUtils.i(TAG, "setSwitchStateByMac mac = %s,isOpen = %s", BluetoothUtils.convertMac(mac), isOpen);
        CompressLogger.instance().log(3, 6561, TAG, "setSwitchStateByMac mac = %s,isOpen = %s",
                BluetoothUtils.convertMac(mac), isOpen);
        //获取当前设备是否支持静默升级
        Boolean deviceIsSupport = getSupportStates().get(mac);
        //支持静默升级，下发设置命令到设备
        if (deviceIsSupport != null && deviceIsSupport) {
            LogUtils.i(TAG, "setSwitchStateByMac device Support");
            CompressLogger.instance().log(3, 6562, TAG, "setSwitchStateByMac device Support");
            // Only a device recorded as supporting the feature gets the set command. An unknown or
            // unsupported one is saved only to the table, and its switch map entry stays
            // unchanged.
            setSilentUpgradeSwitch(mac, isOpen, listener);
        } else {
            //不支持静默升级或首次连接未获取到状态
            //不可支持则从数据库中保存对应的开关状态
            boolean isSaveSuccess = DaoManager.getSilentUpgradeRecordDao().updateSilentUpgradeFlag(mac, isOpen);
            if (listener != null) {
                // Same result rule as the device path: true when the DAO return equals the
                // requested value.
                listener.onSetSilentFlagSwitchResult(isSaveSuccess == isOpen);
            }
            LogUtils.i(TAG, "setSwitchStateByMac from db isSaveSuccess = %s", isSaveSuccess);
            CompressLogger.instance().log(3, 6563, TAG, "setSwitchStateByMac from db isSaveSuccess = %s",
                    isSaveSuccess);
        }
    }

    /**
     * 注销静默升级开关状态监听
     *
     * @param listenerTag 监听标签
     */
    public void unregisterSilentFlagSwitchChangeListener(String listenerTag) {
        LogUtils.i(TAG, "unregisterSilentFlagSwitchChangeListener tag = %s", listenerTag);
        CompressLogger.instance().log(3, 6565, TAG, "unregisterSilentFlagSwitchChangeListener tag = %s",
                listenerTag);
        // The MAC is read from CurrentDeviceApi at call time, not taken from the original
        // registration.
        BluetoothDeviceManager.getInstance().unregisterNotifyListener(
                Plugin.get(CurrentDeviceApi.class).getCurrentMac(),
                listenerTag);
    }
}
