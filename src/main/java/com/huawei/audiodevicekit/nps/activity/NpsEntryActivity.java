/*
 * Acts as a headless entry point with no layout. It copies the "firmware", "channelId" and "mac"
 * extras into a DeviceInfo2 and hands it to the ActivationApi routed at
 * "/nps/service/NpsServiceApi". It then stops that service and finishes, all within onCreate.
 * onStop and onDestroy only log.
 */
package com.huawei.audiodevicekit.nps.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * NPS入口控制类
 */

public class NpsEntryActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no intent, it logs and returns without sending anything or calling finish().
        if (intent == null) {
            LogUtils.warn("NpsEntryActivity", "NpsEntryActivity intent is null!");
            CompressLogger.instance().log(5, 7159, "NpsEntryActivity", "NpsEntryActivity intent is null!",
                    new Object[0]);
            return;
        }
        String scid = intent.getStringExtra("firmware");
        String channelId = intent.getStringExtra("channelId");
        String mac = intent.getStringExtra("mac");
        DeviceInfo2 deviceInfo = new DeviceInfo2();
        // 产品版本号
        deviceInfo.setDeviceSoftVersion(scid);
        // SN码
        deviceInfo.setDeviceSn(channelId);
        // MAC地址
        deviceInfo.setDeviceBtMac(mac);

        // sendPayload, stopService and finish run back to back in onCreate, so the activity closes
        // as soon as the payload is handed over.
        ActivationApi api = DRouterHelper.create(ActivationApi.class, "/nps/service/NpsServiceApi");
        api.sendPayload(this, deviceInfo);
        api.stopService();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.debug("NpsEntryActivity", "NpsEntryActivity onStop");
        CompressLogger.instance().log(3, 7160, "NpsEntryActivity", "NpsEntryActivity onStop", new Object[0]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debug("NpsEntryActivity", "NpsEntryActivity onDestroy");
        CompressLogger.instance().log(3, 7161, "NpsEntryActivity", "NpsEntryActivity onDestroy", new Object[0]);
    }

}
