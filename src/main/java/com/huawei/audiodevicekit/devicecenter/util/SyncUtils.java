/*
 * Handles two separate jobs. syncDeviceWithCallback works in the background for one MAC: it
 * disconnects the SPP, HFP and A2DP profiles, deletes the stored record, and registers a bond
 * listener that forwards each bond state to an optional callback. syncDeviceInfo turns reported
 * device info into a DeviceMessage. It derives the product and model ids, rejects unsupported
 * products, and rewrites internal names through DeviceNameUtil. It then builds the record with
 * buildDeviceRecord and updates or inserts it by MAC.
 */
package com.huawei.audiodevicekit.devicecenter.util;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothBondManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import app.config.ImageLoader;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.service.connection.listener.ConnectionStateListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 将耳机信息同步到本地设备记录，以及删除设备时断开连接并清除记录
 */
public class SyncUtils {
    /**
     * Runs the same flow with a null callback, so bond changes are only logged.
     */
    public static void syncDevice(String deviceMac) {
        syncDeviceWithCallback(deviceMac, null);
    }
    
    public static void syncDeviceWithCallback(final String deviceMac, final ConnectionStateListener callback) {
        // An invalid MAC returns immediately, and nothing is disconnected or deleted.
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return;
        }

        // Runs asynchronously, so this method returns before anything is disconnected or deleted.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                BluetoothDeviceManager.getInstance().disconnectSpp(deviceMac);
                BluetoothDeviceManager.getInstance().disconnectHfp(deviceMac);
                BluetoothDeviceManager.getInstance().disconnectA2dp(deviceMac);

