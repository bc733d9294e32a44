/*
 * Builds the chart report and repair advice for one earbud's audio records. Subclasses set the
 * labels, chart type, fault counts and thresholds, load the records and classify each one.
 * `startTask` resolves the audio spec and returns -1 early for the left side of `yarraProducts` or
 * for an unknown spec. Otherwise it calls `loadLogs` and then `buildChartSections`, which is where
 * `classifyLog` runs for each record and fills `faultCounts`, `abnormalCount` and the per-record
 * flag arrays. The chosen advice therefore sees those counts only when at least one record was
 * loaded. The record count compared against `minLogCount` decides between normal and abnormal
 * advice.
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
import com.huawei.diagnosis.earbud.DiagnosisReport;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.XmlNode;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AudioLogDetection extends AbstractItem {
    private static final String logTag = "c";
    /**
     * left or right log name
     */
    protected String logName;

    /**
     * all log list
     */
    protected List<DiagnosisRecord> logs = new ArrayList<>();

    /**
     * error log count
     */
    protected int abnormalCount = 0;

    /**
     * limited log count, this value can be populated with derived class. Default: 0.
     */
    protected int minLogCount = 0;

    /**
     * test result labels. This value can be populated with derived class.
     */
    protected List<String> resultLabels = new ArrayList<>();

    /**
     * fault reason map. This value can be populated with derived class.
     */
    protected Map<String, String> faultReasons = new HashMap<>();

    /**
     * Holds display names for ANC modes 0 to 3, filled in the constructor; `buildItemData` shows
     * the "close" name for any other mode value.
     */
    private Map<Integer, String> ancTypeNames = new HashMap<>();

    protected String businessType;
    /**
     * One counter per result label, indexed like `resultLabels`; `addBarChartItems` walks this
     * array's length and reads `chartItems` at the same index.
     */
    protected int[] faultCounts;
    private Context context;
    protected String durationLegend;
    /**
     * Set at the start of `startTask`, before `loadLogs` and `classifyLog` read it.
     */
    protected ItemType audioSpec;
    /**
     * "qualityInfoChart" or "microphoneInfoChart" selects which record arrays hold fault flags and
     * reasons; any other value makes both accessors return empty arrays.
     */
    protected String chartType;

    /**
     * Holds one drill-down chart per result label: `childItem` collects an x label and a detail
     * entry per record, and `barItem` collects one bar per record.
     */
    class ChartSeries {
        DiagnosisReport headerItem;
        DiagnosisReport childItem = new DiagnosisReport("ItemChild");
        DiagnosisReport barItem;

        public DiagnosisReport getChildItem() {
            return this.childItem;
        }

        public DiagnosisReport getBarItem() {
            return this.barItem;
        }

        /**
         * The titles are set only when `idx` is within `resultLabels`; the bar series is always
         * created and added under the child item.
         */
        private ChartSeries(int idx) {
            if (idx < resultLabels.size()) {
                // The title embeds `logs.size()`, so the series must be built after the records
                // are loaded.
                String resultInfoTitle = context.getString(R.string.dt_audio_child_chart_title, logs.size());
                this.childItem.setTitles(resultLabels.get(idx), resultInfoTitle,
                        context.getString(R.string.dt_audio_child_chart_x_title),
                        context.getString(R.string.dt_audio_child_chart_y_title), "0");
            }
            this.barItem = new DiagnosisReport("Item");
            this.barItem.putEntry("type", "bar_chart");
            this.childItem.addChild(this.barItem);
            this.childItem.addChild(this.headerItem);
        }
    }

    /**
     * Constructor
     *
     * @param macAddr       Mac address
     * @param side          the side value
     * @param hardwareId    Hardware Id
     * @param context       the paramater context
     */
    public AudioLogDetection(String macAddr, int side, String hardwareId, Context context) {
        super(macAddr, side, hardwareId);
        this.context = context;
        initLogName();

        ancTypeNames.put(0,
                context.getString(R.string.dt_audio_anc_type_close));
        ancTypeNames.put(1,
                context.getString(R.string.dt_audio_anc_type_active));
        ancTypeNames.put(2,
                context.getString(R.string.dt_audio_anc_type_ht));
        ancTypeNames.put(3,
                context.getString(R.string.dt_audio_anc_type_ah));
    }

    /**
     * Adds two parent bar series, normal and abnormal, with one bar pair per label. For example,
     * 20 records with `faultCounts[k]` = 3 gives a normal bar of 17 and an abnormal bar of 3 at x
     * = k+1. The label's drill-down child follows. This runs only after every record has been
     * classified, so the counts are final.
     */
    private void addBarChartItems(List<ChartSeries> chartItems, DiagnosisReport parentItem) {
        DiagnosisReport parentBarItemOK = new DiagnosisReport("Item");
        parentBarItemOK.putEntry("type", "bar_chart");
        parentBarItemOK.putEntry("legend", this.context.getString(R.string.dt_audio_data_work_type_normal));
        DiagnosisReport parentBarItemError = new DiagnosisReport("Item");
        parentBarItemError.putEntry("type", "bar_chart");
        parentBarItemError.putEntry("legend", this.context.getString(R.string.dt_audio_data_work_type_abnormal));
        parentItem.addChild(parentBarItemOK);
        parentItem.addChild(parentBarItemError);
        for (int k = 0; k < this.faultCounts.length; k++) {
            ChartSeries child = chartItems.get(k);

            String normalCount = String.valueOf(this.logs.size() - faultCounts[k]);
            // x position k+1 matches the 1-based `addXLabel` calls in `buildChartSections`.
            parentBarItemOK.addData(k + 1, String.valueOf(k + 1), 0, normalCount);
            parentBarItemError.addData(k + 1, String.valueOf(k + 1), 1,
                    String.valueOf(this.faultCounts[k]));
            parentItem.addChild(child.getChildItem());
        }
    }

    /**
     * Returns the record's per-label flag array, where a 1 at index i means label i was judged
     * faulty.
     */
    private int[] getFaultFlags(DiagnosisRecord log) {
        if ("qualityInfoChart".equals(chartType)) {
            return log.getValues();
        } else if ("microphoneInfoChart".equals(chartType)) {
            return log.getSamples();
        }
        return new int[0];
    }

    /**
     * Returns the reason strings parallel to the flag array, read only at indexes whose flag is 1.
     */
    private String[] getFaultReasons(DiagnosisRecord log) {
        if ("qualityInfoChart".equals(chartType)) {
            return log.getNames();
        } else if ("microphoneInfoChart".equals(chartType)) {
            return log.getLabels();
        }
        return new String[0];
    }

    /**
     * Builds the detail entry for one record under one label. `index` is the 1-based record
     * position, and style "1" marks a faulty entry. Rows are added in a fixed order: business
     * type, duration, ANC mode, an optional Bluetooth loss row, the result, and an optional fault
     * reason.
     */
    private DiagnosisReport buildItemData(DiagnosisRecord log, int resultIdx, int index) {
        DiagnosisReport itemData = new DiagnosisReport("ItemData");
        itemData.putEntry("id", String.valueOf(index));
        int[] samples = getFaultFlags(log);
        if (samples[resultIdx] == 1) {
            itemData.putEntry("style", "1");
        }
        DiagnosisReport typeItem = new DiagnosisReport("Item");
        typeItem.appendData(context.getString(R.string.dt_audio_data_label_business_type, businessType));

        DiagnosisReport durationItem = new DiagnosisReport("Item");
        // `getVersion` is passed to `formatWorkTime` as seconds and shown in minutes.
        String duration = formatWorkTime(log.getVersion()) + "min";
        durationItem.appendData(context.getString(R.string.dt_audio_data_label_work_time, duration));

        DiagnosisReport ancTypeItem = new DiagnosisReport("Item");
        String ancType = ancTypeNames.getOrDefault(log.getTotal(),
                context.getString(R.string.dt_audio_anc_type_close));
        ancTypeItem.appendData(context.getString(R.string.dt_audio_data_label_anc_type, ancType));

        DiagnosisReport btLossItem = new DiagnosisReport("Item");
        btLossItem.appendData(context.getString(R.string.dt_audio_data_label_bt_loss, log.getRatio() + "%"));

        DiagnosisReport resultTypeItem = new DiagnosisReport("Item");
        String resultType;
        if (samples[resultIdx] == 1) {
            resultType = context.getString(R.string.dt_audio_data_work_type_abnormal);
        } else {
            resultType = context.getString(R.string.dt_audio_data_work_type_normal);
        }
        resultTypeItem.appendData(context.getString(R.string.dt_audio_data_label_work_type, resultType));

        DiagnosisReport reasonTypeItem = new DiagnosisReport("Item");
        String reasonType;
        if (samples[resultIdx] == 1) {
            String[] names = getFaultReasons(log);
            reasonType = names[resultIdx];
        } else {
            reasonType = "";
        }
        reasonTypeItem.appendData(context.getString(R.string.dt_audio_data_label_fault_reason, reasonType));

        itemData.addChild(typeItem);
        itemData.addChild(durationItem);
        itemData.addChild(ancTypeItem);
        // The Bluetooth loss row appears only under label index 2, or under index 3 when the spec
        // is `TYPE_THREE`.
        if (resultIdx == 2 || (ItemType.TYPE_THREE.equals(this.audioSpec) && resultIdx == 3)) {
            itemData.addChild(btLossItem);
        }
        itemData.addChild(resultTypeItem);
        if (samples[resultIdx] == 1) {
            itemData.addChild(reasonTypeItem);
        }
        return itemData;
    }

    /**
     * Runs from the constructor after the super call has set `mSide`; any side other than left
     * maps to the right log name.
     */
    private void initLogName() {
        if (mSide == Side.LEFT.getSideValue()) {
            logName = "leftAudioLog";
        } else {
            logName = "rightAudioLog";
        }
    }

    /**
     * Must fill `logs` before `startTask` checks its size.
     */
    protected abstract void loadLogs();

    /**
     * Called once per record, only from `buildChartSections`; a second pass would count every
     * fault twice.
     */
    protected abstract void classifyLog(DiagnosisRecord log);

    /**
     * Used when the loaded record count is at or below `minLogCount`, including zero records.
     */
    protected abstract RepairAdvice createNormalResult();

    protected abstract RepairAdvice createAbnormalResult();

    /**
     * Under 60 seconds, returns a fraction of a minute with at most two decimals in the default
     * locale, e.g. 45 gives 0.75. From 60 up, uses integer division, so 150 gives "2" and the
     * remainder is dropped.
     */
    private String formatWorkTime(int second) {
        if (second < 60) {
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            return numberFormat.format((double) second / 60);
        } else {
            return String.valueOf(second / 60);
        }
    }

    /**
     * build chart and status table in result title
     *
     * @return charItems, build all chart items
     */
    public List<XmlNode> buildChartSections() {
        // An empty list leads `startTask` to attach no repair steps.
        if (this.logs == null || this.logs.isEmpty()) {
            return new ArrayList<>();
        }
        DiagnosisReport parentItem = new DiagnosisReport("ItemParent");
        parentItem.putEntry("id", chartType);
        parentItem.setTitles("", context.getString(R.string.dt_audio_log_result_title),
                context.getString(R.string.dt_audio_log_result_x_title),
                context.getString(R.string.dt_audio_log_result_y_title), "0");
        parentItem.setSubTitle(context.getString(R.string.dt_audio_log_result_sub_title), "false");

        List<ChartSeries> charItems = new ArrayList<>();
        // Adds one 1-based x label and one `ChartSeries` per result label.
        for (int t = 0; t < this.resultLabels.size(); t++) {
            parentItem.addXLabel(t + 1, this.resultLabels.get(t));
            charItems.add(new ChartSeries(t));
        }

        // The first, last and every fifth position get the longer formatted label; other positions
        // show just the number.
        int underAuditThreshold = 5;
        for (int i = 0; i < this.logs.size(); ) {
            DiagnosisRecord log = this.logs.get(i);
            // Classification happens here, so every fault count is complete only after this loop
            // ends.
            classifyLog(log);
            // `i` becomes the 1-based position before the inner loop. With 12 records, positions
            // 1, 5, 10 and 12 get the long label.
            ++i;
            for (int dlen = 0; dlen < charItems.size(); ++dlen) {
                ChartSeries chartItem = charItems.get(dlen);
                if (i == 1 || i == this.logs.size() || i % underAuditThreshold == 0) {
                    String resultInfoItem = context.getString(R.string.dt_audio_log_result_info_item, i);
                    chartItem.getChildItem().addXLabel(i, resultInfoItem);
                } else {
                    chartItem.getChildItem().addXLabel(i, String.valueOf(i));
                }
                String dur = this.formatWorkTime(log.getVersion());
                int[] samples = getFaultFlags(log);
                // The bar height is the record's 0/1 flag for this label, labelled with its
                // duration.
                chartItem.getBarItem().addData(i, String.valueOf(i), samples[dlen], dur);
                chartItem.getBarItem().putEntry("legend", this.durationLegend);
                DiagnosisReport itemData = buildItemData(log, dlen, i);
                chartItem.getChildItem().addChild(itemData);
            }
        }

        addBarChartItems(charItems, parentItem);
        List<XmlNode> charSection = new ArrayList<XmlNode>();
        charSection.add(parentItem);
        return charSection;
    }

    @Override
    public DetectionResult startTask() {
        Log.i(logTag, "startTask");
        this.audioSpec = AudioLogParser.getTypeOf(this.mDeviceProductId);
        Log.i(logTag, "Audio Data Specifications is " + this.audioSpec);
        DetectionResult result = new DetectionResult();
        if (mSide == Side.LEFT.getSideValue()
                && ProductGroups.yarraProducts.contains(mDeviceProductId)) {
            result.setResultType(-1);
            return result;
        }
        if (ItemType.UNKNOW.equals(this.audioSpec)) {
            result.setResultType(-1);
            return result;
        }
        RepairAdvice advice = null;
        List<XmlNode> charSection = new ArrayList<XmlNode>();
        loadLogs();
        if (logs.size() > 0) {
            charSection = buildChartSections();
        }
        // Ten records with `minLogCount` = 10 still give the normal result; with the default of 0,
        // only an empty list does.
        if (logs.size() <= minLogCount) {
            advice = createNormalResult();
        } else {
            advice = createAbnormalResult();
        }
        List<RepairAdvice> errorArray = new ArrayList<RepairAdvice>();
        errorArray.add(advice);
        // Level 0 maps to description "2" and result type 0; any other level maps to "3" and type
        // 1.
        boolean isNormal = advice.getLevel() == 0;
        result.setDescription(isNormal ? String.valueOf(2)
                : String.valueOf(3));
        result.setResultType(isNormal ? 0 : 1);
        result.setErrors(errorArray);
        result.setResultCode(1);
        // The chart is attached only when records were loaded and the chart was built.
        if (charSection.size() > 0) {
            result.setRepairSteps(charSection);
        }
        return result;
    }
}
