package com.huawei.audiodevicekit.utils;

import android.text.TextUtils;

import app.cache.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers for the OTA firmware store. A null file counts as missing everywhere.
 */
public class FileHelpers {
    private static final String TAG = "FileHelpers";

    private FileHelpers() {
    }

    public static boolean exists(File file) {
        return com.huawei.audiodevicekit.utils.FileUtils.exists(file);
    }

    public static boolean isDirectory(File file) {
        return com.huawei.audiodevicekit.utils.FileUtils.isExistingDir(file);
    }

    /**
     * Deletes one file by path.
     *
     * @param path file path
     * @return true only when the file existed and was deleted
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * The entries of a directory; empty for a missing directory or a plain file, never null.
     */
    public static List<File> listFiles(File dir) {
        File[] files = isDirectory(dir) ? dir.listFiles() : null;
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static void deleteRecursively(File file) {
        FileUtils.deleteRecursively(file);
    }

    /**
     * Copies src over dest, replacing what dest holds.
     */
    public static void copyFile(File src, File dest) throws IOException {
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static boolean isEmptyDirectory(File dir) {
        if (!isDirectory(dir)) {
            return false;
        }
        String[] names = dir.list();
        return names == null || names.length == 0;
    }

    /**
     * Deletes the direct entries of a directory that the filter accepts (files and folders alike).
     *
     * @param dirPath directory path
     * @param filter  which entries to delete
     */
    public static void deleteMatching(String dirPath, FileFilter filter) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File[] files = new File(dirPath).listFiles(filter);
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            }
            if (file.exists() && !file.delete()) {
                LogUtils.logDebug(TAG, "deleteMatching: not deleted " + file.getName());
            }
        }
    }
}
