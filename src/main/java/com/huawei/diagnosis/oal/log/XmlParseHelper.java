/*
 * Parses an XML stream into a DOM Document held in one static field, so all callers share the most
 * recent successful parse. Security settings from XmlSecurityConfigurer are applied to the factory
 * before the builder is created. getDocument returns null until initXmlParse first succeeds.
 */
package com.huawei.diagnosis.oal.log;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * XmlParseHelper class
 */
public class XmlParseHelper {

    /**
     * Shared by all callers; a failed parse leaves the previous Document in place.
     */
    private static Document document;

    public static Document getDocument() {
        return document;
    }

    /**
     * Initialize XmlParseHelper
     *
     * @param inputStream inputStream
     * @param context context
     * @return init result
     */
    public static boolean initXmlParse(InputStream inputStream, Context context) {
        try {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Must come before newDocumentBuilder, since a builder takes the factory settings that
            // exist when it is created.
            XmlSecurityConfigurer.applySecurityFeatures(documentBuilderFactory, context);
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            // The stream is read here but not closed; the caller keeps ownership of it.
            setDocument(documentBuilder.parse(inputStream));
            return true;
        } catch (SAXException e) {
            Logger2.error("xmlParseHelper", "[initXmlParseByPath] occur SAX error.");
        } catch (IOException e) {
            Logger2.error("xmlParseHelper", "[initXmlParseByPath] occur io exception.");
        } catch (ParserConfigurationException e) {
            Logger2.error("xmlParseHelper", "[initXmlParseByPath] parser configuration error.");
        }
        // Every failure path returns false after logging, and the stored Document is not changed.
        return false;
    }

    private static void setDocument(Document tdocument) {
        XmlParseHelper.document = tdocument;
    }
}
