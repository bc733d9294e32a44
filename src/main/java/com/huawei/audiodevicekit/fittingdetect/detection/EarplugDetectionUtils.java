/*
 * Keeps one persisted FittingStateHolder record per earbud device, which decides whether a
 * fit-detection banner may be shown and supplies the values for an analytics event. There are two
 * storage schemes, and a read through one pair of methods does not see writes through the other.
 * In accessory-manager mode the record lives under a salted SHA-256 key derived from the MAC
 * (getDetectionData / saveDetectionDataByMac). Otherwise it lives under the plain key deviceId
 * plus a suffix (loadDetectionData / saveDetectionDataById). updateFitState writes fit results
 * into the record, isDetectionAllowed reads it and bumps the shown count, and EarplugTrendUtils
 * fills in the proportion, checked flag and cycle start through the hashed-key pair.
 */
package com.huawei.audiodevicekit.fittingdetect.detection;

import static com.huawei.audiodevicekit.fittingdetect.constant.MermaidFitConstant.FIT_BAD;
import static com.huawei.audiodevicekit.fittingdetect.constant.MermaidFitConstant.FIT_GOOD;
import static com.huawei.audiodevicekit.fittingdetect.constant.MermaidFitConstant.FIT_INTERFERENCE;
import static com.huawei.audiodevicekit.fittingdetect.constant.MermaidFitConstant.FIT_UN_START;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.fittingdetect.model.FittingStateHolder;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EarplugDetectionUtils {
    /**
     * Removes only the plain-key record; updateFitState removes the hashed-key MAC record
     * separately. An empty or null id is logged and ignored.
     */
    private static void deleteDetectionData(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtils.logDebug("EarplugDetectionUtils", "deleteEarplugDetectionSp  deviceId is null");
            return;
        }
        LogUtils.logDebug("EarplugDetectionUtils", "deleteEarplugDetectionSp --");
        SpUtils.getDefault().removeKey(deviceId + "EARPLUG_DETECTION_DATA");
    }

    /**
     * Sends event 08401005 with the given type and the stored proportion, always read through the
     * hashed key whatever the mode. A null type sends nothing; FittingDetectManager passes null
     * while no type state has been cached for the device.
     */
    public static void reportDetection(String deviceId, Integer type) {
        if(type==null){
            return;
        }
        FittingStateHolder data = EarplugDetectionUtils.getDetectionData(deviceId);
        float lastProportion = data.getProgress();
        LogUtils.logInfo("EarplugDetectionUtils", "dottingEarplugDetection====type:%s,lastProportion:%s", type, lastProportion);
        CompressLogger.instance().log(3, 5950, "EarplugDetectionUtils", "dottingEarplugDetection====type:%s,lastProportion:%s", type, lastProportion);

        BigDataReporter2.dotEvent("08401005", buildDottingValue(type, lastProportion));
    }

    /**
     * Plain-key read for the non-accessory-manager mode; it pairs with saveDetectionDataById.
     */
    private static FittingStateHolder loadDetectionData(String deviceId) {
        String key = deviceId + "EARPLUG_DETECTION_DATA";
        String json = SpUtils.getDefault().getString(key);
        return parseDetectionData(json);
    }

    /**
     * Hashed-key read. The key must be derived exactly as in saveDetectionDataByMac and in the
     * removal in updateFitState, or stored data will not be found. It never returns null.
     */
    public static FittingStateHolder getDetectionData(String deviceId) {
        // The storage key is encrypted with a seed derived from the device id
        String seed = DeviceIdUtils.getDeviceIdSeed(deviceId);
        String encryptKey = CryptoUtils.sha256WithSalt(deviceId + "EARPLUG_DETECTION_DATA", seed);
        String json = SpUtils.getDefault().getString(encryptKey);
        return parseDetectionData(json);
    }

    /**
     * Both fields are stored as strings, so type 2 with proportion 0.45 gives
     * {"type":"2","value":"0.45"}. On JSONException the empty string is returned, and
     * reportDetection still sends it.
     */
    private static String buildDottingValue(int type, float lastProportion) {
        String dottingValue = "";

        try {
            JSONObject object = new JSONObject();
            object.put("type", String.valueOf(type));
            object.put("value", String.valueOf(lastProportion));
            dottingValue = object.toString();
        } catch (JSONException e) {
            LogUtils.logError("EarplugDetectionUtils", "getDottingValue JSONException");
            CompressLogger.instance().log(5, 5951, "EarplugDetectionUtils", "getDottingValue JSONException");
        }

        return dottingValue;
    }

    /**
     * Null, empty or malformed JSON, or a null parse result, all yield a fresh FittingStateHolder.
     * Callers therefore need no null check, and a missing record behaves like default values.
     */
    private static FittingStateHolder parseDetectionData(String json) {
        FittingStateHolder data = null;
        if (StringUtils.isNotEmpty(json)) {
            try {
                data = GsonUtils.jsonToObj(json, FittingStateHolder.class);
            } catch (JsonSyntaxException e) {
                LogUtils.logWarning("EarplugDetectionUtils", "JsonSyntaxException");
                CompressLogger.instance().log(4, 5948, "EarplugDetectionUtils", "JsonSyntaxException");
            }
        }
        if (data == null) {
            data = new FittingStateHolder();
        }

        return data;
    }

    /**
     * Treats the record's duration as the cycle start time in epoch milliseconds, which
     * EarplugTrendUtils sets when a trend is detected.
     */
    public static boolean isCycleMet(String deviceId) {
        FittingStateHolder data = getDetectionData(deviceId);
        long cycleStartTime = data.getDuration();
        String cycleStartTimeString = DateUtils.dateToString(new Date(cycleStartTime));
        LogUtils.logInfo("EarplugDetectionUtils", "cycleStartTime:%s", cycleStartTimeString);
        CompressLogger.instance().log(3, 5949, "EarplugDetectionUtils", "cycleStartTime:%s", cycleStartTimeString);
        // The difference is divided by 60*60*24, so it is taken as seconds and truncated to whole
        // days. For example, 259200 gives 3 and passes, while 259199 gives 2 and fails.
        long dayDis = DateUtils.calDateDifference(cycleStartTimeString) / 60 / 60 / 24;
        return dayDis >= 3;
    }

    /**
     * Gate shared by both check paths: the record must be checked, and its type field, raised by
     * each FIT_BAD, must be below 3. On success it increments the shown count only in the passed
     * object, so the caller must save it.
     */
    private static boolean checkShowBanner(FittingStateHolder data) {
        if (!data.isChecked()) {
            LogUtils.logInfo("EarplugDetectionUtils", "isShowBanner return false");
            CompressLogger.instance().log(3, 5943, "EarplugDetectionUtils", "isShowBanner return false");
            return false;
        }

        if (data.getType() >= 3) {
            LogUtils.logInfo("EarplugDetectionUtils", "closeTime = %s return false", data.getType());
            CompressLogger.instance().log(3, 5944, "EarplugDetectionUtils", "closeTime = %s return false", data.getType());
            return false;
        }

        int time = data.getCount() + 1;
        LogUtils.logInfo("EarplugDetectionUtils", "time = %s", time);
        CompressLogger.instance().log(3, 5945, "EarplugDetectionUtils", "time = %s", time);
        data.setCount(time);
        return true;
    }

    /**
     * Non-accessory-manager path. An empty id, or one that parses as a MAC, is rejected, so
     * plain-key records are only used for non-MAC ids.
     */
    private static boolean checkAllowedByDeviceId(String deviceId) {
        LogUtils.logInfo("EarplugDetectionUtils", "check by deviceId");
        CompressLogger.instance().log(3, 5941, "EarplugDetectionUtils", "check by deviceId");
        if (TextUtils.isEmpty(deviceId) || BluetoothUtils.checkMac(deviceId)) {
            LogUtils.logInfo("EarplugDetectionUtils", "deviceId is null or is mac or is key");
            CompressLogger.instance().log(3, 5942, "EarplugDetectionUtils", "deviceId is null or is mac or is key");
            return false;
        } else {
            FittingStateHolder data = loadDetectionData(deviceId);
            if (!checkShowBanner(data)) {
                return false;
            }
            // Saving only after a passing gate means each allowed query consumes one show. Count 4
            // becomes 5 and returns true, count 5 becomes 6 and returns false, and the count keeps
            // growing until markTrendDetected resets it to 0.
            saveDetectionDataById(deviceId, data);
            return data.getCount() <= 5;
        }
    }

    /**
     * Accessory-manager path. It requires a valid MAC and uses the hashed-key record; otherwise it
     * follows the same steps as checkAllowedByDeviceId.
     */
    private static boolean checkAllowedByMac(String mac) {
        LogUtils.logInfo("EarplugDetectionUtils", "check by mac");
        CompressLogger.instance().log(3, 5939, "EarplugDetectionUtils", "check by mac");
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo("EarplugDetectionUtils", "mac is null or mac is invalid!");
            CompressLogger.instance().log(3, 5940, "EarplugDetectionUtils", "mac is null or mac is invalid!");
            return false;
        } else {
            FittingStateHolder data = getDetectionData(mac);
            if (!checkShowBanner(data)) {
                return false;
            }
            saveDetectionDataByMac(mac, data);
            return data.getCount() <= 5;
        }
    }

    /**
     * The ProductConfig2 mode flag picks which identifier and storage scheme are used; the other
     * argument is ignored.
     */
    public static boolean isDetectionAllowed(String mac, String deviceId) {
        boolean allowed;
        boolean isAccessoryManager = ProductConfig2.getInstance().isAccessoryManager();
        if (isAccessoryManager) {
            allowed = checkAllowedByMac(mac);
        } else {
            allowed = checkAllowedByDeviceId(deviceId);
        }
        return allowed;
    }

    private static void saveDetectionDataById(String deviceId, FittingStateHolder data) {
        String saveJson = GsonUtils.objToJson(data);
        SpUtils.getDefault().putString2(deviceId +"EARPLUG_DETECTION_DATA", saveJson);
    }

    /**
     * Public because EarplugTrendUtils writes through it. The parameter is named deviceId, but the
     * shown callers pass a MAC, and the key derivation must match getDetectionData.
     */
    public static void saveDetectionDataByMac(String deviceId, FittingStateHolder data) {
        String seed = DeviceIdUtils.getDeviceIdSeed(deviceId);
        String encryptKey = CryptoUtils.sha256WithSalt(deviceId + "EARPLUG_DETECTION_DATA", seed);
        String saveJson = GsonUtils.objToJson(data);
        SpUtils.getDefault().putString2(encryptKey, saveJson);
    }

    /**
     * Each FIT_BAD adds one to the type field. Once it reaches 3, checkShowBanner refuses the
     * banner until FIT_INTERFERENCE resets it to 0.
     */
    private static void increaseCloseCount(String mac, String deviceId) {
        boolean isAccessoryManager = ProductConfig2.getInstance().isAccessoryManager();
        if (isAccessoryManager) {
            FittingStateHolder data = getDetectionData(mac);
            data.setType(data.getType() + 1);
            saveDetectionDataByMac(mac, data);
        } else {
            FittingStateHolder data = loadDetectionData(deviceId);
            data.setType(data.getType() + 1);
            saveDetectionDataById(deviceId, data);
        }
    }

    private static void resetCloseCount(String mac, String deviceId) {
        boolean isAccessoryManager = ProductConfig2.getInstance().isAccessoryManager();
        if (isAccessoryManager) {
            FittingStateHolder data = getDetectionData(mac);
            data.setType(0);
            saveDetectionDataByMac(mac, data);
        } else {
            FittingStateHolder data = loadDetectionData(deviceId);
            data.setType(0);
            saveDetectionDataById(deviceId, data);
        }
    }

    /**
     * FIT_GOOD clears the checked flag, which makes checkShowBanner refuse until a later trend
     * sets it again. The same id validation as the allow checks applies here.
     */
    private static void clearDetectionFlag(String mac, String deviceId) {
        boolean isAccessoryManager = ProductConfig2.getInstance().isAccessoryManager();
        if (isAccessoryManager) {
            if (!BluetoothUtils.checkMac(mac)) {
                LogUtils.logInfo("EarplugDetectionUtils", "mac is null or mac is invalid!");
                CompressLogger.instance().log(3, 5946, "EarplugDetectionUtils", "mac is null or mac is invalid!");
                return;
            } else {
                FittingStateHolder data = getDetectionData(mac);
                data.setChecked(false);
                saveDetectionDataByMac(mac, data);
            }
        } else {
            if (TextUtils.isEmpty(deviceId) || BluetoothUtils.checkMac(deviceId)) {
                LogUtils.logInfo("EarplugDetectionUtils", "deviceId is null or is mac or is key");
                CompressLogger.instance().log(3, 5947, "EarplugDetectionUtils", "deviceId is null or is mac or is key");
                return;
            } else {
                FittingStateHolder data = loadDetectionData(deviceId);
                data.setChecked(false);
                saveDetectionDataById(deviceId, data);
            }
        }

    }

    /**
     * Dispatches on the fit-state code: FIT_UN_START deletes the record, FIT_GOOD, FIT_BAD and
     * FIT_INTERFERENCE update it, and any other value does nothing.
     */
    public static void updateFitState(String mac, String deviceId, int pos) {
        if (pos == FIT_UN_START) {
            deleteDetectionData(deviceId);
            // In accessory-manager mode the hashed MAC record is also removed, using the same key
            // derivation as getDetectionData.
            if (ProductConfig2.getInstance().isAccessoryManager()) {
                String seed = DeviceIdUtils.getDeviceIdSeed(mac);
                SpUtils.getDefault().removeKey(CryptoUtils.sha256WithSalt(mac + "EARPLUG_DETECTION_DATA", seed));
            }
        } else if (pos == FIT_GOOD) {
            clearDetectionFlag(mac, deviceId);
        } else if (pos == FIT_BAD) {
            increaseCloseCount(mac, deviceId);
        } else if (pos == FIT_INTERFERENCE) {
            resetCloseCount(mac, deviceId);
        }
    }
}
