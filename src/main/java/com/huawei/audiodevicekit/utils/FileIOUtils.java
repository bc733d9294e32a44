/*
 * Opens, reads and writes files, with checks that turn bad paths into IOExceptions before any
 * stream is created. openOutputStream and openOutputStreamAppend run prepareFileForWriting first,
 * so missing parent directories are created and unwritable targets are rejected. readTextFile and
 * writeStreamToFile instead report failure through return values (an empty string or false) after
 * logging, and they close their streams in finally blocks. writeStreamToFile copies in BUFFER_SIZE
 * chunks and, when given a ProgressListener, reports the fraction written so far.
 */
package com.huawei.audiodevicekit.utils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileIOUtils {
    private static final String TAG = "FileIOUtils";
    /**
     * 0x80000 is 524288 bytes (512 KiB), used both as the BufferedOutputStream size and as the
     * copy buffer length.
     */
    private static int BUFFER_SIZE = 0x80000;

    /**
     * The checks run in order: existence, then directory, then readability. A missing file
     * therefore gets FileNotFoundException, and the other failures a plain IOException.
     */
    public static FileInputStream openInputStream(final File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException("File '" + file + "' does not exist");
        }
        if (file.isDirectory()) {
            throw new IOException("File '" + file + "' exists but is a directory");
        }
        if (!file.canRead()) {
            throw new IOException("File '" + file + "' cannot be read");
        }
        return new FileInputStream(file);
    }

    public static FileOutputStream openOutputStream(final File file) throws IOException {
        return openOutputStreamAppend(file, false);
    }

    /**
     * With append false an existing file is truncated; with true, writes go after its current
     * contents.
     */
    public static FileOutputStream openOutputStreamAppend(final File file, final boolean append) throws IOException {
        prepareFileForWriting(file);
        return new FileOutputStream(file, append);
    }

    private static String readTextFile(File file) {
        if (file == null) {
            return "";
        }
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line;
            // readLine strips line terminators and they are not re-added, so a file holding "a\nb"
            // comes back as "ab".
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "IOException", args);
            CompressLogger.instance().log(5, 7760, TAG, "IOException", args);
            // A read failure, including a missing file, returns the same empty string as a null or
            // empty file.
            return "";
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                LogUtils.logDebug(TAG, "\u5173\u95ed\u8f93\u5165\u6d41\u5931\u8d25...");
            }
        }
    }

    public static String readTextFileFromPath(String filePath) {
        File file = new File(filePath);
        return readTextFile(file);
    }

    /**
     * For a nonexistent file only the parent directory chain is made, never the file itself.
     */
    public static void prepareFileForWriting(File file) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (!file.canWrite()) {
                throw new IOException("File '" + file + "' cannot be written to");
            }
        } else {
            File parent = file.getParentFile();
            if (parent != null) {
                // mkdirs returns false when the directory already exists, so isDirectory is
                // checked before treating that as an error.
                if (!parent.mkdirs() && !parent.isDirectory()) {
                    throw new IOException("Directory '" + parent + "' could not be created");
                }
            }
        }
    }

    public static boolean writeStreamToFile(File file, InputStream inputStream, boolean append,
                                         ProgressListener listener) {
        // A null stream, or a file that cannot be created or found, returns false without opening
        // anything, and the stream is not closed on this path.
        if (null == inputStream || !FileUtils.createOrExistsFile(file)) {
            Object[] args = {String.valueOf(file)};
            LogUtils.logError(TAG, "create file <%s> failed.", args);
            CompressLogger.instance().log(5, 7759, TAG, "create file <%s> failed.", args);
            return false;
        }

        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file, append),
                    BUFFER_SIZE);
            if (null == listener) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, len);
                }
            } else {
                // available() is the only size estimate, so the reported value is bytes written
                // divided by that estimate: 256 bytes written of 1024 available gives 0.25.
                double total = inputStream.available();
                int progressTotal = 0;
                listener.onProgress(0);
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, len);
                    progressTotal += len;
                    listener.onProgress(progressTotal / total);
                }
            }
            // This line is reached only after every byte is copied. The finally block still closes
            // both streams, flushing the buffered output, before true reaches the caller.
            return true;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } finally {
            try {
                // The input stream is closed on every path past the early return, so the caller
                // cannot reuse it after this call.
                inputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            if (null != bufferedOutputStream) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        // Only an IOException during opening or copying reaches here.
        return false;
    }

    public static boolean writeStreamToPath(String path, InputStream inputStream) {
        File file = FileUtils.getFileByPath(path);
        return writeStreamToFile(file, inputStream, false, null);
    }

    public interface ProgressListener {
        void onProgress(double percent);
    }
}
