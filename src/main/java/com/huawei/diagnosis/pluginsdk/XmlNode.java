/*
 * Builds an in-memory XML element tree of tag, attributes, optional text and child nodes, and
 * writes it to an XmlSerializer recursively. serialize writes the start tag, then the attributes,
 * then the text, then each child in the order it was added, then the end tag. ResultXmlWriter
 * writes its chart lists through serialize.
 */
package com.huawei.diagnosis.pluginsdk;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlSerializer;

public class XmlNode {
    private LinkedHashMap<String, String> attributes = new LinkedHashMap<>(5);
    private List<XmlNode> children = new ArrayList<>(5);
    private String tag;
    private String text;

    public XmlNode(String tag) {
        this.tag = tag;
    }

    /**
     * 放入Attribute属性
     * @param key 键
     * @param value 值
     */
    public void putAttribute(String key, String value) {
        // A null key is ignored. A null value is stored, but serialize later skips that entry.
        if (key == null) {
            return;
        }
        if (this.attributes != null) {
            this.attributes.put(key, value);
        }
    }

    /**
     * 增加子节点，children和child均不为空时添加
     * @param child 子节点
     */
    public void addChild(XmlNode child) {
        if ((this.children != null) && (child != null)) {
            this.children.add(child);
        }
    }

    /**
     * 序列化，属性按插入的逆序写入
     * @param serial 序列化
     * @throws IOException 写入异常
     */
    public void serialize(@NonNull XmlSerializer serial) throws IOException {
        // Although the parameter is annotated NonNull, a null serializer is logged and the call
        // returns without writing.
        if (serial == null) {
            Log.w("XmlNode", "serial input is null");
            return;
        }
        // A null tag throws NullPointerException before anything is written.
        Objects.requireNonNull(tag, "tag cannot be empty!");
        serial.startTag(null, tag);
        if (this.attributes != null && !this.attributes.isEmpty()) {
            List<Map.Entry<String, String>> array =
                    new ArrayList<>(this.attributes.entrySet());
            // The iterator starts past the last entry and walks backward, so attributes come out
            // in reverse insertion order: putting a then b writes b then a.
            ListIterator<Map.Entry<String, String>> iterator =
                    array.listIterator(this.attributes.size());
            while (iterator.hasPrevious()) {
                Object object = iterator.previous();
                Map.Entry<?, ?> entry = object instanceof Map.Entry ? (Map.Entry<?, ?>) object : null;
                if (entry == null || !(entry.getKey() instanceof String) || !(entry.getValue() instanceof String)) {
                    continue;
                }
                serial.attribute(null, (String) entry.getKey(), (String) entry.getValue());
            }
        }
        // Text is written after every attribute and before the children, because the serializer
        // accepts attributes only before content.
        if (this.text != null) {
            serial.text(this.text);
        }
        if (this.children != null && !this.children.isEmpty()) {
            for (XmlNode child : this.children) {
                child.serialize(serial);
            }
        }
        serial.endTag(null, tag);
    }
}
