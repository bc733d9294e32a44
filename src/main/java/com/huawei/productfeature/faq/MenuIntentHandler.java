/*
 * Switches the app's current device to the one named in a menu launch intent. It reads the MAC
 * from the "menuParameter" bundle, looks up that device's info and model, and passes them to
 * CurrentDeviceApi.
 */
package com.huawei.productfeature.faq;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productfeature.R;

/**
 * 根据菜单跳转携带的参数切换当前设备
 */
public class MenuIntentHandler {
    public static void handleMenuIntent(Intent menuIntent) {
        // An invalid current MAC only produces a toast; the switch below still runs.
        if (!BluetoothUtils.checkMac(Plugin.get(CurrentDeviceApi.class).getCurrentMac())) {
            ToastUtil.showShortToast(R.string.tip_invalid_input_device);
        }
        if (menuIntent != null && menuIntent.getBundleExtra("menuParameter") != null) {
            Bundle bundle = menuIntent.getBundleExtra("menuParameter");
            if (bundle != null) {
                // A missing "mac" key yields "", which is still passed to queryDeviceInfo.
                String macAddress = bundle.getString("mac", "");
                DeviceConnectSoftBus instance = DeviceConnectSoftBus.getInstance();
                DeviceInfo deviceInfo = instance.queryDeviceInfo(macAddress);
                // 设备信息中没有型号时，从连接管理中获取
                String modelId = TextUtils.isEmpty(deviceInfo.getDeviceModel()) ? IConnectManager.getInstance().getModelId(macAddress)
                        : deviceInfo.getDeviceModel();
                // Sets the current device from the MAC, the resolved model and the hexadecimal
                // sub-model in the device info.
                Plugin.get(CurrentDeviceApi.class)
                        .updateCurrentDevice(macAddress, modelId, deviceInfo.getDeviceSubModelHexadecimal());
            }
        }
    }
}
