package com.huawei.plugin.phone.audioui.support;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Properties config file tool.
 */
public class ConfigUtils2 {
    private static final String TAG = "b";

    /**
     * Get some config file value from property.
     *
     * @param context Application context of target application.
     * @param propertyName Target property key in Config file.
     * @return Value of the property key. In case such property not exists, return null.
     */
    public static String getConfig(Context context, String propertyName) {
        return readProperty(context, "config.properties", propertyName);
    }

    /**
     * Reads one key from a properties file in the app assets. Returns null when the key is absent
     * and "" when the file cannot be opened or read. The stream is closed in every case.
     */
    public static String readProperty(Context context, String fileName, String propertyKey) {
        InputStream inputStream = null;
        Properties prop = new Properties();
        try {
            inputStream = context.getAssets().open(fileName);
            prop.load(inputStream);
            return prop.getProperty(propertyKey);
        } catch (IOException e) {
            Log.e(TAG, "read properties IOException");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close inputStream IOException");
            }
        }
        return "";
    }
}
