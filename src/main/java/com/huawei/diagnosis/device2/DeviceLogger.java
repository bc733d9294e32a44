package com.huawei.diagnosis.device2;

import android.util.Log;

import com.huawei.diagnosis.util2.FileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * DeviceLogger
 *
 */
public class DeviceLogger {
    /**
     * Immutable, so a single instance can serve all threads. The locale is fixed when the class is
     * initialised.
     */
    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter
        .ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * These fields are only read or written inside the synchronized writeLogFile. Access from any
     * other place would need the same lock.
     */
    private static BufferedWriter bufferedWriter = null;
    private static File logDir = null;
    private static File logFile = null;
    private static FileWriter fileWriter = null;
    private static String fileName = null;
    private static String logLine = null;

    /**
     * Always true, so debug messages are always written, both to logcat and to the file.
     */
    private static boolean debugEnabled = true;

    private static boolean ensureLogDir() {
        // Resolving HW_DETECT_REPAIR_DIR triggers the ComponentConstants static setup on first
        // use.
        logDir = new File(ComponentConstants.HW_DETECT_REPAIR_DIR);
        if (logDir == null) {
            Log.e("DDTLog", "file directory is null");
            return false;
        }

        try {
            // Creates any missing parent directories. Fails when the path exists as a plain file
            // that is not a directory.
            if ((!logDir.exists() || !logDir.isDirectory()) && !logDir.mkdirs()) {
                Log.e("DDTLog", "Failed to make directory ");
                return false;
            }
        } catch (SecurityException e) {
            Log.e("DDTLog", "SecurityException");
            return false;
        } catch (RuntimeException e) {
            Log.e("DDTLog", "RunTimeException");
            return false;
        }
        return true;
    }

    /**
     * Print the debug log
     *
     * @param tag string tag
     * @param msg string msg
     */
    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            logWithLevel(tag, msg, 'd');
        }
    }

    /**
     * Print the error log
     *
     * @param tag string tag
     * @param msg string msg
     */
    public static void error(String tag, String msg) {
        logWithLevel(tag, msg, 'e');
    }

    /**
     * Get timestamp string，format：yyyy-MM-dd HH:mm:ss
     *
     * @return Timestamp string
     */
    private static synchronized String currentTimestamp() {
        return TIME_FORMATTER.format(LocalDateTime.now());
    }

    /**
     * Print the inforamtionlog
     *
     * @param tag string tag
     * @param msg string msg
     */
    public static void info(String tag, String msg) {
        logWithLevel(tag, msg, 'i');
    }

    /**
     * Record the log information.
     *
     * @param tag  string tag
     * @param msg  string msg
     * @param level char level
     */
    private static void logWithLevel(String tag, String msg, char level) {
        // A null message is dropped entirely, from both logcat and the file.
        if (msg == null) {
            return;
        }

        switch (level) {
            case 'd':
                Log.d(tag, msg);
                break;
            case 'e':
                Log.e(tag, msg);
                break;
            case 'w':
                Log.w(tag, msg);
                break;
            case 'v':
                Log.v(tag, msg);
                break;
            case 'i':
                Log.i(tag, msg);
                break;
            // Unknown letters go to verbose in logcat, but the file still records the letter as
            // given.
            default:
                Log.v(tag, msg);
                break;
        }
        writeLogFile(String.valueOf(level), tag, msg);
    }

    /**
     * Print the warning log
     *
     * @param tag string tag
     * @param msg string msg
     */
    public static void warn(String tag, String msg) {
        logWithLevel(tag, msg, 'w');
    }

    /**
     * Synchronized so that lines from different threads do not interleave in the file, and the
     * shared static fields are not overwritten mid-write.
     */
    private static synchronized void writeLogFile(String level, String tag, String msg) {
        // Create the directory if it does not exist
        boolean isDirectoryMade = ensureLogDir();
        if (!isDirectoryMade) {
            Log.e("DDTLog", "Failed to make directory");
            return;
        }

        // Build the log line
        // Format：yyyy-MM-dd HH:mm:ss: LEVEL: TAG: MSG
        logLine = currentTimestamp() + ": " + level + ": " + tag + ": " + msg;
        // All levels and tags go to one file. It is opened in append mode, so it grows across
        // runs.
        fileName = "ddt_test_log.txt";

        logFile = new File(logDir, fileName);
        try {
            // The file is reopened for each line and closed again, so every line is on disk once
            // the call returns.
            fileWriter = new FileWriter(logFile, true);
            bufferedWriter = new BufferedWriter(fileWriter);
            // Write the log line
            bufferedWriter.write(logLine);
            bufferedWriter.newLine();
        } catch (IOException ioException) {
            Log.e("DDTLog", "Failed to write with IOException");
        } finally {
            // The buffer is closed first so its contents are flushed into fileWriter before
            // fileWriter is closed.
            FileUtils.closeQuietly(bufferedWriter);
            FileUtils.closeQuietly(fileWriter);
        }
    }
}
