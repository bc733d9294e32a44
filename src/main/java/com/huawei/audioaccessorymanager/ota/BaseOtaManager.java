/*
 * Invisible activity that only opens an external OTA check page for an earphone. onCreate calls
 * finish right after the base setup, so the page never stays visible. initContent takes the device
 * MAC from the launching intent's "menuParameter" bundle, looks up its model and makes it the
 * current device. bindEvents reads the current MAC from CurrentDeviceApi and passes it to
 * startIConnectOtaPage, which builds an explicit intent to the first installed OTA package's
 * CheckActivity.
 */
package com.huawei.audioaccessorymanager.ota;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.audio.util.PackageUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.activity.BaseFeatureFakeActivity;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

/**
 * 辅助OTA类，只做跳转，不做页面展示
 *
 */
public class BaseOtaManager extends BaseFeatureFakeActivity {
    private static final String TAG = BaseOtaManager.class.getSimpleName();

    @Override
    protected void initContent() {
        initDeviceFromIntent();
    }

    @Override
    protected void bindEvents() {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The address sent to the OTA page comes from the plugin's current-device API, not
            // straight from the intent.
            startIConnectOtaPage(this, Plugin.get(CurrentDeviceApi.class).getCurrentMac());
        } catch (ClassNotFoundException e) {
            Object[] os = new Object[0];
            LogUtils.logInfo(TAG, "startIConnectOtaPage ClassNotFoundException", os);
            CompressLogger.instance().log(3, 4011, TAG, "startIConnectOtaPage ClassNotFoundException", os);
        }
    }

    /**
     * 跳转至OTA应用的检查页面
     *
     * @param context 上下文
     * @param address 跳转页面需要传递的mac地址
     */
    public void startIConnectOtaPage(Context context, String address) {
        Object[] os = new Object[0];
        LogUtils.logInfo(TAG, "startIConnectOtaPage begin", os);
        CompressLogger.instance().log(3, 4012, TAG, "startIConnectOtaPage begin", os);
        Intent launchIntent = new Intent();
        // The first package is preferred and the second is only a fallback. Unlike OtaChecker, no
        // UI-flavor check is made here. If neither is installed, the method logs and returns
        // without launching or reporting.
        if (PackageUtils.isAppInstalled(context, "com.huawei.android.hwouc")) {
            launchIntent.setClassName("com.huawei.android.hwouc",
                "com.huawei.accessory.ui.mvp.view.activity.CheckActivity");
        } else if (PackageUtils.isAppInstalled(context, "com.hihonor.ouc")) {
            launchIntent.setClassName("com.hihonor.ouc", "com.huawei.accessory.ui.mvp.view.activity.CheckActivity");
        } else {
            Object[] errorArgs = new Object[0];
            LogUtils.logError(TAG, "Neither HwOuc nor HoOuc exists", errorArgs);
            CompressLogger.instance().log(5, 4013, TAG, "Neither HwOuc nor HoOuc exists", errorArgs);
            return;
        }
        // The OTA page receives the MAC as "address" and 1 as "source". SINGLE_TOP reuses an
        // instance already on top instead of stacking a new one.
        launchIntent.setAction("com.huawei.accessory.action.check");
        launchIntent.putExtra("address", address);
        launchIntent.putExtra("source", 1);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The launch happens only when the intent resolves, yet the analytics event is sent in
        // either case once a package was found.
        if (PackageUtils.isIntentActivityExist(this, launchIntent)) {
            startActivity(launchIntent);
        }
        BigDataReporter2.dotEvent("oper_key", "01311001");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishing here means all work happens in the base-class hooks and no screen is shown.
        finish();
    }

    protected void initDeviceFromIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getBundleExtra("menuParameter") != null) {
            Bundle extra = intent.getBundleExtra("menuParameter");
            if (extra != null) {
                // A missing "mac" key falls back to the default given here, and that value is
                // still queried.
                String mac = extra.getString("mac", "");
                DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance2().queryDeviceInfo(mac);
                // The device model from the soft bus is used when present. When it is empty, the
                // connect manager's model id for the same MAC is used instead.
                String deviceName = TextUtils.isEmpty(deviceInfo.getDeviceModel()) ? IConnectManager.getInstance().getModelId(mac) : deviceInfo.getDeviceModel();
                updateCurrentDevice(mac, deviceName, deviceInfo.getDeviceSubModelHexadecimal());
            }
        }
        // Runs even without a bundle, warning with a toast whenever the resulting current MAC
        // fails the format check.
        if (!BluetoothUtils.checkMac(Plugin.get(CurrentDeviceApi.class).getCurrentMac())) {
            ToastUtil.showShortToast(com.huawei.audiodevicekit.mvp.R.string.tip_invalid_input_device);
        }
    }
}
