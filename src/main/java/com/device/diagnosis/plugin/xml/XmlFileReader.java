package com.device.diagnosis.plugin.xml;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.huawei.diagnosis.ability.XmlParser;

import org.xml.sax.helpers.DefaultHandler;

/**
 * 读取插件包assets中的XML配置文件
 */
public class XmlFileReader {
    private static final String TAG = "XmlFileReader";

    private final Context context;

    public XmlFileReader(Context context) {
        this.context = context;
    }

    /**
     * Parses an asset file of the given package with the handler. The own package is read from
     * this context; another package through its package context. Errors are logged, not thrown.
     *
     * @param packageName package whose assets hold the file
     * @param fileName    asset file name
     * @param handler     SAX handler
     */
    public void parse(String packageName, String fileName, DefaultHandler handler) {
        Context packageContext = context;
        if (packageName != null && !packageName.isEmpty() && !packageName.equals(context.getPackageName())) {
            try {
                packageContext = context.createPackageContext(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "package not found.");
                return;
            }
        }
        new XmlParser(packageContext).parseAsset(fileName, handler);
    }
}
