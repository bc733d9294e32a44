/*
 * Implements the service side of IMainProcessService by logging each incoming call and forwarding
 * it to the MainProcessApi singleton. Registering and unregistering map to setCallback and
 * clearCallback. checkData chooses an action from the command byte and the bundle's "mac" value.
 * Since MainProcessApi holds a single callback, every client bound to this binder shares it.
 */
package com.huawei.audioaccessorymanager.mainprocess;

import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class MainProcessBinder extends IMainProcessService.IMainProcessServiceStub {
    @Override
    public void registerProcessService(IMainProcessCallback callback, String mac, int type) {
        LogUtils.i("MainProcessBinder", "registerProcessService", new Object[0]);
        CompressLogger.instance().log(3, 3168, "MainProcessBinder", "registerProcessService", new Object[0]);
        MainProcessApi.instance().setCallback(callback, mac, type);
    }

    @Override
    public void unregisterProcessService(int type) {
        LogUtils.i("MainProcessBinder", "unregisterProcessService", new Object[0]);
        CompressLogger.instance().log(3, 3169, "MainProcessBinder", "unregisterProcessService", new Object[0]);
        MainProcessApi.instance().clearCallback(type);
    }

    @Override
    public void checkData(byte command, Bundle bundle) {
        LogUtils.i("MainProcessBinder", "checkData", new Object[0]);
        CompressLogger.instance().log(3, 3170, "MainProcessBinder", "checkData", new Object[0]);
        String mac = bundle.getString("mac");
        if (mac != null && command == 5) {
            MainProcessApi.instance().sendSmartChargeMsg(mac);
        } else if (mac != null && command == 6) {
            MainProcessApi.instance().showFittingDetect(mac);
        } else if (mac == null || command != 7) {
            LogUtils.e("MainProcessBinder", "checkData fail", new Object[0]);
            CompressLogger.instance().log(5, 3171, "MainProcessBinder", "checkData fail", new Object[0]);
        } else {
            MainProcessApi.instance().hideFittingDetect(mac);
        }
    }
}
