/*
 * Stores one DeviceMessage row per device MAC and offers read, insert, partial-update and delete
 * operations, all of which locate rows through queryByMac. queryByMac scans the whole table via
 * getAllDevices and matches the MAC exactly. Rows come back through
 * EncryptAndDecryUtils.encryptDevice, so each updater applies decryptDevice to the stored copy
 * before writing it through updateDeviceToDb. updateDeviceToDb calls dao.insert and turns failures
 * into a warning log. The core public methods are synchronized on the instance and call each other
 * under that reentrant lock; the forwarding aliases at the end get the lock only through the
 * method they call.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.DeviceMessageDao;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.crypto.EncryptAndDecryUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DeviceMessage table dao manager
 */
public class DeviceManager2 extends BaseRepository<DeviceMessage> {
    private static final String TAG = "b";

    private DeviceMessageDao dao;

    public DeviceManager2(Context context) {
        super(context);
        dao = DaoProvider.getDeviceMessageDao();
    }

    /**
     * Used for both new and existing rows. A null argument is ignored, and any exception becomes a
     * warning, so callers are never told that a write failed.
     */
    private void updateDeviceToDb(DeviceMessage deviceMessage) {
        if (deviceMessage == null) {
            return;
        }
        try {
            dao.insert(deviceMessage);
        } catch (Exception ex) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "updateDeviceToDb Exception", args);
            CompressLogger.instance().log(4, 7515, TAG, "updateDeviceToDb Exception", args);
        }
    }

    /**
     * 删除本地数据中指定的设备信息
     *
     * @param deviceMessage 设备信息数据
     */
    public synchronized void deleteDevice(DeviceMessage deviceMessage) {
        // Deletes by record id. Null input, such as the result of a MAC with no stored row, does
        // nothing, and DAO exceptions are logged instead of thrown.
        if (deviceMessage != null) {
            try {
                dao.deleteById(deviceMessage.getRecordId());
            } catch (Exception ex) {
                Object[] args = new Object[0];
                LogUtils.logWarning(TAG, "deleteDevice is Failed", args);
                CompressLogger.instance().log(4, 7512, TAG, "deleteDevice is Failed", args);
            }
        }
    }

    /**
     * 删除本地数据中指定mac的设备信息
     *
     * @param mac 蓝牙地址
     */
    public synchronized void deleteByMac(String mac) {
        LogUtils.logDebug(TAG, "deleteByMac mac = " + BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return;
        }
        // queryByMac returns null for an absent MAC, which deleteDevice treats as nothing to
        // delete.
        DeviceMessage deviceMessage = queryByMac(mac);
        deleteDevice(deviceMessage);
    }

    /**
     * 插入一条设备信息数据
     *
     * @param deviceMessage 设备信息
     */
    public synchronized void insertDevice(DeviceMessage deviceMessage) {
        // Precondition: deviceMessage must not be null, because its MAC is read before any other
        // check.
        if (!BluetoothUtils.checkMac(deviceMessage.getDeviceMac())) {
            LogUtils.logDebug(TAG, "insertLocalData device mac null");
            return;
        }
        // If a row already exists for the MAC, the insert becomes updateDevice, which copies
        // selected fields onto the stored row. Otherwise the object itself is inserted.
        DeviceMessage deviceMessageTemp = queryByMac(deviceMessage.getDeviceMac());
        if (deviceMessageTemp != null) {
            try {
                updateDevice(deviceMessage);
            } catch (Exception ex) {
                Object[] args = new Object[0];
                LogUtils.logWarning(TAG, "insertDeviceMessage eception", args);
                CompressLogger.instance().log(4, 7510, TAG, "insertDeviceMessage eception", args);
            }
        } else {
            // The caller's object is decrypted for the write and encrypted again afterwards, so it
            // ends in the same form as read results. An exception from this insert is not caught
            // here.
            EncryptAndDecryUtils.decryptDevice(deviceMessage);
            dao.insert(deviceMessage);
            EncryptAndDecryUtils.encryptDevice(deviceMessage);
        }
    }

    /**
     * 获取本地数据库所有的设备信息
     *
     * @return 设备信息集合
     */
    public synchronized List<DeviceMessage> getAllDevices() {
        // The list starts empty, so a DAO exception yields an empty list rather than null. A null
        // from the DAO itself is returned as null.
        List<DeviceMessage> list = new ArrayList<>();
        try {
            list = dao.getAll();
        } catch (Exception ex) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "queryAllDevice is Failed", args);
            CompressLogger.instance().log(4, 7511, TAG, "queryAllDevice is Failed", args);
        }

        if (list != null) {
            LogUtils.logDebug(TAG, "getAllDevice size is " + list.size());
            for (DeviceMessage deviceData : list) {
                if (deviceData != null) {
                    // Each non-null row is passed through encryptDevice before callers see it.
                    EncryptAndDecryUtils.encryptDevice(deviceData);
                }
            }
        }
        return list;
    }

    /**
     * 获取指定mac地址的本地设备信息
     *
     * @param mac 蓝牙地址
     * @return 本地设备信息
     */
    public synchronized DeviceMessage queryByMac(String mac) {
        LogUtils.logDebug(TAG, "queryDevice mac = " + BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return null;
        }
        DeviceMessage device = null;
        // Linear scan of the full table while holding the lock. The stored MAC must match exactly
        // and case-sensitively, with no normalising, and the first match wins.
        for (DeviceMessage deviceData : getAllDevices()) {
            if (mac.equals(deviceData.getDeviceMac())) {
                device = deviceData;
                break;
            }
        }
        return device;
    }

    /**
     * 更新设备信息
     *
     * @param deviceMessage 设备信息
     */
    public synchronized void updateDevice(DeviceMessage deviceMessage) {
        // The listed fields are copied onto the stored row, which keeps its record id and every
        // field not listed. subModelId keeps its stored value when the new one is null; every
        // other copied field is overwritten, even with null.
        DeviceMessage deviceMessageTemp = queryByMac(deviceMessage.getDeviceMac());
        if (deviceMessageTemp != null) {
            // The stored copy came back through encryptDevice, so it is decrypted before plain
            // values are set on it.
            EncryptAndDecryUtils.decryptDevice(deviceMessageTemp);
            deviceMessageTemp.setDevId(deviceMessage.getDevId());
            deviceMessageTemp.setDeviceName(deviceMessage.getDeviceName());
            deviceMessageTemp.setDeviceModel(deviceMessage.getDeviceModel());
            deviceMessageTemp.setUpdateTime(System.currentTimeMillis());
            deviceMessageTemp.setSubModelId(deviceMessage.getSubModelId() != null
                    ? deviceMessage.getSubModelId() : deviceMessageTemp.getSubModelId());
            deviceMessageTemp.setImgPath(deviceMessage.getImgPath());
            deviceMessageTemp.setLocalImgPath(deviceMessage.getLocalImgPath());
            deviceMessageTemp.setSupportFm(deviceMessage.getSupportFm());
            deviceMessageTemp.setHaveClickedMusicFmTips(deviceMessage.isHaveClickedMusicFmTips());
            deviceMessageTemp.setMusicInfoInsertTime(deviceMessage.getMusicInfoInsertTime());
            deviceMessageTemp.setSupportWear(deviceMessage.getSupportWear());
            deviceMessageTemp.setSupportHdRecord(deviceMessage.getSupportHdRecord());
            deviceMessageTemp.setShowAudioCenter(deviceMessage.getShowAudioCenter());
            deviceMessageTemp.setShowLowLatency(deviceMessage.getShowLowLatency());
            deviceMessageTemp.setShowHearing(deviceMessage.getShowHearing());
            deviceMessageTemp.setShowSmartCallVolume(deviceMessage.getShowSmartCallVolume());
            deviceMessageTemp.setShowBigVolume(deviceMessage.getShowBigVolume());
            deviceMessageTemp.setShowBigVolumeNew(deviceMessage.getShowBigVolumeNew());
            deviceMessageTemp.setShowVoiceWakeup(deviceMessage.getShowVoiceWakeup());
            deviceMessageTemp.setShowHealthAlerts(deviceMessage.getShowHealthAlerts());
            deviceMessageTemp.setSupportChargingTone(deviceMessage.getSupportChargingTone());
            updateDeviceToDb(deviceMessageTemp);
        }
    }

    /**
     * 更新设备信息
     *
     * @param mac     蓝牙地址
     * @param version 版本号
     */
    public synchronized void updateVersionByMac(String mac, String version) {

        // An invalid MAC is logged as an error and nothing is written. The same pattern repeats in
        // the updaters below.
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "mac value error!", args);
            CompressLogger.instance().log(5, 7516, TAG, "mac value error!", args);
            return;
        }

        // The version is written into the deviceModel field. The whole read and write holds the
        // lock.
        DeviceMessage deviceMessageTemp = queryByMac(mac);
        // An absent MAC creates no row; the update is skipped without logging.
        if (deviceMessageTemp != null) {
            EncryptAndDecryUtils.decryptDevice(deviceMessageTemp);
            deviceMessageTemp.setDeviceModel(version);
            deviceMessageTemp.setUpdateTime(System.currentTimeMillis());
            updateDeviceToDb(deviceMessageTemp);
        }
    }

    /**
     * 更新设备名称
     *
     * @param mac        蓝牙地址
     * @param deviceName 设备名称
     */
    public synchronized void updateDeviceNameByMac(String mac, String deviceName) {

        if (!BluetoothUtils.checkMac(mac)) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "mac value error!", args);
            CompressLogger.instance().log(5, 7513, TAG, "mac value error!", args);
            return;
        }

        DeviceMessage deviceMessageTemp = queryByMac(mac);
        if (deviceMessageTemp != null) {
            // An empty name, or one longer than 16 characters, leaves sn as stored, but updateTime
            // is still refreshed and the row rewritten. For example, a 17-character name changes
            // only updateTime.
            boolean isInvalidName = TextUtils.isEmpty(deviceName) || deviceName.length() > 16;
            if (!isInvalidName) {
                deviceMessageTemp.setSn(deviceName);
            }
            EncryptAndDecryUtils.decryptDevice(deviceMessageTemp);
            deviceMessageTemp.setUpdateTime(System.currentTimeMillis());
            updateDeviceToDb(deviceMessageTemp);
        }
    }

    /**
     * 更新设备信息
     *
     * @param mac    蓝牙地址
     * @param serial 串号
     */
    public synchronized void updateSerialByMac(String mac, String serial) {

        if (!BluetoothUtils.checkMac(mac)) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "mac value error!", args);
            CompressLogger.instance().log(5, 7519, TAG, "mac value error!", args);
            return;
        }

        DeviceMessage deviceMessageTemp = queryByMac(mac);
        if (deviceMessageTemp != null) {
            EncryptAndDecryUtils.decryptDevice(deviceMessageTemp);
            // The serial argument is stored in deviceSoftVersion.
            deviceMessageTemp.setDeviceSoftVersion(serial);
            deviceMessageTemp.setUpdateTime(System.currentTimeMillis());
            updateDeviceToDb(deviceMessageTemp);
        }
    }

    /**
     * 更新指定mac地址的型号号
     *
     * @param mac   蓝牙地址
     * @param model 型号
     */
    public synchronized void updateModelByMac(String mac, String model) {
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "mac value error!", args);
            CompressLogger.instance().log(5, 7520, TAG, "mac value error!", args);
            return;
        }

        DeviceMessage deviceMessageTemp = queryByMac(mac);
        if (deviceMessageTemp != null) {
            EncryptAndDecryUtils.decryptDevice(deviceMessageTemp);
            // The model argument goes to subModelId, the field that updateDevice keeps when it is
            // given null.
            deviceMessageTemp.setSubModelId(model);
            deviceMessageTemp.setUpdateTime(System.currentTimeMillis());
            updateDeviceToDb(deviceMessageTemp);
        }
    }

    /**
     * 更新设备信息
     *
     * @param deviceMessage 设备信息
     */
    public synchronized void updateExtraInfo(DeviceMessage deviceMessage) {
        // Only subscript is copied. Unlike the other updaters, updateTime keeps its stored value.
        DeviceMessage deviceMessageTemp = queryByMac(deviceMessage.getDeviceMac());
        if (deviceMessageTemp != null) {
            EncryptAndDecryUtils.decryptDevice(deviceMessageTemp);
            deviceMessageTemp.setSubscript(deviceMessage.getSubscript());
            updateDeviceToDb(deviceMessageTemp);
        }
    }

    /**
     * The row of a device by MAC, as queryByMac, under the names the callers use.
     *
     * @param mac MAC
     * @return the device, null when not stored
     */
    public DeviceMessage getByMac(String mac) {
        return queryByMac(mac);
    }

    /**
     * This alias and those after it forward unchanged to a core method, so validation, locking and
     * null results are the same as in that method.
     */
    public DeviceMessage findByMac(String mac) {
        return queryByMac(mac);
    }

    public DeviceMessage getDeviceByMac(String mac) {
        return queryByMac(mac);
    }

    public DeviceMessage getDeviceMessage(String mac) {
        return queryByMac(mac);
    }

    public DeviceMessage query(String mac) {
        return queryByMac(mac);
    }

    public DeviceMessage queryDeviceByMac(String mac) {
        return queryByMac(mac);
    }

    public DeviceMessage queryDeviceMessage(String mac) {
        return queryByMac(mac);
    }

    /**
     * Both list aliases return getAllDevices' result, which is empty after a DAO failure.
     */
    public List<DeviceMessage> queryAll() {
        return getAllDevices();
    }

    public List<DeviceMessage> queryAllDevices() {
        return getAllDevices();
    }

    /**
     * insert and save both go through insertDevice, so an existing MAC is updated instead of
     * gaining a second row.
     */
    public void insert(DeviceMessage deviceMessage) {
        insertDevice(deviceMessage);
    }

    public void save(DeviceMessage deviceMessage) {
        insertDevice(deviceMessage);
    }

    public void update(DeviceMessage deviceMessage) {
        updateDevice(deviceMessage);
    }

    public void delete(String mac) {
        deleteByMac(mac);
    }

    /**
     * updateSoftVersion ends in deviceModel through updateVersionByMac, and updateSn ends in
     * deviceSoftVersion through updateSerialByMac.
     */
    public void updateSoftVersion(String mac, String version) {
        updateVersionByMac(mac, version);
    }

    public void updateSn(String mac, String serial) {
        updateSerialByMac(mac, serial);
    }

    /**
     * updateDeviceModel writes subModelId, not deviceModel.
     */
    public void updateDeviceModel(String mac, String model) {
        updateModelByMac(mac, model);
    }
}
