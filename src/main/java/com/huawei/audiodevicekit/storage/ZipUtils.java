package com.huawei.audiodevicekit.storage;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips files of the storage layer (StorageInterface.compressFile); unzipping is
 * com.huawei.audiodevicekit.utils.ZipUtils.
 */
public final class ZipUtils {
    private static final String TAG = "StorageZipUtils";

    private ZipUtils() {
    }

    /**
     * zipPath
     *
     * @param sourcePath a file, or a directory whose files are zipped with their relative paths
     * @param targetPath zip file to write
     * @return whether the zip was written
     */
    public static boolean zipPath(String sourcePath, String targetPath) {
        File source = new File(sourcePath);
        if (!source.exists()) {
            return false;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(targetPath))) {
            addEntry(out, source, source.getName());
            return true;
        } catch (IOException e) {
            LogUtils.e(TAG, "zipPath failed: %s", e.getMessage());
            return false;
        }
    }

    public static boolean zipFile(String sourcePath, String targetPath) {
        return zipPath(sourcePath, targetPath);
    }

    /**
     * unzip, as com.huawei.audiodevicekit.utils.ZipUtils.unzipFile
     *
     * @param zipFile zip file
     * @param targetPath directory to unpack into
     */
    public static void unzip(File zipFile, String targetPath) {
        com.huawei.audiodevicekit.utils.ZipUtils.unzipFile(zipFile, targetPath);
    }

    public static void unzipFile(File zipFile, String targetPath) {
        com.huawei.audiodevicekit.utils.ZipUtils.unzipFile(zipFile, targetPath);
    }

    /**
     * createFileOutputStream, making the parent directories first
     *
     * @param file file to write
     * @return the stream
     * @throws IOException when the file cannot be opened
     */
    public static FileOutputStream createFileOutputStream(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return new FileOutputStream(file);
    }

    private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addEntry(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.closeEntry();
    }
}
