/*
 * Listens for accessory connections and forwards selected device-reported usage events to HiView.
 * init registers a connection listener on DeviceConnectSoftBus. Each connect registers a notify
 * listener on MbbProtocolApi under a logical id derived from the MAC, and each disconnect
 * recomputes that id to unregister it. Messages with command 10 and flags 13 are decoded into a
 * BigDataEvent. An event goes on only when its upload type is UPLOAD_TYPE_UE and its event id and
 * code appear in the device_big_data feature config; it is then copied into a HiEvent and
 * reported. init and destroy do nothing when LocaleUtil.isEmui12() returns true.
 */
package com.huawei.audioaccessorymanager.devicedatacollection.api;

import app.audio.util.SecretUtils;
import c.d.g.locale.LocaleUtil;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.audioaccessorymanager.devicedatacollection.constant.DataCollectConstant;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.ProductInfoKey;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BigDataEvent;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDataCollectionApi {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread can
     * never see a reference to a partly constructed instance.
     */
    private static volatile DeviceDataCollectionApi instance;

    private DeviceDataCollectionApi() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static DeviceDataCollectionApi getInstance() {
        if (instance == null) {
            synchronized (DeviceDataCollectionApi.class) {
                if (instance == null) {
                    instance = new DeviceDataCollectionApi();
                }
            }
        }
        return instance;
    }

    /**
     * When isEmui12 is true, no connect listener is registered, so nothing in this class ever
     * receives or reports device events.
     */
    public void init() {
        if (LocaleUtil.isEmui12()) {
            LogUtils.i(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                    "is over sea or emui 12, no need to init");
            CompressLogger.instance().log(3, 3960, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                    "is over sea or emui 12, no need to init", new Object[0]);
            return;
        }
        LogUtils.i(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi", "api init");
        CompressLogger.instance().log(3, 3961, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                "api init", new Object[0]);
        registerConnectListener();
    }

    /**
     * Guarded by the same isEmui12 check as init. The listener is removed by the key string init
     * registered it under, so the key built here and the one at registration must stay identical.
     */
    public void destroy() {
        if (LocaleUtil.isEmui12()) {
            LogUtils.i(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                    "is over sea or emui 12, no need to destroy");
            CompressLogger.instance().log(3, 3962, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                    "is over sea or emui 12, no need to destroy", new Object[0]);
            return;
        }
        LogUtils.i(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi", "api destroy");
        CompressLogger.instance().log(3, 3963, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                "api destroy", new Object[0]);
        DeviceConnectSoftBus.getInstance().unregisterListener(DataCollectConstant.FEATURE_TAG
                + "DeviceDataCollectionApi");
    }

    private void registerConnectListener() {
        DeviceConnectSoftBus.getInstance().registerListener(DataCollectConstant.FEATURE_TAG
                + "DeviceDataCollectionApi", new IDeviceConnectListener() {
            @Override
            public void onDevConnected(String deviceMac, DeviceInfo deviceInfo) {
                // deviceInfo may be null, in which case the model is logged as an empty string.
                Object[] connectArgs = {deviceInfo != null ? deviceInfo.getDeviceModel() : ""};
                LogUtils.i(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi", "dev connected modelId: %s",
                        connectArgs);
                CompressLogger.instance().log(3, 3967, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                        "dev connected modelId: %s", connectArgs);
                // The logical id is hashWithPrefix of the MAC plus "device_big_data".
                // onDevDisConnected rebuilds it with the same formula, so the two places must
                // change together or the unregister will not match.
                registerNotifyListener(deviceMac, SecretUtils.hashWithPrefix(deviceMac + "device_big_data"));
            }

            @Override
            public void onDevDisConnected(String deviceMac, String modelId) {
                Object[] disconnectArgs = {modelId};
                LogUtils.i(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi", "dev disconnected modelId: %s",
                        disconnectArgs);
                CompressLogger.instance().log(3, 3968, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                        "dev disconnected modelId: %s", disconnectArgs);
                // Recomputed from the MAC instead of being stored in a field, so no per-device
                // state is kept between connect and disconnect.
                String mbbLogicalId = SecretUtils.hashWithPrefix(deviceMac + "device_big_data");
                Object[] macArgs = {BluetoothUtils.convertMac(deviceMac)};
                LogUtils.w(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi", "unregisterNotifyListener: %s",
                        macArgs);
                CompressLogger.instance().log(4, 3969, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                        "unregisterNotifyListener: %s", macArgs);
                MbbProtocolApi.getInstance().unregisterPageListener(deviceMac, mbbLogicalId);
            }

            // Bluetooth-level connects are ignored; the notify listener is only registered from
            // onDevConnected.
            @Override
            public void onDevBtConnected(String deviceMac, String modelId) {
                // nothing to do
            }

            @Override
            public void refreshFeatureConfig(FeatureConfig featureConfig) {
                // nothing to do
            }
        });
    }

    /**
     * The lambda runs for each message the protocol layer delivers for this MAC and logical id. A
     * null event, or one with any other command or flags, is dropped without logging.
     */
    private void registerNotifyListener(String macAddress, String mbbLogicalId) {
        LogUtils.v(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi", "registerNotifyListener: "
                + BluetoothUtils.convertMac(macAddress));
        MbbProtocolApi.getInstance().registerNotifyListener(macAddress, mbbLogicalId, receiveDataEvent -> {
            // 只处理命令 10、标志 13 的上报数据
            if (receiveDataEvent != null && receiveDataEvent.getCommand() == 10 &&
                    receiveDataEvent.getFlags() == 13) {
                BigDataEvent bigDataEvent = MbbMessageCodec.parseBigDataEvent(receiveDataEvent.getAppData());
                int upLoadType = bigDataEvent.getUploadType();
                // Only the UE upload type (3) is handled; any other type returns here with nothing
                // logged.
                if (upLoadType != DataCollectConstant.UPLOAD_TYPE_UE) {
                    return;
                }
                int ueEventId = bigDataEvent.getEventId();
                try {
                    // getEventInfo must hold JSON object text. Otherwise the JSONException is
                    // caught below, logged, and the event is dropped.
                    JSONObject eventInfo = new JSONObject(bigDataEvent.getEventInfo());
                    // optInt yields 0 when the Code key is missing or not numeric, so such an
                    // event is checked against the config as code "0".
                    int eventCode = eventInfo.optInt(DataCollectConstant.KEY_UE_CODE);
                    Object[] eventArgs = {ueEventId, eventInfo};
                    LogUtils.i(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                            "ueEventId: %s,eventInfo: %s", eventArgs);
                    CompressLogger.instance().log(3, 3965, DataCollectConstant.FEATURE_TAG
                            + "DeviceDataCollectionApi", "ueEventId: %s,eventInfo: %s", eventArgs);
                    // Both numbers are turned into strings because the config keys and code
                    // entries are compared as strings. For example, event 12 with code 5 is looked
                    // up as key "12" and value "5".
                    if (isReportableEvent(String.valueOf(ueEventId), String.valueOf(eventCode))) {
                        saveBigDataToLogDb(ueEventId, eventCode, eventInfo);
                    }
                } catch (JSONException e) {
                    LogUtils.e(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                            "parse event info error, JSONObject");
                    CompressLogger.instance().log(5, 3966, DataCollectConstant.FEATURE_TAG
                            + "DeviceDataCollectionApi", "parse event info error, JSONObject", new Object[0]);
                }
            }
        });
    }

    /**
     * Reads the device_big_data object for model "GLOBAL" and CONFIG_1. It expects event ids as
     * keys, each mapping to an array of allowed code strings. With config {"12":["5","7"]}: event
     * 12 code 7 is reportable, event 12 code 9 is not, and event 13 is not because no key matches.
     * A missing config makes every event non-reportable.
     */
    private static boolean isReportableEvent(String ueEventId, String eventCode) {
        JSONObject eventInfo = FeatureConfigManager.getInstance().getConfigObject(DataCollectConstant.MODEL_ID,
                ProductInfoKey.CONFIG_1, "device_big_data");
        if (eventInfo == null) {
            return false;
        }
        boolean isReportable = false;
        // JSON object keys are unique, so at most one key equals ueEventId and the loop result is
        // that key's check, or false when no key matches.
        for (Iterator<String> keys = eventInfo.keys(); keys.hasNext();) {
            String key = keys.next();
            if (!key.equals(ueEventId)) {
                continue;
            }
            isReportable = containsConfigValue(eventCode, eventInfo, key);
        }
        return isReportable;
    }

    /**
     * getJSONArray throws when the value under the key is not an array. The exception is logged
     * and the method returns false. Entries match only when their string form is exactly equal to
     * eventCode.
     */
    private static boolean containsConfigValue(String eventCode, JSONObject eventInfo, String eventId) {
        try {
            JSONArray codeArray = eventInfo.getJSONArray(eventId);
            for (int index = 0; index < codeArray.length(); index++) {
                if (codeArray.getString(index).equals(eventCode)) {
                    return true;
                }
            }
            return false;
        } catch (JSONException e) {
            LogUtils.e(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                    "get config json array error, JSONArray");
            CompressLogger.instance().log(5, 3959, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                    "get config json array error, JSONArray", new Object[0]);
        }
        return false;
    }

    /**
     * Builds one HiEvent under DFT_EVENT_ID. TYPE and CAUSE take the event id and code. The
     * remaining fields are copied from the event-info JSON with optInt and optString, so a missing
     * key is reported as 0 or an empty string rather than failing.
     */
    private void saveBigDataToLogDb(int ueEventId, int eventCode, JSONObject eventInfo) {
        Object[] saveArgs = {ueEventId, eventCode};
        LogUtils.i(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi", "saveBigDataToLogDB: %s %s",
                saveArgs);
        CompressLogger.instance().log(3, 3964, DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                "saveBigDataToLogDB: %s %s", saveArgs);
        HiEvent hiEvent = new HiEvent(DataCollectConstant.DFT_EVENT_ID);
        hiEvent.putInt(DataCollectConstant.KEY_TYPE, ueEventId);
        hiEvent.putInt(DataCollectConstant.KEY_CAUSE, eventCode);
        hiEvent.putInt(DataCollectConstant.KEY_DETAIL, eventInfo.optInt(DataCollectConstant.KEY_UE_SUBCODE));
        hiEvent.putString(DataCollectConstant.KEY_MODULE, eventInfo.optString(DataCollectConstant.KEY_UE_TYPE));
        hiEvent.putInt(DataCollectConstant.KEY_TIMESTAMP, eventInfo.optInt(DataCollectConstant.KEY_UE_TIME));
        hiEvent.putInt(DataCollectConstant.KEY_SUBMODULE, eventInfo.optInt(DataCollectConstant.KEY_UE_ID));
        hiEvent.putInt(DataCollectConstant.KEY_UE_VID, eventInfo.optInt(DataCollectConstant.KEY_UE_VID));
        hiEvent.putString(DataCollectConstant.KEY_SWVERSION, eventInfo.optString(DataCollectConstant.KEY_UE_VER));
        // Reporting happens synchronously on the thread that delivered the device message.
        HiView.report(hiEvent);
        LogUtils.d(DataCollectConstant.FEATURE_TAG + "DeviceDataCollectionApi",
                "hiEvent report ok " + DataCollectConstant.DFT_EVENT_ID);
    }

}
