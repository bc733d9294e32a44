/*
 * Extracts ZIP archives to disk in two ways. unzipFile streams entries with ZipInputStream, vets
 * each name through sanitizeFileName, and writes every file entry flat into the target directory
 * under its last path segment, with a size cap per entry. unzipFilesMatching opens the archive as
 * a ZipFile and keeps each entry's relative path under the target directory, optionally filtered
 * by a substring. Within that path, extractMatchingEntries walks the entries and extractZipEntry
 * creates each directory or file and copies its bytes.
 */
package com.huawei.audiodevicekit.utils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Description: ZipUtils
 */
public final class ZipUtils {
    private static final String TAG = "ZipUtils";

    private static final int BUFFER_SIZE = 8192;

    /**
     * Per-entry cap for unzipFile: 104857600 bytes, which is 100 * 1024 * 1024.
     */
    private static final int MAX_UNZIP_SIZE = 104857600;

    /**
     * unzip zipFile
     *
     * @param fileToUnzip fileToUnzip
     * @param targetPath targetPath
     */
    public static void unzipFile(File fileToUnzip, String targetPath) {
        // A null archive is logged and ignored; targetPath itself is not checked.
        if (fileToUnzip == null) {
            LogUtils.logError(TAG, "zipFile NULL");
            CompressLogger.instance().log(5, 7796, TAG, "zipFile NULL", new Object[0]);
            return;
        }
        FileInputStream fis = null;
        ZipInputStream inZip = null;

        try {
            fis = FileIOUtils.openInputStream(fileToUnzip);
            inZip = new ZipInputStream(fis);
            ZipEntry zipEntry;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                // The check runs against the working directory "." rather than targetPath. A name
                // containing "../", or one resolving outside that directory, throws
                // IllegalStateException, which the IOException catch below does not handle, so it
                // leaves this method once the streams are closed.
                String szName = sanitizeFileName(zipEntry.getName(), ".");
                LogUtils.logInfo(TAG, "unzip %s,szName=%s", szName, szName);
                CompressLogger.instance().log(3, 7797, TAG, "unzip %s,szName=%s", new Object[] {szName, szName});
                // Directory entries and empty names write nothing; directories are only created as
                // parents of written files.
                if (zipEntry.isDirectory() || StringUtils.isEmpty(szName)) {
                    LogUtils.logInfo(TAG, "zipEntry.isDirectory() or szName isEmpty");
                    CompressLogger.instance()
                        .log(3, 7798, TAG, "zipEntry.isDirectory() or szName isEmpty", new Object[0]);
                } else {
                    // A backslash separator must be escaped for the regex in split; any other
                    // separator is used as is.
                    String nameRegex = File.separatorChar == '\\' ? "\\\\" : File.separator;
                    String[] nameArr = szName.split(nameRegex);
                    if (nameArr.length < 1) {
                        LogUtils.logInfo(TAG, "nameArr.length < 1");
                        CompressLogger.instance().log(3, 7799, TAG, "nameArr.length < 1", new Object[0]);
                        continue;
                    }
                    // Only the last segment is passed on, so "a/b/c.txt" is written as
                    // targetPath/c.txt, and same-named files from different folders overwrite each
                    // other.
                    writeZipEntry(targetPath, nameArr, inZip);
                }
            }
        } catch (IOException e) {
            // An IOException, including one rethrown by writeZipEntry, stops the remaining entries
            // and is only logged.
            LogUtils.logDebug(TAG, "unzip fail");
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtils.logDebug(TAG, "close fis fail");
                }
            }
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException e) {
                    LogUtils.logDebug(TAG, "close inZip fail");
                }
            }
        }
    }

    private static void writeZipEntry(String targetPath, String[] nameArr, ZipInputStream inZip)
        throws IOException {
        FileOutputStream fousInZip = null;
        File file = null;
        try {
            file = new File(targetPath + File.separator + nameArr[nameArr.length - 1]);
            // Parent directories and the empty file are only created when the target does not
            // exist; an existing file is overwritten by the stream opened below.
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    LogUtils.logDebug(TAG, "getParentFile result:" + file.getParentFile().mkdirs());
                    LogUtils.logDebug(TAG, "createNewFile result:" + file.createNewFile());
                }
            }
            fousInZip = FileIOUtils.openOutputStream(file);
            int size;
            byte[] buffer = new byte[1024];
            int totalSize = 0;
            // Reading stops once the running total passes MAX_UNZIP_SIZE - 512 = 104857088 bytes.
            // Each read takes at most 1024 bytes, so the total can end slightly above that limit.
            while (totalSize + 512 <= MAX_UNZIP_SIZE && (size = inZip.read(buffer)) != -1) {
                fousInZip.write(buffer, 0, size);
                totalSize += size;
            }
            // Any entry whose written length ends above 104857088 bytes throws
            // IllegalStateException here, which propagates out through unzipFile.
            if (totalSize + 512 > MAX_UNZIP_SIZE) {
                throw new IllegalStateException("File being unzipped is too big.");
            }
            fousInZip.flush();
        } catch (IOException e) {
            LogUtils.logDebug(TAG, "unzip fail");
            // The partial file is deleted, and the rethrown failure ends unzipFile's loop there.
            if (file != null) {
                LogUtils.logDebug(TAG, "delete result:" + file.delete());
            }
            throw e;
        } finally {
            if (fousInZip != null) {
                try {
                    fousInZip.close();
                } catch (IOException e) {
                    LogUtils.logDebug(TAG, "IOException error");
                }
            }
        }
    }

    /**
     * unzip file which matches extra
     *
     * @param zipFile zipFile
     * @param targetDir targetDir
     * @param extra extra
     * @return List<File> List<File>
     * @throws IOException IOException
     */
    public static List<File> unzipFilesMatching(File zipFile, File targetDir, String extra) throws IOException {
        // A null archive or a null target returns an empty list instead of throwing.
        if (zipFile == null || targetDir == null) {
            return new ArrayList<File>();
        }
        List<File> result = new ArrayList<File>();
        // Opened outside the try, so an unreadable archive throws IOException straight to the
        // caller; once it is open, the finally block always closes it.
        ZipFile zipRes = new ZipFile(zipFile);
        try {
            Enumeration entrys = zipRes.entries();
            // A failed directory or file creation ends the walk. Files already extracted stay on
            // disk, and the caller gets an IOException instead of the list.
            boolean isStopped = extractMatchingEntries(targetDir, extra, result, zipRes, entrys);
            if (isStopped) {
                throw new IOException("unzip stopped early");
            }
            return result;
        } finally {
            zipRes.close();
        }
    }

    private static boolean extractMatchingEntries(File targetDir, String extra, List<File> result, ZipFile zipRes,
                                                  Enumeration entrys) throws IOException {
        while (true) {
            if (!entrys.hasMoreElements()) {
                return false;
            }
            ZipEntry entry = null;
            Object entryTemp = entrys.nextElement();
            if (entryTemp instanceof ZipEntry) {
                entry = (ZipEntry) entryTemp;
            } else {
                continue;
            }
            // Backslashes are turned into slashes so the "../" check also catches
            // backslash-separated names; such entries are logged and skipped, and the walk
            // continues.
            String entryName = entry.getName().replace("\\", "/");
            if (entryName.contains("../")) {
                LogUtils.logError(TAG, "entryName: %s is dangerous!", entryName);
                CompressLogger.instance()
                    .log(5, 7794, TAG, "entryName: %s is dangerous!", new Object[] {entryName});
            } else {
                // When StringUtils.isSpace(extra) holds, every entry is extracted. Otherwise only
                // entries whose normalized name contains extra are kept: extra ".json" keeps
                // "cfg/a.json" and skips "cfg/b.txt".
                if (StringUtils.isSpace(extra)) {
                    if (!extractZipEntry(targetDir, result, zipRes, entry, entryName)) {
                        return true;
                    }
                } else if (entryName.contains(extra)) {
                    if (!extractZipEntry(targetDir, result, zipRes, entry, entryName)) {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * check zipfile's path protection
     *
     * @param fileName fileName
     * @param targetDir targetDir
     * @return respond respond
     * @throws IOException IOException
     */
    public static String sanitizeFileName(String fileName, String targetDir) throws IOException {
        // An empty name returns "", which unzipFile treats as an entry to skip.
        if (StringUtils.isEmpty(fileName)) {
            LogUtils.logDebug(" sanitizeFileName : invalid param");
            return "";
        } else if (fileName.contains("../")) {
            throw new IllegalStateException("unsecurity zipfile!");
        }
        // Both paths are made canonical, so "." and ".." segments and symbolic links are resolved
        // before the prefix check; the entry must resolve to a path that starts with the
        // directory's path.
        File file = new File(targetDir, fileName);
        String canonicalPath = file.getCanonicalPath();
        File iD = new File(targetDir);
        String canonicalID = iD.getCanonicalPath();
        if (!canonicalPath.startsWith(canonicalID)) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
        return fileName;
    }

    private static boolean extractZipEntry(File targetDir, List<File> result, ZipFile zipRes,
                                           ZipEntry entry, String entryName) throws IOException {
        // The File is added to the result before it is created, so the list can hold an entry
        // whose creation failed; the caller then throws and the list is dropped.
        File extractFile = new File(targetDir, entryName);
        result.add(extractFile);
        if (entry.isDirectory()) {
            // Returning false tells extractMatchingEntries to stop the whole extraction.
            if (!FileUtils.createOrExistsDir(extractFile)) {
                return false;
            }
        } else {
            if (!FileUtils.createOrExistsFile(extractFile)) {
                return false;
            }
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            try {
                bis = new BufferedInputStream(zipRes.getInputStream(entry));
                bos = new BufferedOutputStream(new FileOutputStream(extractFile));
                byte[] buffer = new byte[BUFFER_SIZE];
                int i;
                // Copies in BUFFER_SIZE (8192-byte) chunks until the entry's stream ends.
                while ((i = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, i);
                }
            } catch (FileNotFoundException e) {
                LogUtils.logError(TAG, "unzipChildFile fail");
                CompressLogger.instance().log(5, 7795, TAG, "unzipChildFile fail", new Object[0]);
                throw e;
            } finally {
                FileUtils.closeQuietly(bis, TAG);
                FileUtils.closeQuietly(bos, TAG);
            }
        }
        return true;
    }
}
