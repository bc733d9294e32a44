/*
 * Checks one earbud side's volume records without building a chart. It uses the same early -1
 * exits as the audio log detections: the left side of `yarraProducts` and an unknown spec. Records
 * with level at least 40 count as abnormal. The result fails only with at least 10 records and
 * more than 30% of them abnormal.
 */
package com.huawei.diagnosis.audio.mic;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.audio.log.AudioLogParser;
import com.huawei.diagnosis.detection.device.ItemType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.detection.item.AbstractItem;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.earbud.DiagnosisRecord;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;

import java.util.ArrayList;
import java.util.List;

/**
 * Detection about volume detection history
 */
public class VolumeLogDetection extends AbstractItem {
    private static final String logTag = "e";
    List<DiagnosisRecord> logs = new ArrayList<>();
    private int abnormalCount = 0;
    String logName;

    /**
     * constructor
     *
     * @param macAddr macAddr
     * @param side side
     * @param hardwareId hardwareId
     * @param context context
     */
    public VolumeLogDetection(String macAddr, int side, String hardwareId, Context context) {
        super(macAddr, side, hardwareId, context);
        // Any side other than left maps to the right log name.
        logName = (mSide == Side.LEFT.getSideValue()) ? "leftAudioLog"
                : "rightAudioLog";
    }

    /**
     * Repair advice for failing to detect the Volume Check
     *
     * @return RepairAdvice
     */
    private RepairAdvice createAbnormalResult() {
        RepairAdvice advice = new RepairAdvice();
        advice.setLevel(1);
        advice.setFaultId(mSide == Side.LEFT.getSideValue() ? "816002011"
                : "816002012");
        advice.setAdviceId(mSide == Side.LEFT.getSideValue() ? "516002011"
            : "516002012");
        return advice;
    }

    /**
     * Repair advice for successful detection of volume check
     *
     * @return RepairAdvice
     */
    private RepairAdvice createNormalResult() {
        RepairAdvice advice = new RepairAdvice();
        advice.setLevel(0); // 0 is normal
        advice.setFaultId(mSide == Side.LEFT.getSideValue() ? "816002009"
                : "816002010");
        advice.setAdviceId(mSide == Side.LEFT.getSideValue() ? "516002009"
            : "516002010");
        return advice;
    }

    /**
     * Returns true when at most 30% of records have level 40 or more; for example, 4 of 12 gives
     * 33 and returns false. It is called only after the size check in `startTask`, so
     * `logs.size()` is at least 10 here.
     */
    private boolean isMostlyNormal() {
        abnormalCount = 0;
        for (DiagnosisRecord log : logs) {
            // abnormalCount is a field and is reset above, so each run counts from zero.
            if (log.getLevel() >= 40) {
                ++abnormalCount;
            }
        }
        int percent = abnormalCount * 100 / logs.size();
        if (percent <= 30) {
            return true;
        }
        return false;
    }

    /**
     * Run the volume log detection
     *
     * @return DetectionResult
     */
    @Override
    public DetectionResult startTask() {
        DetectionResult result = new DetectionResult();
        if (mSide == Side.LEFT.getSideValue() &&
            ProductGroups.yarraProducts.contains(mDeviceProductId)) {
            result.setResultType(-1);
            return result;
        }
        if (ItemType.UNKNOW.equals(AudioLogParser.getTypeOf(this.mDeviceProductId))) {
            result.setResultType(-1);
            return result;
        }
        RepairAdvice advice = null;
        // Unlike the quality check, the records here are neither filtered nor capped.
        this.logs = AudioLogParser.queryFaults(mDeviceProductId, logName, mMac, mSide);
        Log.i(logTag, "log count number:" + logs.size());
        boolean isFailed = false;
        // The size check short-circuits, so with fewer than 10 records nothing is counted and the
        // result is normal.
        if (this.logs.size() < 10 || isMostlyNormal()) {
            advice = createNormalResult();
            isFailed = false;
            result.setDescription(String.valueOf(2));
        } else {
            advice = createAbnormalResult();
            isFailed = true;
            result.setDescription(String.valueOf(3));
        }
        // The result code is 1 on both branches; only the type and description differ.
        result.setResultCode(1);
        List<RepairAdvice> errorArray = new ArrayList<RepairAdvice>();
        errorArray.add(advice);
        result.setResultType(isFailed ? 1 : 0);
        result.setErrors(errorArray);
        return result;
    }
}
