/*
 * Judges whether a microphone is faulty from call logs read off the device. loadLogs fetches
 * records through AudioLogParser.fetchFaults and keeps up to 48 with positive version. classifyLog
 * then applies the rule set of the product's item type to each record, marking fault categories on
 * the record and in faultCounts and counting abnormal records. createAbnormalResult compares the
 * abnormal share with a threshold that classifyLog sets per type, so it depends on classification
 * having run first. Results carry a left or right fault id and advice id chosen by mSide.
 */
package com.huawei.diagnosis.audio.mic;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.audio.log.AudioLogParser;
import com.huawei.diagnosis.detection.device.ItemType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.DiagnosisRecord;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.util.stream.Collectors;

public class MicrophoneInfoCheck extends AudioLogDetection {
    private static final String LOG_TAG = "f";

    /**
     * Abnormal percentage that must be exceeded to fail; it starts at 30 and is reset to 30 or 10
     * on each classifyLog call.
     */
    private int passRatePercent = 30;

    public MicrophoneInfoCheck(String deviceProductId, int side, String mac, Context context) {
        super(deviceProductId, side, mac, context);

        this.audioSpec = AudioLogParser.getTypeOf(mDeviceProductId);

        this.chartType = "microphoneInfoChart";
        this.durationLegend = context.getString(R.string.dt_audio_child_chart_call_duration);
        this.minLogCount = 5;

        this.businessType = context.getString(R.string.dt_audio_data_business_type_sco);

        this.resultLabels.add(context.getString(R.string.dt_audio_log_result_silent));
        this.resultLabels.add(context.getString(R.string.dt_audio_log_result_upstream_noise));
        this.resultLabels.add(context.getString(R.string.dt_audio_log_result_downstream_noise));
        this.resultLabels.add(context.getString(R.string.dt_audio_log_result_call_stuck));

        // Only TYPE_TWO gets a fifth label, so faultCounts has five slots only there;
        // markMicInvalid writes slot 4 and is called only from checkBinaryRules, the TYPE_TWO rule
        // set.
        if (ItemType.TYPE_TWO.equals(this.audioSpec)) {
            this.resultLabels.add(context.getString(R.string.dt_audio_log_result_through_fail));
        }

        this.faultCounts = new int[this.resultLabels.size()];

        this.faultReasons.put("upstreamFail", context.getString(R.string.dt_audio_fault_reason_upstream_fail));
        this.faultReasons.put("upstreamNoise", context.getString(R.string.dt_audio_fault_reason_upstream_noise));
        this.faultReasons.put("downstreamNoise", context.getString(R.string.dt_audio_fault_reason_downstream_noise));
        this.faultReasons.put("micInvalid", context.getString(R.string.dt_audio_fault_reason_mic_invalid));
    }

    private void markUpstreamFail(DiagnosisRecord record) {
        this.faultCounts[0]++;
        record.getSamples()[0] = 1;
        record.getLabels()[0] = faultReasons.getOrDefault("upstreamFail", "");
    }

    private void markUpstreamNoise(DiagnosisRecord record) {
        this.faultCounts[1]++;
        record.getSamples()[1] = 1;
        record.getLabels()[1] = faultReasons.getOrDefault("upstreamNoise", "");
    }

    private void markDownstreamNoise(DiagnosisRecord record) {
        this.faultCounts[2]++;
        record.getSamples()[2] = 1;
        record.getLabels()[2] = faultReasons.getOrDefault("downstreamNoise", "");
    }

    private void markStuckNoise(DiagnosisRecord record) {
        this.faultCounts[3]++;
        record.getSamples()[3] = 1;
        record.getLabels()[3] = faultReasons.getOrDefault("upstreamNoise", "");
    }

    private void markMicInvalid(DiagnosisRecord record) {
        this.faultCounts[4]++;
        record.getSamples()[4] = 1;
        record.getLabels()[4] = faultReasons.getOrDefault("micInvalid", "");
    }

    /**
     * Each rule is checked independently, so one record can mark several categories but adds to
     * abnormalCount once. Example: depth 0, count 41, mode 10, type 0 and ratio 0 mark upstream
     * noise and stuck noise, which share a condition, but not downstream noise.
     */
    private boolean checkSilentRules(DiagnosisRecord entity) {
        boolean abnormal = false;
        if (entity.getDepth() != 0) {
            this.markUpstreamFail(entity);
            abnormal = true;
        }
        if (entity.getCount() > 40 || entity.getMode() > 40) {
            this.markUpstreamNoise(entity);
            abnormal = true;
        }
        if (entity.getMode() > 40 || entity.getType() > 40 || entity.getRatio() > 5) {
            this.markDownstreamNoise(entity);
            abnormal = true;
        }
        if (entity.getCount() > 40 || entity.getMode() > 40) {
            this.markStuckNoise(entity);
            abnormal = true;
        }
        return abnormal;
    }

