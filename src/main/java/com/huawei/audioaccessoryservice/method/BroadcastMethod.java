/*
 * Handles broadcast-style commands chosen by the "subMethod" string. The only handled value, "01",
 * toggles a wear-detection setting on a headset through a routed HeadsetApi. It reports the
 * outcome to the caller's key through the inherited asyncCallback.
 */
package com.huawei.audioaccessoryservice.method;

import android.os.Bundle;
import android.util.Log;

import com.huawei.audioaccessoryservice.asyncmethod.AsyncMethodPool;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * BroadcastMethod
 */
public class BroadcastMethod extends AsyncMethodPool implements CommandMethod {
    private static final String TAG = "AudioBroadcastManager";

    /**
     * SET_TWS_WEAR_DETECTION
     *
     * @param key    String
     * @param method byte
     * @param args   Bundle
     */
    public void setTwsWearDetection(String key, byte method, Bundle args) {
        // The MAC must pass BluetoothUtils.checkMac. Otherwise the method logs and returns without
        // any callback, so the caller never hears back.
        String mac = args.getString("mac");
        boolean mcheckMac = BluetoothUtils.checkMac(mac);
        if (!mcheckMac) {
            LogUtils.warn(TAG, "setTwsWearDetectionSupport mac is invalid");
            CompressLogger.instance()
                    .log(
                            Log.WARN,
                            2125,
                            TAG,
                            "setTwsWearDetectionSupport mac is invalid");
            return;
        }
        // "isOpen" becomes 1 when true and 0 when false or absent, since Bundle.getBoolean
        // defaults to false.
        int open = args.getBoolean("isOpen") ? 1 : 0;

        boolean isSuccess = false;
        Bundle mRet = new Bundle();
        HeadsetApi headsetApi =
                DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
        // If the route yields no HeadsetApi, isSuccess stays false and a failure result is still
        // reported.
        if (headsetApi != null) {
            isSuccess = headsetApi.supportsFeature(mac, open);
        }
        mRet.putBoolean("is_success", isSuccess);
        asyncCallback(key, method, mRet);
    }

    @Override
    public void callMethod(String key, byte method, Bundle args) {
        String subMethod = args.getString("subMethod");
        if (StringUtils.isEmpty(subMethod)) {
            LogUtils.warn(TAG, "CommonMethod callMethod null");
            CompressLogger.instance()
                    .log(
                            Log.WARN,
                            2124,
                            TAG,
                            "CommonMethod callMethod null");
            return;
        }
        // An empty subMethod has already returned above. Any value other than "01" is ignored and
        // produces no callback.
        switch (subMethod) {
            case "01":
                setTwsWearDetection(key, method, args);
                break;
            default:
                break;
        }
    }
}
