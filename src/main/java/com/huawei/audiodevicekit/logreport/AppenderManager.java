/*
 * Manages log appenders under a log_report folder in the app's storage path. There is one
 * DirAppender per log directory, cached in a static map keyed by path and registered with the
 * upload manager, and each holds FileAppender children for its log files. The class builds the
 * paths for directories, files and upload subfolders. It rebuilds appenders for files already on
 * disk through loadAllAppender, flushes or closes every cached directory appender, and turns
 * upload subfolders into UploadTasks. The creating methods all lock the class, so each cache check
 * and insert happens as one step. The log helpers mask the base path with *** before text is
 * written out.
 */
package com.huawei.audiodevicekit.logreport;

import android.content.Context;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.file.AbstractFsAppender;
import com.huawei.audiodevicekit.kitutils.file.DirAppender;
import com.huawei.audiodevicekit.kitutils.file.FileAppender;
import com.huawei.audiodevicekit.kitutils.file.RotateFileAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.logreport.appender.LogDir;
import com.huawei.audiodevicekit.logreport.appender.LogFile;
import com.huawei.audiodevicekit.logreport.appender.LogUploadDir;
import com.huawei.audiodevicekit.logreport.upload.UploadTask;
import com.huawei.audiodevicekit.storage.StorageInterface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppenderManager {
    private static final String TAG = "DataReport_AppenderManager";

    /**
     * Keyed by the path from getPath(context, logDir). Only findDirAppender adds entries and only
     * removeAllAppender clears them, both under the class lock.
     */
    private static final Map<String, DirAppender> dirAppenderMap = new ConcurrentHashMap<>();

    /**
     * 删除目录或文件
     *
     * @param directory 文件目录
     * @return 是否删除成功
     */
    public static boolean deleteFile(File directory) {
        // A missing path counts as already deleted, so repeated calls return true.
        if (!directory.exists()) {
            return true;
        }

        if (directory.isFile()) {
            return directory.delete();
        }

        // Children are removed first because File.delete cannot remove a non-empty directory. A
        // child that fails to delete is ignored here, but it makes the final delete of this
        // directory return false.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFile(file);
            }
        }

        return directory.delete();
    }

    public static FileAppender findAppenderDirectly(Context context, final LogDir logDir, final LogFile logFile, boolean force) {
        synchronized (AppenderManager.class) {
            final String path = getPath(context, logDir, logFile);
            File file = new File(path);
            // With force false a missing file yields null; with force true an appender is built
            // for the path anyway.
            if (!file.exists() && !force) {
                Plugin.get(Logger.class).e(TAG, "findAppenderDirectly return null for file not exist and isCreateIfNoExist = false");
                CompressLogger.instance().log(5, 7290, TAG, "findAppenderDirectly return null for file not exist and isCreateIfNoExist = false");
                return null;
            }

            FileAppender appender;
            try {
                if (!logFile.isRotated()) {
                    appender = FileAppender.create(TAG, path, true);
                } else {
                    appender = RotateFileAppender.RotateFileAppenderBuilder.builder(TAG, path)
                            .isAppend(true).maxSize(10).rotateSizeInMB(1).build();
                }
            } catch (IOException e) {
                Plugin.get(Logger.class).e(TAG, e, "create appender failed: %s", path);
                CompressLogger.instance().log(5, 7291, TAG, e, "create appender failed: %s", path);
                return null;
            }

            return appender;
        }
    }

    /**
     * Returns the cached appender for the directory path, or creates, caches and registers a new
     * one. On IOException nothing is cached, so a later call tries again.
     */
    public static synchronized DirAppender findDirAppender(Context context, final LogDir logDir) {
        final String path = getPath(context, logDir);
        // The containsKey-then-get pair is consistent because every write to the map happens under
        // the same class lock.
        if (dirAppenderMap.containsKey(path)) {
            return dirAppenderMap.get(path);
        }

        try {
            final DirAppender appender = DirAppender.create(TAG, path, null);
            dirAppenderMap.put(path, appender);
            // Registration here happens only on first creation; loadAllAppender also registers
            // each directory it scans.
            Plugin.get(DataRouterComponent.class, UploadManager.class).registerAppender(logDir, appender);
            return appender;
        } catch (IOException e) {
            Plugin.get(Logger.class).e(TAG, e, "create dir appender failed: %s", String.valueOf(path));
            CompressLogger.instance().log(5, 7294, TAG, e, "create dir appender failed: %s", String.valueOf(path));
            return null;
        }
    }

    /**
     * Looks up the directory appender first, then its child for the file path. A missing child is
     * created with force true and attached, so later calls return that same instance. Null is
     * returned if either appender cannot be created.
     */
    public static synchronized FileAppender findOrCreateAppender(Context context, final LogDir logDir, final LogFile logFile) {
        DirAppender dirAppender = findDirAppender(context, logDir);
        if (dirAppender == null) {
            return null;
        }

        final String path = getPath(context, logDir, logFile);
        if (dirAppender.contains(path)) {
            return dirAppender.getChild(path);
        }

        FileAppender appender = findAppenderDirectly(context, logDir, logFile, true);
        if (appender != null) {
            dirAppender.addChild(appender);
        }

        return appender;
    }

    /**
     * Not synchronized: it walks the concurrent map's live values. A failure on one directory is
     * logged and the loop goes on with the rest.
     */
    public static void flushAllAppenders() {
        for (DirAppender dirAppender : dirAppenderMap.values()) {
            try {
                dirAppender.flush();
            } catch (Exception e) {
                Logger.logger().e(TAG, "flush appender failed: %s, cause: %s", dirAppender.path(), e.getMessage());
                CompressLogger.instance().log(5, 7295, TAG, "flush appender failed: %s, cause: %s", dirAppender.path(), e.getMessage());
            }
        }
    }

    /**
     * 基本目录、一级目录of上传对象
     *
     * @param context context
     * @return String
     */
    public static String getLogReportDir(Context context) {
        // Every path built below starts from this base; a log file, for example, ends up at
        // storagePath/log_report/dirname/filename.
        return Plugin.get(StorageInterface.class).getStoragePath(context)
                + File.separator
                + "log_report";
    }

    /**
     * 获取一级目录
     *
     * @param logDir  一级目录dir
     * @param context context
     * @return String
     */
    public static String getPath(Context context, final LogDir logDir) {
        return getLogReportDir(context) + File.separator + logDir.dirname();
    }

    /**
     * 通过log dir, log file获取log file 位置
     *
     * @param logDir  log dir
     * @param logFile log file
     * @return String
     */
    public static String getPath(Context context, final LogDir logDir, final LogFile logFile) {
        return getLogReportDir(context) + File.separator + logDir.dirname() + File.separator + logFile.filename();
    }

    /**
     * 通过logDir，logUploadDir，logFile得到具体路径。
     *
     * @param logDir       logDir
     * @param logUploadDir logUploadDir
     * @param logFile      logFile
     * @return String 日志文件
     */
    public static String getPath(Context context, final LogDir logDir, final LogUploadDir logUploadDir, final LogFile logFile) {
        // The four parts are joined with File.separator, giving
        // base/dirname/uploadDirname/filename.
        List<String> dirs = Arrays.asList(getLogReportDir(context), logDir.dirname(), logUploadDir.dirname(), logFile.filename());
        return Streams.join(File.separator, dirs);
    }

    /**
     * 通过LogDir, LogUploadDir得到对应的目录
     *
     * @param logDir SN目录
     * @return String 目录路径
     */
    public static String getPath(Context context, final LogDir logDir, final LogUploadDir logUploadDir) {
        List<String> dirs = Arrays.asList(getLogReportDir(context), logDir.dirname(), logUploadDir.dirname());
        return Streams.join(File.separator, dirs);
    }

    public static void loadAllAppender(Context context) {
        File baseDir = new File(getLogReportDir(context));
        if (!baseDir.exists()) {
            return;
        }

        // Only direct subdirectories whose names LogDir.parseDir accepts are loaded. Other folders
        // and loose files at this level are skipped.
        File[] logDirFiles = baseDir.listFiles(File::isDirectory);
        if (logDirFiles == null) {
            return;
        }

        for (File logDirFile : logDirFiles) {
            LogDir logDir = LogDir.parseDir(logDirFile.getName());
            if (logDir == null) {
                continue;
            }

            File[] logFiles = logDirFile.listFiles(File::isFile);
            if (logFiles == null) {
                continue;
            }

            for (File logFile : logFiles) {
                LogFile file = LogFile.parseFile(logFile.getName());
                if (file == null) {
                    continue;
                }

                // Creates an appender for each recognised file, so after a restart the cache
                // matches the files already on disk.
                findOrCreateAppender(context, logDir, file);
            }

            // Runs after the file loop, so a directory with no recognised files still gets its
            // DirAppender created and registered.
            DirAppender dirAppender = findDirAppender(context, logDir);
            Plugin.get(DataRouterComponent.class, UploadManager.class).registerAppender(logDir, dirAppender);
        }
    }

    public static List<UploadTask> loadAllUploadTasks(DirAppender dirAppender) {
        File path = dirAppender.path();
        File[] dirs = path.listFiles(File::isDirectory);
        if (dirs == null) {
            return Collections.emptyList();
        }

        List<UploadTask> tasks = new ArrayList<>();

        // Upload subfolders are matched by name prefix: under a directory named abc, abc_1 is
        // parsed but xyz_1 is skipped.
        String id = path.getName() + '_';
        for (File dir : dirs) {
            String name = dir.getName();

            if (name.startsWith(id)) {
                LogDir logDir = LogDir.parseDir(name);

                if (logDir == null) {
                    Plugin.get(Logger.class).i(TAG, "parse dir failed:%s", name);
                    CompressLogger.instance().log(3, 7292, TAG, "parse dir failed:%s", name);
                    continue;
                }

                // Each task carries the product id and ShaSn parsed from the folder name, plus the
                // folder itself as the file to upload.
                UploadTask task = new UploadTask();
                task.setProductId(logDir.getProductId());
                task.setShaSn(logDir.getShaSn());
                task.setFile(dir);
                Plugin.get(Logger.class).w(TAG, "find file to upload:%s", dir);
                CompressLogger.instance().log(4, 7293, TAG, "find file to upload:%s", dir);
                tasks.add(task);
            }
        }

        return tasks;
    }

    /**
     * Replaces every occurrence of the base log path with ***, so logged text does not show the
     * storage location. Empty input gives an empty string.
     */
    public static String log(Context context, String message) {
        if (StringUtils.isEmpty(message)) {
            return "";
        }

        String dir = getLogReportDir(context);
        return message.replace(dir, "***");
    }

    /**
     * Closes each cached directory appender, logging failures without stopping. It then empties
     * the cache, so the next findDirAppender builds new appenders.
     */
    public static synchronized void removeAllAppender() {
        Streams.forEach(dirAppenderMap, dirAppender -> {
            try {
                dirAppender.close();
            } catch (Exception e) {
                Plugin.get(Logger.class).e(TAG, e, "close dir appender failed:%s", String.valueOf(dirAppender));
                CompressLogger.instance().log(5, 7296, TAG, e, "close dir appender failed:%s", String.valueOf(dirAppender));
            }
        });
        dirAppenderMap.clear();
    }

    public static long sizeInKb(DirAppender dirAppender) {
        // Integer division truncates: anything under 1024 bytes reports 0, and 2047 bytes reports
        // 1.
        return dirAppender.size() / 1024L;
    }

    public static String log(Context context, File file) {
        if (file == null) {
            return "";
        }

        // A null file gives an empty string; otherwise the path string is masked like any other
        // message.
        return log(context, file.toString());
    }

    public static String log(Context context, AbstractFsAppender appender) {
        if (appender == null) {
            return "";
        }

        // Masks the appender's string form the same way; a null appender gives an empty string.
        return log(context, appender.toString());
    }
}
