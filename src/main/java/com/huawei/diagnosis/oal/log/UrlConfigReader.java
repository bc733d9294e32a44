/*
 * Looks up a named value in the app's urlConfig.xml asset. The file is opened and pull-parsed on
 * every call, with no caching. The value is taken from the first start tag whose "name" attribute
 * equals the requested name and whose "value" attribute is non-empty. Any I/O or parse error is
 * logged, and the result is "" in that case, for a null or empty name, or when no element matches.
 */
package com.huawei.diagnosis.oal.log;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Xml;

import com.huawei.diagnosis.util2.FileUtils;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Url Config Reader
 *
 */
public class UrlConfigReader {
    private static final String TAG = "g";

    /**
     * Get url config value
     * 
     * @param context context <Context>
     * @param name value name  <String>
     * @return value <code>String</code>
     */
    public static String getUrlConfigValue(Context context, String name) {
        return readUrlConfig(context, name);
    }

    private static String readUrlConfig(Context context, String name) {
        String returnValue = "" ;
        // A null context fails here with an exception; callers such as XmlSecurityConfigurer check
        // for null first.
        AssetManager assets = context.getAssets();
        InputStream inputStream = null;

        try {
            inputStream = assets.open("urlConfig.xml");
            returnValue = parseUrlConfig(inputStream, name);
        } catch (IOException e) {
            Logger2.error(TAG, "load asset failed.");
        } finally {
            // parseUrlConfig also closes this stream; this quiet close additionally covers a
            // failure inside assets.open.
            FileUtils.closeQuietly(inputStream);
        }
        return returnValue;
    }

    private static String findAttributeValue(XmlPullParser xmlPullParser,
        String name) {
        // Gives "" for a null parser or an empty name, which keeps the parse loop going.
        if (xmlPullParser == null || TextUtils.isEmpty(name)) {
            return "";
        }

        String nameSpace = xmlPullParser.getNamespace();
        String attrValue = "";
        // Uses the current element's namespace for both lookups. For example, with name "x", the
        // tag <item name="x" value="y"/> gives "y", and any other name gives "".
        if (name.equals(xmlPullParser.getAttributeValue(nameSpace, "name"))) {
           attrValue = xmlPullParser.getAttributeValue(nameSpace, "value");
        }
        return attrValue;
    }

    private static String parseUrlConfig(InputStream inputStream, String name) {

        XmlPullParser parser = Xml.newPullParser();
        int event;
        String returnValue = "";
        try {
            parser.setInput(inputStream, "utf-8");
            event = parser.getEventType();
            // Stops at the first non-empty match, so a matching element with an empty value is
            // passed over and the search continues to the end of the document.
            while (event != XmlPullParser.END_DOCUMENT) {
                 if (event == XmlPullParser.START_TAG) {
                    returnValue = findAttributeValue(parser, name);
                 }
                if (!TextUtils.isEmpty(returnValue)) {
                    break;
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Logger2.error(TAG, "load xml error.");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger2.error(TAG, "inStream close error.");
                }
            }
        }
        return returnValue;
    }
}
