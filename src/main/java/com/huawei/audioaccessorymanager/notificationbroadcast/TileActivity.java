/*
 * A short-lived activity that, on creation, finds the connected supported device and opens the app
 * configured for its model, then finishes right away. openDeviceApp resolves the target package
 * from the notification rules. If that package is not installed, it opens the market page for it.
 * Of installed packages, only two known ones lead to a launch, each after reporting an operation
 * key; any other installed package does nothing.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.audio.util.AppUtils;
import app.audio.util.SmartLifeJumper;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NbBroadcastManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NbQuickSettingManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationRuleManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.uilib.widget.ToastUtil;

public class TileActivity extends Activity {
    private static final String TAG = TileActivity.class.getSimpleName();

    /**
     * openDeviceApp
     *
     * @param deviceInfo DeviceInfo
     */
    public void openDeviceApp(@NonNull DeviceInfo deviceInfo) {
        // The package comes from the rule for this device model; an empty result means there is no
        // target and nothing happens.
        String packageName = NotificationRuleManager.getInstance().getJumpToAppPackage(deviceInfo.getDeviceModel());
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // When the target is missing, the market page for that package is opened, and no launch is
        // attempted in the same call.
        if (!AppUtils.isPackageInstalled(this, packageName)) {
            LogUtils.logInfo(TAG, "not support guidance");
            CompressLogger.instance().log(3, 3378, TAG, "not support guidance");
            AppUtils.openMarketPage(this, packageName, "com.huawei.appmarket");
            return;
        }
        if (TextUtils.equals(packageName, "com.huawei.smarthome")) {
            NbBroadcastManager.getInstance().reportOperKey("21306003");
            SmartLifeJumper.startSmartLifeIntent("notificationsettings", deviceInfo.getDeviceModel(),
                    deviceInfo.getDeviceSubModelHexadecimal(), deviceInfo.getDeviceBtMac());
        } else if (TextUtils.equals(packageName, "com.huawei.audioaccessorymanager")) {
            NbBroadcastManager.getInstance().reportOperKey("21306003");
            // The in-app route carries the device MAC and a product id derived from the model id.
            DRouter.build("/notificationbroadcastsettings/activity/SuperRemindActivity").putExtra(
                    "mac", deviceInfo.getDeviceBtMac())
                    .putExtra("productId",
                            DeviceInfoManager.getProductIdFromModelId(deviceInfo.getDeviceModel()))
                    .start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On an unsupported phone, this only logs and shows no toast.
        if (NbQuickSettingManager.getInstance().isSupportedDevice()) {
            DeviceInfo deviceInfo = NotificationPreferences.getInstance().getConnectedSupportedDevice();
            if (deviceInfo == null) {
                // No connected supported device was found, so the user gets a toast instead of a
                // launch.
                ToastUtil.showToast(getResources().getString(R.string.nb_quicksetting_error_device_connect));
            } else {
                openDeviceApp(deviceInfo);
            }
        } else {
            LogUtils.logInfo(TAG, "not support phone");
            CompressLogger.instance().log(3, 3377, TAG, "not support phone");
        }
        // finish runs on every path, so the activity never stays open after onCreate.
        finish();
    }
}
