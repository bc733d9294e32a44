/*
 * Turns spatial-audio and HVS events for a device into keyed big-data points sent through
 * BigDataReporter2, and writes each one to the debug logs as well. Most public methods pick an
 * event key and a value and pass them to reportBigData, which filters the value by type. Two
 * methods keep state: hvsEvent times a start/finish pair through the static hvsStartTime, and
 * phoneHvsCapabilityPoint reports at most once per formatted date, using a date stored in
 * SpatialSettings. followEvent only logs.
 */
package com.huawei.spatialaudio.state;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.spatialaudio.configdownload.ConfigDownloadManager;
import com.huawei.spatialaudio.hvs.SpatialAudioHvsClient;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 空间音频大数据接口
 *
 */
public class SpatialBigDataReporter {
    private static final String TAG = "SpatialAudio_bigData";

    /**
     * Wall-clock start of the current HVS render. It is set by hvsEvent(..., true) and read on the
     * next finish call. It stays 0 until the first start call, and a second start overwrites it.
     */
    private static long hvsStartTime;

    /**
     * 跟随模式事件上报
     *
     * @param model 设备
     * @param thermal 温度
     * @param active 是否激活
     */
    public static void followEvent(String model, int thermal, boolean active) {
        LogUtils.logDebug(TAG, BluetoothUtils.convertMac(model) + " followEvent isWork:" + active + " thermal:" + thermal);
    }

    /**
     * hvs配置参数资源下载本次结果上报
     *
     * @param model 设备
     * @param success 是否成功
     * @param endErrorCode 错误码
     */
    public static void hvsDownloadResultPoint(String model, boolean success, String endErrorCode) {
        LogUtils.logDebug(TAG, BluetoothUtils.convertMac(model) + " hvsDownloadResultPoint isDownloadSuccess:" + success +
                " errorCode:" + endErrorCode);
        // On success, a fixed value goes under the shared "oper_key" key. On failure, the caller's
        // error code goes under its own key.
        if (success) {
            reportBigData(model, "oper_key", "41410002");
        } else {
            reportBigData(model, "41410003", endErrorCode);
        }
    }

    /**
     * hvs配置参数资源下载事件上报
     *
     * @param model 设备
     */
    public static void hvsDownloadEventPoint(String model) {
        LogUtils.logDebug(TAG, BluetoothUtils.convertMac(model) + " hvsDownloadEventPoint isOdmFileExist:" +
                ConfigDownloadManager.isOdmFilesExist());
        // Whether the files exist is sent as 1 or 0.
        reportBigData(model, "41410001", ConfigDownloadManager.isOdmFilesExist() ? 1 : 0);
    }

    /**
     * hvs渲染事件上报
     *
     * @param model 设备
     * @param loginTiming 温度
     * @param isStart 是否开始
     */
    public static void hvsEvent(String model, int loginTiming, boolean isStart) {
        if (isStart) {
            LogUtils.logDebug(TAG, "hvsEvent start " + " thermal:" + loginTiming);
            hvsStartTime = System.currentTimeMillis();
            return;
        }
        // Elapsed whole seconds, using integer division. For example, a start at 10,000 ms and a
        // finish at 134,500 ms give 124 s. With no earlier start, hvsStartTime is 0, so the span
        // is decades long and the 21,600 s (six-hour) cap drops it.
        long timeTakenSecond = (System.currentTimeMillis() - hvsStartTime) / 1000L;
        if (timeTakenSecond > 6 * 60 * 60L) {
            return;
        }
        LogUtils.logDebug(TAG, "hvsEvent finish" + " thermal:" + loginTiming + " | timeTakenSecond:" + timeTakenSecond);
        // A clock set backwards or a session shorter than one second gives 0 or less; that value
        // is logged but not reported.
        if (timeTakenSecond <= 0) {
            return;
        }
        reportBigData(model, "41409003", timeTakenSecond);
    }

    /**
     * 手机hvs能力点上报
     *
     * @param model 设备
     */
    public static void phoneHvsCapabilityPoint(String model) {
        String lastDate = SpatialSettings.getHvsCapabilityPointTime();
        // The date text comes from the default-locale date format, so the once-a-day check
        // compares formatted strings.
        String currentDate = SimpleDateFormat.getDateInstance().format(new Date());
        if (lastDate.equals(currentDate)) {
            LogUtils.logDebug(TAG, "phoneHvsCapabilityPoint currentDate has already been recorded");
            return;
        }
        // The date is stored before the result is worked out, so the day counts as reported even
        // if a later step throws.
        SpatialSettings.setHvsCapabilityPointTime(currentDate);
        LogUtils.logDebug(TAG, "phoneHvsCapabilityPoint action at:" + currentDate);
        final int result;
        // The value sent is the spatial mode from SpatialModeResolver when HVS is available, -1
        // when only an HVS effect descriptor exists, and -2 when neither does.
        if (SpatialAudioHvsClient.getInstance().isHvsAvailable()) {
            result = SpatialModeResolver.resolveSpatialMode(model);
        } else if (SpatialAudioHvsClient.getInstance().hasHvsEffectDescriptor()) {
            result = -1;
        } else {
            result = -2;
        }
        reportBigData(model, "41409001", result);
    }

    /**
     * 空间音频开关事件上报
     *
     * @param model 设备
     * @param result 是否开启成功
     */
    public static void reportVersionEvent(String model, int result) {
        reportBigData(model, "41309002", result);
    }

    /**
     * 空间音频开启事件上报
     *
     * @param model 设备
     */
    public static void reportSpatialEnable(String model) {
        reportBigData(model, "oper_key", "41307002");
    }

    /**
     * 空间音频关闭事件上报
     *
     * @param model 设备
     */
    public static void reportSpatialDisable(String model) {
        reportBigData(model, "oper_key", "41307001");
    }

    /**
     * 空间音频动作上报，只上报0和1
     *
     * @param model 设备
     * @param action 用户点击动作
     */
    public static void reportSwitchEvent(String model, int action) {
        // Other action values are dropped without any log line.
        if (action == 0 || action == 1) {
            reportBigData(model, "41310004", action);
        }
    }

    /**
     * Only Integer, Long or String values are sent, as their String.valueOf text. Any other value,
     * including null, returns silently. The callers here pass an int, a long or a String, which
     * are boxed on the way in.
     */
    private static void reportBigData(String model, String keyName, Object value) {
        if (!(value instanceof Integer) && !(value instanceof Long) && !(value instanceof String)) {
            return;
        }
        Object[] logArgs = {keyName, value};
        LogUtils.logDebugFormat(TAG, "key:%s, value:%s", logArgs);
        CompressLogger.instance().log(3, 3826, TAG, "key:%s, value:%s", logArgs);
        BigDataReporter2.dotEventKeyed(model, keyName, String.valueOf(value));
    }
}
