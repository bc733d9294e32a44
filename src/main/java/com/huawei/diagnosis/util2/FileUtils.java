package com.huawei.diagnosis.util2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * FileUtils
 */
public class FileUtils {
    private static final Logger logger = Logger.getLogger("FileUtils");

    /**
     * close not throw exception, empty method body
     *
     * @param closeable InputStream/ OutStream/ File Stream
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is a no-op. A failed close is swallowed, so callers cannot tell whether
        // it succeeded.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignore) {
            // empty
        }
    }

    /**
     * check file path readable or not.
     *
     * @param filePath file path.
     * @return true if filePath is readable.
     */
    public static boolean isReadableFile(String filePath) {
        // Existence and readability only. A directory also passes.
        if (ObjectChecks.isEmptyString(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.canRead();
    }

    /**
     * read an txt file to string
     *
     * @param filePath: txt file name
     * @return return content string of the txt file, trimmed
     */
    public static String readFileToString(String filePath) {
        // filePath must not be null: new File(null) throws NullPointerException before any check.
        File file = new File(filePath);
        if (!file.exists() || !file.canRead()) {
            logger.log(Level.WARNING, "readFileByChars failed");
            return "";
        }
        Reader reader = null;
        char[] temp = new char[512];
        int len;
        StringBuilder readerString = new StringBuilder();
        try {
            // Always decoded as UTF-8, whatever the file's real encoding.
            reader = new InputStreamReader(new FileInputStream(filePath),
                StandardCharsets.UTF_8);
            len = reader.read(temp);
            while (len != -1) {
                readerString.append(temp, 0, len);
                len = reader.read(temp);
            }
        } catch (IOException e) {
            // On a read error, the text read so far is still returned, trimmed.
            logger.log(Level.WARNING, "read file name error, file name is:" + filePath);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "reader close exception");
                }
            }
        }
        // Leading and trailing whitespace, including a final newline, is removed.
        return readerString.toString().trim();
    }

    /**
     * readStreamToBytes
     *
     * @param inputStream inputStream
     * @return return bytes read from input stream
     */
    public static byte[] readStreamToBytes(InputStream inputStream) {
        // A null stream or a read failure gives an empty array, never null.
        byte[] byteArray = new byte[0];
        if (inputStream == null) {
            return byteArray;
        }
        int chunkSize = 4096;
        byte[] chunkBytes = new byte[chunkSize];
        int resultSize;
        // Only the buffer is closed here. The caller still owns inputStream and must close it.
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            while ((resultSize = inputStream.read(chunkBytes)) != -1) {
                byteArrayOutputStream.write(chunkBytes, 0, resultSize);
            }
            // Assigned only after the whole stream is read, so bytes read before an IOException
            // are discarded.
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            logger.log(Level.WARNING, "the byteArray IOException is");
        }
        return byteArray;
    }
}
