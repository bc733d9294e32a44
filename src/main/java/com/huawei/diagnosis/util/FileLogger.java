/*
 * Logs a message to logcat at the chosen level and appends the same message, with a timestamp and
 * the level letter, to ddt_test_log.txt in the diagnosis directory. Each write rebuilds the
 * directory and file objects, creates the directory when it is missing, and opens the file in
 * append mode, closing it afterwards. The static line and file fields are written only while
 * writeToFile holds the class lock.
 */
package com.huawei.diagnosis.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

public class FileLogger {
    private static final SimpleDateFormat timeFormat =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static File logDir = null;
    private static File logFile = null;
    private static String logFileName = null;
    private static String logLine = null;

    public static void logError(String tag, String msg) {
        logWithLevel(tag, msg, 'e');
    }

    /**
     * The shared formatter is only used under the class lock; a null Optional puts "null" at the
     * start of the log line.
     */
    private static synchronized Optional<String> getTimestamp() {
        if (timeFormat == null) {
            Log.e("Log", "TIME_FORMAT is null");
            return Optional.empty();
        }
        return Optional.ofNullable(timeFormat.format(new Date()));
    }

    public static void logInfo(String tag, String msg) {
        logWithLevel(tag, msg, 'i');
    }

    /**
     * True when the directory exists or mkdirs creates it. A plain file at that path, a failed
     * mkdirs or a SecurityException gives false, and the message then reaches only logcat.
     */
    private static boolean prepareLogDir() {
        logDir = new File(DiagnosisPaths.diagnosisDir);

        if (logDir == null) {
            Log.e("Log", "file directory is null");
            return false;
        }
        try {
            if (!logDir.exists() || !logDir.isDirectory()) {
                if (!logDir.mkdirs()) {
                    Log.e("Log", "Failed to make directory ");
                    return false;
                }
            }
            return true;
        } catch (SecurityException se) {
            Log.e("Log", "SecurityException");
            return false;
        }
    }

    /**
     * A null message is dropped from both logcat and the file; an unknown level letter is logged
     * as verbose but written to the file with that letter.
     */
    private static void logWithLevel(String tag, String msg, char level) {
        if (msg == null) {
            return;
        }

        switch (level) {
            case 'd':
                Log.d(tag, msg);
                break;
            case 'w':
                Log.w(tag, msg);
                break;
            case 'i':
                Log.i(tag, msg);
                break;
            case 'e':
                Log.e(tag, msg);
                break;
            default:
                Log.v(tag, msg);
        }
        writeToFile(String.valueOf(level), tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        logWithLevel(tag, msg, 'w');
    }

    private static synchronized void writeToFile(String type, String tag, String msg) {
        if (!prepareLogDir()) {
            Log.e("Log", "Failed to make directory");
            return;
        }

        String timestamp = getTimestamp().orElse(null);
        // Line format: timestamp: level letter: tag: message.
        logLine = timestamp + ": " + type + ": " + tag + ": " + msg;
        logFileName = "ddt_test_log.txt";
        logFile = new File(logDir, logFileName);

        try (FileWriter fw = new FileWriter(logFile, true);
            BufferedWriter bw = new BufferedWriter(fw)) {
            bw.write(logLine);
            bw.newLine();
        } catch (IOException e) {
            Log.e("Log", "Failed to write with IOException");
        }
    }
}
