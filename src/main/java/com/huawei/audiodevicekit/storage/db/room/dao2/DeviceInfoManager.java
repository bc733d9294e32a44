/*
 * Keeps per-device version records keyed by Bluetooth MAC. Every lookup loads all rows through
 * getAll and matches the MAC in Java, and the delete and update methods all find their row through
 * findByMac. Rows leave this class after EncryptAndDecryUtils.encryptDeviceProfile has been
 * applied, and go back to the DAO after decryptDeviceProfile. Updates change fields on the object
 * that findByMac returned and pass it, with its row id, back to dao.insert.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.DeviceInfoDao;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2;
import com.huawei.audiodevicekit.storage.crypto.EncryptAndDecryUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import java.util.List;

/**
 * DeviceInfo table dao manager
 */
public class DeviceInfoManager extends BaseRepository<DeviceInfo2> {
    private static final String TAG = "a";

    private DeviceInfoDao dao;

    public DeviceInfoManager(Context context) {
        super(context);
        dao = DaoProvider.getDeviceInfoDao();
    }

    /**
     * 删除本地数据中指定mac地址的对象
     *
     * @param mac 蓝牙地址
     */
    public void deleteByMac(String mac) {
        LogUtils.logDebug("deleteByMac mac = " + BluetoothUtils.convertMac(mac));
        // checkMac guards the method before any DAO access. An invalid MAC is only logged at debug
        // level and nothing is deleted.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return;
        }
        DeviceInfo2 deviceInfo = findByMac(mac);
        if (deviceInfo != null) {
            // Deletion goes by the matched record's row id rather than by MAC, because a stored
            // MAC may be in another form that findByMac converts before comparing.
            dao.deleteById(deviceInfo.getRowId());
        }
    }

    /**
     * 获取本地数据库所有的版本信息
     *
     * @return 设备信息集合
     */
    public List<DeviceInfo2> getAllDevices() {
        // The list from getAll is returned as the same list after each element has been passed
        // through encryptDeviceProfile. A null list is returned as null.
        List<DeviceInfo2> deviceInfoList = dao.getAll();
        if (deviceInfoList != null) {
            for (DeviceInfo2 deviceInfo : deviceInfoList) {
                EncryptAndDecryUtils.encryptDeviceProfile(deviceInfo);
            }
        }
        return deviceInfoList;
    }

    /**
     * 获取指定mac地址的本地版本信息
     *
     * @param mac 蓝牙地址
     * @return 本地版本信息
     */
    public DeviceInfo2 findByMac(String mac) {
        LogUtils.logDebug(TAG, "findDeviceInfoByMac mac = " + BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return null;
        }
        DeviceInfo2 deviceInfoObj = null;
        // A stored MAC that fails BluetoothAdapter.checkBluetoothAddress, which accepts only the
        // colon-separated upper-case form, is converted with AddressUtils.toNormalAddress before
        // comparing. Stored values already in that form are compared as they are.
        List<DeviceInfo2> deviceInfoList = dao.getAll();
        for (DeviceInfo2 deviceInfo : deviceInfoList) {
            String oriMac = deviceInfo.getMac();
            if (!BluetoothAdapter.checkBluetoothAddress(oriMac)) {
                oriMac = AddressUtils.toNormalAddress(oriMac);
            }
            // String.equals is case-sensitive, so the caller's mac must be in the same form that
            // toNormalAddress produces. The first match wins, and later rows with the same MAC are
            // ignored.
            if (mac.equals(oriMac)) {
                deviceInfoObj = deviceInfo;
                break;
            }
        }
        // The matched row, or null when no row matched, goes through encryptDeviceProfile before
        // it is returned.
        EncryptAndDecryUtils.encryptDeviceProfile(deviceInfoObj);
        return deviceInfoObj;
    }

    /**
     * 插入一条新的设备信息数据
     *
     * @param deviceInfo 设备信息
     */
    public void insertDevice(DeviceInfo2 deviceInfo) {
        LogUtils.logDebug(TAG, "insertDeviceInfo");
        // A null record, or one whose MAC fails checkMac, is dropped without logging.
        if (deviceInfo == null || !BluetoothUtils.checkMac(deviceInfo.getMac())) {
            return;
        }
        // The caller's own object is handed to the DAO, so it is decrypted for the write and then
        // encrypted again. This leaves it in the same form the read methods return.
        EncryptAndDecryUtils.decryptDeviceProfile(deviceInfo);
        dao.insert(deviceInfo);
        EncryptAndDecryUtils.encryptDeviceProfile(deviceInfo);
    }

    /**
     * 更新指定mac地址的本地版本号
     *
     * @param mac            蓝牙地址
     * @param currentVersion 版本号
     */
    public void updateCurrentVersionByMac(String mac, String currentVersion) {
        LogUtils.logDebug(TAG, "updateCurrentVersionByMac mac = " + BluetoothUtils.convertMac(mac)
                + ",currentVersion = " + currentVersion);
        if (!BluetoothUtils.checkMac(mac) || TextUtils.isEmpty(currentVersion)) {
            LogUtils.logDebug(TAG, "mac or currentVersion value error!");
            return;
        }
        // findByMac validates the MAC again and returns an object already passed through
        // encryptDeviceProfile, which is why decryptDeviceProfile runs before the write. No row is
        // created when the MAC is absent.
        DeviceInfo2 deviceInfoObj = findByMac(mac);
        if (deviceInfoObj != null) {
            deviceInfoObj.setCurrentVersionCode(currentVersion);
            EncryptAndDecryUtils.decryptDeviceProfile(deviceInfoObj);
            dao.insert(deviceInfoObj);
        }
    }

    /**
     * 更新指定mac地址的新版本状态
     *
     * @param mac                   蓝牙地址
     * @param isNewVersionDownload 新版本状态
     */
    public void updateNewVersionStateByMac(String mac, boolean isNewVersionDownload) {
        LogUtils.logDebug("updateNewVersionStateByMac mac = " + BluetoothUtils.convertMac(mac) + ",isNewVersionDownload = " + isNewVersionDownload);
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return;
        }
        DeviceInfo2 deviceInfoObj = findByMac(mac);
        if (deviceInfoObj != null) {
            // The flag is stored as an int: 1 for true, 0 for false. updateTime is refreshed here,
            // but updateCurrentVersionByMac does not refresh it.
            deviceInfoObj.setIsNewVersionDownload(isNewVersionDownload ? 1 : 0);
            deviceInfoObj.setUpdateTime(System.currentTimeMillis());
            EncryptAndDecryUtils.decryptDeviceProfile(deviceInfoObj);
            dao.insert(deviceInfoObj);
        }
    }

    /**
     * 更新指定mac地址的固件id
     *
     * @param mac               蓝牙地址
     * @param hasNewVersion     新版本
     * @param version           版本id
     * @param currentVersionCode 版本号
     */
    public void updateVersionIdByMac(String mac, boolean hasNewVersion, long version, String currentVersionCode) {
        LogUtils.logDebug(TAG, "updateVersionIdByMac mac = " + BluetoothUtils.convertMac(mac) + ",hasNewVersion = " + hasNewVersion
                + ",versionId = " + version + ",currentVersionCode = " + currentVersionCode);
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return;
        }
        DeviceInfo2 deviceInfoObj = findByMac(mac);
        if (deviceInfoObj != null) {
            // hasNewVersion decides which id field receives version. For example, (true, 42, "")
            // stores hasNewVersion=1 and newVersionId=42, and leaves currentVersionCode unchanged
            // because the code is empty. With (false, 42, "7") it stores currentVersionId=42 and
            // currentVersionCode "7".
            deviceInfoObj.setHasNewVersion(hasNewVersion ? 1 : 0);
            if (hasNewVersion) {
                deviceInfoObj.setNewVersionId(version);
            } else {
                deviceInfoObj.setCurrentVersionId(version);
            }
            if (!TextUtils.isEmpty(currentVersionCode)) {
                deviceInfoObj.setCurrentVersionCode(currentVersionCode);
            }
            deviceInfoObj.setUpdateTime(System.currentTimeMillis());
            EncryptAndDecryUtils.decryptDeviceProfile(deviceInfoObj);
            dao.insert(deviceInfoObj);
        }
    }
}
