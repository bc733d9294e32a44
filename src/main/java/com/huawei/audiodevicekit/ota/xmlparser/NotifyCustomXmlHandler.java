/*
 * SAX handler that turns a custom notice XML into one XmlNotifyCustom per language element, kept
 * in document order. A default-language element sets the name that later language elements compare
 * against, so it must come before them for any section to be marked as default. Text inside a tag
 * whose name contains "custom" becomes a map entry in the open language section.
 */
package com.huawei.audiodevicekit.ota.xmlparser;

import android.text.TextUtils;

import com.huawei.audiodevicekit.ota.entity.XmlNotifyCustom;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 个性化声明文件解析
 */
public class NotifyCustomXmlHandler extends DefaultHandler {

    private String currentTag;

    private List<XmlNotifyCustom> notifyList;

    private XmlNotifyCustom currentNotify;

    /**
     * Empty until a default-language element is read. A language element without a name attribute
     * gets null, and equals then returns false.
     */
    private String defaultLanguage = "";

    /**
     * 获取数据
     *
     * @return 数据
     */
    public List<XmlNotifyCustom> getNotifyList() {
        return notifyList;
    }

    /**
     *获取标签中的内容
     *
     * @param ch     xml字符串
     * @param start  开始下标
     * @param length xml长度
     */
    @Override
    public void characters(char[] ch, int start, int length) {
        String data = new String(ch, start, length);
        if (!TextUtils.isEmpty(currentTag) && currentTag.contains("custom")) {
            // The key is the tag name minus its first seven characters; for example, custom_1001
            // gives key 1001. Each call overwrites the value, so text split across calls keeps
            // only its last part.
            String key = currentTag.substring(7);
            currentNotify.getErrorMsgMap().put(key, data);
        }

    }

    /**
     * xml自动执行
     * @throws SAXException SAXException
     */
    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    /**
     * 封装对象 将对象添加到集合当中
     *  @param uri uri
     * @param localName localName
     * @param qName qName
     */
    @Override
    public void endElement(String uri, String localName, String qName) {
        // Cleared so that whitespace after an end tag is not stored under the previous key.
        currentTag = "";
        if ("language".equals(qName)) {
            notifyList.add(currentNotify);
            currentNotify = null;
        }
    }

    /**
     * xml开始执行
     */
    @Override
    public void startDocument() {
        notifyList = new ArrayList<>();
    }

    /**
     * 获取属性
     * @param uri uri
     * @param localName localName
     * @param qName qName
     * @param attributes attributes
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        currentTag = qName;
        // Read for every element, but used only by language and default-language.
        String value = attributes.getValue("name");
        if ("language".equals(qName)) {
            currentNotify = new XmlNotifyCustom();
            currentNotify.setLanguage(value);
            currentNotify.setDefaultLanguage(defaultLanguage.equals(value));
        } else if ("default-language".equals(qName)) {
            defaultLanguage = value;
        }
    }

}
