package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files of the app: the root is the app's files directory (AppContextHolder), resources are kept
 * in sub directories of it.
 */
public final class FileUtils {
    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /**
     * getRootDirPath
     *
     * @return canonical path of the files directory, "" without a context
     */
    public static String getRootDirPath() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return "";
        }
        File dir = context.getFilesDir();
        createOrExistsDir(dir);
        return canonical(dir);
    }

    public static String getResourceRootPath() {
        return getRootDirPath();
    }

    public static String getDataRootPath() {
        return getRootDirPath();
    }

    /**
     * getDirPath
     *
     * @param subDir name of a directory under the root
     * @return its canonical path, made when absent; "" for an empty name
     */
    public static String getDirPath(String subDir) {
        if (TextUtils.isEmpty(subDir)) {
            return "";
        }
        File dir = new File(getRootDirPath(), subDir);
        createOrExistsDir(dir);
        return canonical(dir);
    }

    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean exists(String path) {
        return exists(getFileByPath(path));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String path) {
        return isFileExists(getFileByPath(path));
    }

    public static boolean isFileExist(String path) {
        return isFileExists(path);
    }

    public static boolean fileExists(String path) {
        return isFileExists(path);
    }

    /**
     * isFileValid
     *
     * @param path path
     * @return whether it is a file holding at least one byte
     */
    public static boolean isFileValid(String path) {
        return isFileValid(getFileByPath(path));
    }

    public static boolean isFileValid(File file) {
        return isFileExists(file) && file.length() > 0;
    }

    public static boolean hasFile(String dir, String fileName) {
        return !TextUtils.isEmpty(dir) && !TextUtils.isEmpty(fileName) && new File(dir, fileName).isFile();
    }

    public static boolean isFileInDir(String dir, String fileName) {
        return hasFile(dir, fileName);
    }

    /**
     * isLocalFilePath
     *
     * @param path a path or URL
     * @return whether it names an existing local file (plain path or file: URL)
     */
    public static boolean isLocalFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String local = path.startsWith("file://") ? path.substring("file://".length()) : path;
        return local.startsWith(File.separator) && new File(local).isFile();
    }

    /**
     * isCanonicalPathValid
     *
     * @param filePath path as given
     * @param canonicalPath its canonical path
     * @return whether both name the same place, so the path holds no ".." or link detour
     */
    public static boolean isCanonicalPathValid(String filePath, String canonicalPath) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(canonicalPath)) {
            return false;
        }
        return new File(filePath).getAbsolutePath().equals(canonicalPath);
    }

    public static boolean isExistingDir(File dir) {
        return dir != null && dir.isDirectory();
    }

    /**
     * getSize
     *
     * @param file a file or a directory
     * @return the bytes of the file, or of all files under the directory; 0 when it is missing
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /**
     * createOrExistsFile
     *
     * @param file file
     * @return whether the file exists now (made with its parent directories when absent)
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            LogUtils.e(TAG, "createOrExistsFile failed: %s", e.getMessage());
            return false;
        }
    }

    /**
     * delete: a file, or a directory with all it holds
     *
     * @param file file or directory
     * @return whether it is gone
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            deleteFilesInDir(file, null);
        }
        return file.delete();
    }

    public static boolean delete(String path) {
        return delete(getFileByPath(path));
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    public static boolean deleteFile(String path) {
        return delete(path);
    }

    /**
     * deleteFilesInDir
     *
     * @param dir directory
     * @param filter which entries go; null for all
     * @return whether every chosen entry was deleted
     */
    public static boolean deleteFilesInDir(File dir, FileFilter filter) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return dir == null || !dir.exists();
        }
        boolean result = true;
        for (File file : files) {
            if (filter == null || filter.accept(file)) {
                result &= delete(file);
            }
        }
        return result;
    }

    public static boolean deleteFilesInDir(String dir, FileFilter filter) {
        return deleteFilesInDir(getFileByPath(dir), filter);
    }

    /**
     * readFileContent
     *
     * @param dir directory
     * @param fileName file in it
     * @param charsetName charset of the text
     * @return the text, "" when the file cannot be read
     */
    public static String readFileContent(String dir, String fileName, String charsetName) {
        if (!hasFile(dir, fileName)) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(new File(dir, fileName).toPath()), Charset.forName(charsetName));
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e(TAG, "readFileContent failed: %s", e.getMessage());
            return "";
        }
    }

    public static String readText(String dir, String fileName, String charsetName) {
        return readFileContent(dir, fileName, charsetName);
    }

    /**
     * readFileToString
     *
     * @param path path of a UTF-8 text file
     * @return the text, "" when the file cannot be read
     */
    public static String readFileToString(String path) {
        File file = getFileByPath(path);
        if (!isFileExists(file)) {
            return "";
        }
        return readFileContent(file.getParent(), file.getName(), StandardCharsets.UTF_8.name());
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtils.w(TAG, "close failed: %s", e.getMessage());
        }
    }

    /**
     * closeQuietly, logging a failure under the caller's tag
     *
     * @param closeable stream
     * @param tag caller's log tag
     */
    public static void closeQuietly(Closeable closeable, String tag) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtils.w(tag, "close failed: %s", e.getMessage());
        }
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            LogUtils.e(TAG, "canonical path failed: %s", e.getMessage());
            return "";
        }
    }
}