    private boolean checkThresholdRules(DiagnosisRecord entity) {
        // All divisions are integer divisions by version, which loadLogs keeps above zero.
        // Example: version 3 with mode 59 gives 19, below 20, while mode 60 gives 20 and marks
        // upstream noise; offset -50 alone marks upstream fail.
        boolean abnormal = false;
        if (entity.getOffset() <= -50 || entity.getIndex() <= -60) {
            this.markUpstreamFail(entity);
            abnormal = true;
        }
        if (entity.getMode() / entity.getVersion() >= 20
                || entity.getCode() / entity.getVersion() >= 20
                || entity.getRate() / entity.getVersion() >= 20) {
            this.markUpstreamNoise(entity);
            abnormal = true;
        }
        if (entity.getCode() / entity.getVersion() >= 20
                || entity.getRate() / entity.getVersion() >= 20
                || entity.getRatio() > 5) {
            this.markDownstreamNoise(entity);
            abnormal = true;
        }
        if (entity.getCode() / entity.getVersion() >= 20
                || entity.getRate() / entity.getVersion() >= 20
                || entity.getLimit() / entity.getVersion() >= 20
                || entity.getRatio() > 5) {
            this.markStuckNoise(entity);
            abnormal = true;
        }
        return abnormal;
    }

    private boolean checkBinaryRules(DiagnosisRecord entity) {
        boolean abnormal = false;
        // Bit 2 of depth or a code above 5 marks upstream fail; for example, depth 4 (binary 100)
        // sets it.
        if (this.isBitSet(entity.getDepth(), 2) || entity.getCode() > 5) {
            this.markUpstreamFail(entity);
            abnormal = true;
        }
        if (entity.getCount() > 40 || entity.getMode() > 40) {
            this.markUpstreamNoise(entity);
            abnormal = true;
        }
        if (entity.getMode() > 40 || entity.getType() > 40 || entity.getRatio() > 5) {
            this.markDownstreamNoise(entity);
            abnormal = true;
        }
        if (entity.getCount() > 40 || entity.getMode() > 40) {
            this.markStuckNoise(entity);
            abnormal = true;
        }
        // Bit 1 or bit 3 marks the microphone invalid; depth 10 (binary 1010) sets both, and the
        // category is marked once.
        if (this.isBitSet(entity.getDepth(), 1) || this.isBitSet(entity.getDepth(), 3)) {
            this.markMicInvalid(entity);
            abnormal = true;
        }
        return abnormal;
    }

    // Reads bit `bit` (counted from the least significant one) of the lower 16 bits of num
    private boolean isBitSet(int num, int bit) {
        // OR-ing in 0x10000 makes the string at least 17 digits long, so substring(1) leaves at
        // least 16 with leading zeros, and reversing puts bit n at index n. Example: 5 gives
        // 0000000000000101, reversed 1010000000000000, so bit 2 reads '1'.
        String binaryString = Integer.toBinaryString(num | 0x1_0000).substring(1);
        StringBuilder stringBuilder = new StringBuilder(binaryString);
        binaryString = stringBuilder.reverse().toString();
        return binaryString.charAt(bit) == '1';
    }

    protected RepairAdvice buildFailResult() {
        RepairAdvice result = new RepairAdvice();
        result.setLevel(1);
        // Any side other than LEFT gets the right-side ids.
        result.setFaultId(this.mSide == Side.LEFT.getSideValue() ? "816002003" : "816002004");
        result.setAdviceId(this.mSide == Side.LEFT.getSideValue() ? "516002003" : "516002004");
        return result;
    }

    @Override
    protected void classifyLog(DiagnosisRecord entity) {
        boolean abnormal = false;
        // A spec outside the three types marks nothing and leaves passRatePercent unchanged.
        switch (this.audioSpec) {
            case TYPE_ONE:
                this.passRatePercent = 30;
                abnormal = this.checkSilentRules(entity);
                break;
            case TYPE_TWO:
                this.passRatePercent = 30;
                abnormal = this.checkBinaryRules(entity);
                break;
            case TYPE_THREE:
                this.passRatePercent = 10;
                abnormal = this.checkThresholdRules(entity);
                break;
            default:
                break;
        }
        if (abnormal) {
            this.abnormalCount++;
        }
    }

    @Override
    protected RepairAdvice createAbnormalResult() {
        // Integer percentage compared strictly: with 48 logs, 5 abnormal give 500/48 = 10, which
        // passes the TYPE_THREE limit of 10, while 6 give 12 and fail.
        return (this.abnormalCount * 100 / this.logs.size()) > this.passRatePercent
                ? this.buildFailResult()
                : createNormalResult();
    }

    @Override
    protected void loadLogs() {
        // logName fills the cache-key slot, and mMac fills the logTag slot that commands are sent
        // to. Dropping records whose version is not positive keeps checkThresholdRules from
        // dividing by zero, and only the first 48 remaining records are used.
        this.logs = AudioLogParser.fetchFaults(mDeviceProductId, logName, mMac, mSide).stream()
                .filter(log -> log.getVersion() > 0)
                .limit(48).collect(Collectors.toList());

        Log.i(LOG_TAG, "mic log count number:" + this.logs.size());
    }

    @Override
    protected RepairAdvice createNormalResult() {
        RepairAdvice repairAdvice = new RepairAdvice();
        // Level 0 marks a pass, against level 1 in buildFailResult.
        repairAdvice.setLevel(0);
        repairAdvice.setFaultId(this.mSide == Side.LEFT.getSideValue() ? "816002001" : "816002002");
        repairAdvice.setAdviceId(this.mSide == Side.LEFT.getSideValue() ? "516002001" : "516002002");
        return repairAdvice;
    }
}
