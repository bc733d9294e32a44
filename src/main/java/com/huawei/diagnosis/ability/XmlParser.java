/*
 * Parses XML assets with a SAX parser built once per instance, with external entities and DTD
 * declarations turned off. The constructor creates the parser, and parseAsset streams the named
 * asset into it, leaving the results in the caller's handler. Every failure is logged and
 * swallowed, so callers see only what the handler gathered.
 */
package com.huawei.diagnosis.ability;

import android.content.Context;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 读取XML文件
 */
public class XmlParser {
    /**
     * Stays null when creation fails, and parseAsset then does nothing.
     */
    private SAXParser parser = null;
    private Context context = null;

    public XmlParser(Context ctx) {
        context = ctx;
        initParser();
    }

    private void initParser() {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        configureFactory(factory);
        try {
            parser = factory.newSAXParser();
        } catch (ParserConfigurationException e1) {
            Log.e("XmlParser", "Parser configuration ERROR.");
        } catch (SAXException e2) {
            Log.e("XmlParser", "SAX ERROR.");
        }
    }

    /**
     * The four features share one try block, so the first rejected feature skips every one after
     * it; the parser is still created.
     */
    private void configureFactory(SAXParserFactory factory) {
        //禁用外部实体和DTD，防止XXE注入
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Any document containing a DOCTYPE declaration is rejected, and the parse fails with
            // a SAXException.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXNotSupportedException exception) {
            Log.e("XmlParser", "SAX not Supported ERROR.");
        } catch (SAXNotRecognizedException exception) {
            Log.e("XmlParser", "SAX not Recognized ERROR.");
        } catch (ParserConfigurationException e) {
            Log.e("XmlParser", "Parser Configuration ERROR.");
        }
    }

    /**
     * 获取 assets资源的解析
     */
    public void parseAsset(String fName, DefaultHandler handler) {
        // try-with-resources closes the asset stream on every path, including parse errors.
        // FileNotFoundException is caught before its superclass IOException, as Java requires.
        try (InputStream is = context.getAssets().open(fName)) {
            if (is != null) {
                if (parser != null) {
                    // On a SAXException partway through, the handler keeps the records it
                    // collected before the error.
                    parser.parse(is, handler);
                }
            }
        } catch (SAXException e1) {
            Log.e("XmlParser", "SAXException.");
        } catch (FileNotFoundException e2) {
            Log.e("XmlParser", "file not found.");
        } catch (IOException e3) {
            Log.e("XmlParser", "io exception.");
        }
    }
}
