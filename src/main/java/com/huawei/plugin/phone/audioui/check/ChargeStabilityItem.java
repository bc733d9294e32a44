/*
 * Reads charging records from a device's battery log and reports whether charging faults are too
 * frequent. execute sends a battery query, prefixed by side on GLASS devices. analyzeCharge splits
 * the reply into ChargeBean records, filters and de-duplicates them, countFaults tallies fault
 * bits, and buildResult compares the share of faulty records against 30%. The filtered list stays
 * in chargeRecords, which buildItems later trims to 48 and renders as a bar chart of charging
 * times with per-record labels, so execute must run first.
 */
package com.huawei.plugin.phone.audioui.check;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.DiagnosisReport;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.XmlNode;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;
import com.huawei.plugin.phone.audioui.bean.ChargeBean;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class ChargeStabilityItem extends BaseTestItem {
    private static final String TAG = "b0";

    /**
     * Filtered, de-duplicated records ordered by their "start;end" key; buildItems may replace
     * this with its first 48 entries.
     */
    private List<ChargeBean> chargeRecords = new ArrayList<>();

    /**
     * Timestamps are added to this as seconds with no time zone, so formatted times are not
     * shifted to the device's zone.
     */
    private LocalDateTime baseTime = LocalDateTime.of(1970, 1, 1, 0, 0, 0);

    private DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Category counters. One record can raise several of them, while faultRecordCount rises once
     * per record that has any fault bit.
     */
    private int overCurrentCount = 0;

    private int overVoltageCount = 0;

    private int tempFaultCount = 0;

    private int otherFaultCount = 0;

    private int faultRecordCount = 0;

    private Context context;

    public ChargeStabilityItem(String identifier, int tabType, String hardwareVer, Context context) {
        super(identifier, tabType, hardwareVer);
        this.context = context;
    }

    /**
     * Reached only with more than 10 records, so the size is never zero here. The fault share is
     * taken in whole percent: 4 faults in 12 records gives 400/12 = 33, which fails, and 3 gives
     * 25, which passes. On failure the title lists each category that occurred, joined by "/" in a
     * fixed order.
     */
    private RepairAdvice buildResult() {
        boolean isHealthy =
                faultRecordCount * 100 / chargeRecords.size() <= 30;
        String result = "";
        if (!isHealthy) {
            // The first separator is always empty because result starts empty; each later one
            // depends on what has already been appended.
            String separator = DeviceFormatter.isEmpty(result) ? "" : "/";
            if (overCurrentCount > 0) {
                result += separator + context.getString(R.string.dt_audio_bat_charge_over_cur);
            }
            if (overVoltageCount > 0) {
                separator = DeviceFormatter.isEmpty(result) ? "" : "/";
                result += separator + context.getString(R.string.dt_audio_bat_charge_over_vol);
            }
            if (tempFaultCount > 0) {
                separator = DeviceFormatter.isEmpty(result) ? "" : "/";
                result += separator + context.getString(R.string.dt_audio_bat_charge_temp_fault);
            }
            if (otherFaultCount > 0) {
                separator = DeviceFormatter.isEmpty(result) ? "" : "/";
                result += separator + context.getString(R.string.dt_audio_bat_charge_other_fault);
            }
        }
        return isHealthy ? buildNormalResult() : buildFaultResult(result);
    }

    /**
     * Level 1, with fault and advice ids chosen by whether this item's side is left.
     */
    private RepairAdvice buildFaultResult(String title) {
        RepairAdvice result = new RepairAdvice();
        result.setLevel(1);
        result.setFaultId(side == Side.LEFT.getSideValue() ? "801000046" : "801000047");
        result.setAdviceId(side == Side.LEFT.getSideValue() ? "501000046" : "501000047");
        result.setFault(title);
        return result;
    }

    /**
     * Level 0, but unlike the empty advice from execute it still carries side-specific ids.
     */
    private RepairAdvice buildNormalResult() {
        RepairAdvice result = new RepairAdvice();
        result.setLevel(0);
        result.setFaultId(side == Side.LEFT.getSideValue() ? "801000044" : "801000045");
        result.setAdviceId(side == Side.LEFT.getSideValue() ? "501000044" : "501000045");
        return result;
    }

    /**
     * Drops empty segments, such as the one before the first separator. It then keeps records with
     * non-zero start and end that ended within the last 2,592,000 seconds (30 days), and whose
     * charging time equals end minus start minus response time. The TreeSet keyed on "start;end"
     * drops repeated pairs and orders the rest by that key compared as text, not as numbers.
     */
    private RepairAdvice analyzeCharge(String rawOutput) {
        String filteredText = AudioUtils.filterLines(rawOutput, "^INFO :");
        String recordSeparator = "\\^INFO :";
        String[] splitData = filteredText.split(recordSeparator);
        chargeRecords = Arrays.stream(splitData)
                .filter(line -> line.length() != 0)
                .map(line -> Arrays.asList(line.split("/")))
                .map(ChargeBean::new)
                .filter(charge -> charge.getStartTimestamp() != 0 && charge.getEndTimestamp() != 0)
                .filter(charge -> System.currentTimeMillis() / 1000 - charge.getEndTimestamp()
                        < 60 * 60 * 24 * 30)
                .filter(charge -> charge.getEndTimestamp() - charge.getStartTimestamp()
                        - charge.getChargeResponseTime() == charge.getChargingTime())
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(
                                (ChargeBean o) -> o.getStartTimestamp() + ";" + o.getEndTimestamp())
                        )), ArrayList::new));
        // Ten or fewer records are judged normal without looking at fault bits.
        if (chargeRecords.size() <= 10) {
            return buildNormalResult();
        }
        countFaults();
        return buildResult();
    }

    /**
     * After padding, character 12 is bit 0 (over-current) and 11 is bit 1 (over-voltage).
     * Characters 6 and 7 are bits 6 and 5 (temperature), and 0 to 4 are bits 12 to 8 (other). For
     * example, 3 becomes "0000000000011", which counts one over-current and one over-voltage but
     * only one faulty record.
     */
    private void countFaults() {
        for (ChargeBean charge : chargeRecords) {
            int faultData0 = charge.getFaultData0();
            String bin = Integer.toBinaryString(faultData0);
            // Left-pad to 13 bits so the fault flags sit at fixed character positions
            if (bin.length() < 13) {
                bin = "0000000000000".substring(bin.length()) + bin;
            }
            boolean isFault = false;
            if (bin.charAt(12) == '1') {
                isFault = true;
                overCurrentCount++;
            }
            if (bin.charAt(11) == '1') {
                isFault = true;
                overVoltageCount++;
            }
            if (bin.charAt(6) == '1' || bin.charAt(7) == '1') {
                isFault = true;
                tempFaultCount++;
            }
            if (bin.substring(0, 5).contains("1")) {
                isFault = true;
                otherFaultCount++;
            }
            if (isFault) {
                faultRecordCount++;
            }
        }
    }

    /**
     * ts is a count of seconds, so 3600 formats as one hour past the epoch start.
     */
    private String formatTime(long ts) {
        return baseTime.plusSeconds(ts).format(timeFormatter);
    }

    /**
     * Returns an empty list when nothing was kept. Bars and labels are numbered from 1 in list
     * order, and each bar shows the charging time.
     */
    public List<XmlNode> buildItems() {
        if (chargeRecords == null || chargeRecords.size() < 1) {
            return new ArrayList<>();
        }
        // Replaces the field with a view of its first 48 records, so later reads see the shorter
        // list.
        if (chargeRecords.size() > 48) {
            chargeRecords = chargeRecords.subList(0, 48);
        }
        DiagnosisReport rootReport = new DiagnosisReport("ItemParent");
        rootReport.setTitles("",
                context.getString(R.string.dt_audio_bat_result_title, getSideName(context), chargeRecords.size()),
                context.getString(R.string.dt_audio_bat_result_x_title),
                context.getString(R.string.dt_audio_bat_result_y_title),
                "0");
        rootReport.setSubTitle(context.getString(R.string.dt_audio_bat_result_sub_title), "false");
        DiagnosisReport subItem = new DiagnosisReport("Item");
        subItem.putEntry("type", "bar_chart");
        subItem.putEntry("legend",
                context.getString(R.string.dt_audio_bat_result_item_charge_time, "S"));
        rootReport.addChild(subItem);
        for (int idx = 0; idx < chargeRecords.size(); idx++) {
            ChargeBean record = chargeRecords.get(idx);
            DiagnosisReport dataReport = new DiagnosisReport("ItemData");
            rootReport.addXLabel(idx + 1, context.getString(R.string.dt_audio_bat_result_item_id, idx + 1));
            subItem.addData(idx + 1, String.valueOf(idx + 1), 0, String.valueOf(record.getChargingTime()));
            dataReport.putEntry("title", context.getString(R.string.dt_audio_bat_result_item_title));
            dataReport.putEntry("id", String.valueOf(idx + 1));
            String startTime = formatTime(record.getStartTimestamp());
            String endTime = formatTime(record.getEndTimestamp());
            dataReport.addDataLabel("1",
                    context.getString(R.string.dt_audio_bat_result_item_start_time, startTime));
            dataReport.addDataLabel("2",
                    context.getString(R.string.dt_audio_bat_result_item_end_time, endTime));
            // The start and end RSoC values are divided by 0.9 and capped at 100: 45 becomes 50%
            // and 95 becomes 100%.
            dataReport.addDataLabel("3",
                    context.getString(R.string.dt_audio_bat_result_item_start_rsoc,
                            ((record.getStartRSoc() / 0.9) >= 100 ? 100 : (int) (record.getStartRSoc() / 0.9)) + "%"));
            dataReport.addDataLabel("4",
                    context.getString(R.string.dt_audio_bat_result_item_end_rsoc,
                            ((record.getEndRSoc() / 0.9) >= 100 ? 100 : (int) (record.getEndRSoc() / 0.9)) + "%"));
            dataReport.addDataLabel("5",
                    context.getString(R.string.dt_audio_bat_result_item_charge_time, record.getChargingTime() + "S"));
            dataReport.addDataLabel("6",
                    context.getString(R.string.dt_audio_bat_result_item_end_vol, record.getEndVol() + "mV"));
            rootReport.addChild(dataReport);
        }
        List<XmlNode> res = new ArrayList<>();
        res.add(rootReport);
        return res;
    }

    /**
     * Returns an empty RepairAdvice, with no level or ids set here, when the reply is blank or
     * contains "NG"; otherwise it hands the trimmed reply to analyzeCharge.
     */
    @Override
    public RepairAdvice execute() {
        Log.i(TAG, "startTask");
        String prefix = "";
        DeviceType deviceType = DeviceUtils.getDeviceType();
        // Only GLASS devices get the "CLXX" or "CRXX" prefix by side; other types send the bare
        // query.
        if (deviceType.equals(DeviceType.GLASS)) {
            if (side == Side.LEFT.getSideValue()) {
                prefix = "CLXX";
            } else {
                prefix = "CRXX";
            }
        }
        String result = AtCommands.sendCommandWithTimeout(deviceAddress,
                prefix + "AT^BATMANAGER?", 15 * 1000).trim();
        if (DeviceFormatter.isBlank(result) || result.contains("NG")) {
            Log.i(TAG, "ReturnData is empty");
            return new RepairAdvice();
        }
        return analyzeCharge(result);
    }
}
