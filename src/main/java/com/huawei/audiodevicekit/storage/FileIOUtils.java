/*
 * Reads an asset through AssetManager, not a file-system path, into memory and returns it as a
 * UTF-8 string with line breaks kept; read errors are logged and give an empty string.
 */
package com.huawei.audiodevicekit.storage;

import android.content.Context;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件IO辅助类
 *
 */

public class FileIOUtils {
    private static final String TAG = "FileIOUtils";

    /**
     * filePath must be non-null, since isEmpty is called on it, and so must context. An empty path
     * returns an empty string without opening anything.
     */
    public static String readFileToString(String filePath, Context context) {
        int len;
        String fileContent = "";
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            if (filePath.isEmpty()) {
                return fileContent;
            }
            inputStream = context.getResources().getAssets().open(filePath);
            outputStream = new ByteArrayOutputStream();
            // Copies 4 KB at a time, writing only the len bytes that each read returned.
            byte[] buffer = new byte[4096];
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            LogUtils.logDebug(TAG, "read over");
            // The charset is given by name, so this constructor can throw
            // UnsupportedEncodingException, an IOException subclass caught below.
            fileContent = new String(outputStream.toByteArray(), "UTF-8");
        } catch (IOException e) {
            LogUtils.logError(TAG, "readFile IOException", new Object[0]);
            CompressLogger.instance().log(Log.WARN, 296, TAG, "readFile IOException", new Object[0]);
        } finally {
            // Streams are closed separately so one failed close does not block the other; a close
            // failure leaves the already decoded fileContent as it is.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtils.logError(TAG, "readFile close inputStream IOException", new Object[0]);
                    CompressLogger.instance()
                            .log(Log.WARN, 294, TAG, "readFile close inputStream IOException", new Object[0]);
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogUtils.logError(TAG, "readFile close outputStream IOException", new Object[0]);
                    CompressLogger.instance()
                            .log(Log.WARN, 295, TAG, "readFile close outputStream IOException", new Object[0]);
                }
            }
        }
        return fileContent;
    }
}
