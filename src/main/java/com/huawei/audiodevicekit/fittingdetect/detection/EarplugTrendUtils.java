/*
 * Turns trend payloads received from the earbuds into a stored proportion and decides when that
 * proportion marks the record as detected. ByteUtils2.parseFrames hands each frame to a callback,
 * and calcTrendProportion computes the share of even-index bytes equal to 1 for frames whose sn is
 * 2 or 3. That share is combined with the stored value and written back through the hashed-key
 * methods of EarplugDetectionUtils.
 */
package com.huawei.audiodevicekit.fittingdetect.detection;

import com.huawei.audiodevicekit.fittingdetect.model.FittingStateHolder;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.math.BigDecimal;
import java.util.Arrays;

public class EarplugTrendUtils {

    /**
     * A proportion of at least 0.3 starts a new cycle: checked is set, the shown count resets to 0
     * and the cycle start becomes now. Below 0.3 it only clears checked and leaves the previous
     * cycle start in place.
     */
    private static void markTrendDetected(float proportion, FittingStateHolder data) {
        if (proportion >= 0.3F) {
            LogUtils.logInfo("EarplugDetectionTrendUtils", "detection proportion");
            CompressLogger.instance().log(3, 5925, "EarplugDetectionTrendUtils", "detection proportion");
            data.setChecked(true);
            data.setCount(0);
            data.setDuration(System.currentTimeMillis());
        } else {
            data.setChecked(false);
        }
    }

    private static void calcTrendProportion(String deviceId, byte[] bytes) {
        // Payloads shorter than 100 bytes are dropped without touching the record.
        if (bytes.length < 100) {
            LogUtils.logInfo("EarplugDetectionTrendUtils", "value.length less 100 return");
            CompressLogger.instance().log(3, 5921, "EarplugDetectionTrendUtils", "value.length less 100 return");
            return;
        }
        int trendCount = 0;
        int totalCount = 0;
        float proportion = 0;
        // Only even indexes are counted. For example, 100 bytes give totalCount 50, and 20 of
        // those equal to 1 give 20/50 = 0.40, rounded half-up to two places.
        for (int i = 0; i < bytes.length; i++) {
            //只取双数的
            if (i % 2 == 0) {
                if (bytes[i] == 1) trendCount++;
                totalCount++;
            }
        }
        LogUtils.logInfo("EarplugDetectionTrendUtils", "trendCount:%s,totalCount:%s", trendCount, totalCount);
        CompressLogger.instance().log(3, 5922, "EarplugDetectionTrendUtils", "trendCount:%s,totalCount:%s", trendCount, totalCount);
        // With no matches, proportion stays 0 and the division is skipped.
        if (trendCount > 0) {
            BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(trendCount));
            BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(totalCount));
            proportion = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        FittingStateHolder data = EarplugDetectionUtils.getDetectionData(deviceId);
        // While enabled is set, the current proportion is judged on its own and the flag is
        // cleared, so later calls take the averaging branch.
        if (data.isEnabled()) {
            markTrendDetected(proportion, data);
            data.setEnabled(false);
        } else {
            float lastProportion = data.getProgress();
            BigDecimal currentProportionBigDecimal = new BigDecimal(String.valueOf(proportion));
            BigDecimal lastProportionBigDecimal = new BigDecimal(String.valueOf(lastProportion));
            // The new value is the mean of the current and stored proportions, so 0.40 and 0.20
            // give 0.30; halving always terminates, so no scale is needed. It is only judged
            // against 0.3 once at least three days have passed since the cycle start, but it is
            // saved either way.
            proportion = currentProportionBigDecimal.add(lastProportionBigDecimal).divide(new BigDecimal("2")).floatValue();
            boolean isMeetCycle = EarplugDetectionUtils.isCycleMet(deviceId);
            LogUtils.logInfo("EarplugDetectionTrendUtils", "isMeetCycle:%s,lastProportion:%s", isMeetCycle, lastProportion);
            CompressLogger.instance().log(3, 5923, "EarplugDetectionTrendUtils", "isMeetCycle:%s,lastProportion:%s", isMeetCycle, lastProportion);
            if (isMeetCycle) {
                markTrendDetected(proportion, data);
            }
        }
        LogUtils.logInfo("EarplugDetectionTrendUtils", "save proportion:%s", proportion);
        CompressLogger.instance().log(3, 5924, "EarplugDetectionTrendUtils", "save proportion:%s", proportion);
        data.setProgress(proportion);
        // Written through the hashed key derived from deviceId, which FittingDetectManager
        // supplies as the MAC.
        EarplugDetectionUtils.saveDetectionDataByMac(deviceId, data);
    }

    /**
     * Parses the trend frames and updates the stored proportion for frame types 2 and 3.
     */
    public static void parseTrendData(String deviceId, String mac, byte[] value) {
        LogUtils.logInfo("EarplugDetectionTrendUtils", "parseEarplugDetectionTrendData:%s", Arrays.toString(value));
        CompressLogger.instance().log(3, 5920, "EarplugDetectionTrendUtils", "parseEarplugDetectionTrendData:%s", Arrays.toString(value));
        // Frames with any sn other than 2 or 3 are ignored.
        ByteUtils2.parseFrames(value, 2, (sn, id, innerValue) -> {
            if (sn == 2 || sn == 3) {
                calcTrendProportion(deviceId, innerValue);
            }
        });
    }

}
