/*
 * Buffers compressed log calls in a queue and encodes them to a rotating file appender on one
 * background thread. log is the producer: it drops entries while logging is unavailable or once
 * 10000 are waiting. init with an appender starts a single-thread executor whose loop blocks on
 * the queue and writes each entry as a binary record. init with null turns logging off and empties
 * the queue, and deInit turns it off and interrupts the worker. The availability flag starts true,
 * so calls made before init are queued and kept only if init later receives an appender.
 */
package com.huawei.audiodevicekit.logreport.compresslog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.file.RotateFileAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogLevel;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.logger.compress.SkipCompressLogScanning;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.sensitive.SensitiveManager;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.thread.DefaultThreadFactory;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 压缩日志器，用于编码压缩日志，完成压缩日志的落盘。
 *
 */
@SkipCompressLogScanning
@AutoSpi(Plugin.class)
public class CompressLoggerImpl implements Plugin<CompressLogger>, CompressLogger {
    // 压缩日志分隔字节
    private static final byte SEPARATOR = (byte) 0xE8;

    private static final int MAX_BUFFER_SIZE = 10000;

    // 默认限制字符串最大长度
    public static final int MAX_STRING_ARG_LENGTH = 128;

    private static final String TAG = "DataReport_CompressLoggerImpl";

    private final AtomicBoolean isCompressLogAvailable = new AtomicBoolean(true);

    private ScheduledExecutorService service;

    private final BlockingQueue<CompressLogItem> compressLogBuffer = new LinkedBlockingQueue<>();

    private RotateFileAppender compressLogAppender;

    private final AtomicBoolean isInit = new AtomicBoolean(false);

    private void write(byte[] bytes) throws IOException {
        compressLogAppender.write(bytes);
    }

    private void write(byte b) throws IOException {
        compressLogAppender.write(b);
    }

    /**
     * Each argument becomes a type byte plus a payload. Type 1 is Integer, Long or Short as a
     * 4-byte int, type 2 is Float or Double as a 4-byte float, type 3 is Byte, and type 4 is
     * anything else as a length-prefixed string. Long keeps only its low 32 bits, and Double loses
     * precision.
     */
    private int writeArgs(Object[] args) throws IOException {
        for (Object o : args) {
            if (o instanceof Integer) {
                writeArgs(1, buffer -> buffer.putInt((int) o));
            } else if (o instanceof Long) {
                writeArgs(1, buffer -> buffer.putInt(((Long) o).intValue()));
            } else if (o instanceof Short) {
                writeArgs(1, buffer -> buffer.putInt(((Short) o).intValue()));
            } else if (o instanceof Float) {
                writeArgs(2, buffer -> buffer.putFloat((float) o));
            } else if (o instanceof Double) {
                writeArgs(2, buffer -> buffer.putFloat(((Double) o).floatValue()));
            } else if (o instanceof Byte) {
                // The byte is put at the start of a 4-byte buffer and the whole buffer is written,
                // so a Byte takes five bytes like an int: the type, the value, then three zero
                // bytes.
                writeArgs(3, buffer -> buffer.put((byte) o));
            } else {
                writeAsStringArgs(4, o);
            }
        }
        return args.length;
    }

    private void startCompressLogTask() {
        if (service == null) {
            LogUtils.logError(TAG, "compress task service is null");
            return;
        }
        // The loop runs until the thread is interrupted. shutdownNow in deInit interrupts it, take
        // then throws, and writeCompressLog restores the flag so the loop ends.
        service.execute(() -> {
            while (!Thread.interrupted()) {
                writeCompressLog();
            }
            LogUtils.logInfo(TAG, "compress log task finish");
        });
    }

    private void writeCompressLog() {
        try {
            CompressLogItem compressLogItem = compressLogBuffer.take();
            try {
                int level = compressLogItem.getLevel();
                Object[] args = getMessageArgs(level, compressLogItem.getArgs());

                // Each record is SEPARATOR, a 3-byte level/descriptor word, an 8-byte big-endian
                // timestamp, the encoded arguments, then SEPARATOR again; the format string itself
                // is never written.
                write(SEPARATOR);
                writeDescriptor(level, (int) compressLogItem.getDescriptor());
                writeTimestamp(compressLogItem.getTimestamp());
                writeArgs(args);
                write(SEPARATOR);
            } catch (Throwable throwable) {
                // A failure while encoding one entry is logged and the loop moves on to the next;
                // a record cut off part way has no closing separator.
                LogUtils.logErrorWithCause(TAG, "write compress log failed", throwable);
            }
        } catch (InterruptedException e) {
            LogUtils.logWarning(TAG, "compress log task shutdown");
            // Setting the interrupt flag again is what lets the while condition in
            // startCompressLogTask see the shutdown.
            Thread.currentThread().interrupt();
        }
    }

