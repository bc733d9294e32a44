/*
 * Merges chart (waveform) XML fragments. parseXml turns both strings into DOM documents, and the
 * lookup helpers find named direct children. copyElementWithName rebuilds nodes inside the origin
 * document with their attributes only, so no text or nested children travel across. Each public
 * merge adds one new ItemParent under the origin's chartData and differs in which children it
 * copies and how repairAdv items are handled. The result is then serialized by documentToString
 * and cut down to the testItem span through CommonUtils.findFirstMatch.
 */
package com.huawei.plugin.phone.audioui.support;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 这个类是对波形xml进行新增和合并的方法
 *
 */
public class ChartXmlMerger {
    private static final String TAG = "k";

    /**
     * 复制相应document元素指定名称的element，并且带上xml属性
     *
     * @param document 目标document
     * @param source 源文件
     * @param name   复制的tag
     * @return 返回自定义的标签名元素
     */
    private static Element copyElementWithName(Document document, Element source, String name) {
        // The node is created through the target document so it belongs there and can be appended;
        // a node owned by another document cannot be appended directly. Only attributes are
        // copied: children and text of source are dropped, and a null or attribute-less source
        // yields a bare element named name.
        Element result = document.createElement(name);
        if (source != null && source.hasAttributes()) {
            NamedNodeMap atrs = source.getAttributes();
            for (int atrsIndex = 0; atrsIndex < atrs.getLength(); atrsIndex++) {
                String atrName = atrs.item(atrsIndex).getNodeName();
                String atrValue = atrs.item(atrsIndex).getNodeValue();
                result.setAttribute(atrName, atrValue);
            }
        }
        return result;
    }

