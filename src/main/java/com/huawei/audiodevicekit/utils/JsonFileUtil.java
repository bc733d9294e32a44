/*
 * Reads a whole text file, either an app asset or a file on disk, into one UTF-8 string. Both
 * public readers check their input, open an InputStream and hand it to readStream, which reads it
 * line by line and closes it. Every failure along the way yields an empty string, so callers
 * cannot tell an empty file from a missing or unreadable one.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * JsonFileUtil
 */

public class JsonFileUtil {
    private static final String TAG = "JsonFileUtil";

    /**
     * readAssetFile
     *
     * @param context context
     * @param fileName file name
     * @return string of file content
     */
    public static String readAssetFile(Context context, String fileName) {
        // A null context or an empty name returns "" without touching the asset manager.
        if (context == null || TextUtils.isEmpty(fileName)) {
            return "";
        }
        try {
            InputStream asset = context.getAssets().open(fileName);
            return readStream(asset);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * readFileText
     *
     * @param filePath filePath
     * @return returns the contents of the file read
     */
    public static String readFileText(String filePath) {
        // Missing paths and directories return "" up front, so FileInputStream is only opened on
        // an existing regular file.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists() || !(new File(filePath).isFile())) {
            return "";
        }
        try {
            InputStream asset = new FileInputStream(new File(filePath));
            return readStream(asset);
        } catch (FileNotFoundException e) {
            return "";
        }
    }

    private static String readStream(InputStream inputStream) {
        String line;
        StringBuilder fileContent = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // readLine drops line terminators and nothing is added between lines, so a file
            // holding "a", a newline and "b" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                fileContent.append(line);
            }
        } catch (IOException e) {
            LogUtils.logError(TAG, "IOException");
            CompressLogger.instance().log(5, 838, TAG, "IOException", new Object[0]);
            // A read error discards any text read so far, and the finally block still closes the
            // stream.
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtils.logError(TAG, "IOException");
                    CompressLogger.instance().log(5, 837, TAG, "IOException", new Object[0]);
                }
            }
        }
        return fileContent.toString();
    }
}
