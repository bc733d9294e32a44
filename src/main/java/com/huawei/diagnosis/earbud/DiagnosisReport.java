/*
 * Builds an earbud diagnosis report on top of ReportBase, writing each value both into the
 * inherited params map and through putAttribute so the two stay in step. Text accumulates under
 * the "data" key, one record per line.
 */
package com.huawei.diagnosis.earbud;

import com.huawei.diagnosis.util.EmptyChecker;
import com.huawei.diagnosis.chart.ReportBase;

/**
 * 耳机诊断报告
 *
 */
public class DiagnosisReport extends ReportBase {

    public DiagnosisReport(String address) {
        super(address);
    }

    @Override
    protected String separator() {
        // Uses the platform line separator, the same one that appendData and appendKeyValue put
        // between accumulated records.
        return System.lineSeparator();
    }

    /**
     * 添加协议返回原始文件
     */
    public void appendData(String rawData) {
        String existedRawData = params.get("data");
        // With no existing data, the new text becomes the whole value; otherwise it goes on a new
        // line after the old text.
        if (!EmptyChecker.isEmpty(existedRawData)) {
            rawData = existedRawData + System.lineSeparator() + rawData;
        }
        params.put("data", rawData);

        putAttribute("data", rawData);
    }

    /**
     * 添加自定义报告
     */
    public void appendKeyValue(String name, String value) {
        String existedValue = params.get("data");
        if (EmptyChecker.isEmpty(existedValue)) {
            existedValue = name + ": " + value;
        } else {
            // Key/value lines share the "data" entry with raw data, so both kinds end up in one
            // text in call order.
            existedValue = existedValue + System.lineSeparator() + name + ": " + value;
        }
        params.put("data", existedValue);

        putAttribute("data", existedValue);
    }

    /**
     * 添加键值对报告
     */
    public DiagnosisReport putEntry(String key, String value) {
        params.put(key, value);

        putAttribute(key, value);
        // Returning this lets calls be chained.
        return this;
    }
}
