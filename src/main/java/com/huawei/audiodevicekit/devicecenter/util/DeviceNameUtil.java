/*
 * Replaces a device's reported name with a product-configured display name, but only when the
 * reported name is an internal one for its product. updateDeviceNameByType chooses which reported
 * name to test according to the source. queryDeviceName finds the replacement by product id and
 * region, and applyDeviceName writes it to both name fields.
 */
package com.huawei.audiodevicekit.devicecenter.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.util.Locale;

public class DeviceNameUtil {
    /**
     * 设备上报的是内部名称时，按产品配置更新设备名称
     *
     * @param source     数据来源
     * @param deviceInfo 设备信息
     */
    public static void updateDeviceNameByType(int source, @NonNull DeviceInfo2 deviceInfo) {
        // 产品 ID 为空时退出
        String productId = deviceInfo.getDeviceProductId();
        // Source 1 tests the spreading name. Any other source, such as the 2 that SyncUtils
        // passes, tests the device name.
        String deviceConnName = (source == 1) ? deviceInfo.getSpreadingName() : deviceInfo.getDeviceName();
        if (TextUtils.isEmpty(productId)) {
            LogUtils.logDebug("DeviceNameUtil", "checkDeviceName:productId is null");
            return;
        }
        
        // 不是内部名称时，保留设备上报的名称
        if (!ProductHelper.isInternalNameMatch(productId, deviceConnName)) {
            LogUtils.logDebug("DeviceNameUtil", "checkDeviceName:isInternalName is false");
            return;
        }
        
        String deviceName = queryDeviceName(productId);
        applyDeviceName(deviceInfo, deviceName);
    }
    
    private static String queryDeviceName(String productId) {
        MainHelp dbMainHelp = DaoManager.getMainHelpDao().queryByDeviceId(productId);
        String region = ProductConfig2.getInstance().getRegion();
        // A stored MainHelp entry takes precedence over the ProductHelper defaults. Any non-empty
        // region other than CN, compared without case, selects the English name; an empty region
        // or "cn" selects the local one. Example: region "de" leads to getDeviceNameSpreadingEn.
        if (dbMainHelp != null) {
            return (!TextUtils.isEmpty(region) && !"CN".equals(region.toUpperCase(Locale.ROOT)))
                    ? dbMainHelp.getDeviceNameSpreadingEn()
                    : dbMainHelp.getDeviceNameSpreading();
        } else {
            LogUtils.logDebug("DeviceNameUtil", "getDeviceName:dbMainHelp is null");
            return (!TextUtils.isEmpty(region) && !"CN".equals(region.toUpperCase(Locale.ROOT)))
                    ? ProductHelper.getDeviceNameEn(productId)
                    : ProductHelper.getDeviceNameLocal(productId);
        }
    }
    
    private static void applyDeviceName(@NonNull DeviceInfo2 deviceInfo2, String deviceName) {
        // Both fields receive the same value, so later reads of either one agree.
        deviceInfo2.setSpreadingName(deviceName);
        deviceInfo2.setDeviceName(deviceName);
    }
}
