/*
 * Turns the associate task XML into a list of DetectPlugin records that callers read with
 * getRecords after the parse. Each AssociateTaskRecord element opens a new record, and each later
 * TaskRecord element is parsed into a BasicPlugin and attached to the record opened most recently.
 * The level given to the constructor picks the mode: at level 0 only the root diagnosisconfig
 * element's version and updatecycle attributes are read into config, and the first closing tag
 * ends the parse. Once finished is set, startElement ignores every further element.
 */
package app.associate;

import diagnosis.plugin.BasicPlugin;
import diagnosis.plugin.DetectPlugin;
import diagnosis.plugin.Plugin2;

import com.huawei.diagnosis.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class AssociateTaskHandler extends DefaultHandler {

    private DetectPlugin config;
    private List<Plugin2> records;

    // 是否已经结束解析?如果已经结束,则不在解析
    private boolean finished;
    /**
     * Level 0 means only the root element is read; any other value collects the record elements,
     * and the loader passes 2.
     */
    private int level;

    public AssociateTaskHandler(int startLevel) {
        this.finished = false;
        this.records = new CopyOnWriteArrayList<>(new ArrayList<Plugin2>());
        this.level = startLevel;
    }

    private DetectPlugin newAssociateRecord(Attributes attributes) {
        DetectPlugin record = new DetectPlugin();
        record.parseAttributes(attributes);
        return record;
    }

    private void addTaskRecord(Attributes attributes, DetectPlugin record) {
        // Each TaskRecord is wrapped in its own one-element list before being handed to addTasks
        // on the owning record.
        List<BasicPlugin> tasks = new CopyOnWriteArrayList<>(new ArrayList<>(10));
        BasicPlugin taskRecord = new BasicPlugin("", "");
        taskRecord.parseAttributes(attributes);
        tasks.add(taskRecord);
        record.addTasks(tasks);
    }

    private void parseRootConfig(String localName, Attributes attributes) {
        if ("diagnosisconfig".equals(localName)) {
            this.config = new DetectPlugin();
            // Attributes are matched by position: version is used only when it is the first
            // attribute and updatecycle only when it is the second. SAX returns null for a missing
            // index, so a root with a single attribute skips the second check.
            if (attributes != null && "version".equals(attributes.getQName(0))) {
                config.setLegacyName(attributes.getValue(0));
            }
            if (attributes != null && "updatecycle".equals(attributes.getQName(1))) {
                String updateCycle = attributes.getValue(1);
                config.setPluginLevel(StringUtils2.parseIntSafe(updateCycle));
            }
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
        // In root-only mode the closing tag of any element ends parsing, so nothing after the
        // first closed element is read.
        if (level == 0) {
            finished = true;
            return;
        }
        if ("diagnosisconfig".equals(qName)) {
            this.finished = true;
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
        if (level == 0) {
            parseRootConfig(qName, attributes);
            return;
        }
        if ("AssociateTaskRecord".equals(qName)) {
            DetectPlugin record = newAssociateRecord(attributes);
            records.add(record);
        }
        if ("TaskRecord".equals(qName)) {
            // A TaskRecord that appears before any AssociateTaskRecord has no owner and is
            // dropped.
            if (records.isEmpty()) {
                return;
            }
            Plugin2 lastRecord = records.get(records.size() - 1);
            DetectPlugin associateTaskRecord = (lastRecord instanceof DetectPlugin ? (DetectPlugin) lastRecord : null);
            if (associateTaskRecord == null) {
                return;
            }
            addTaskRecord(attributes, associateTaskRecord);
        }
    }
}
