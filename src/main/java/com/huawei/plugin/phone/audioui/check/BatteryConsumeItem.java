/*
 * Judges battery drain from the earbud's battery-management history. execute sends an AT query and
 * parses each ^INFO: record of 14 slash-separated fields into an OldChargeBean. Records with a
 * discharge time of 3600 are flagged when their power consumption exceeds a per-model limit. The
 * advice is a fault when more than 30% of those records are flagged. buildDataBeanList reads the
 * state left by execute to build the chart report, so it only has data after execute has run.
 * fullChargeBeans, abnormalCount and abnormalIndexes are never reset, so a second execute on the
 * same instance adds to them.
 */
package com.huawei.plugin.phone.audioui.check;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.earbud.DiagnosisReport;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.XmlNode;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;
import com.huawei.plugin.phone.audioui.bean.OldChargeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 电池消耗速度
 *
 */
public class BatteryConsumeItem extends BaseTestItem {
    
    private static final String TAG = "i0";
    
    private Context context;
    
    /**
     * Number of full-discharge records over the model's consumption limit. It is the numerator of
     * the failure percentage.
     */
    private int abnormalCount = 0;
    
    private List<OldChargeBean> chargeRecords = new ArrayList<>();
    
    private List<OldChargeBean> fullChargeBeans = new ArrayList<>();
    
    /**
     * Keys are indexes into chargeRecords of flagged records. Only key presence is tested, and
     * every stored value is abnormalValue.
     */
    private HashMap<Integer, Integer> abnormalIndexes = new HashMap<>();
    
    /**
     * Bar heights in the chart: 1 for a flagged record, 0 otherwise.
     */
    private int abnormalValue = 1;
    
    private int normalValue = 0;
    
    public BatteryConsumeItem(String address, int side, String productId, Context context) {
        super(address, side, productId);
        this.context = context;
    }
    
    /**
     * 解析充电数据
     * @param mergerData 充电数据结果
     * @return 检查结果
     */
    private RepairAdvice parseChargeData(String mergerData) {
        // After filtering, splitting on the ^INFO: marker yields one chunk per record. Empty
        // chunks are dropped, and any chunk that does not split into exactly 14 fields on "/" is
        // discarded.
        String rawRecords = AudioUtils.filterLines(mergerData, "^INFO:");
        chargeRecords =
                Arrays.stream(rawRecords.split("\\^INFO:"))
                        .filter(record -> record.length() != 0)
                        .map(record -> Arrays.asList(record.split("/")))
                        .filter(record -> record.size() == 14)
                        .map(OldChargeBean::new)
                        .collect(Collectors.toList());
        // 只处理包含10条以上充电数据
        if (chargeRecords.size() <= 10) {
            // Too little history is not treated as a fault, so an empty advice is returned.
            return createEmptyResult();
        }
        collectFullChargeBeans();
        return chooseResult();
    }
    
    private void collectFullChargeBeans() {
        for (int i = 0; i < chargeRecords.size(); i++) {
            OldChargeBean currentBean = chargeRecords.get(i);
            // Only records with a discharge time of exactly 3600 are checked. Other records are
            // charted but are never flagged.
            if (currentBean.getDisChargeTime() == 3600) {
                fullChargeBeans.add(currentBean);
                checkAbnormal(i);
            }
        }
    }
    
    private void checkAbnormal(int index) {
        // Limits on the absolute consumption are 30 for NEMO_COMMON, 25 for MERMAID, and 45 for
        // HERO, HEROE and HEROE_CT110. Any other product is never flagged, so its percentage stays
        // 0.
        if (productId.equals(EarbudModel.NEMO_COMMON.getProductId()) && (Math
                .abs(chargeRecords.get(index).getPowConsumption()) > 30)) {
            abnormalCount++;
            abnormalIndexes.put(index, abnormalValue);
        }
        if (productId.equals(EarbudModel.MERMAID.getProductId()) && (Math.abs(chargeRecords.get(index)
                .getPowConsumption()) > 25)) {
            abnormalCount++;
            abnormalIndexes.put(index, abnormalValue);
        }
        if (productId.equals(EarbudModel.HERO.getProductId()) && (Math.abs(chargeRecords.get(index)
                .getPowConsumption()) > 45)) {
            abnormalCount++;
            abnormalIndexes.put(index, abnormalValue);
        }
        if ((productId.equals(EarbudModel.HEROE.getProductId()) || productId.equals(EarbudModel.HEROE_CT110
                .getProductId())) && (Math.abs(chargeRecords.get(index).getPowConsumption()) > 45)) {
            abnormalCount++;
            abnormalIndexes.put(index, abnormalValue);
        }
    }
    
