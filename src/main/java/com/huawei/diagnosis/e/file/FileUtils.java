/*
 * Offers two static file helpers that never throw IOException. One closes a Closeable and logs a
 * failed close. The other reads a readable file's whole text and returns an empty string when the
 * file is missing, unreadable, read as null, or fails to read.
 */
package com.huawei.diagnosis.e.file;

import com.huawei.android.os.FileUtilsEx;
import com.huawei.diagnosis.device2.DeviceLogger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

public class FileUtils {
    private static final String TAG = "FileUtils";

    static {
        Logger.getLogger(TAG);
    }

    /**
     * close closeable quietly.
     *
     * @param closeable Closeable
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument does nothing; only IOException is caught, so runtime exceptions from
        // close still propagate.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            DeviceLogger.error("FileUtils", "IOException");
        }
    }

    /**
     * read the content of file from file path
     *
     * @param path file path
     * @return the content of file
     */
    public static String readFile(String path) {
        try {
            File file = new File(path);
            if (file.exists() && file.canRead()) {
                String value = FileUtilsEx.readTextFile(file, 0, null);
                if (value != null) {
                    return value;
                }
            }
        } catch (IOException e) {
            DeviceLogger.error(TAG, "read file failed.");
        }
        // Callers cannot tell an empty file from a failure, since both yield an empty string.
        return "";
    }

}
