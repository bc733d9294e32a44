/*
 * Writes raw log bytes to a file path and zips log files beside the original. writeLog checks the
 * path, creates the parent directory and the file if absent, then hands the bytes to writeFile.
 * writeFile does the actual write on a background executor, so writeLog returns before any bytes
 * reach disk. A file that writeLog had to create is written from the start; an existing file is
 * appended to. zipLogFile works on its own: it only derives the archive name and delegates
 * compression.
 */
package com.huawei.logreport.collect;

import app.executor.TaskExecutorHolder;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.ZipUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 日志文件工具类
 *
 */
public class LogFileUtils {
    private static final String TAG = "LOG_REPORT 1.1 LogWriterUtils";

    /**
     * Closing the outer stream also closes the buffered and file streams it wraps; a failed close
     * is logged and swallowed so the write task still ends normally.
     */
    private static void closeStream(DataOutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                LogUtils.logError(TAG, "IOException");
                CompressLogger.instance().log(5, 3860, TAG, "IOException");
            }
        }
    }

    public static void writeLog(String filePath, byte[] logFileBytes) {
        if (StringUtils.isEmpty(filePath)) {
            LogUtils.logError(TAG, "filePath is empty");
            CompressLogger.instance().log(5, 3855, TAG, "filePath is empty");
            return;
        }
        // Splits the path at its last separator: for "/files/deviceLog/a.log" the directory part
        // becomes "/files/deviceLog".
        int i = filePath.lastIndexOf(File.separator);
        if (filePath.length() <= i) {
            LogUtils.logError(TAG, "file length error");
            CompressLogger.instance().log(5, 3856, TAG, "file length error");
            return;
        }
        String dir = filePath.substring(0, i);
        File file = new File(dir);
        if (!file.exists()) {
            boolean isDirsCreated = file.mkdirs();
            LogUtils.logInfo(TAG, "writeDeviceLog create dirs: %s", isDirsCreated);
            CompressLogger.instance().log(3, 3857, TAG, "writeDeviceLog create dirs: %s", isDirsCreated);
        }
        // Append mode is kept only for a file that already existed, and a newly created file is
        // written from offset zero. If createNewFile throws, the flag still switches to overwrite
        // and writeFile tries the file again.
        boolean isAppendFile = true;
        File childFile = new File(filePath);
        if (!childFile.exists()) {
            try {
                boolean isFileCreated = childFile.createNewFile();
                LogUtils.logInfo(TAG, "writeDeviceLog create file: %s", isFileCreated);
                CompressLogger.instance().log(3, 3858, TAG, "writeDeviceLog create file: %s", isFileCreated);
            } catch (IOException e) {
                LogUtils.logError(TAG, "createNewFile error: %s", String.valueOf(e));
                CompressLogger.instance().log(5, 3859, TAG, "createNewFile error: %s", String.valueOf(e));
            }
            isAppendFile = false;
        }
        writeFile(childFile, logFileBytes, isAppendFile);
    }

    private static void writeFile(File file, byte[] logFileBytes, boolean isAppend) {
        // 在后台线程中写入文件
        TaskExecutorHolder.getInstance().execute(() -> {
            if (file == null) {
                return;
            }

            DataOutputStream outputStream = null;
            try {
                // Rechecks existence inside the task because the file may be gone, or may never
                // have been created, by the time the task runs.
                if (!file.exists()) {
                    boolean isCreated = file.createNewFile();
                    LogUtils.logInfo(TAG, "writeFile create file: %s", isCreated);
                    CompressLogger.instance().log(3, 3863, TAG, "writeFile create file: %s", isCreated);
                }
                outputStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file, isAppend)));
                outputStream.write(logFileBytes);
                outputStream.flush();
            } catch (IOException e) {
                LogUtils.logError(TAG, "IOException");
                CompressLogger.instance().log(5, 3864, TAG, "IOException");
            } finally {
                closeStream(outputStream);
            }
        });
    }

    /**
     * Returns the archive path formed by appending ".zip", so "/a/log.txt" gives "/a/log.txt.zip";
     * that name is returned whatever ZipUtils does. A null or empty path is returned unchanged.
     */
    public static String zipLogFile(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            LogUtils.logError(TAG, "zipExceptionLogFiles fail: filePath is empty");
            CompressLogger.instance().log(5, 3861, TAG, "zipExceptionLogFiles fail: filePath is empty");
            return filePath;
        }
        String zipFile = filePath + ".zip";
        ZipUtils.zipFile(filePath, zipFile);
        LogUtils.logInfo(TAG, "log file zip finish");
        CompressLogger.instance().log(3, 3862, TAG, "log file zip finish");
        return zipFile;
    }
}
