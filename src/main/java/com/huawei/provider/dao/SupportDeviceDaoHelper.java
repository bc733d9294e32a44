/*
 * Pushes the supported-device whitelist JSON, read from app assets, as a broadcast under data key
 * 1004. getData queues the push on the inherited handler and returns an empty Bundle at once, and
 * setData accepts nothing.
 */
package com.huawei.provider.dao;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.api.bundle.BundleApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

public class SupportDeviceDaoHelper extends BaseDaoHelper {
    private static final String TAG = "SupportDeviceDaoHelper";

    private volatile String deviceWhitelistJson = "";

    public SupportDeviceDaoHelper() {
        super("SupportDeviceDaoHelper");
    }

    @Override
    public Bundle setData(String address, String[] key, String[] value) {
        // Writing is not supported; callers receive null rather than a Bundle.
        return null;
    }

    @Override
    public Bundle getData(String address, String[] key, String[] value) {
        return requestSupportDeviceInfo();
    }

    public Bundle requestSupportDeviceInfo() {
        // The JSON is delivered only through the broadcast. The returned Bundle is always empty.
        handler.post(this::pushSupportDeviceInfo);
        return new Bundle();
    }

    @Override
    public int getDataKey() {
        return 1004;
    }

    private void pushSupportDeviceInfo() {
        BundleApi audioBroadCast =
                DRouterHelper.create(BundleApi.class, "/audiobroadcast/service/AudioBroadcastManager");
        if (audioBroadCast == null) {
            return;
        }
        // The asset is read once and then cached in the volatile field. An empty read is retried
        // on the next push.
        if (TextUtils.isEmpty(deviceWhitelistJson)) {
            deviceWhitelistJson = AssetsUtils.readAssetToString(
                    AppContextHolder.getAppContext(), "config/device_whitelist.json");
        }
        Bundle data = new Bundle();
        data.putInt("dataKey", getDataKey());
        data.putString("SupportDeviceJson", deviceWhitelistJson);
        LogUtils.logDebug(TAG, "get supportDeviceListInfo:" + deviceWhitelistJson);
        // Sent with an empty MAC and an HQ value of 0, because the whitelist is not tied to any
        // device.
        audioBroadCast.sendBundle("", getDataKey(), 0, data);
    }
}
