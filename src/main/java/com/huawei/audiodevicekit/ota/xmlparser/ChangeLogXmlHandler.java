package com.huawei.audiodevicekit.ota.xmlparser;

import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 更新日志解析
 */
public class ChangeLogXmlHandler extends DefaultHandler {

    /**
     * Name of the element opened last. Every end tag resets it to "", so text after a closing tag
     * is never read as a feature.
     */
    private String currentTag;

    private List<XmlChangeLogFile> changeLogs;

    private XmlChangeLogFile currentChangeLog;

    private List<String> currentFeatures;

    /**
     * True once text of the current feature element has been stored, so later parts are appended.
     */
    private boolean isFeatureContinued;

    /**
     * 获取更新日志数据
     *
     * @return 更新日志数据
     */
    public List<XmlChangeLogFile> getChangeLogs() {
        return changeLogs;
    }

    /**
     *标签的内容
     *
     * @param ch     xml字符串
     * @param start  开始下标
     * @param length xml长度
     * @throws SAXException SAXException
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        String data = new String(ch, start, length);
        // Text split over several calls is joined into one entry. A
        // feature needs an enclosing language element, because outside one the list and entry are
        // null.
        if ("feature".equals(currentTag)) {
            if (isFeatureContinued) {
                int last = currentFeatures.size() - 1;
                currentFeatures.set(last, currentFeatures.get(last) + data);
            } else {
                currentFeatures.add(data);
            }
            isFeatureContinued = true;
            currentChangeLog.setChangeLogs(currentFeatures);
        }
    }

    /**
     *文档结束
     *
     * @throws SAXException SAXException
     */
    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    /**
     * 封装对象 将对象添加到集合当中
     *
     * @param uri uri
     * @param localName localName
     * @param qName qName
     */
    @Override
    public void endElement(String uri, String localName, String qName) {
        currentTag = "";
        isFeatureContinued = false;
        if ("language".equals(qName)) {
            // Stores the entry and clears state so the next language starts with a fresh list.
            changeLogs.add(currentChangeLog);
            currentChangeLog = null;
            currentFeatures = null;
        }
    }

    /**
     *文档开始
     *
     * @throws SAXException SAXException
     */
    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // getChangeLogs returns null until parsing starts.
        changeLogs = new ArrayList<>();
    }

    /**
     * 获取属性
     *  @param uri        uri
     * @param localName  localName
     * @param qName      qName
     * @param attributes attributes
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        currentTag = qName;
        isFeatureContinued = false;
        if ("language".equals(qName)) {
            currentFeatures = new ArrayList<>();
            currentChangeLog = new XmlChangeLogFile();
            currentChangeLog.setLanguage(attributes.getValue("name"));
            currentChangeLog.setCountryCode(attributes.getValue("code"));
        } else if ("features".equals(qName)) {
            // Outside a language a new list is made but attached to no entry. A non-empty module
            // attribute joins the feature texts in the same list.
            if (currentFeatures == null) {
                currentFeatures = new ArrayList<>();
            }
            String feature = attributes.getValue("module");
            if (!TextUtils.isEmpty(feature)) {
                currentFeatures.add(feature);
            }
        } else {
            LogUtils.logDebug("qName = " + qName);
        }
    }

}
