/*
 * Checks media playback quality on one earbud side against two labels: noise or electric
 * interference, and stutter. It loads up to 48 records whose `getVersion` is at least 60. Each
 * record is classified against spec-dependent thresholds, which marks flags and reasons in the
 * record and bumps the per-label counts. The result fails only when more than 10 records were
 * loaded and more than 30% of them are abnormal.
 */
package com.huawei.diagnosis.audio.mic;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.audio.log.AudioLogParser;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.DiagnosisRecord;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.util.stream.Collectors;

public class QualityLogDetection extends AudioLogDetection {
    private static final String logTag = "d";

    public QualityLogDetection(String macAddr, int side, String hardwareId, Context context) {
        super(macAddr, side, hardwareId, context);
        this.businessType = context.getString(R.string.dt_audio_data_business_type_a2dp);
        this.chartType = "qualityInfoChart";
        this.durationLegend = context.getString(R.string.dt_audio_child_chart_media_duration);
        // With ten or fewer records, the base class gives the normal result without computing a
        // percentage.
        this.minLogCount = 10;
        resultLabels.add(context.getString(R.string.dt_audio_log_result_noise_or_electric));
        resultLabels.add(context.getString(R.string.dt_audio_log_result_caton));
        // Sized after both labels are added, so its length is 2, matching the two `ChartSeries`
        // built in `buildChartSections`.
        this.faultCounts = new int[resultLabels.size()];
        faultReasons.put("streamNoise",
                context.getString(R.string.dt_audio_fault_reason_stream_noise));
        faultReasons.put("notSync",
                context.getString(R.string.dt_audio_fault_reason_not_sync));
    }

    /**
     * Writes flag index 0 and its reason into the record's own arrays, which the base class reads
     * back through `getValues` and `getNames`.
     */
    private void markStreamNoise(DiagnosisRecord log) {
        faultCounts[0]++;
        log.getValues()[0] = 1;
        log.getNames()[0] = faultReasons.getOrDefault("streamNoise", "");
    }

    private void markNotSync(DiagnosisRecord log) {
        faultCounts[1]++;
        log.getValues()[1] = 1;
        log.getNames()[1] = faultReasons.getOrDefault("notSync", "");
    }

    @Override
    protected void classifyLog(DiagnosisRecord log) {
        // A record that trips both checks adds to both fault counts but adds only one to
        // `abnormalCount`.
        boolean isAbnormalEvent = false;
        switch (this.audioSpec) {
            // `TYPE_ONE` uses absolute thresholds of 40.
            case TYPE_ONE:
                if (log.getCount() >= 40
                        || log.getType() >= 40) {
                    markStreamNoise(log);
                    isAbnormalEvent = true;
                }
                if (log.getMode() >= 40) {
                    markNotSync(log);
                    isAbnormalEvent = true;
                }
                break;
            case TYPE_TWO:
                if (log.getCount() >= 40
                        || log.getType() >= 40) {
                    markStreamNoise(log);
                    isAbnormalEvent = true;
                }
                // `TYPE_TWO` adds frame and rate checks; frames must exceed 40, while the other
                // checks accept 40.
                if (log.getFrames() > 40
                        || log.getRate() >= 40.0
                        || log.getMode() >= 40) {
                    markNotSync(log);
                    isAbnormalEvent = true;
                }
                break;
            case TYPE_THREE:
                // `TYPE_THREE` divides counts by `getVersion`, which `loadLogs` keeps at 60 or
                // more. For example, count 1500 with version 60 gives 25, which meets 20 and marks
                // stream noise. Mode enters both checks, at thresholds 20 and 40.
                if (log.getCount() / log.getVersion() >= 20
                        || log.getType() / log.getVersion() >= 20
                        || log.getMode() / log.getVersion() >= 20) {
                    markStreamNoise(log);
                    isAbnormalEvent = true;
                }
                if (log.getFrames() > 40
                        || log.getRate() / log.getVersion() >= 40.0
                        || log.getMode() / log.getVersion() >= 40) {
                    markNotSync(log);
                    isAbnormalEvent = true;
                }
                break;
            default:
                break;
        }
        if (isAbnormalEvent) {
            ++abnormalCount;
        }
    }

    @Override
    protected RepairAdvice createAbnormalResult() {
        // Uses an integer percentage: 4 of 12 gives 33 and fails, while 3 of 12 gives 25 and
        // passes. This is reached only when the size exceeds `minLogCount`, so the divisor is
        // never zero.
        int percent = abnormalCount * 100 / logs.size();
        if (percent > 30) {
            return createFailedResult();
        } else {
            return createNormalResult();
        }
    }

    @Override
    protected void loadLogs() {
        // The filter runs before the limit, so the result is the first 48 qualifying records in
        // query order.
        this.logs = AudioLogParser.queryFaults(this.mDeviceProductId, this.logName, this.mMac,
                this.mSide)
                .stream()
                .filter(audioLog -> audioLog.getVersion() >= 60)
                .limit(48L)
                .collect(Collectors.toList());
        Log.i(logTag, "quality log count number:" + this.logs.size());
    }

    @Override
    protected RepairAdvice createNormalResult() {
        RepairAdvice advice = new RepairAdvice();
        advice.setLevel(0);
        // The fault and advice IDs differ by side; level 0 makes `startTask` report normal.
        advice.setFaultId(
                mSide == Side.LEFT.getSideValue() ? "816002005"
                        : "816002006");
        advice.setAdviceId(
                mSide == Side.LEFT.getSideValue() ? "516002005"
                        : "516002006");
        return advice;
    }

    /**
     * Level 1 makes `startTask` report an abnormal result with description "3".
     */
    protected RepairAdvice createFailedResult() {
        RepairAdvice advice = new RepairAdvice();
        advice.setLevel(1);
        advice.setFaultId(
                mSide == Side.LEFT.getSideValue() ? "816002007"
                        : "816002008");
        advice.setAdviceId(
                mSide == Side.LEFT.getSideValue() ? "516002007"
                        : "516002008");
        return advice;
    }
}
