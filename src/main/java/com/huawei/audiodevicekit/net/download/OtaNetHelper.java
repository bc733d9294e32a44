package com.huawei.audiodevicekit.net.download;

import com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;

/**
 * OTA 版本检查结果的读取。
 * <p>
 * 云端检查后新版本标记随设备信息存入设备表（HAS_NEW_VERSION，见 DeviceInfoManager.updateVersionIdByMac），
 * 此处按 MAC 读出；无设备记录时为 0。
 */
public final class OtaNetHelper {
    private OtaNetHelper() {
    }

    /**
     * 获取设备的新版本数。
     *
     * @param deviceMac 设备mac地址
     * @return 新版本数，大于0表示有新版本
     */
    public static int getNewVersionCount(String deviceMac) {
        DeviceInfo2 deviceInfo = DaoManager.getDeviceInfoDao().findByMac(deviceMac);
        return deviceInfo == null ? 0 : deviceInfo.getHasNewVersion();
    }
}
