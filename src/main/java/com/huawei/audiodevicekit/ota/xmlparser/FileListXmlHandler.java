/*
 * SAX handler that builds an OtaFileListXml from a file-list XML. startDocument creates the result
 * with an empty list, and startElement records the current tag and opens a new entry for each file
 * element. characters stores text into the result or into the open entry according to the tag, and
 * endElement appends a finished file entry to the list. Tags are matched by localName, so the
 * parser must report local names.
 */
package com.huawei.audiodevicekit.ota.xmlparser;

import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.core.ota.data.XmlFileListItem;
import com.huawei.audiodevicekit.ota.entity.OtaFileListXml;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 文件列表解析
 */
public class FileListXmlHandler extends DefaultHandler {

    private OtaFileListXml otaFileList;

    private XmlFileListItem currentItem;

    /**
     * Set to null after every end tag, so text that arrives with no open tag, such as whitespace
     * between elements, is skipped.
     */
    private String currentTag = null;

    /**
     * 获取FileList数据
     *
     * @return FileList数据
     */
    public OtaFileListXml getOtaFileList() {
        return otaFileList;
    }

    /**
     * 获取到标签中的内容
     *
     * @param ch     xml字符串
     * @param start  开始下标
     * @param length xml长度
     */
    @Override
    public void characters(char[] ch, int start, int length) {
        // characters may be called more than once for one text node. Each call overwrites the
        // stored value, so a value split across calls keeps only its last part.
        if (!TextUtils.isEmpty(currentTag)) {

            String data = new String(ch, start, length);
            if ("voice_need_minver".equals(currentTag)) {
                otaFileList.setVoiceNeedMinVersion(data);
            } else if ("package".equals(currentTag)) {
                otaFileList.setPackageName(data);
            } else if ("spath".equals(currentTag)) {
                // spath and the item tags after it must be nested in a file element, where
                // startElement has set currentItem.
                currentItem.setSpath(data);
            } else if ("dpath".equals(currentTag)) {
                currentItem.setDpath(data);
            } else if ("operation".equals(currentTag)) {
                currentItem.setOperation(data);
            } else if ("md5".equals(currentTag)) {
                currentItem.setMd5(data);
            } else if ("sha256".equals(currentTag)) {
                currentItem.setSha256(data);
            } else if ("size".equals(currentTag)) {
                currentItem.setSize(data);
            } else {
                // Tags that are not listed are only logged. This includes container tags such as
                // file, whose whitespace arrives before the first child start tag.
                LogUtils.logDebug("XmlFileListHandler",
                        "characters tagName = " + currentTag + ",data = " + data);
            }
        }

    }

    /**
     * xml自动会执行
     *
     * @throws SAXException
     */
    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    /**
     * 封装对象 将对象添加到集合当中
     * @param uri uri
     * @param localName localName
     * @param qName qName
     */
    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("file".equals(localName)) {
            // Appends to the list that startDocument placed in otaFileList, then drops the
            // reference so the next file element starts fresh.
            otaFileList.getFiles().add(currentItem);
            currentItem = null;
        }
        // Cleared after every end tag, nested ones included, so text between a child's end and its
        // parent's end is ignored.
        currentTag = null;
    }

    /**
     * xml自动会执行
     */
    @Override
    public void startDocument() {
        // Creates a new result for each document, so a second parse with the same handler does not
        // mix in earlier entries.
        otaFileList = new OtaFileListXml(new ArrayList<XmlFileListItem>());
    }

    /**
     * 获取属性
     * @param uri uri
     * @param localName localName
     * @param qName qName
     * @param attributes attributes
     */
    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) {
        if ("file".equals(localName)) {
            currentItem = new XmlFileListItem();
        }
        currentTag = localName;
    }

}
