/*
 * Implements the offline-find model by delegating to shared singletons and reporting results
 * through the Callback supplied at construction. Requests such as fetching the find URL or reading
 * and writing the device switch go out through OfflineFindHeadsetApi, or as MBB commands to the
 * current device. Their answers arrive later through the change listener, whose JSON payload
 * handlingEvent parses by change type and forwards to the callback. Cached activation status and
 * privacy sign results go to the same callback, so asynchronous results reach the presenter
 * through one object.
 */
package com.huawei.audioaccessorymanager.offlinefind.view.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindServiceManager;
import com.huawei.audioaccessorymanager.offlinefind.OfflineLayer;
import com.huawei.audioaccessorymanager.offlinefind.OfflineProviderUtils;
import com.huawei.audioaccessorymanager.offlinefind.PrivacySignManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 脱机查找仓库类
 */
public class OfflineFindViewRepository implements OfflineFindViewModel {
    /**
     * Receiver of the results delivered asynchronously or read from the cache; fixed at
     * construction.
     */
    private final Callback mCallback;

    public OfflineFindViewRepository(@NonNull Callback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public boolean isAgreeOfflinePrivacy() {
        return PrivacySignManager.getInstance().isAgreeOfflinePrivacy();
    }

    @Override
    public void getOfflineFindUrl(int isManualActivation) {
        // Returns nothing; the link reaches the callback only when a change of type 2 is delivered
        // to the registered listener.
        OfflineFindHeadsetApi.getInstance().getOfflineFindUrl(getCurrentDeviceMac(), isManualActivation, false);
    }

    @Override
    public boolean getStateFromHms(Context context, String model) {
        return OfflineFindHelper.getStateFromHms(context, model);
    }

    @Override
    public void getOfflineSwitch() {
        // Only sends the query; the switch state reaches the callback when a change of type 5
        // arrives at the listener.
        MbbCommandSender.getInstance().sendCommand(getCurrentDeviceMac(), OfflineLayer.getOfflineFindSwitch());
    }

    @Override
    public void setOfflineSwitch(int value) {
        // The int is narrowed to a byte, keeping only its low 8 bits: 1 sends 1, and 257 would
        // also send 1.
        MbbCommandSender.getInstance().sendCommand(getCurrentDeviceMac(), OfflineLayer.setOfflineSwitch((byte) value));
    }

    @Override
    public void registerChangeListener(String deviceMac) {
        String mac = deviceMac;
        // An empty mac falls back to the current device's mac.
        if (StringUtils.isEmpty(deviceMac)) {
            mac = getCurrentDeviceMac();
        }
        OfflineFindHeadsetApi.getInstance().registerInfoChangeListener(mac, (offlineChanInfo, bundle) -> {
            // Only the data entry of the bundle is used; it holds JSON whose shape depends on the
            // change type.
            String data = bundle.getString("data");
            handlingEvent(offlineChanInfo, data);
        });
    }

    @Override
    public void unregisterListener() {
        OfflineFindHeadsetApi.getInstance().unregisterChangeListener();
    }

    @Override
    public void getCacheData() {
        boolean queryActivateStatus = OfflineProviderUtils
                .queryActivateStatus(getCurrentDeviceMac(), getCurrentDeviceModelId());
        // Reports synchronously from the provider query, without contacting the device.
        mCallback.onOfflineFindStatus(queryActivateStatus);
    }

    @Override
    public void registerPrivacySignListener() {
        // The method reference forwards each sign result from PrivacySignManager straight to the
        // callback.
        PrivacySignManager.getInstance().registerPrivacySignListener(mCallback::onPrivacySignResult);
    }

    @Override
    public void otherEntranceStartOfflineService(OfflineFindState offlineFindState) {
        OfflineFindServiceManager.getInstance().otherEntranceStartOfflineService(offlineFindState,
                getCurrentDeviceMac());
    }

    /**
     * Parses data according to the change type and forwards the result; types other than 1, 2 and
     * 5 are ignored.
     */
    private void handlingEvent(int offlineChanInfo, String data) {
        switch (offlineChanInfo) {
            // 脱机查找状态
            case 1:
                try {
                    // A malformed payload throws JsonSyntaxException, which is logged and
                    // swallowed so it does not reach the listener's caller; no callback is made in
                    // that case.
                    OfflineFindState offlineFindState = GsonUtils.jsonToObj(data, OfflineFindState.class);
                    mCallback.onGetOfflineDataSuccess(offlineFindState);
                } catch (JsonSyntaxException e) {
                    LogUtils.logError("ICurrentDeviceRoute", "registerChangeListener gson error action:%s",
                            String.valueOf(offlineChanInfo));
                    CompressLogger.instance().log(5, 2729, "ICurrentDeviceRoute",
                            "registerChangeListener gson error action:%s", String.valueOf(offlineChanInfo));
                    return;
                }
                break;
            // 脱机查找链接
            case 2:
                try {
                    // The payload is a JSON string, so parsing strips its quotes; for example, the
                    // quoted text "abc" yields abc.
                    String url = GsonUtils.jsonToObj(data, String.class);
                    mCallback.onGetOfflineUrlSuccess(url);
                } catch (JsonSyntaxException e) {
                    LogUtils.logError("ICurrentDeviceRoute", "registerChangeListener gson error action:%s",
                            String.valueOf(offlineChanInfo));
                    CompressLogger.instance().log(5, 2729, "ICurrentDeviceRoute",
                            "registerChangeListener gson error action:%s", String.valueOf(offlineChanInfo));
                    return;
                }
                break;
            // 脱机查找开关
            case 5:
                try {
                    // For example, data true yields Boolean.TRUE and
                    // onGetOfflineSwitchSuccess(true), while data null yields a null Boolean,
                    // which is skipped rather than unboxed.
                    Boolean bool = GsonUtils.jsonToObj(data, Boolean.class);
                    if (bool != null) {
                        mCallback.onGetOfflineSwitchSuccess(bool);
                    }
                } catch (JsonSyntaxException e) {
                    LogUtils.logError("ICurrentDeviceRoute", "registerChangeListener gson error action:%s",
                            String.valueOf(offlineChanInfo));
                    CompressLogger.instance().log(5, 2729, "ICurrentDeviceRoute",
                            "registerChangeListener gson error action:%s", String.valueOf(offlineChanInfo));
                    // Returning here has the same effect as breaking after the try, since nothing
                    // follows the switch.
                    return;
                }
                break;
            default:
                break;
        }
    }
}
