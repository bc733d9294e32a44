/*
 * Builds chart report nodes on top of XmlNode by accumulating chart fields as strings. Each setter
 * writes a value into params and then the same value as a node attribute, so the map holds the
 * running value that the next append reads. Child charts are attached with addChild, and
 * subclasses choose the separator placed between data labels.
 */
package com.huawei.diagnosis.chart;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.pluginsdk.XmlNode;

import java.util.HashMap;
import java.util.Map;

public abstract class ReportBase extends XmlNode {
    /**
     * Running values by attribute name; data appends read from here, not from the node.
     */
    protected Map<String, String> params = new HashMap<>(128);

    public ReportBase(String nodeName) {
        super(nodeName);
    }

    protected abstract String separator();

    /**
     * @param xLabel X轴坐标
     * @param string X轴标签
     */
    public void addXLabel(float xLabel, @Nullable String string) {
        // Example: addXLabel(1, "Mon") then addXLabel(2, "Tue") gives "(1.0,Mon);(2.0,Tue)"; a
        // null label is written as "null".
        String label = params.get("xLabel");
        label = (label == null) ?
                "(" + xLabel + "," + string + ")" :
                label + ";(" + xLabel + "," + string + ")";
        params.put("xLabel", label);
        putAttribute("xLabel", label);
    }

    public void mergeChart(ReportBase reportChild) {
        if (reportChild == null) {
            return;
        }

        addChild(reportChild);
    }

    /**
     * 合并数据
     *
     * @param xValue        X轴 值
     * @param xLabel        X轴 标签
     * @param yValue        Y轴 值
     * @param yValueLable   Y轴 标签
     */
    public void addData(int xValue, @Nullable String xLabel, int yValue, @Nullable String yValueLable) {
        // Example: addData(1, "a", 5, "b") gives "(1,a,5,b)"; a second call appends ";" and the
        // next tuple.
        String data = params.get("data");
        data = (data == null) ?
                "(" + xValue + "," + xLabel + "," + yValue + "," + yValueLable + ")" :
                data + ";(" + xValue + "," + xLabel + "," + yValue + "," + yValueLable + ")";
        params.put("data", data);
        putAttribute("data", data);
    }

    public void addDataLabel(@Nullable String key, @Nullable String value) {
        // Shares the "data" entry with addData, so mixing both calls builds one string. Example:
        // with separator "|", ("cpu","ok") then ("mem","low") gives "cpu.ok|mem.low".
        String data = params.get("data");
        data = (data == null) ? key + "." + value : data + separator() + key + "." + value;
        params.put("data", data);
        putAttribute("data", data);
    }

    /**
     * Behaves like mergeChart: null is ignored, otherwise the child is attached.
     */
    public void mergeChartData(ReportBase reportChild) {
        if (reportChild == null) {
            return;
        }
        addChild(reportChild);
    }

    /**
     * @param label     标签
     * @param title     标题
     * @param xTitle    设置 X轴 名称
     * @param yTitle    设置 Y轴 名称
     * @param standLine 标准线
     */
    public void setTitles(@Nullable String label, @Nullable String title, @Nullable String xTitle, @Nullable String yTitle, @Nullable String standLine) {
        // HashMap accepts null values, so null arguments are stored as null rather than skipped.
        params.put("label", label);
        params.put("title", title);
        params.put("xTitle", xTitle);
        params.put("yTitle", yTitle);
        params.put("standLine", standLine);
        putAttribute("label", label);
        putAttribute("title", title);
        putAttribute("xTitle", xTitle);
        putAttribute("yTitle", yTitle);
        putAttribute("standLine", standLine);
    }

    /**
     * @param title  子标题
     * @param RoundId RoundFlg 属性值
     */
    public void setSubTitle(@Nullable String title, @Nullable String RoundId) {
        params.put("subTitle", title);
        params.put("RoundFlg", RoundId);
        putAttribute("subTitle", title);
        putAttribute("RoundFlg", RoundId);
    }
}
