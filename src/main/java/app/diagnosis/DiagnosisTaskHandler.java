/*
 * Picks out of the diagnosis task XML the TaskRecord elements that belong to one device type and
 * one diagnosis type. A Device element sets deviceMatched when its devicetype list holds the
 * wanted device. A Diagnosis element under a matched device then sets diagnosisMatched, either by
 * comparing its diagnosistype or at once when no diagnosis type was asked for. While
 * diagnosisMatched is set, each TaskRecord becomes a BasicPlugin record. Closing the matched
 * Diagnosis, the matched Device or the root sets finished, after which startElement ignores
 * everything, so only the first matching block is collected.
 */
package app.diagnosis;

import android.text.TextUtils;

import diagnosis.plugin.BasicPlugin;
import diagnosis.plugin.Plugin2;

import com.huawei.diagnosis.util2.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DiagnosisTaskHandler extends DefaultHandler {

    private BasicPlugin config;
    private List<Plugin2> records = new CopyOnWriteArrayList<>(new ArrayList<Plugin2>(10));

    // 是否设备匹配
    private boolean deviceMatched = false;

    // 是否故障匹配
    private boolean diagnosisMatched = false;

    // 是否已经找到配置
    private boolean configFound = false;

    // 是否已经结束解析?如果已经结束,则不在解析
    private boolean finished = false;

    private String diagnosisType;

    private String deviceType;

    /**
     * Set to 2 by the constructor and never changed afterwards, so the handler collects records
     * instead of reading only the root element.
     */
    private int depth;

    /**
     * 构造函数.
     *
     * @param deviceType 设备类型
     */
    public DiagnosisTaskHandler(String deviceType, String diagnosisType) {
        this.deviceType = deviceType;
        this.diagnosisType = diagnosisType;
        this.depth = 2;
    }

    /**
     * 将xml Attributes对象转换为任务记录对象
     *
     * @param attributes xml中的一条任务记录元素
     * @return 从xml Attributes对象转换的任务记录对象
     */
    private BasicPlugin newTaskRecord(Attributes attributes) {
        // The record is stamped with the handler's requested device and diagnosis type, not with
        // values read from the element.
        BasicPlugin record = new BasicPlugin(deviceType, diagnosisType);
        record.parseAttributes(attributes);
        return record;
    }

    private void parseRootConfig(String localName, Attributes attributes) {
        if ("diagnosisconfig".equals(localName)) {
            this.config = new BasicPlugin("", "");
            if (attributes != null && "version".equals(attributes.getQName(0))) {
                config.setLegacyName(attributes.getValue(0));
            }
            if (attributes != null && "updatecycle".equals(attributes.getQName(1))) {
                String updateCycle = attributes.getValue(1);
                config.setPluginLevel(StringUtils2.parseIntSafe(updateCycle));
            }
            configFound = true;
        }
    }

    private void matchDevice(String localName, Attributes attributes) {
        if ("Device".equals(localName)) {
            // Only the first attribute of Device is read, and only when its name is devicetype.
            String trimDevice = attributes != null ? attributes.getValue(0) : "";
            String qName = attributes != null ? attributes.getQName(0) : null;
            if (!TextUtils.isEmpty(qName) && !TextUtils.isEmpty(trimDevice)) {
                if ("devicetype".equals(qName)) {
                    // The value is a list separated by '|'. For example, "phone|tablet" splits
                    // into ["phone", "tablet"], so a requested "tablet" matches. A value made only
                    // of separators such as "||" splits into an empty array and is skipped.
                    String[] deviceTypeGroup = trimDevice.split("\\|");
                    if (deviceTypeGroup == null || deviceTypeGroup.length == 0) {
                        return;
                    }
                    // Requires exact equality with one entry. Until a match is found, each Device
                    // element overwrites the flag, so a non-matching Device leaves it false.
                    deviceMatched = Arrays.stream(deviceTypeGroup)
                            .anyMatch(value -> value.equals(deviceType));
                }
            }
        }
    }

    private void matchDiagnosisType(Attributes attributes) {
        String qName = attributes != null ? attributes.getQName(0) : null;
        String type = attributes != null ? attributes.getValue(0) : "";
        // Only the first attribute is compared. A null requested type never equals the value, and
        // once the flag is set it is never cleared.
        if ("diagnosistype".equals(qName) && type.equals(diagnosisType)) {
            diagnosisMatched = true;
        }
    }

    public List<Plugin2> getRecords() {
        return records;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (StringUtils2.isBlank(qName)) {
            return;
        }
        if (configFound && depth == 0) {
            finished = true;
            return;
        }
        // Closing the matched Device ends parsing even if none of its Diagnosis elements matched.
        // With an empty requested type, the Diagnosis check below never fires, so TaskRecords from
        // every Diagnosis under that device are collected until the Device closes.
        if (deviceMatched && "Device".equals(qName)) {
            finished = true;
            return;
        }
        if (diagnosisMatched && "Diagnosis".equals(qName) && !TextUtils.isEmpty(diagnosisType)) {
            finished = true;
            return;
        }
        if ("diagnosisconfig".equals(qName)) {
            finished = true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (StringUtils2.isBlank(qName) || finished) {
            return;
        }
        if (depth == 0) {
            parseRootConfig(qName, attributes);
            return;
        }
        matchDevice(qName, attributes);
        // A Diagnosis element outside a matched Device is ignored, so a diagnosis type can only
        // match inside the right device.
        if ("Diagnosis".equals(qName)) {
            if (!deviceMatched) {
                return;
            }
            if (TextUtils.isEmpty(diagnosisType)) {
                diagnosisMatched = true;
            } else {
                matchDiagnosisType(attributes);
            }
        }
        if (diagnosisMatched && "TaskRecord".equals(qName)) {
            Plugin2 record = newTaskRecord(attributes);
            records.add(record);
        }
    }
}
