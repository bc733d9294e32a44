/*
 * Walks ability_config.xml as a SAX event stream and collects the DetectionRecord elements that
 * apply to one device type. An Ability element sets the current ability type. A Device element
 * opens a matching section when its first attribute names this device type or "common", and its
 * end tag closes it. Each DetectionRecord inside an open section becomes an AbilityEntity tagged
 * with the current type. After the abilityconfig end tag, all further start tags are ignored;
 * element names are compared exactly, by qualified name.
 */
package com.huawei.diagnosis.ability;

import android.text.TextUtils;

import com.huawei.diagnosis.util.EmptyChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class AbilityConfigHandler extends DefaultHandler {
    private String deviceType;
    /**
     * True only between a matching Device start tag and the next Device end tag.
     */
    private boolean matchedDevice = false;
    private boolean finished = false;

    private List<AbilityEntity> entries = new CopyOnWriteArrayList<>(new ArrayList<>(10));
    /**
     * Carried over to later records until the next Ability element with an abilitytype first
     * attribute replaces it; null before any.
     */
    private String abilityType;

    public AbilityConfigHandler(String deviceType) {
        this.deviceType = deviceType;
    }

    private AbilityEntity createEntry(Attributes attributes) {
        AbilityEntity taskEntity = new AbilityEntity();
        taskEntity.parseAttributes(attributes);
        taskEntity.setAbilityType(abilityType);
        return taskEntity;
    }

    /**
     * 根据Ability节点第一个属性分析配置类型
     */
    private void parseAbilityElement(String string, Attributes attrs) {
        // Only the first attribute is read, so abilitytype placed anywhere else is ignored. A
        // missing or empty name or value leaves the current type unchanged, and values are
        // lower-cased, e.g. "CPU" becomes "cpu".
        if ("Ability".equals(string)) {
            String attrName = null;
            String value = "";
            if (attrs != null) {
                attrName = attrs.getQName(0);
                value = attrs.getValue(0);
            }

            if (TextUtils.isEmpty(attrName) || TextUtils.isEmpty(value)) {
                return;
            }

            if ("abilitytype".equals(attrName)) {
                abilityType = value.toLowerCase(Locale.ENGLISH);
            }
        }
    }

    /**
     * 检测单个Device节点的属性，匹配设备名称切换生效设备
     */
    private void checkDevice(Attributes attrs) {
        String attrName = null;
        String value = "";
        if (attrs != null) {
            attrName = attrs.getQName(0);
            value = attrs.getValue(0);
        }

        // Only turns matching on; a non-matching Device leaves the flag as it was, and only
        // endElement turns it off.
        if ("devicetype".equals(attrName) && (value.equals(deviceType) || "common".equals(value))) {
            matchedDevice = true;
        }

    }

    public List<AbilityEntity> getEntries() {
        return entries;
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        super.endElement(uri, localName, name);
        if (EmptyChecker.isEmpty(name)) {
            return;
        }
        if ("Device".equals(name)) {
            matchedDevice = false;
        }
        if ("abilityconfig".equals(name)) {
            finished = true;
        }

    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attrs) throws SAXException {
        super.startElement(uri, localName, name, attrs);
        // The type and device checks run before the match test so that a Device tag can open its
        // own section.
        if (EmptyChecker.isEmpty(name) || finished) {
            return;
        }
        parseAbilityElement(name, attrs);
        if ("Device".equals(name)) {
            checkDevice(attrs);
        }
        if (!matchedDevice) {
            return;
        }

        if ("DetectionRecord".equals(name)) {
            AbilityEntity entry = createEntry(attrs);
            entries.add(entry);
        }
    }
}
