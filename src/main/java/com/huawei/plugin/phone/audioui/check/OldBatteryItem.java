/*
 * Reads a battery charging log from a device over an AT command, turns it into charge records and
 * grades the battery as normal or abnormal. execute sends the query, adding a left/right side
 * prefix only for glasses, and passes a usable reply to parseChargeLog. parseChargeLog stores the
 * kept records in chargeBeans and counts how many break each threshold. buildResultItems reads
 * that stored list afterwards to build a bar chart of per-record charge times, so it returns
 * nothing until execute has parsed a reply that has records.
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
import com.huawei.plugin.phone.audioui.bean.OldChargeBean;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OldBatteryItem extends BaseTestItem {
    private static final String TAG = "f0";

    /**
     * Filled by parseChargeLog and read later by buildResultItems; it stays the initial empty list
     * if execute returns before parsing.
     */
    private List<OldChargeBean> chargeBeans = new ArrayList<>();
    /**
     * These counters start at zero for each instance and nothing here resets them, so the ratios
     * in parseChargeLog assume one parse per instance.
     */
    private int highVolumeCount = 0;
    private int socStuckCount = 0;
    private int abnormalTempCount = 0;
    private Context context;

    public OldBatteryItem(String address, int side, String productId, Context context) {
        super(address, side, productId);
        this.context = context;
    }

    /**
     * Level 1 advice; any side value other than LEFT gets the right-side ids.
     */
    private RepairAdvice buildAbnormalResult() {
        RepairAdvice info = new RepairAdvice();
        info.setLevel(1);
        info.setFaultId(side == Side.LEFT.getSideValue() ? "801000048" : "801000049");
        info.setAdviceId(side == Side.LEFT.getSideValue() ? "501000048" : "501000049");
        return info;
    }

    /**
     * Level 0 advice, also returned when there are too few records to judge.
     */
    private RepairAdvice buildNormalResult() {
        RepairAdvice info = new RepairAdvice();
        info.setLevel(0);
        info.setFaultId(side == Side.LEFT.getSideValue() ? "801000044" : "801000045");
        info.setAdviceId(side == Side.LEFT.getSideValue() ? "501000044" : "501000045");
        return info;
    }

    @Override
    public RepairAdvice execute() {
        Log.i(TAG, "startTask");
        String cmd = "";
        // Only glasses need the side prefix; other device types send the bare query.
        if (DeviceUtils.getDeviceType().equals(DeviceType.GLASS)) {
            cmd = side == Side.LEFT.getSideValue() ? "CLXX" : "CRXX";
        }

        String resData = AtCommands.sendCommandWithTimeout(deviceAddress, cmd + "AT^BATMANAGER?",
                15000).trim();
        // An empty reply, or one containing NG, yields a blank advice and leaves chargeBeans
        // untouched.
        if (DeviceFormatter.isEmpty(resData) || resData.contains("NG")) {
            Log.i(TAG, "at result has no battery log");
            return new RepairAdvice();
        }
        return parseChargeLog(resData);
    }

    private RepairAdvice parseChargeLog(String resData) {
        String coverResult = AudioUtils.filterLines(resData, "^INFO:");
        // Records are split on the literal ^INFO: marker, with the caret escaped for the regex,
        // and fields within a record on '/'. Empty fragments, such as the one before the first
        // marker, are dropped. Only records whose battery charge time is over 300 are kept.
        chargeBeans = Arrays.stream(coverResult.split("\\^INFO:"))
            .filter(value -> value.length() != 0)
            .map(value -> Arrays.asList(value.split("/")))
            .map(item -> new OldChargeBean(item))
            .filter(bean -> bean.getBatChargeTime() > 300)
            .collect(Collectors.toList());

        int size = chargeBeans.size();
        boolean isNormal = true;
        Log.i(TAG, "result chargeLog size: " + size);
        // Ten kept records or fewer are judged normal without checking any threshold: 10 records
        // give normal, while 11 go on to the counts.
        if (size <= 10) {
            return buildNormalResult();
        }

        for (OldChargeBean bean : chargeBeans) {
            if (bean.getVol() > 4400 && bean.getSoc() <= 90) {
                highVolumeCount++;
            }

            // A record counts as stuck when its charge level reads exactly 64 and its total charge
            // time exceeds its battery charge time by more than 60.
            if (bean.getSoc() == 64 && bean.getChargeTime() - bean.getBatChargeTime() > 60) {
                socStuckCount++;
            }

            if (bean.getTemp() > 47 || bean.getTemp() < 3) {
                abnormalTempCount++;
            }
        }

        // Abnormal if more than half the records are high-voltage, more than five are stuck, or
        // more than 30% have a temperature outside 3 to 47. With 20 records, 11 high-voltage ones
        // give 0.55 and fail, while 6 bad temperatures give exactly 0.3 and pass.
        if (highVolumeCount / (double) size > 0.5 || socStuckCount > 5 ||
                abnormalTempCount / (double) size > 0.3) {
            isNormal = false;
        }
        return isNormal ? buildNormalResult() : buildAbnormalResult();
    }

    public List<XmlNode> buildResultItems() {
        // Without stored records there is nothing to chart, so an empty list is returned.
        if (chargeBeans == null || chargeBeans.size() < 1) {
            return new ArrayList<>();
        }

        DiagnosisReport chartItemParent = new DiagnosisReport("ItemParent");
        chartItemParent.setTitles("",
                context.getString(R.string.dt_audio_bat_result_title, getSideName(context),
                        chargeBeans.size()),
                context.getString(R.string.dt_audio_bat_result_x_title),
                context.getString(R.string.dt_audio_bat_result_y_title), "0");
        chartItemParent.setSubTitle(
                context.getString(R.string.dt_audio_bat_result_sub_title), "false");

        // The bar series is the parent's first child; each record then adds an ItemData child
        // after it.
        DiagnosisReport barChartItem = new DiagnosisReport("Item");
        barChartItem.putEntry("type", "bar_chart");
        barChartItem.putEntry("legend", context.getString(
            R.string.dt_audio_bat_result_item_charge_time, "S"));
        chartItemParent.addChild(barChartItem);

        // Positions are 1-based, so the first record is bar and label 1. The bar value is the
        // record's battery charge time, and its detail entry shows charge level, charge time,
        // voltage and temperature with %, S, mV and °C units.
        for (int i = 0; i < chargeBeans.size(); i++) {
            OldChargeBean bean = chargeBeans.get(i);

            DiagnosisReport data = new DiagnosisReport("ItemData");
            chartItemParent.addXLabel(i + 1, context.getString(
                R.string.dt_audio_bat_result_item_id, i + 1));

            barChartItem.addData(i + 1, String.valueOf(i + 1), 0,
                    String.valueOf(bean.getBatChargeTime()));

            data.putEntry("title", context.getString(
                    R.string.dt_audio_bat_result_item_title));
            data.putEntry("id", String.valueOf(i + 1));
            data.addDataLabel("1", context.getString(
                    R.string.dt_audio_bat_result_item_current_rsoc,
                    bean.getSoc() + "%"));
            data.addDataLabel("2", context.getString(
                    R.string.dt_audio_bat_result_item_charge_time,
                    bean.getBatChargeTime() + "S"));
            data.addDataLabel("3", context.getString(
                    R.string.dt_audio_bat_result_item_current_vol,
                    bean.getVol() + "mV"));
            data.addDataLabel("4", context.getString(
                    R.string.dt_audio_bat_result_item_current_temp,
                    bean.getTemp() + "°C"));
            chartItemParent.addChild(data);
        }
        List<XmlNode> list = new ArrayList<>();
        list.add(chartItemParent);
        return list;
    }
}
