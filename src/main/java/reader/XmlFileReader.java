/*
 * Feeds an XML config to a caller-supplied SAX handler, picking between the asset bundled with the
 * app and a downloaded copy in a given directory. The constructor builds one SAX parser after
 * requesting that external entities and DOCTYPE declarations be turned off, and parseConfig reuses
 * it on each call. openConfigStream reads the version attribute on the root element of both copies
 * with a pull parser and returns a stream on the chosen copy. parseConfig runs the SAX parse over
 * that stream and closes it.
 */
package reader;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.huawei.diagnosis.util2.StringUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * xml file parser
 *
 */
public class XmlFileReader {
    private static final String TAG = "XmlParser";
    /**
     * Stays null if parser creation failed, in which case parseConfig parses nothing.
     */
    private SAXParser saxParser = null;
    private Context context = null;

    public XmlFileReader(Context context) {
        this.context = context;
        initParser();
    }

    /**
     * A blank path or name only skips the downloaded copy, so the asset alone is tried; the result
     * is null when the asset cannot be opened.
     */
    private InputStream openConfigStream(String configPath, String configName) {
        InputStream inputStream = null;
        File readFile = null;
        if (!StringUtils2.isBlank(configPath) && !StringUtils2.isBlank(configName)) {
            readFile = new File(configPath + File.separator + configName);
        }

        try {
            inputStream = context.getAssets().open(configName);
            String readType = "assets";
            if (readFile != null && readFile.exists()) {
                // getXmlVersion closes the stream it reads, so the chosen source is opened again
                if (getXmlVersion(inputStream) >= getXmlVersion(new FileInputStream(readFile))) {
                    inputStream = context.getAssets().open(configName);
                } else {
                    readType = "download";
                    inputStream = new FileInputStream(readFile);
                }
            }
            Log.i(TAG, String.format(Locale.ROOT, "get input from %1s:%2s",
                readType, configName));
        } catch (FileNotFoundException e) {
            Log.e(TAG, "file not found.");
        } catch (IOException e) {
            Log.e(TAG, "read file exception.");
        }
        return inputStream;
    }

    /**
     * Moves to the root start tag and parses its version attribute, e.g. a root of <config
     * version="7"> gives 7. A missing attribute reaches parseLong as null and, like a non-numeric
     * value or an XML error, gives 0; I/O errors propagate after the stream is closed in the
     * finally block.
     */
    private long getXmlVersion(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return 0;
        }

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(inputStream, StandardCharsets.UTF_8.name());
            parser.nextTag();
            return Long.parseLong(parser.getAttributeValue(parser.getNamespace(), "version"));
        } catch (XmlPullParserException e) {
            Log.i(TAG, "getXmlVersion XmlPullParserException");
        } catch (NumberFormatException e) {
            Log.i(TAG, "getXmlVersion NumberFormatException");
        } finally {
            inputStream.close();
        }
        return 0;
    }

    /**
     * Failures are logged and leave saxParser null.
     */
    private void initParser() {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        disableExternalEntities(factory);
        try {
            saxParser = factory.newSAXParser();
        } catch (ParserConfigurationException pce) {
            Log.e(TAG, "Parser configuration ERROR.");
        } catch (SAXException saxe) {
            Log.e(TAG, "SAX ERROR.");
        }
    }

    /**
     * All four features share one try block, so if the factory rejects one, the ones after it are
     * not set, and initParser still goes on to build the parser.
     */
    private void disableExternalEntities(SAXParserFactory factory) {
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd",
                    false);
        } catch (SAXNotSupportedException se) {
            Log.e(TAG, "SAX not Supported ERROR.");
        } catch (SAXNotRecognizedException se) {
            Log.e(TAG, "SAX not Recognized ERROR.");
        } catch (ParserConfigurationException pce) {
            Log.e(TAG, "Parser Configuration ERROR.");
        }
    }

    /**
     * Results reach the caller only through the handler's callbacks. Parse and I/O errors are
     * logged, not rethrown, so a failed parse can leave the handler with partial content. The
     * stream is closed here whether or not parsing ran.
     */
    public void parseConfig(String configPath, String configName, DefaultHandler defaultHandler) {
        InputStream inputStream = null;
        try {
            inputStream = openConfigStream(configPath, configName);
            if (inputStream != null && saxParser != null) {
                saxParser.parse(inputStream, defaultHandler);
            }
        } catch (SAXException e) {
            Log.e(TAG, "SAXException.");
        } catch (IOException e) {
            Log.e(TAG, "io exception.");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close inputStream exception.");
            }
        }
    }
}