    private void writeDescriptor(int level, int descriptor) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The level sits from bit 20 upward and the descriptor keeps its low 20 bits; for example,
        // level 5 and descriptor 7330 (0x1CA2) give 0x501CA2.
        buffer.putInt((level << 20) | (descriptor & 0xFFFFF) & 0xFFFFFF);
        byte[] array = buffer.array();
        // 只写入低3个字节
        for (int i = 1; i < array.length; i++) {
            // ByteBuffer is big-endian, so index 0 is the top byte; skipping it writes the example
            // above as 0x50 0x1C 0xA2, and any level bits above bit 23 are lost.
            write(array[i]);
        }
    }

    private void writeTimestamp(long timestamp) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(timestamp);
        write(buffer.array());
    }

    private void writeArgs(int type, Consumer<ByteBuffer> consumer) throws IOException {
        write((byte) type);
        ByteBuffer buffer = ByteBuffer.allocate(4);
        consumer.accept(buffer);
        write(buffer.array());
    }

    private void writeAsStringArgs(int type, Object o) throws IOException {
        write((byte) type);
        String objStr = String.valueOf(o);
        byte[] objBytes;
        int strLength = objStr.length();
        // The string is cut to 128 characters before desensitizing and encoding. The UTF-8 bytes
        // are then capped at 128 again, because multi-byte characters can make them longer.
        if (strLength > MAX_STRING_ARG_LENGTH) {
            objBytes = SensitiveManager.getInstance()
                .desensitize(objStr.substring(0, MAX_STRING_ARG_LENGTH))
                .getBytes(StandardCharsets.UTF_8);
        } else {
            objBytes = SensitiveManager.getInstance()
                .desensitize(objStr)
                .getBytes(StandardCharsets.UTF_8);
        }
        // The length byte is 0x80 for a capped value and otherwise the real count below 128; for
        // example, "abc" is written as 0x04 0x03 'a' 'b' 'c'. A value of exactly 128 bytes also
        // uses 0x80.
        if (objBytes.length >= MAX_STRING_ARG_LENGTH) {
            write((byte) 0X80);
            for (int i = 0; i < MAX_STRING_ARG_LENGTH; i++) {
                write(objBytes[i]);
            }
        } else {
            write((byte) objBytes.length);
            write(objBytes);
        }
    }

    /**
     * Extracts the format arguments from the array passed to log. At ERROR level, a three-element
     * array with a String at index 1 takes index 2, and otherwise a four-element array takes index
     * 3; other levels take index 2. Anything that is not an Object[] yields an empty array, so
     * only the descriptor and timestamp are written. For example, log(level, id, TAG, "%s is not
     * valid", args) passes {TAG, format, args}, and index 2 is args.
     */
    private Object[] getMessageArgs(int level, Object[] args) {
        Object[] messageArgs = null;
        if (level == CompressLogLevel.ERROR.getLevel()) {
            if (args[1] instanceof String && (args.length == 3)) {
                if (args[2] instanceof Object[]) {
                    messageArgs = (Object[]) args[2];
                }
            } else {
                if (args.length == 4) {
                    if (args[3] instanceof Object[]) {
                        messageArgs = (Object[]) args[3];
                    }
                }
            }
        } else {
            Object messageArgsObj = ObjectUtils.getInArray(args, 2);
            if (messageArgsObj instanceof Object[]) {
                messageArgs = (Object[]) messageArgsObj;
            }
        }
        return messageArgs == null ? new Object[0] : messageArgs;
    }

    public synchronized void deInit() {
        // Clearing the flag first stops log from queueing more while the worker stops; entries
        // still in the queue are not written.
        isCompressLogAvailable.set(false);
        if (service != null) {
            service.shutdownNow();
            service = null;
        }
    }

    @NonNull
    @Override
    public CompressLogger provide(@Nullable CompressLogger obj) {
        return this;
    }

    public synchronized void init(RotateFileAppender compressLogAppender) {
        isInit.set(true);
        if (compressLogAppender == null) {
            LogUtils.logWarning(TAG, "no compress log disabled");
            isCompressLogAvailable.set(false);
            compressLogBuffer.clear();
        } else {
            this.compressLogAppender = compressLogAppender;
            // A single thread writes records in the order they were queued.
            service = Executors.newSingleThreadScheduledExecutor(new DefaultThreadFactory("CompressLogTask"));
            LogUtils.logInfo(TAG, "new compress log appender:%s", this.compressLogAppender);
            isCompressLogAvailable.set(true);
            startCompressLogTask();
        }
    }

    @Override
    public synchronized void log(int level, long descriptor, Object... args) {
        if (!isCompressLogAvailable.get()) {
            return;
        }
        int size = compressLogBuffer.size();
        // The cap bounds memory while the worker is slow or not yet started; entries past it are
        // dropped rather than made to wait.
        if (size >= MAX_BUFFER_SIZE) {
            LogUtils.logWarning(TAG, "compress log buffer exceed, size=%d", size);
            return;
        }
        compressLogBuffer.add(CompressLogItem.of(level, descriptor, args));
    }
}
