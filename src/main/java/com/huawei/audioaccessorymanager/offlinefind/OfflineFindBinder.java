/*
 * Receives calls from clients bound to the offline-find service and routes them into the
 * offline-find singletons. checkData reads a "mac" string from the bundle and uses the action byte
 * to pick one of four targets. The two callback methods register a callback with
 * OfflineFindHeadsetApi or clear it.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class OfflineFindBinder extends IOfflineService.Stub {
    private static final String TAG = "OfflineFindBinder";
    @Override
    public void checkData(byte action, Bundle bundle) {
        // A null bundle is dropped before logging. Action codes other than 1 to 4 reach the
        // default branch and do nothing.
        if (bundle == null) {
            return;
        }
        LogUtils.logInfo(TAG, "checkData action:%s", action);
        CompressLogger.instance().log(3, 2758, TAG, "checkData action:%s", action);
        String mac = bundle.getString("mac");
        switch (action) {
            case 1:
                OfflineFindHeadsetApi.getInstance().setNearbyMac(mac);
                break;
            case 2:
                OfflineFindHeadsetApi.getInstance().checkState(mac);
                break;
            case 3:
                HeadsetInBoxManager.getInstance().setActivatingMac(mac);
                break;
            case 4:
                OfflineFindHeadsetApi.getInstance().setPrivacySignDevice(mac);
                break;
            default:
                break;
        }
    }

    @Override
    public void regesiterOfflineCallback(IOfflineCallBack callback) {
        OfflineFindHeadsetApi.getInstance().registerCallBack(callback);
    }

    @Override
    public void unregesiterOfflineCallback() {
        OfflineFindHeadsetApi.getInstance().unregisterCallBack();
    }
}
