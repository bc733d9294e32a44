/*
 * Stores downloaded product files under the app's private files directory and describes them as
 * ResourceFileInfo objects. A product's JSON config lives at
 * <filesDir>/<productCode>/<productCode>.json. Resource archives live at
 * <filesDir>/<productCode>/<version>/<productCode>_<version>.zip and are unzipped in place after a
 * successful write. Download times, as yyyyMMddHH strings, and resource versions are kept in the
 * injected ConfigStore under keys built from the product code, or from the product code and
 * version joined together. The info getters read those keys only when the file exists on disk.
 */
package com.huawei.libappresource.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.ZipUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.common.ResourceException;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.ConfigStore;
import com.huawei.libappresource.callback.StatusCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResourceSaveHelper {
    private static final String TAG = "ResourceApi_SaveHelper";

    private final Context context;
    /**
     * Key/value store that holds the per-file download time and resource version; the constructor
     * rejects null here, as it does for the context.
     */
    private final ConfigStore paramSaver;

    public ResourceSaveHelper(Context context, ConfigStore resourceParamSaver) throws ResourceException {
        if (context == null) {
            throw new ResourceException("context is null");
        }
        if (resourceParamSaver == null) {
            throw new ResourceException("resourceParamSaver is null");
        }
        this.context = context;
        this.paramSaver = resourceParamSaver;
    }

    /**
     * Stamps the current local time to the hour, for example "2021030112", under fileKey and
     * returns the same string so the caller can put it in the result.
     */
    private String recordDownloadTime(String fileKey) {
        String datePattern = "yyyyMMddHH";
        String nowTime = new SimpleDateFormat(datePattern).format(new Date());
        paramSaver.put(fileKey, nowTime);
        return nowTime;
    }

    /**
     * Creates the files directory if it is absent and returns its canonical path. If
     * canonicalisation fails it returns "", so the paths built from it become relative to the
     * filesystem root.
     */
    private String getFilesDirPath() {
        File parentPath = context.getFilesDir();
        if (!parentPath.exists()) {
            parentPath.mkdirs();
        }
        String canonicalPath = "";
        try {
            canonicalPath = parentPath.getCanonicalPath();
        } catch (IOException e) {
            LogUtils.logError(TAG, "Failed to get canonical parent file path");
            CompressLogger.instance().log(Log.WARN, 218, TAG, "Failed to get canonical parent file path", new Object[] {});
        }

        return canonicalPath;
    }

    /**
     * Closes both streams, so writeStreamToFile takes ownership of the caller's input stream. An
     * IOException from the first close skips the second close.
     */
    private void closeStreams(InputStream pin, FileOutputStream fos) {
        try {
            if (null != pin) {
                pin.close();
            }
            if (null != fos) {
                fos.close();
            }
        } catch (IOException e) {
            LogUtils.logError(TAG, "handleFinally IOException");
            CompressLogger.instance().log(Log.WARN, 217, TAG, "handleFinally IOException", new Object[] {});
        }
    }

    private boolean fileExists(String filePath) {
        File sourceFile = TextUtils.isEmpty(filePath) ? null : new File(filePath);
        if (sourceFile == null) {
            return false;
        }
        return sourceFile.exists();
    }

    /**
     * Progress values outside 0 to 100 are dropped silently, for example when more bytes arrive
     * than the declared size.
     */
    private void notifyProgress(StatusCallback callback, int progress) {
        if (callback == null) {
            return;
        }

        if (progress < 0 || progress > 100) {
            return;
        }
        callback.onResult(progress);
    }

    /**
     * Copies the stream into filePath/fileName, replacing any existing file, and reports progress.
     * fileSize is taken as kilobytes. It returns true only if every byte was written and flushed;
     * an IOException returns false and leaves a partial file.
     */
    private boolean writeStreamToFile(InputStream pin, int fileSize, String filePath, String fileName, StatusCallback callback) {
        FileOutputStream fos = null;
        boolean isSuccess = false;
        try {
            String savePath = ensureDirectory(filePath);
            File saveFile = new File(savePath, fileName);
            if (saveFile.exists()) {
                Log.d(TAG, "last "+fileName+" isDelete:"+saveFile.delete());
            }
            byte[] buf = new byte[2 * 1024];
            int len;
            int totalReadOutLen = 0;
            fos = ZipUtils.createFileOutputStream(saveFile);
            // Declared size in bytes: for example fileSize 10 gives 10240, and the progress
            // denominator depends entirely on this value.
            int totalLen = fileSize * 1024;
            while ((len = pin.read(buf)) != -1) {
                fos.write(buf, 0, len);
                totalReadOutLen += len;
                // Percentage of the declared size: after 2048 of 10240 bytes, 204800 / 10240 gives
                // 20. The division rounds to the dividend's scale, which is zero for these
                // whole-number doubles, so the result is an integer percent.
                int p = new BigDecimal(totalReadOutLen * 100d).divide(new BigDecimal(totalLen), 4).intValue();
                notifyProgress(callback, p);
            }
            fos.flush();
            isSuccess = true;
        } catch (IOException e) {
            LogUtils.logError(TAG, "downloadFile onFailed because e: ***");
            CompressLogger.instance().log(Log.WARN, 216, TAG, "downloadFile onFailed because e: ***", new Object[] {});
        } finally {
            closeStreams(pin, fos);
        }
        return isSuccess;
    }

    /**
     * Returns the full path only when the file exists, otherwise "". An empty product code or file
     * name also returns "".
     */
    String getResourceFilePath(String productsCode, String version, String fileName) {
        String filePath = "";
        if (!TextUtils.isEmpty(productsCode) && !TextUtils.isEmpty(fileName)) {
            String parentPath;
            // The product's own config JSON sits directly in the product folder, without a version
            // level; every other file goes under the version subfolder.
            if (fileName.equals(productsCode + ".json")) {
                parentPath = getFilesDirPath() + File.separator + productsCode;
            } else {
                parentPath = getFilesDirPath() + File.separator + productsCode + File.separator + version;
            }
            if (fileExists(parentPath + File.separator + fileName)) {
                filePath = parentPath + File.separator + fileName;
            }
        }
        return filePath;
    }

    /**
     * Describes the config file whether or not it exists. The path and name are always filled in,
     * and the sub-model id is fixed at "00".
     */
    public ResourceFileInfo getConfigInfo(String productCode) {
        String parentPath = getFilesDirPath() + File.separator + productCode;
        String fileName = productCode + ".json";
        boolean isFileExist = fileExists(parentPath + File.separator + fileName);
        String downloadTime = "";
        if (isFileExist) {
            // A file that exists but has no stored time reports "2020101010"; a missing file
            // reports "".
            downloadTime = paramSaver.get("RES_DOWNLOAD_TIME_" + productCode, "2020101010");
        }
        Log.d(TAG,"getConfig "+fileName+" isFileExist:"+isFileExist+" downloadTime:"+downloadTime);
        ResourceFileInfo resourceFileInfo = new ResourceFileInfo(isFileExist);
        resourceFileInfo.setDownloadTime(downloadTime);
        resourceFileInfo.setFileName(fileName);
        resourceFileInfo.setFilePath(parentPath + File.separator + fileName);
        resourceFileInfo.setModelId(productCode);
        resourceFileInfo.setSubModelId("00");
        return resourceFileInfo;
    }

    /**
     * A missing file reports version -1 and an empty download time. An existing file with nothing
     * stored reports version 0 and "2020101010".
     */
    public ResourceFileInfo getResourceFileInfo(String productCode, String version, String fileName) {
        String parentPath = getFilesDirPath() + File.separator + productCode + File.separator + version;
        boolean isResourceFileExist = fileExists(parentPath + File.separator + fileName);
        String downloadTime = "";
        int resourceVersion = -1;

        if (isResourceFileExist) {
            // The key joins the product code and version with no separator; for example "A1" and
            // "02" give "RES_DOWNLOAD_TIME_A102".
            downloadTime = paramSaver.get("RES_DOWNLOAD_TIME_" + productCode + version, "2020101010");
            resourceVersion = paramSaver.get("RES_DOWNLOAD_VERSION_" + productCode + version, 0);
        }
        Log.d(TAG,productCode+" | "+version+" | "+fileName+" isResourceFileExist:"+isResourceFileExist+" downloadTime:"+downloadTime+" version:"+resourceVersion);
        ResourceFileInfo resourceFileInfo = new ResourceFileInfo(isResourceFileExist);
        resourceFileInfo.setResourceVersion(resourceVersion);
        resourceFileInfo.setDownloadTime(downloadTime);
        resourceFileInfo.setFileName(fileName);
        resourceFileInfo.setFilePath(parentPath + File.separator + fileName);
        resourceFileInfo.setModelId(productCode);
        resourceFileInfo.setSubModelId(version);
        return resourceFileInfo;
    }

    /**
     * Returns the canonical path of the directory, creating it when absent, or "" for an empty
     * path or an IOException.
     */
    final String ensureDirectory(String directoryPath) {
        if (TextUtils.isEmpty(directoryPath)) {
            return "";
        }
        File directory = new File(directoryPath);
        try {
            if (!directory.exists()) {
                // When mkdirs fails, a plain file is created at that path instead of a directory.
                if (!directory.mkdirs()) {
                    directory.createNewFile();
                }
            }
            return directory.getCanonicalPath();
        } catch (IOException ex) {
            return "";
        }
    }

    public ResourceFileInfo saveConfig(String productCode, InputStream pin) {
        String parentPath = getFilesDirPath() + File.separator + productCode;
        String fileName = productCode + ".json";
        // The config is written with a fixed declared size of 10 KB and no callback, so no
        // progress is reported.
        boolean result = writeStreamToFile(pin, 10, parentPath, fileName, null);
        Log.d(TAG,"-------- saveConfig --> "+fileName+" result:"+result);
        String downloadTime = "";
        if (result) {
            downloadTime = recordDownloadTime("RES_DOWNLOAD_TIME_" + productCode);
        }
        ResourceFileInfo resourceFileInfo = new ResourceFileInfo(result);
        resourceFileInfo.setDownloadTime(downloadTime);
        resourceFileInfo.setFileName(fileName);
        resourceFileInfo.setFilePath(parentPath + File.separator + fileName);
        resourceFileInfo.setModelId(productCode);
        resourceFileInfo.setSubModelId("00");
        return resourceFileInfo;
    }

    /**
     * Writes the task's archive, unzips it beside itself, and records its version and download
     * time only when the write succeeded. A null task returns an invalid info at once.
     */
    public ResourceFileInfo saveResourceFile(DownloadTask task, InputStream pin, StatusCallback callback) {
        if (task == null) {
            return new ResourceFileInfo(false);
        }
        String productCode = task.getModelId();
        String version = task.getSubModelId();
        String parentPath = getFilesDirPath() + File.separator + productCode + File.separator + version;
        String fileName = productCode + "_" + version + ".zip";
        boolean result = writeStreamToFile(pin, task.getFileSize(), parentPath, fileName, callback);
        Log.d(TAG,"-------- saveFile --> "+fileName+" result:"+result);
        ResourceFileInfo resourceFileInfo = new ResourceFileInfo(result);
        // The task's file size is what is stored and returned as the resource version, both here
        // and when the config store is updated.
        int updateVersion = task.getFileSize();
        if (result) {
            File zipFile = new File(parentPath + "/" + fileName);
            // The early return skips the unzip, the version record and the download-time stamp,
            // and also leaves the path, name and ids unset on the returned info.
            if (zipFile.getParentFile() == null) {
                return resourceFileInfo;
            }
            Log.d(TAG, "-------- start unzip:" + zipFile.getName());
            // The version is recorded after the unzip call, so a failure thrown from unzip leaves
            // no version stored.
            ZipUtils.unzip(zipFile, zipFile.getParent());
            paramSaver.put("RES_DOWNLOAD_VERSION_" + productCode + version, updateVersion);
        }

        resourceFileInfo.setResourceVersion(updateVersion);
        String downloadTime = "";
        if (result) {
            downloadTime = recordDownloadTime("RES_DOWNLOAD_TIME_" + productCode + version);
        }
        resourceFileInfo.setDownloadTime(downloadTime);
        resourceFileInfo.setFileName(fileName);
        resourceFileInfo.setFilePath(parentPath + File.separator + fileName);
        resourceFileInfo.setModelId(productCode);
        resourceFileInfo.setSubModelId(version);
        return resourceFileInfo;
    }
}