                DaoManager.getDeviceMessageDao().deleteByMac(deviceMac);
                // Registered after the record is deleted. Each call registers a new listener
                // object for the MAC.
                BluetoothDeviceManager.getInstance().registerProfileListener(deviceMac, new BluetoothBondManager.BondStateListener() {
                    @Override
                    public void onBondStateChanged(int bondState) {
                        LogUtils.logDebug("SyncUtils", bondState + "================onBondState====");
                        // The callback is null when the call came from syncDevice; in that case
                        // the state is only logged.
                        ConnectionStateListener listener = callback;
                        if (listener != null) {
                            listener.onStateChanged(bondState);
                        }
                    }
                });
            }
        });
    }

    /**
     * 构建设备数据库对象
     *
     * @param deviceInfo DeviceInfo2
     * @param isDualSupport 是否支持双耳
     * @param isDualConnected 双耳是否均已连接
     */
    private static DeviceMessage buildDeviceRecord(DeviceInfo2 deviceInfo, boolean isDualSupport,
                                                   boolean isDualConnected, String modelId, String productId) {
        // subProdIds comes from the MainHelp entry, or is an empty string when there is none. It
        // is resolved together with the product id and sub-model id into one image path, which
        // fills both image fields. The double-battery flag is true only when both dual flags are
        // true, and createTime is the current time in milliseconds.
        DeviceMessage deviceMessage = new DeviceMessage();
        MainHelp mainHelp = DaoManager.getMainHelpDao().queryByDeviceId(productId);
        String subProdIds = mainHelp != null ? mainHelp.getSubProdIds() : "";
        String localImgPath = ImageLoader.getInstance().resolveImagePath(subProdIds, productId, deviceInfo.getDeviceSubModelId(), "iv_device_logo.png");
        deviceMessage.setImgPath(localImgPath);
        deviceMessage.setLocalImgPath(localImgPath);
        deviceMessage.setDoubleBattery(isDualSupport && isDualConnected);
        deviceMessage.setDeviceName(deviceInfo.getDeviceName());
        deviceMessage.setSn(deviceInfo.getDeviceSn());
        deviceMessage.setModelId(modelId);
        deviceMessage.setProductId(productId);
        deviceMessage.setDevId(deviceInfo.getDeviceId());
        deviceMessage.setDeviceMac(deviceInfo.getDeviceBtMac());
        deviceMessage.setSubModelId(deviceInfo.getDeviceSubModelId());
        deviceMessage.setBtVersion(deviceInfo.getBtVersion());
        deviceMessage.setDeviceModel(deviceInfo.getDeviceModel());
        deviceMessage.setDeviceVersion(deviceInfo.getDeviceVersion());
        deviceMessage.setDeviceSoftVersion(deviceInfo.getDeviceSoftVersion());
        deviceMessage.setCreateTime(System.currentTimeMillis());
        return deviceMessage;
    }

    /**
     * 同步耳机信息
     *
     * @param deviceInfo 耳机信息实体
     * @param isDualSupport 是否支持双耳
     * @param isDualConnect 双耳是否均已连接
     * @param isUploadCloud 是否上传云端
     */
    public static DeviceMessage syncDeviceInfo(DeviceInfo2 deviceInfo, boolean isDualSupport,
                                                     boolean isDualConnect, boolean isUploadCloud) {
        Object[] os = new Object[0];
        LogUtils.logInfo("SyncUtils", "SyncUtils start", os);
        CompressLogger.instance().log(3, 5301, "SyncUtils", "SyncUtils start", os);
        Object[] os1 = {isUploadCloud};
        LogUtils.logInfo("SyncUtils", "SyncUtils start isUploadCloud = %s", os1);
        CompressLogger.instance().log(3, 5302, "SyncUtils", "SyncUtils start isUploadCloud = %s", os1);

        String productId;
        String modelId;
        // When isUploadCloud is set, the ids come from the model string. Its last six characters
        // form modelId, so "ABC-123456" gives "123456", and productId is looked up from that. The
        // product id is written back into deviceInfo, and a null name is filled in from the model.
        // Otherwise productId is read from deviceInfo and modelId is derived from it.
        if (isUploadCloud) {
            String deviceModel = deviceInfo.getDeviceModel();
            // An empty model, or one shorter than six characters, returns null before any database
            // work.
            if (TextUtils.isEmpty(deviceModel) || deviceModel.length() < 6) {
                return null;
            }
            // 型号的后 6 位为 modelId
            modelId = deviceModel.substring(deviceModel.length() - 6);
            productId = ProductHelper.getProductId(modelId);
            if (deviceInfo.getDeviceName() == null) {
                deviceInfo.setDeviceName(ProductHelper.getDeviceName(modelId));
            }
            deviceInfo.setDeviceProductId(productId);
        } else {
            productId = deviceInfo.getDeviceProductId();
            modelId = ProductHelper.getModelId(productId);
        }

        // An unsupported product returns null, so callers must handle a null result.
        if (!ProductHelper.isDeviceSupported(productId)) {
            Object[] os2 = {productId};
            LogUtils.logInfo("SyncUtils", "SyncUtils isSupportDevice is false productId = %s", os2);
            CompressLogger.instance()
                    .log(3, 5303, "SyncUtils", "SyncUtils isSupportDevice is false productId = %s", os2);
            return null;
        }

        // Source 2 means the device name is tested. This runs before the record is built, so the
        // record carries any replaced name.
        DeviceNameUtil.updateDeviceNameByType(2, deviceInfo);
        DeviceMessage deviceMessage = buildDeviceRecord(deviceInfo, isDualSupport, isDualConnect, modelId, productId);
        // Updates when a record with this MAC already exists; otherwise inserts.
        if (DaoManager.getDeviceMessageDao().queryByMac(deviceMessage.getDeviceMac()) != null) {
            DaoManager.getDeviceMessageDao().update(deviceMessage);
        } else {
            DaoManager.getDeviceMessageDao().insert(deviceMessage);
        }
        Object[] os2 = {deviceMessage.toString()};
        LogUtils.logInfo("SyncUtils", "SyncUtils end info = %s", os2);
        CompressLogger.instance().log(3, 5304, "SyncUtils", "SyncUtils end info = %s", os2);
        // Returns the same record that was just written and logged.
        return deviceMessage;
    }
}
