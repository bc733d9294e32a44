/*
 * Reads a per-record power consumption log from an earbud, flags records whose self-discharge rate
 * exceeds a per-scene limit, and charts the first 48 records. execute picks the query by product,
 * rejects empty or NG replies and dispatches to a product parser. The PIANO, DOVE and ORCA parsers
 * fill scene labels, number the records in allBeans by position, and sort them into per-scene
 * lists. They then run buildSceneResult once per scene, which records flagged positions in
 * abnormalTimes. buildChartResult reads allBeans, sceneNames and abnormalTimes, so it must run
 * after execute to show labels and colours.
 */
package com.huawei.plugin.phone.audioui.check;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.DiagnosisReport;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.XmlNode;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.bean.PianoChargeBean;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerConsumptionItem extends BaseTestItem {
    private static final String TAG = "h0";
    /**
     * Formats rates with at most one decimal, so 12.34 becomes 12.3 and 60.0 becomes 60.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");
    /**
     * Every parsed record in log order; it is reassigned on each parse and read by
     * buildChartResult.
     */
    private List<PianoChargeBean> allBeans = new ArrayList<>();
    /**
     * classifyBeansByScene only appends to these per-scene lists and nothing here clears them, so
     * each instance expects a single parse.
     */
    private List<PianoChargeBean> sdMusicBeans = new ArrayList<>();
    private List<PianoChargeBean> sdMusicDenoiseBeans = new ArrayList<>();
    private List<PianoChargeBean> hdMusicBeans = new ArrayList<>();
    private List<PianoChargeBean> hdMusicDenoiseBeans = new ArrayList<>();
    private List<PianoChargeBean> sdCallBeans = new ArrayList<>();
    private List<PianoChargeBean> sdCallDenoiseBeans = new ArrayList<>();
    private List<PianoChargeBean> hdCallBeans = new ArrayList<>();
    private List<PianoChargeBean> hdCallDenoiseBeans = new ArrayList<>();
    private List<PianoChargeBean> boxStandbyBeans = new ArrayList<>();

    /**
     * Bar styles for the chart series; the detail entries use the strings 1 and 3 instead.
     */
    private int abnormalStyle = 1;
    private int normalStyle = 0;
    /**
     * Positions of records flagged by any scene, with each position used as both key and value.
     * Shared by all scenes and read by isAbnormal.
     */
    private Map<Integer, Integer> abnormalTimes = new HashMap<>();

    /**
     * Maps a scene id to its display label; ids missing from the map show the generic other label
     * in the chart.
     */
    private Map<Integer, String> sceneNames = new HashMap<>();
    /**
     * Products judged with the looser margin of 5 in buildSceneResult; PIANO uses a margin of 1.
     */
    private List<String> productIds = Arrays.asList(EarbudModel.DOVE.getProductId(),
        EarbudModel.ORCA.getProductId());
    private Context context;

    public PowerConsumptionItem(String address, int side, String productId, Context context) {
        super(address, side, productId);
        this.context = context;
    }

    /**
     * A record is flagged when its rate (self-discharge divided by self-duration, times 12)
     * exceeds (self-discharge + 0.5) / (avgPower * 12) plus the product margin. Records with zero
     * discharge or zero duration are skipped. Example: discharge 10, duration 2 and avgPower 8
     * give a rate of 60 against 10.5 / 96 + 5 ≈ 5.11, so the record is flagged. Product ids other
     * than PIANO, DOVE and ORCA never flag anything.
     */
    private RepairAdvice buildSceneResult(List<PianoChargeBean> beans, double avgPower,
                                          String normalFaultId, String abnormalFaultId) {
        List<Integer> timeList = new ArrayList<>();
        for (PianoChargeBean bean : beans) {
            if (bean.getSelfDischgSoc() != 0 && bean.getSelfDuration() != 0) {
                if (productId.equals(EarbudModel.PIANO.getProductId())) {
                    if (bean.getSelfDischgSoc() / bean.getSelfDuration() * 12
                        > (bean.getSelfDischgSoc() + 0.5) / (avgPower * 12) + 1) {
                        timeList.add(bean.getTimes());
                        abnormalTimes.put(bean.getTimes(), bean.getTimes());
                    }
                }

                if (productIds.contains(productId)) {
                    if (bean.getSelfDischgSoc() / bean.getSelfDuration() * 12
                        > (bean.getSelfDischgSoc() + 0.5) / (avgPower * 12) + 5) {
                        timeList.add(bean.getTimes());
                        abnormalTimes.put(bean.getTimes(), bean.getTimes());
                    }
                }
            }
        }
        // Beans are in log order, so the first flagged entry has the earliest position. A position
        // below 48 selects the first fault id and 48 or later selects the second, both at level 3.
        // If no record is flagged, a blank advice is returned.
        String result = timeList.size() > 0 ? (
            timeList.get(0) < 48 ? normalFaultId : abnormalFaultId
        ) : "";
        return timeList.size() > 0 ? buildAbnormalResult(result) : emptyResult();
    }

    private RepairAdvice emptyResult() {
        return new RepairAdvice();
    }

    private RepairAdvice buildAbnormalResult(String faultId) {
        RepairAdvice advice = new RepairAdvice();
        advice.setLevel(3);
        advice.setFaultId(faultId);
        advice.setAdviceId("503000005");
        return advice;
    }

    /**
     * A one-element list holding a blank advice, used for empty replies and too-short logs.
     */
    private List<RepairAdvice> emptyResultList() {
        List<RepairAdvice> results = new ArrayList<>();
        results.add(new RepairAdvice());
        return results;
    }

    private void initSceneNamesBasic() {
        sceneNames.put(0, context.getString(R.string.dt_audio_bat_result_item_sd_music));
        sceneNames.put(4, context.getString(R.string.dt_audio_bat_result_item_hd_music));
        sceneNames.put(8, context.getString(R.string.dt_audio_bat_result_item_sd_call));
        sceneNames.put(16,
            context.getString(R.string.dt_audio_bat_result_item_box_standby_out));
    }

    private void initSceneNamesOrca() {
        sceneNames.put(0, context.getString(R.string.dt_audio_bat_result_item_sd_music));
        sceneNames.put(1,
            context.getString(R.string.dt_audio_bat_result_item_sd_music_denoise));
        sceneNames.put(4, context.getString(R.string.dt_audio_bat_result_item_hd_music));
        sceneNames.put(5,
            context.getString(R.string.dt_audio_bat_result_item_hd_music_denoise));
        sceneNames.put(8, context.getString(R.string.dt_audio_bat_result_item_sd_call));
        sceneNames.put(9,
            context.getString(R.string.dt_audio_bat_result_item_sd_call_denoise));
        sceneNames.put(16,
            context.getString(R.string.dt_audio_bat_result_item_box_standby_out));
    }

    private void initSceneNamesPiano() {
        sceneNames.put(0, context.getString(R.string.dt_audio_bat_result_item_sd_music));
        sceneNames.put(1,
            context.getString(R.string.dt_audio_bat_result_item_sd_music_denoise));
        sceneNames.put(4, context.getString(R.string.dt_audio_bat_result_item_hd_music));
        sceneNames.put(5,
            context.getString(R.string.dt_audio_bat_result_item_hd_music_denoise));
        sceneNames.put(8, context.getString(R.string.dt_audio_bat_result_item_sd_call));
        sceneNames.put(9,
            context.getString(R.string.dt_audio_bat_result_item_sd_call_denoise));
        sceneNames.put(12, context.getString(R.string.dt_audio_bat_result_item_hd_call));
        sceneNames.put(13,
            context.getString(R.string.dt_audio_bat_result_item_hd_call_denoise));
        sceneNames.put(16,
            context.getString(R.string.dt_audio_bat_result_item_box_standby_out));
    }

    /**
     * True when any scene flagged this record's position; it drives the chart colour and the state
     * text.
     */
    private boolean isAbnormal(PianoChargeBean bean) {
        if (abnormalTimes.containsKey(bean.getTimes())) {
            return true;
        }
        return false;
    }

    /**
     * Also the fallback for any product id that execute does not match. Records are parsed only
     * for YARRA, and no positions are set on them. The reply must contain OK; otherwise a fixed
     * fault id and advice id are returned with no level set.
     */
    private List<RepairAdvice> parseYarra(String resData) {
        if (productId.equals(EarbudModel.YARRA.getProductId())) {
            allBeans = AudioUtils.parsePianoCharges(resData.replace(" ", ""), "],");
        }
        List<RepairAdvice> results = new ArrayList<>();
        if (TextUtils.isEmpty(resData) || !resData.contains("OK")) {
            RepairAdvice info = new RepairAdvice();
            info.setFaultId("801000000");
            info.setAdviceId("501000000");
            results.add(info);
            return results;
        }
        return emptyResultList();
    }

    /**
     * DOVE evaluates four scenes, starting with box standby. Its basic labels omit the denoise
     * scenes, so such records are classified but never evaluated, and they chart as other.
     */
    private List<RepairAdvice> parseDove(String resData) {
        initSceneNamesBasic();
        parseRecords(resData);

        List<RepairAdvice> results = new ArrayList<>();
        // Ten records or fewer give a single blank advice instead of per-scene results; the scene
        // labels are already set by this point.
        if (allBeans.size() <= 10) {
            return emptyResultList();
        }
        classifyBeansByScene();
        results.add(buildSceneResult(boxStandbyBeans, 26, "803000013", "803000022"));
        results.add(buildSceneResult(sdMusicBeans, 8, "803000005", "803000014"));
        results.add(buildSceneResult(hdMusicBeans, 5, "803000007", "803000016"));
        results.add(buildSceneResult(sdCallBeans, 4, "803000009", "803000018"));
        return results;
    }

    /**
     * ORCA evaluates seven scenes, each paired with its own average power and pair of fault ids.
     */
    private List<RepairAdvice> parseOrca(String resData) {
        initSceneNamesOrca();
        parseRecords(resData);

        List<RepairAdvice> results = new ArrayList<>();
        if (allBeans.size() <= 10) {
            return emptyResultList();
        }
        classifyBeansByScene();

        results.add(buildSceneResult(sdMusicBeans, 8, "803000005", "803000014"));
        results.add(buildSceneResult(sdMusicDenoiseBeans, 5, "803000006", "803000015"));

        results.add(buildSceneResult(hdMusicBeans, 5, "803000007", "803000016"));
        results.add(buildSceneResult(hdMusicDenoiseBeans, 4, "803000008", "803000017"));

        results.add(buildSceneResult(sdCallBeans, 4, "803000009", "803000018"));
        results.add(buildSceneResult(sdCallDenoiseBeans, 3.4, "803000010", "803000019"));

        results.add(buildSceneResult(boxStandbyBeans, 35, "803000013", "803000022"));
        return results;
    }

    /**
     * PIANO evaluates all nine classified scenes, including the two hd call scenes that only it
     * labels.
     */
    private List<RepairAdvice> parsePiano(String resData) {
        initSceneNamesPiano();
        parseRecords(resData);

        List<RepairAdvice> results = new ArrayList<>();
        if (allBeans.size() <= 10) {
            return emptyResultList();
        }
        classifyBeansByScene();

        results.add(buildSceneResult(sdMusicBeans, 6.5, "803000005", "803000014"));
        results.add(buildSceneResult(sdMusicDenoiseBeans, 4.5, "803000006", "803000015"));

        results.add(buildSceneResult(hdMusicBeans, 5.5, "803000007", "803000016"));
        results.add(buildSceneResult(hdMusicDenoiseBeans, 4, "803000008", "803000017"));

        results.add(buildSceneResult(sdCallBeans, 3.3, "803000009", "803000018"));
        results.add(buildSceneResult(sdCallDenoiseBeans, 2.9, "803000010", "803000019"));

        results.add(buildSceneResult(hdCallBeans, 2.79, "803000011", "803000020"));
        results.add(buildSceneResult(hdCallDenoiseBeans, 2.75, "803000012", "803000021"));

        results.add(buildSceneResult(boxStandbyBeans, 20, "803000013", "803000022"));

        return results;
    }

    /**
     * Strips spaces, splits records on the '],' separator, and numbers each record by its list
     * position so the scene checks and the chart share one index.
     */
    private void parseRecords(String resData) {
        allBeans = AudioUtils.parsePianoCharges(resData.replace(" ", ""), "],");
        for (int i = 0; i < allBeans.size(); i++) {
            allBeans.get(i).setTimes(i);
        }
    }

    /**
     * Records with scene ids outside the nine handled values stay only in allBeans, so they are
     * charted but never evaluated.
     */
    private void classifyBeansByScene() {
        for (PianoChargeBean bean : allBeans) {
            switch (bean.getSceneID()) {
                case 0:
                    sdMusicBeans.add(bean);
                    break;
                case 4:
                    hdMusicBeans.add(bean);
                    break;
                case 1:
                    sdMusicDenoiseBeans.add(bean);
                    break;
                case 5:
                    hdMusicDenoiseBeans.add(bean);
                    break;
                case 8:
                    sdCallBeans.add(bean);
                    break;
                case 12:
                    hdCallBeans.add(bean);
                    break;
                case 9:
                    sdCallDenoiseBeans.add(bean);
                    break;
                case 13:
                    hdCallDenoiseBeans.add(bean);
                    break;
                case 16:
                    boxStandbyBeans.add(bean);
                    break;
                default:
                    break;
            }
        }
    }

    public List<XmlNode> buildChartResult() {
        // Returns an empty list before any records are parsed.
        if (allBeans == null || allBeans.size() < 1) {
            return new ArrayList<>();
        }

        // only the first 48 records are charted
        List<PianoChargeBean> chartBeans = allBeans.subList(0, Math.min(allBeans.size(), 48));
        // init parent item
        DiagnosisReport chartItemParent = new DiagnosisReport("ItemParent");

        // init child item
        DiagnosisReport barChartItem = new DiagnosisReport("Item");
        chartItemParent.putEntry("title", context.getString(R.string.dt_audio_piano_consum_result_title,
                getSideName(context),
            chartBeans.size()));
        chartItemParent.putEntry("xTitle", context.getString(R.string.dt_audio_bat_result_x_title));
        chartItemParent.putEntry("yTitle",
            context.getString(R.string.dt_audio_piano_consum_result_y_title));

        // The first pass fills the bar series. Each value is the rate with one decimal, or 0 when
        // the duration is zero, and is styled abnormal when its position was flagged.
        for (int i = 0; i < chartBeans.size(); i++) {
            PianoChargeBean bean = chartBeans.get(i);
            String text = "0";

            if (bean.getSelfDuration() != 0) {
                text = decimalFormat.format(bean.getSelfDischgSoc()
                    / bean.getSelfDuration() * 12);
            }
            barChartItem.addData(i + 1, (i + 1) + "",
                isAbnormal(bean) ? abnormalStyle : normalStyle, text);
        }

        // The second pass adds one detail entry per charted record, holding the scene label, the
        // rate as a percent, the normal or abnormal state, and a 1-based id and x label matching
        // its bar.
        for (int i = 0; i < chartBeans.size(); i++) {
            PianoChargeBean bean = chartBeans.get(i);
            DiagnosisReport data = new DiagnosisReport("ItemData");

            String text = "0";
            if (bean.getSelfDuration() != 0) {
                text = decimalFormat.format(bean.getSelfDischgSoc()
                    / bean.getSelfDuration() * 12);
            }

            data.appendData(context.getString(R.string.dt_audio_bat_result_item_scene,
                sceneNames.getOrDefault(bean.getSceneID(),
                    context.getString(R.string.dt_audio_bat_result_item_other))));
            data.appendKeyValue(context.getString(R.string.dt_audio_piano_consum_result_y_title),
                text + "%");
            data.appendData(context.getString(R.string.dt_audio_bt_work_state,
                isAbnormal(bean) ? context.getString(R.string.btn_audio_manual_abnormal) :
                    context.getString(R.string.btn_audio_manual_normal)));
            data.putEntry("style", isAbnormal(bean) ? "1" : "3");
            data.putEntry("id", (i + 1) + "");
            chartItemParent.mergeChart(data);

            chartItemParent.addXLabel(i + 1, context.getString(R.string.dt_audio_consum_result_item_times, i + 1));
        }

        // The bar series is merged after all the detail entries.
        barChartItem.putEntry("type", "bar_chart");
        barChartItem.putEntry("legend", context.getString(
            R.string.dt_audio_piano_consum_result_y_title));
        chartItemParent.mergeChart(barChartItem);
        List<XmlNode> list = new ArrayList<>();
        list.add(chartItemParent);
        return list;
    }

    @Override
    public List<RepairAdvice> execute() {
        Log.i(TAG, "startTask:PowerConsumptionItem");
        String resData;
        // PIANO needs a left or right prefix, and any non-left side uses the right one; other
        // products send the bare query.
        if (productId.equals(EarbudModel.PIANO.getProductId())) {
            if (side == Side.LEFT.getSideValue()) {
                resData = AtCommands.sendCommandWithTimeout(deviceAddress, "CLXXAT^LPCMTLOG?",
                    15000);
            } else {
                resData = AtCommands.sendCommandWithTimeout(deviceAddress, "CRXXAT^LPCMTLOG?",
                    15000);
            }
        } else {
            resData = AtCommands.sendCommandWithTimeout(deviceAddress, "AT^LPCMTLOG?", 15000);
        }

        // An empty or NG reply gives a single blank advice and leaves allBeans unchanged, so on a
        // fresh instance the chart stays empty.
        if (DeviceFormatter.isEmpty(resData) || resData.contains("NG")) {
            Log.i(TAG, "ReturnData is empty");
            return emptyResultList();
        }

        if (productId.equals(EarbudModel.PIANO.getProductId())) {
            return parsePiano(resData);
        }

        if (productId.equals(EarbudModel.DOVE.getProductId())) {
            return parseDove(resData);
        }

        if (productId.equals(EarbudModel.ORCA.getProductId())) {
            return parseOrca(resData);
        }
        return parseYarra(resData);
    }
}
