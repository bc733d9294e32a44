/*
 * Supplies a settings screen with device details and a display name. showNameError gets a
 * DeviceInfo2 in one of two ways: when BluetoothDeviceManager reports status 3 for the address it
 * queries the device through MbbCommandSender, and otherwise it reads the current device from
 * CurrentDeviceApi. Every path ends in showDeviceInfo, which drops null and skips a destroyed UI.
 * showNameAndAddress picks a name from SpUtils storage under a salted hash key, or else by product
 * id from ProductHelper or the MainHelp table, then reports it through BigDataReporter2 and shows
 * it.
 */
package com.huawei.audiodevicekit.devicesettings.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicesettings.contract.MbbStateView;
import com.huawei.audiodevicekit.devicesettings.contract.ModifyNameView;
import com.huawei.audiodevicekit.devicesettings.repository.SettingsModel;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

public class DeviceInfoPresenter extends ModelUiPresenter<MbbStateView, SettingsModel> implements ModifyNameView {
    private static final String TAG = "j0";

    /**
     * 根据产品id转换成设备名
     */
    private String resolveDeviceName(String defaultName, String productId) {
        // 判断是否需要根据id 转换设备名称
        String realDeviceName = ProductHelper.getDeviceModel(productId);
        if (!TextUtils.isEmpty(realDeviceName)) {
            return realDeviceName;
        }

        return defaultName;
    }

    @Override
    public SettingsModel createModel() {
        // SettingsModel adds no members, so an empty anonymous instance fills the presenter's
        // model slot.
        return new SettingsModel() {};
    }

    @Override
    public void showNameError(String address) {
        // 状态为3时从设备查询，否则使用本地数据
        if (BluetoothDeviceManager.getInstance().getDeviceStatus(address) == 3) {
            // The result arrives later in a callback, so showDeviceInfo checks the UI state at
            // that time rather than now.
            MbbCommandSender.getInstance().queryDeviceInfo(address, new ResultCallback<DeviceInfo2>() {
                @Override
                public void onSuccess(DeviceInfo2 deviceInfo2) {
                    LogUtils.logInfo(TAG, "getDeviceInfo onSuccess");
                    CompressLogger.instance().log(Log.DEBUG, 5509, TAG, "getDeviceInfo onSuccess");
                    showDeviceInfo(deviceInfo2);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logError(TAG, "getDeviceInfo onFailed = %s", errorCode);
                    CompressLogger.instance().log(Log.WARN, 5510, TAG, "getDeviceInfo onFailed = %s", errorCode);

                    // 默认获取本地数据
                    DeviceInfo2 deviceInfo2 = Plugin.get(CurrentDeviceApi.class).getProtocolDevice();
                    showDeviceInfo(deviceInfo2);
                }
            });
        } else {
            DeviceInfo2 deviceInfo2 = Plugin.get(CurrentDeviceApi.class).getProtocolDevice();
            showDeviceInfo(deviceInfo2);
        }
    }

    /**
     * 显示设备信息
     *
     * @param deviceInfo2 设备信息
     */
    private void showDeviceInfo(DeviceInfo2 deviceInfo2) {
        // Null from either the device query or CurrentDeviceApi leaves the UI untouched.
        if (deviceInfo2 == null) {
            return;
        }

        // Callbacks can arrive after the screen is gone, and this check keeps them from reaching a
        // destroyed UI.
        if (!isUiDestroy()) {
            getUi().showDeviceInfo(deviceInfo2);
        }
    }

    @Override
    public void showNameAndAddress(String address, String productId) {
        // The key is a SHA-256 of the address plus a fixed suffix, salted with that address's
        // device id. Each address therefore gets its own stored entry, and the raw address is not
        // the key.
        String key = CryptoUtils.sha256WithSalt(address + "DeviceTypeModel",
            DeviceIdUtils.getDeviceId(address));
        String value = SpUtils.getDefault().getString(key);
        // A stored non-empty value wins over any product-id lookup. When both the value and
        // productId are empty, nothing is reported or shown.
        if (!TextUtils.isEmpty(value)) {
            BigDataReporter2.dotEvent("12102004", value);
            getUi().showMbbName(value);
        } else if (!TextUtils.isEmpty(productId)) {
            String title = null;
            // 判断是否需要根据id 转换设备名称
            if (ProductHelper.isDeviceSupported(productId)) {
                title = resolveDeviceName(title, productId);
            } else {
                MainHelp mainHelp = DaoManager.getMainHelpDao().queryByDeviceId(productId);
                if (mainHelp != null) {
                    title = mainHelp.getDeviceModel();
                }
            }
            BigDataReporter2.dotEvent("12102004", title);
            getUi().showMbbName(title);
        }
    }
}