    private RepairAdvice chooseResult() {
        int percent = 0;
        if (fullChargeBeans.size() > 0) {
            // This uses integer division. For example, 4 flagged out of 12 full records gives
            // 400/12 = 33, which is above 30, so the fault advice is returned. 3 of 12 gives 25
            // and passes. With no full records the percentage stays 0.
            percent = abnormalCount * 100 / fullChargeBeans.size();
        }
        boolean resultFlag = percent <= 30;
        return resultFlag ? createEmptyResult() : createDefaultResult();
    }
    
    private boolean isAbnormal(int index) {
        return abnormalIndexes.get(index) != null;
    }
    
    private RepairAdvice createDefaultResult() {
        // 默认异常
        RepairAdvice result = new RepairAdvice();
        // Level 1 with these fault and advice ids is the reported drain fault.
        result.setLevel(1);
        result.setFaultId("803000004");
        result.setAdviceId("503000004");
        return result;
    }
    
    private RepairAdvice createEmptyResult() {
        return new RepairAdvice();
    }
    
    @Override
    public RepairAdvice execute() {
        // Waits up to 15 seconds for the reply. An empty reply, or one containing "NG", yields an
        // empty advice and leaves the parsed state untouched.
        String chargeDataResult = AtCommands.sendCommandWithTimeout(deviceAddress, "AT^BATMANAGER?", 15 * 1000);
        if (!DeviceFormatter.isEmpty(chargeDataResult) && !chargeDataResult.contains("NG")) {
            return parseChargeData(chargeDataResult);
        } else {
            return new RepairAdvice();
        }
    }
    
    public List<XmlNode> buildDataBeanList() {
        // There is nothing to report until execute has parsed at least one record.
        if (chargeRecords == null || chargeRecords.size() < 1) {
            return new ArrayList<>();
        }
        Log.i(TAG, "getDataBeanList: side:" + side);
        DiagnosisReport batteryFatherNode = new DiagnosisReport("ItemParent");
        DiagnosisReport batteryChildNode = new DiagnosisReport("Item");
        batteryFatherNode.putEntry("title", context
                .getString(R.string.dt_audio_consum_result_title, getSideName(context), chargeRecords.size() - 1));
        batteryFatherNode.putEntry("xTitle", context.getString(R.string.dt_audio_bat_result_x_title));
        batteryFatherNode.putEntry("yTitle", context.getString(R.string.dt_audio_consum_result_y_title));
        
        // Walks indexes from the last down to 1, so bar positions run 1 to size-1 in reverse
        // order. For example, with 12 records, index 11 becomes bar 1 and index 1 becomes bar 11.
        // Each bar's label is the record's soc.
        for (int index = chargeRecords.size() - 1; index > 0; index--) {
            OldChargeBean item = chargeRecords.get(index);
            batteryChildNode.addData(chargeRecords.size() - index, chargeRecords.size() - index + "",
                    isAbnormal(index) ? abnormalValue : normalValue, item.getSoc() + "");
        }
        
        // Each row pairs record index (prev) with index-1 (current). Start soc, charge time and
        // discharge time come from index, and current soc comes from index-1. The change is
        // current minus prev, and the state and style ("1" flagged, "3" not) follow the flag on
        // index.
        for (int index = chargeRecords.size() - 1; index > 0; index--) {
            OldChargeBean current = chargeRecords.get(index - 1);
            OldChargeBean prev = chargeRecords.get(index);
            DiagnosisReport item = new DiagnosisReport("ItemData");
            item.appendData(context
                    .getString(R.string.dt_audio_consum_result_item_start_time, prev.getSoc() + "%"));
            item.appendData(
                    context.getString(R.string.dt_audio_bat_result_item_current_rsoc, current.getSoc() + "%"));
            item.appendData(context.getString(R.string.dt_audio_bat_result_item_change_rsoc,
                    (current.getSoc() - prev.getSoc()) + "%"));
            item.appendData(
                    context.getString(R.string.dt_audio_bat_result_item_charge_time, prev.getBatChargeTime() + "S"));
            item.appendData(context
                    .getString(R.string.dt_audio_bat_result_item_consumption_time, prev.getDisChargeTime() + "S"));
            item.appendData(context.getString(R.string.dt_audio_bt_work_state, isAbnormal(index) ?
                    context.getString(R.string.btn_audio_manual_abnormal) :
                    context.getString(R.string.btn_audio_manual_normal)));
            item.putEntry("style", abnormalIndexes.containsKey(index) ? "1" : "3");
            item.putEntry("id", (chargeRecords.size() - index) + "");
            batteryFatherNode.mergeChart(item);
            batteryFatherNode.addXLabel(chargeRecords.size() - index,
                    context.getString(R.string.dt_audio_consum_result_item_id, chargeRecords.size() - index));
        }
        batteryChildNode.putEntry("type", "bar_chart");
        batteryChildNode.putEntry("legend", context.getString(R.string.dt_audio_consum_result_legend));
        batteryFatherNode.addChild(batteryChildNode);
        List<XmlNode> result = new ArrayList<>();
        result.add(batteryFatherNode);
        return result;
    }
}
