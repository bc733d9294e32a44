/*
 * Appends bytes to a single file through a BufferedOutputStream and counts the bytes written since
 * the last flush, so size() reports the file length plus buffered data. Writes, flush, close,
 * clear and truncateTo all lock this object and share the one stream field. clear and truncateTo
 * close that stream and open a fresh, truncating one on the same path. crc32 reads the file back
 * from disk, so it sees only flushed bytes.
 */
package com.huawei.audiodevicekit.kitutils.file;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import lombok.SneakyThrows;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public class FileAppender extends AbstractFsAppender {

    /**
     * Counts bytes handed to the stream since the last flush or close; both of those reset it to
     * 0, and nothing else lowers it.
     */
    protected long currentBufferUnFlushSize = 0;

    /**
     * Stays null when the object is built with the protected two-argument constructor; flush and
     * close return early in that case.
     */
    private BufferedOutputStream outputStream;

    /**
     * 文件追加写入器
     *
     * @param tag        写入日志的tag
     * @param path       文件路径
     */
    protected FileAppender(String tag, File path) {
        super(tag, path);
    }

    private static void checkFile(File path, boolean append) throws IOException {
        // Missing file: parent directories and an empty file are created. Existing file with
        // append false: deleted and recreated empty. Existing file with append true: left as it
        // is.
        if (!path.exists()) {
            path.getParentFile().mkdirs();
            path.createNewFile();
        } else if (!append) {
            path.delete();
            path.createNewFile();
        }
    }

    /**
     * 创建 FileAppender
     *
     * @param tag  写入tag
     * @param path 文件路径
     * @param clog 是否追加写入，false时清空已有内容
     * @return 新创建的 FileAppender 对象
     * @throws IOException 文件创建失败时抛出异常
     */
    public static FileAppender create(String tag, String path, boolean clog) throws IOException {
        Plugin.get(Logger.class).i(tag, "new file appender: %s", path);
        CompressLogger.instance().log(3, 943, tag, "new file appender: %s", new Object[] {path});
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            Plugin.get(Logger.class).i(tag, " File size = %s", file.length());
            CompressLogger.instance().log(3, 944, tag, " File size = %s", new Object[] {file.length()});
        } else {
            Plugin.get(Logger.class).i(tag, "The file does not exist!");
            CompressLogger.instance().log(3, 945, tag, "The file does not exist!", new Object[0]);
        }
        BufferedOutputStream outputStream;
        try {
            // clog serves as the append flag for both checkFile and FileOutputStream, so true
            // keeps existing content and false starts the file empty.
            checkFile(file, clog);
            outputStream = new BufferedOutputStream(new FileOutputStream(file, clog));
            Plugin.get(Logger.class).i(tag, "create file appender success");
            CompressLogger.instance().log(3, 946, tag, "create file appender success", new Object[0]);
        } catch (IOException e) {
            Plugin.get(Logger.class).e(tag, "check file failed", e);
            CompressLogger.instance().log(5, 947, tag, "check file failed", e, new Object[0]);
            throw e;
        }
        return new FileAppender(tag, file, outputStream);
    }

    private FileAppender(String tag, File path, BufferedOutputStream outputStream) {
        super(tag, path);
        this.outputStream = outputStream;
    }

    @Override
    @SneakyThrows
    public synchronized void clear() {
        // Flushes before closing so buffered bytes reach the file, then reopens with append false,
        // which truncates the file to zero length.
        flush();
        close();
        outputStream = new BufferedOutputStream(new FileOutputStream(path, false));
    }

    @Override
    @SneakyThrows
    public synchronized void close() {
        if (outputStream == null) {
            return;
        }
        outputStream.close();
        currentBufferUnFlushSize = 0;
    }

    /**
     * 计算文件的crc值
     *
     * @return crc
     */
    public synchronized long crc32() {
        CRC32 crc32 = new CRC32();
        // Every byte read passes through the checksum, which is why the loop body can stay empty.
        try (CheckedInputStream inputStream = new CheckedInputStream(new FileInputStream(path), crc32)) {
            while (inputStream.read() != -1) {
            }
        } catch (IOException e) {
            Plugin.get(Logger.class).e(this.tag(), "calc file crc32 failed", e);
            CompressLogger.instance().log(5, 948, this.tag(), "calc file crc32 failed", e, new Object[0]);
            // -1 can never be a real result, since CRC32 values lie between 0 and 2^32 - 1, so
            // callers can tell failure apart from a checksum.
            return -1;
        }
        return crc32.getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileAppender)) {
            return false;
        }
        return Objects.equals(toString(), o.toString());
    }

    @Override
    @SneakyThrows
    public synchronized void flush() {
        if (outputStream == null) {
            return;
        }
        outputStream.flush();
        currentBufferUnFlushSize = 0;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public long latestModified() {
        return path.lastModified();
    }

    @Override
    public long size() {
        // For example, 100 bytes on disk plus 20 written but not yet flushed gives 120.
        return currentBufferUnFlushSize + path.length();
    }

    @Override
    @SneakyThrows
    public synchronized void truncateTo(File targetFile, boolean append) throws IOException {
        try {
            // Flushing and closing first puts everything written so far into the source file
            // before it is copied.
            flush();
            close();
            checkFile(targetFile, append);
            // The local outputStream shadows the field, so the field is not touched until the
            // finally block; data is copied in 1024-byte chunks.
            try (InputStream inputStream = new FileInputStream(path); OutputStream outputStream = new FileOutputStream(targetFile, append)) {
                byte[] bytes = new byte[1024];
                int len;
                while ((len = inputStream.read(bytes)) > 0) {
                    outputStream.write(bytes, 0, len);
                }
            }
        } finally {
            // Runs even if the copy fails, reopening the source with append false, which empties
            // it and gives later writes a usable stream.
            outputStream = new BufferedOutputStream(new FileOutputStream(path, false));
        }
    }

    /**
     * 写入字节数组
     *
     * @param content 数据数组
     *
     * @throws IOException 操作异常
     */
    public synchronized void write(byte[] content) throws IOException {
        // Null or empty input does nothing and leaves the counter unchanged.
        if (content == null || content.length == 0) {
            return;
        }
        outputStream.write(content);
        currentBufferUnFlushSize += content.length;
    }

    /**
     * 写入单个字节
     *
     * @param content 单个字节
     * @throws IOException 操作异常
     */
    public synchronized void write(byte content) throws IOException {
        outputStream.write(content);
        currentBufferUnFlushSize += 1;
    }

    /**
     * 写入一个单个字节的整数
     *
     * @param content 单个字节的整数
     * @throws IOException 操作异常
     */
    public synchronized void write(int content) throws IOException {
        // OutputStream.write(int) writes only the low 8 bits, so the counter grows by one; for
        // example 0x1FF writes 0xFF.
        outputStream.write(content);
        currentBufferUnFlushSize += 1;
    }

    /**
     * 写入自定长度的字节数组
     *
     * @param content 数据数组
     * @param offset  写入偏移
     * @param len     写入长度
     * @throws IOException 操作异常
     */
    public synchronized void write(byte[] content, int offset, int len) throws IOException {
        // The counter grows by len, the number of bytes passed on, not by the array length.
        outputStream.write(content, offset, len);
        currentBufferUnFlushSize += len;
    }
}
