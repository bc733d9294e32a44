/*
 * Runs a Bluetooth connection-stability check on a device and turns the outcome into repair advice
 * and a chart. execute sends one query, keeps the reply only if it starts with "^" and ends with
 * "OK", and parses it into BthBean records using the argument 24. If that yields nothing, it
 * parses OldBthBean records using 20 instead. It then filters the records and decides pass or
 * fail. isHealthy counts abnormal records per category and marks their list positions in
 * abnormalIndexes, which buildBthResult and buildOldBthResult later read to style and label each
 * record, so execute must run before either builder.
 */
package com.huawei.plugin.phone.audioui.check;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.DiagnosisReport;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.XmlNode;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;
import com.huawei.plugin.phone.audioui.bean.BthBean;
import com.huawei.plugin.phone.audioui.bean.OldBthBean;
import com.huawei.plugin.phone.audioui.bluetooth.BthConnectionError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BluetoothStabilityItem extends BaseTestItem<RepairAdvice> {
    private static final String TAG = "a0";
    
    /**
     * Records that passed the filter in execute, in reply order. The keys of abnormalIndexes are
     * positions in this list, or in oldBthBeans when newFormat is false.
     */
    private List<BthBean> bthBeans = new ArrayList<>();
    
    private List<OldBthBean> oldBthBeans = new ArrayList<>();
    
    /**
     * Size of whichever filtered list is in use: the denominator for exceedsRatio and the value
     * hasEnoughData tests.
     */
    private int filteredCount = 0;
    
    /**
     * The three category counters only grow inside isHealthy and are not reset in this class, so
     * the counts assume one isHealthy call per instance.
     */
    private int disconnectCount = 0;
    
    private int pairingFailedCount = 0;
    
    private int connectionFailedCount = 0;
    
    /**
     * Set to false in execute once the newer parse yields no records; isHealthy then walks
     * oldBthBeans with isOldBthAbnormal.
     */
    private boolean newFormat = true;
    
    /**
     * Used as a set of positions of records that hit any threshold; the stored value 1 is never
     * read. It stays empty when hasEnoughData is false, because isHealthy is then skipped.
     */
    private HashMap<Integer, Integer> abnormalIndexes = new HashMap<>();
    
    private Context context;

    public BluetoothStabilityItem(String deviceName, int tabNumber, String productCode, Context context) {
        super(deviceName, tabNumber, productCode, context);
        this.context = context;
    }

    /**
     * Applies fixed limits to one record: a count above 10, or above 40 for the authentication and
     * encryption failure counts, makes it abnormal. One record can match several categories; for
     * example, a disconnect time of 12 makes both BTH_DISCONNECTION and BTH_CONNECTION_FAILED
     * true.
     */
    private boolean isBthAbnormal(BthBean bthBean, BthConnectionError errorType) {
        boolean isAbnormal = false;
        switch (errorType) {
            case BTH_DISCONNECTION:
                isAbnormal = bthBean.getDisconnectTime() > 10 || bthBean.getTwsDisconnectTime() > 10;
                break;
            case BTH_PAIRING_FAILED:
                isAbnormal = bthBean.getPairTimeoutTime() > 10
                        || bthBean.getFtConnect() > 10
                        || bthBean.getAuthenticationFailedCount() > 40
                        || bthBean.getEncryptedFailedCount() > 40;
                break;
            case BTH_CONNECTION_FAILED:
                isAbnormal = bthBean.getDisconnectTime() > 10
                        || bthBean.getTwsDisconnectTime() > 10
                        || bthBean.getTwsRoleSwitchFailedCount() > 10
                        || bthBean.getProfileTimeoutCount() > 10;
                break;
            default:
                break;
        }
        return isAbnormal;
    }

    /**
     * In the older layout, disconnection and connection failure share the same test, and pairing
     * failure uses getFtConnect1 in place of the authentication and encryption counts.
     */
    private boolean isOldBthAbnormal(OldBthBean bthBean, BthConnectionError errorType) {
        boolean isAbnormal = false;
        switch (errorType) {
            case BTH_DISCONNECTION:
                isAbnormal = bthBean.getDisconnectTime() > 10 || bthBean.getTwsDisconnectTime() > 10;
                break;
            case BTH_CONNECTION_FAILED:
                isAbnormal = bthBean.getDisconnectTime() > 10 || bthBean.getTwsDisconnectTime() > 10;
                break;
            case BTH_PAIRING_FAILED:
                isAbnormal = bthBean.getPairTimeoutTime() > 10 || bthBean.getFtConnect1() > 10;
                break;
            default:
                break;
        }
        return isAbnormal;
    }

    /**
     * Level 1 marks the item as failed; the fault and advice ids are fixed and do not depend on
     * the side.
     */
    private RepairAdvice buildFailResult() {
        RepairAdvice result = new RepairAdvice();
        result.setLevel(1);
        result.setFaultId("833000001");
        result.setAdviceId("533000001");
        return result;
    }

    /**
     * Level 0 with no ids; it is returned both for a clean result and when there is too little
     * data to judge.
     */
    private RepairAdvice buildPassResult() {
        RepairAdvice result = new RepairAdvice();
        result.setLevel(0);
        return result;
    }

    /**
     * Walks the active list from last to first and stores positions that match the lookups in the
     * builders. A single record can raise several category counters but is stored once in
     * abnormalIndexes. The result is healthy when none of the three counts crosses the limit in
     * exceedsRatio.
     */
    private boolean isHealthy() {
        if (newFormat) {
            for (int idx = bthBeans.size() - 1; idx >= 0; idx--) {
                BthBean bthBean = bthBeans.get(idx);
                if (isBthAbnormal(bthBean, BthConnectionError.BTH_DISCONNECTION)) {
                    disconnectCount++;
                    abnormalIndexes.put(idx, 1);
                }
                if (isBthAbnormal(bthBean, BthConnectionError.BTH_PAIRING_FAILED)) {
                    pairingFailedCount++;
                    abnormalIndexes.put(idx, 1);
                }
                if (isBthAbnormal(bthBean, BthConnectionError.BTH_CONNECTION_FAILED)) {
                    connectionFailedCount++;
                    abnormalIndexes.put(idx, 1);
                }
            }
        } else {
            for (int idx = oldBthBeans.size() - 1; idx >= 0; idx--) {
                OldBthBean bthBean = oldBthBeans.get(idx);
                if (isOldBthAbnormal(bthBean, BthConnectionError.BTH_DISCONNECTION)) {
                    disconnectCount++;
                    abnormalIndexes.put(idx, 1);
                }
                if (isOldBthAbnormal(bthBean, BthConnectionError.BTH_PAIRING_FAILED)) {
                    pairingFailedCount++;
                    abnormalIndexes.put(idx, 1);
                }
                if (isOldBthAbnormal(bthBean, BthConnectionError.BTH_CONNECTION_FAILED)) {
                    connectionFailedCount++;
                    abnormalIndexes.put(idx, 1);
                }
            }
        }
        return !exceedsRatio(disconnectCount)
                && !exceedsRatio(pairingFailedCount)
                && !exceedsRatio(connectionFailedCount);
    }

    /**
     * Compares in whole tenths using integer division. With 12 records, a count of 4 gives 40/12 =
     * 3, which is not exceeded (about 33%), and 5 gives 50/12 = 4, which is exceeded, so the limit
     * is crossed at 40% or more. With zero records it returns false before dividing.
     */
    private boolean exceedsRatio(int count) {
        if (filteredCount == 0) {
            return false;
        }
        return (count * 10) / filteredCount > 3;
    }

    private String extractOkLine(String output) {
        // Without MULTILINE, ^ and $ bind to the whole input and [\s\S]* spans line breaks. The
        // match is therefore the entire trimmed reply when it starts with "^" and ends with "OK",
        // and nothing otherwise.
        Pattern compile = Pattern.compile("^[\\^][\\s\\S]*[O][K]$");
        Matcher matcher = compile.matcher(output);
        if (matcher.find()) {
            return matcher.group(0);
        } else {
            // An empty string makes execute return the pass result.
            return "";
        }
    }

    /**
     * Returns an empty list when there are no new-layout records, which includes the case after an
     * old-layout parse. Records are numbered in reverse list order: with 3 beans, index 2 becomes
     * number 1 and index 0 becomes number 3. The bars, x labels and detail "id" entries all use
     * this numbering, so they line up.
     */
    public List<XmlNode> buildBthResult() {
        DiagnosisReport root = new DiagnosisReport("ItemParent");
        DiagnosisReport report = new DiagnosisReport("Item");
        if (ObjectChecks.isEmptyList(bthBeans)) {
            return new ArrayList<>();
        }
        for (int idx = bthBeans.size() - 1; idx >= 0; idx--) {
            BthBean bean = bthBeans.get(idx);
            // Bar style 1 marks a record that hit a threshold in isHealthy; 0 marks a normal one.
            int style = abnormalIndexes.containsKey(idx) ? 1 : 0;
            // The bar value is the link time divided by 3600 to two decimals, so 1800 becomes
            // "0.50". Locale.ROOT keeps the decimal separator a dot on every device locale.
            report.addData(bthBeans.size() - idx, String.valueOf(bthBeans.size() - idx), style,
                    String.format(Locale.ROOT, "%.2f", bean.getLinkTime() / 3600D));
        }
        root.putEntry("title", context.getString(R.string.dt_audio_bt_result_title,
                getSideName(context), bthBeans.size()));
        root.putEntry("xTitle", context.getString(R.string.dt_audio_bat_result_x_title));
        root.putEntry("yTitle", context.getString(R.string.dt_audio_bt_result_y_title));
        // A second pass adds one detail node per record, holding the raw counters, the link and
        // work times suffixed with "S", and a normal or abnormal state.
        for (int idx = bthBeans.size() - 1; idx >= 0; idx--) {
            BthBean bean = bthBeans.get(idx);
            root.addXLabel(bthBeans.size() - idx, context.getString(
                    R.string.dt_audio_consum_result_item_id, bthBeans.size() - idx));
            DiagnosisReport child = new DiagnosisReport("ItemData");
            child.appendKeyValue(context.getString(R.string.dt_audio_consum_connection_time_second),
                    bean.getLinkTime() + "S");
            child.appendData(context.getString(R.string.dt_audio_consum_work_time,
                    bean.getSerTime() + "S"));
            child.appendData(context.getString(R.string.dt_audio_consum_ear_disconnection_time,
                    String.valueOf(bean.getDisconnectTime())));
            child.appendData(context.getString(R.string.dt_audio_consum_all_ear_disconnection_time,
                    String.valueOf(bean.getTwsDisconnectTime())));
            child.appendKeyValue(context.getString(R.string.dt_audio_consum_all_ear_signal_strength),
                    String.valueOf(bean.getPeerEarStrength()));
            child.appendData(context.getString(R.string.dt_audio_consum_pairing_time,
                    String.valueOf(bean.getEnterPairingCount())));
            child.appendData(context.getString(R.string.dt_audio_bt_work_state,
                    abnormalIndexes.containsKey(idx)
                            ? context.getString(R.string.btn_audio_manual_abnormal)
                            : context.getString(R.string.btn_audio_manual_normal))
            );
            // Detail style is "1" for an abnormal record and "3" for a normal one, unlike the bar
            // styles 1 and 0.
            child.putEntry("style", abnormalIndexes.containsKey(idx) ? "1" : "3");
            child.putEntry("id", String.valueOf(bthBeans.size() - idx));
            root.mergeChartData(child);
        }
        report.putEntry("type", "bar_chart");
        report.putEntry("legend", context.getString(R.string.dt_audio_consum_connection_time));
        root.mergeChart(report);
        List<XmlNode> resultList = new ArrayList<>();
        resultList.add(root);
        return resultList;
    }

    /**
     * Builds the same chart for the older layout, with the same reverse numbering and styles, but
     * without the pairing-count line in each detail node.
     */
    public List<XmlNode> buildOldBthResult() {
        DiagnosisReport report = new DiagnosisReport("Item");
        DiagnosisReport root = new DiagnosisReport("ItemParent");
        if (ObjectChecks.isEmptyList(oldBthBeans)) {
            return new ArrayList<>();
        }
        for (int idx = oldBthBeans.size() - 1; idx >= 0; idx--) {
            OldBthBean bean = oldBthBeans.get(idx);
            report.addData(oldBthBeans.size() - idx, String.valueOf(oldBthBeans.size() - idx),
                    abnormalIndexes.containsKey(idx) ? 1 : 0,
                    String.format(Locale.ROOT, "%.2f", bean.getLinkTime() / 3600D));
        }
        root.mergeChart(report);
        root.putEntry("title", context.getString(R.string.dt_audio_bt_result_title,
                getSideName(context), oldBthBeans.size()));
        root.putEntry("xTitle", context.getString(R.string.dt_audio_bat_result_x_title));
        root.putEntry("yTitle", context.getString(R.string.dt_audio_bt_result_y_title));
        report.putEntry("type", "bar_chart");
        report.putEntry("legend", context.getString(R.string.dt_audio_consum_connection_time));
        for (int idx = oldBthBeans.size() - 1; idx >= 0; idx--) {
            root.addXLabel(oldBthBeans.size() - idx,
                    context.getString(R.string.dt_audio_consum_result_item_id, oldBthBeans.size() - idx));
            OldBthBean bean = oldBthBeans.get(idx);
            DiagnosisReport child = new DiagnosisReport("ItemData");
            child.appendKeyValue(context.getString(R.string.dt_audio_consum_connection_time_second),
                    bean.getLinkTime() + "S");
            child.appendData(context.getString(R.string.dt_audio_consum_work_time,
                    bean.getSerTime() + "S"));
            child.appendData(context.getString(R.string.dt_audio_consum_ear_disconnection_time,
                    String.valueOf(bean.getDisconnectTime())));
            child.appendData(context.getString(R.string.dt_audio_consum_all_ear_disconnection_time,
                    String.valueOf(bean.getTwsDisconnectTime())));
            child.appendKeyValue(context.getString(R.string.dt_audio_consum_all_ear_signal_strength),
                    String.valueOf(bean.getPeerEarStrength()));
            child.appendData(context.getString(R.string.dt_audio_bt_work_state,
                    abnormalIndexes.containsKey(idx)
                            ? context.getString(R.string.btn_audio_manual_abnormal)
                            : context.getString(R.string.btn_audio_manual_normal))
            );
            child.putEntry("style", abnormalIndexes.containsKey(idx) ? "1" : "3");
            child.putEntry("id", String.valueOf(oldBthBeans.size() - idx));
            root.mergeChartData(child);
        }
        List<XmlNode> result = new ArrayList<>();
        result.add(root);
        return result;
    }

    /**
     * At least 5 filtered records are needed before execute judges stability.
     */
    public boolean hasEnoughData() {
        return filteredCount >= 5;
    }

    /**
     * Sends the query, picks the record layout, filters the records and turns the counts into pass
     * or fail advice.
     */
    @Override
    public RepairAdvice execute() {
        Log.i(TAG, "startTask");
        DeviceType deviceType = DeviceUtils.getDeviceType();
        String command = "";
        // The "CLXX" or "CRXX" prefix, chosen by side, is added only for the PIANO product id or a
        // GLASS device; otherwise the bare query is sent.
        if (productId.equals(EarbudModel.PIANO.getProductId()) || deviceType.equals(DeviceType.GLASS)) {
            if (side == Side.LEFT.getSideValue()) {
                command = "CLXX";
            } else {
                command = "CRXX";
            }
        }
        String postfix = "AT^BTH_MANAGER?";
        String rawOutput = AtCommands.sendCommandWithTimeout(deviceAddress, command + postfix, 15000);
        // Trimming first lets the end anchor in extractOkLine reach the final "OK".
        String normalized = extractOkLine(rawOutput.trim());
        if (DeviceFormatter.isBlank(normalized)) {
            Log.i(TAG, "ReturnData is empty");
            return buildPassResult();
        }
        normalized = AudioUtils.filterLines(normalized, "^INFO:/");
        // The newer record shape is tried first; an empty result is taken to mean the reply uses
        // the older shape handled below.
        List<BthBean> beans = AudioUtils.parseDelimitedRecords(normalized,
                "\\^INFO:/", 24, BthBean::new);
        Log.i(TAG, "mBtLogSize: " + beans.size());
        if (beans.isEmpty()) {
            newFormat = false;
            List<OldBthBean> oldBeans = AudioUtils.parseDelimitedRecords(normalized,
                    "\\^INFO:/", 20, OldBthBean::new);
            Log.i(TAG, "mOldBtLogSize: " + oldBeans.size());
            // Keeps records whose link time is above 0 and at most 3600 and whose two disconnect
            // times are both below the link time, then keeps only the first 48 of those in reply
            // order. A link time of 4000, or a disconnect time equal to the link time, drops the
            // record.
            oldBthBeans = oldBeans
                    .stream()
                    .filter(bthBean -> bthBean.getLinkTime() > 0
                            && bthBean.getLinkTime() <= 60 * 60
                            && bthBean.getDisconnectTime() < bthBean.getLinkTime()
                            && bthBean.getTwsDisconnectTime() < bthBean.getLinkTime())
                    .limit(48).collect(Collectors.toList());
            filteredCount = oldBthBeans.size();
            Log.i(TAG, "filterOldBtLogSize: " + filteredCount);
        } else {
            bthBeans = beans.stream()
                    .filter(bthBean -> bthBean.getLinkTime() > 0
                            && bthBean.getLinkTime() <= 60 * 60
                            && bthBean.getDisconnectTime() < bthBean.getLinkTime()
                            && bthBean.getTwsDisconnectTime() < bthBean.getLinkTime())
                    .limit(48).collect(Collectors.toList());
            filteredCount = bthBeans.size();
            Log.i(TAG, "filterBtLogSize: " + filteredCount);
        }
        Log.i(TAG, "mFilterBtLogQuantity: " + filteredCount);
        // With fewer than 5 records, isHealthy is short-circuited, so the counters and
        // abnormalIndexes stay empty and the charts show every record as normal.
        if (!hasEnoughData() || isHealthy()) {
            return buildPassResult();
        }
        return buildFailResult();
    }
}