    /**
     * xml对象转string
     *
     * @param doc xml对象
     * @return 转换的string
     */
    public static String documentToString(Document doc) {
        // Stays empty when the transform fails, so callers get an empty string rather than null;
        // the stack trace is printed and not rethrown.
        String xml = "";
        Transformer transformer = null;
        try {
            transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8"); // 设置输出采用的编码方式

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // An identity transform writes the DOM unchanged into the byte buffer, declared as
            // utf-8, and the bytes are then decoded back into a string.
            transformer.transform(new DOMSource(doc), new StreamResult(baos));
            xml = baos.toString();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
        return xml;
    }

    /**
     * 从document中查找指定名字的节点
     *
     * @param document document元素
     * @param name     指定名字
     * @return Element对象
     */
    private static Element findRootChild(Document document, String name) {
        // Only direct children of the root element are searched, not the whole tree; a document
        // that failed to parse is null and gives null here.
        if (document == null || document.getDocumentElement() == null) {
            return null;
        }

        NodeList childNodes = document.getDocumentElement().getChildNodes();
        if (childNodes == null) {
            return null;
        }
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            // Text, whitespace and comment nodes are skipped; the first element whose name equals
            // name wins, so later siblings with the same name are never returned.
            if (node instanceof Element) { // 处理一些奇怪的情况
                Element child = (Element) childNodes.item(i);
                if (child.getNodeName() != null && child.getNodeName().equals(name)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * 从父级节点中查找子级中找制定名字的节点
     *
     * @param parent 父级节点
     * @param name   指定名字
     * @return Element对象
     */
    private static Element findChild(Element parent, String name) {
        // Same first-match scan as findRootChild but under any element; a null parent gives null,
        // which lets callers chain lookups without their own null checks.
        if (parent == null || parent.getNodeName() == null) {
            return null;
        }
        NodeList childNodes = parent.getChildNodes();
        if (childNodes == null) {
            return null;
        }
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            if (node instanceof Element) { // 处理一些奇怪的情况
                Element child = (Element) childNodes.item(i);
                if (child.getNodeName() != null && child.getNodeName().equals(name)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * 从父级节点中查找子级中找制定名字的节点列表
     *
     * @param parent 父级节点
     * @param name   指定名字
     * @return Element列表对象
     */
    private static List<Element> findChildElements(Element parent, String name) {
        // Never returns null: a null parent or no matches gives an empty list, otherwise matches
        // come in document order, so callers can iterate directly.
        List<Element> list = new ArrayList<Element>();
        if (parent == null || parent.getNodeName() == null) {
            return list;
        }
        NodeList childNodes = parent.getChildNodes();
        if (childNodes == null) {
            return list;
        }
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            if (node instanceof Element) { // 处理一些奇怪的情况
                Element child = (Element) childNodes.item(i);
                if (child.getNodeName() != null && child.getNodeName().equals(name)) {
                    list.add(child);
                }
            }
        }
        return list;
    }

    /**
     * 判断两个标签元素结构体中的数据是否相同
     *
     * @param curNode      元素1
     * @param compareNodes 元素2
     * @return compareNodes中存在与curNode属性都匹配的元素时为真
     */
    private static boolean allAttributesMatch(Element curNode, List<Element> compareNodes) {
        // An empty candidate list never matches, so against an origin with no items every update
        // item is added.
        if (compareNodes.isEmpty()) {
            return false;
        }
        // A candidate matches when, for every attribute present on curNode, it holds the same
        // value; attributes only the candidate has are ignored. Example: curNode code="A" matches
        // a candidate code="A" level="2", but not one with code="B".
        for (Element node : compareNodes) {
            boolean isMatch = true;
            NamedNodeMap atrs = curNode.getAttributes();
            for (int i = 0; i < atrs.getLength(); i++) {
                String atrName = atrs.item(i).getNodeName();
                String curNodeAtr = node.getAttribute(atrName);
                String compareNodeAtr = curNode.getAttribute(atrName);
                if (!curNodeAtr.equals(compareNodeAtr)) {
                    isMatch = false;
                }
            }
            if (isMatch) {
                return true;
            }
        }
        return false;
    }

    /**
     * 解析xml文件从string
     *
     * @param content 内容
     * @return 返回Document结构体
     */
    public static Document parseXml(String content) {
        // Returns null when parsing fails for any of the three caught reasons, after logging the
        // message; the string is handed to the parser as UTF-8 bytes.
        Document document = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // 不展开实体引用
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            document = builder.parse(new ByteArrayInputStream(content.getBytes("UTF-8")));
        } catch (SAXException e) {
            Log.e(TAG, e.getMessage());
        } catch (ParserConfigurationException e) {
            Log.e(TAG, e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
        return document;
    }

    /**
     * 把新波形图的波形数据和维修建议合并到原波形图中
     *
     * @param originContent 原波形图(上次)
     * @param updateContent 新波形图(下次)
     * @return 最新的波形图
     */
    public static String mergeChartAndRepair(String originContent, String updateContent) {
        // Both inputs are parsed independently; everything below writes into originXml and only
        // reads updateXml.
        Document originXml = parseXml(originContent);
        Document updateXml = parseXml(updateContent);
        Element originChartData = findRootChild(originXml, "chartData");
        Element updateChartData = findRootChild(updateXml, "chartData");
        // findChild tolerates a null chartData, so this is null when the update lacks either
        // level.
        Element updateItemParent = findChild(updateChartData, "ItemParent");
        // The chart part runs only when the update has chartData with an ItemParent; otherwise
        // only repair advice is merged.
        if (updateChartData != null && updateItemParent != null) {
            if (originChartData == null) { // 说明之前没有数据，则新增
                // The new chartData is appended as the last child of the origin's root element.
                originChartData = originXml.createElement("chartData");
                originXml.getDocumentElement().appendChild(originChartData);
            }
            // itemParent
            Element itemParent = copyElementWithName(originXml, updateItemParent, "ItemParent");
            // Every ItemData is copied in order, followed by only the first Item; further Item
            // siblings in the update are not carried over. mergeChartData places the Item before
            // the ItemData entries instead.
            List<Element> itemDatas = findChildElements(updateItemParent, "ItemData");
            Element tempItem = findChild(updateItemParent, "Item");
            for (Element curItem : itemDatas) {
                Element targetItem = copyElementWithName(originXml, curItem, "ItemData");
                itemParent.appendChild(targetItem);
            }

            // Item数据处理
            Element targetItem = copyElementWithName(originXml, tempItem, "Item");
            itemParent.appendChild(targetItem);
            // The rebuilt ItemParent goes after any existing ones, so each call adds one more
            // ItemParent.
            originChartData.appendChild(itemParent);
        }
        // 合并维修建议，已存在的项不再添加
        Element originRepairAdv = findRootChild(originXml, "repairAdv");
        Element updateRepairAdv = findRootChild(updateXml, "repairAdv");
        // Repair advice merges only when both documents already have repairAdv; a missing origin
        // repairAdv is not created here, unlike chartData.
        if (originRepairAdv != null && updateRepairAdv != null) {
            List<Element> updateArrayList = findChildElements(updateRepairAdv, "item");
            for (Element curNode : updateArrayList) {
                // The origin list is re-read on every pass, so an item appended earlier in this
                // loop counts too: two identical update items produce one new origin item.
                List<Element> originArrayList = findChildElements(originRepairAdv, "item");
                if (!allAttributesMatch(curNode, originArrayList)) {
                    // Only attributes are copied, so text inside the update item is not carried
                    // over.
                    Element targetNode = copyElementWithName(originXml, curNode, "item");
                    originRepairAdv.appendChild(targetNode);
                }
            }
        }

        // 只保留testItem部分
        String total = documentToString(originXml);
        return CommonUtils.findFirstMatch(total, "<testItem[\\s\\S]*</testItem>");
    }

    /**
     * 把新波形图的Item追加到原波形图中
     *
     * @param originContent 原字符串
     * @param updateContent 新字符串
     * @return 自适应后的字符串
     */
    public static String appendChartItems(String originContent, String updateContent) {
        Document originXml = parseXml(originContent);
        Document updateXml = parseXml(updateContent);
        // 找到更新的ItemParent节点
        Element updateChartData = findRootChild(updateXml, "chartData");
        Element updateItemParent = null;
        if (updateChartData != null) {
            updateItemParent = findChild(updateChartData, "ItemParent");
        }

        // 找到原本的ChartData节点
        Element originChartData = findRootChild(originXml, "chartData");
        // Without chartData in the origin the input is returned as given, not trimmed to testItem
        // like the other return path.
        if (originChartData == null) {
            // 找不到不用处理了
            return originContent;
        }

        // 把更新的ItemParent对象放进原来的ChartData中，这里ItemParent对象为空也要塞进去
        Element originNewItemParent = originXml.createElement("ItemParent");
        if (updateItemParent != null && updateItemParent.hasAttributes()) {
            NamedNodeMap atrs = updateItemParent.getAttributes();
            for (int i = 0; i < atrs.getLength(); i++) {
                String atrName = atrs.item(i).getNodeName();
                String atrValue = atrs.item(i).getNodeValue();
                originNewItemParent.setAttribute(atrName, atrValue);
            }
        }
        originChartData.appendChild(originNewItemParent);

        // 把更新的Item对象放进新追加的ItemParent中
        List<Element> curNodes = findChildElements(originChartData, "ItemParent");
        Element originItemParent = curNodes.get(curNodes.size() - 1);
        // A null updateItemParent gives an empty list, leaving the new ItemParent without
        // children.
        List<Element> updateChildItems = findChildElements(updateItemParent, "Item");
        for (Element curNode : updateChildItems) {
            Element newItem = originXml.createElement("Item");
            // Items without attributes are skipped rather than copied as empty elements, unlike
            // the Item handling in the merge methods.
            if (!curNode.hasAttributes()) {
                continue;
            }
            NamedNodeMap atrs = curNode.getAttributes();
            for (int i = 0; i < atrs.getLength(); i++) {
                String atrName = atrs.item(i).getNodeName();
                String atrValue = atrs.item(i).getNodeValue();
                newItem.setAttribute(atrName, atrValue);
            }
            originItemParent.appendChild(newItem);
        }

        // 只保留testItem部分
        String total = documentToString(originXml);
        return CommonUtils.findFirstMatch(total, "<testItem[\\s\\S]*</testItem>");
    }

    /**
     * 把新波形图数据和维修建议全部追加到原数据中
     *
     * @param originContent 原蓝牙数据
     * @param updateContent 更新波形图数据
     * @return 合并xml
     */
    public static String mergeChartData(String originContent, String updateContent) {
        Document originXml = parseXml(originContent);
        Document updateXml = parseXml(updateContent);
        Element originChartData = findRootChild(originXml, "chartData");
        Element updateChartData = findRootChild(updateXml, "chartData");
        // Lookups chain through null, so tempNode is null when either chartData or ItemParent is
        // absent.
        Element updateItemParent = findChild(updateChartData, "ItemParent");
        Element tempNode = findChild(updateItemParent, "Item");

        // Same guard and chartData creation as mergeChartAndRepair; only the child order and
        // repair handling differ.
        if (updateChartData != null && updateItemParent != null) {
            if (originChartData == null) { // 说明之前没有数据，则新增
                originChartData = originXml.createElement("chartData");
                originXml.getDocumentElement().appendChild(originChartData);
            }
            // itemParent
            Element itemParent = copyElementWithName(originXml, updateItemParent, "ItemParent");

            // Item数据处理
            Element targetNode = copyElementWithName(originXml, tempNode, "Item");
            itemParent.appendChild(targetNode);

            // ItemData数据处理
            List<Element> itemDatas = findChildElements(updateItemParent, "ItemData");
            for (Element curNode : itemDatas) {
                Element targetItem = copyElementWithName(originXml, curNode, "ItemData");
                itemParent.appendChild(targetItem);
            }
            originChartData.appendChild(itemParent);
        }

        // 追加全部维修建议
        Element originRepairAdv = findRootChild(originXml, "repairAdv");
        Element updateRepairAdv = findRootChild(updateXml, "repairAdv");
        // Every update item is appended with no duplicate check, so merging the same advice twice
        // duplicates it.
        if (originRepairAdv != null && updateRepairAdv != null) {
            List<Element> updateArrayList = findChildElements(updateRepairAdv, "item");
            for (Element curNode : updateArrayList) {
                Element targetNode = copyElementWithName(originXml, curNode, "item");
                originRepairAdv.appendChild(targetNode);
            }
        }

        // 只保留testItem部分
        String total = documentToString(originXml);
        return CommonUtils.findFirstMatch(total, "<testItem[\\s\\S]*</testItem>");
    }

}
