/*
 * Static entry points that open a file, run one of the SAX handlers over it as UTF-8 and return
 * what the handler collected. On an I/O or parse error, including a missing file, the error is
 * logged without its message and a fallback is returned. The fallback is an empty list for change
 * logs and notices, and null for the file list, so callers of parseFileList must check for null.
 */
package com.huawei.audiodevicekit.ota.xmlparser;

import android.util.Xml;

import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.ota.entity.OtaFileListXml;
import com.huawei.audiodevicekit.ota.entity.XmlNotifyCustom;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.xml.sax.SAXException;

public class XmlParsers {

    public static List<XmlChangeLogFile> parseChangeLogs(File file) {
        // try-with-resources closes the stream whether parsing returns normally or throws.
        try (FileInputStream inputStream = new FileInputStream(file)) {
            ChangeLogXmlHandler handler = new ChangeLogXmlHandler();
            Xml.parse(inputStream, Xml.Encoding.UTF_8, handler);
            return handler.getChangeLogs();
        } catch (IOException e) {
            LogUtils.logDebug("XMLParsingMethods", "io exception");
        } catch (SAXException e) {
            LogUtils.logDebug("XMLParsingMethods", "sax exception");
        }
        // Collections.emptyList is immutable, so callers must not add to this fallback.
        return Collections.emptyList();
    }

    public static OtaFileListXml parseFileList(File file) {
        try (FileInputStream inputStream = new FileInputStream(file)) {
            FileListXmlHandler handler = new FileListXmlHandler();
            Xml.parse(inputStream, Xml.Encoding.UTF_8, handler);
            // After a successful parse this is non-null, because startDocument always creates the
            // result.
            return handler.getOtaFileList();
        } catch (IOException e) {
            LogUtils.logDebug("XMLParsingMethods", "io exception");
        } catch (SAXException e) {
            LogUtils.logDebug("XMLParsingMethods", "sax exception");
        }
        return null;
    }

    public static List<XmlNotifyCustom> parseNotifyCustoms(File file) {
        try (FileInputStream inputStream = new FileInputStream(file)) {
            NotifyCustomXmlHandler handler = new NotifyCustomXmlHandler();
            Xml.parse(inputStream, Xml.Encoding.UTF_8, handler);
            return handler.getNotifyList();
        } catch (IOException e) {
            LogUtils.logDebug("XMLParsingMethods", "io exception");
        } catch (SAXException e) {
            LogUtils.logDebug("XMLParsingMethods", "sax exception");
        }
        return Collections.emptyList();
    }

}
