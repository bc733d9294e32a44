/*
 * Splits a byte stream across a bounded set of files inside one directory. Each write goes to the
 * current child FileAppender until that child holds rotateSize bytes; then a new child named
 * "<order>-<yyyyMMdd-HHmmss>" is opened. Once more than maxSize children exist, the oldest is
 * closed and deleted. rotateFiles keeps the children oldest first, and current/currentSize track
 * the one being filled; the write, rotation and fan-out methods are synchronized on the appender.
 * RotateFileAppenderBuilder prepares the directory, and its build() either reloads or deletes
 * files already there.
 */
package com.huawei.audiodevicekit.kitutils.file;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Pair;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 当文件写入内容大小超过一定值时，会产生一个新的文件
 */
public class RotateFileAppender extends FileAppender {
    /**
     * Children in oldest-first order; the head is evicted when the count exceeds maxSize, and the
     * tail is the newest.
     */
    private final LinkedList<FileAppender> rotateFiles = new LinkedList<>();
    /**
     * Byte limit per child; a child that has reached it is replaced on the next write.
     */
    private long rotateSize;
    /**
     * Maximum number of child files kept, not a byte count.
     */
    private int maxSize;
    private FileAppender current;
    /**
     * Bytes written to current as counted here; reset to 0 on each rotation and seeded from the
     * file size when build() reloads files.
     */
    private long currentSize;
    /**
     * Read only by build(): true reopens existing files, false deletes them.
     */
    private boolean isAppend;

    /**
     * f is the directory that holds the child files.
     */
    public RotateFileAppender(String tag, File f) {
        super(tag, f);
    }

    /**
     * SimpleDateFormat is not thread-safe, so every use below locks on this shared instance.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd-HHmmss");;

    private boolean nameInUse(String fileName) {
        // A name counts as taken only if a tracked child has that absolute path; untracked files
        // in the directory are not checked.
        return Streams.anyMatch(rotateFiles, fa -> fa.path.getAbsolutePath().equals(fileName));
    }

    /**
     * Runs the action on every child even if some fail, then rethrows the last IOException seen,
     * unwrapped, so overrides that declare no checked exception still propagate it.
     */
    private void applyToChildren(AppenderAction action) {
        IOException e = null;
        for (FileAppender appender : rotateFiles) {
            try {
                action.accept(appender);
            } catch (IOException e1) {
                e = e1;
            }
        }
        if (e != null) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast passes and the
        // checked exception itself is thrown; the return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }

    private synchronized FileAppender checkCurrentAppender() throws IOException {
        // Rotates when nothing is open yet or the current child is full; given a positive
        // rotateSize, currentSize is below it after this returns, so callers always have room for
        // at least one byte.
        if (this.current == null || this.currentSize >= this.rotateSize) {
            return createNextAppender();
        } else {
            return current;
        }
    }

    private synchronized FileAppender createNextAppender() throws IOException {
        String date;
        synchronized (SDF) {
            date = SDF.format(new Date(System.currentTimeMillis()));
        }
        // The name is "<number of files before adding, raised until unused>-<yyyyMMdd-HHmmss>"
        // inside the rotate directory. parseRotatedAppender reads it back in this form.
        int order = this.rotateFiles.size();
        String fileName = this.path.getAbsolutePath() + File.separator + order + "-" + date;
        // With three children and "3-<stamp>" already taken by a child created in the same second,
        // the loop tries 4, 5 and so on until the path is free.
        while (nameInUse(fileName)) {
            order++;
            fileName = this.path.getAbsolutePath() + File.separator + order + "-" + date;
        }
        // The outgoing child is flushed before current is replaced.
        if (current != null) {
            current.flush();
        }
        current = FileAppender.create(tag, fileName, false);

        currentSize = 0L;
        rotateFiles.add(current);
        // The new child is added before eviction, so with maxSize 3 the list briefly holds 4;
        // since the size then exceeds maxSize ≥ 1, the head removed is an older child.
        if (rotateFiles.size() > maxSize) {
            Iterator<FileAppender> iterator = rotateFiles.iterator();
            final FileAppender oldestFile = iterator.next();
            removeAppender(iterator, oldestFile);
            Object[] args = {oldestFile.path};
            Logger.logger().i(this.tag, "file size exceed, delete oldest file: %s", args);
            CompressLogger.instance().log(3, 953, this.tag, "file size exceed, delete oldest file: %s", args);
        }
        return current;
    }

    /**
     * Decodes a child name into (order, time in ms); returns null when the name has no '-', the
     * prefix is not an integer or the rest is not a date, and the caller then falls back to
     * modification time.
     */
    private static Pair<Integer, Long> parseRotatedAppender(File f) {
        // the date part itself contains '-', so only split off the order prefix
        String[] fileInfo = f.getName().split("-", 2);
        if (fileInfo.length != 2) {
            return null;
        }
        try {
            int order = Integer.parseInt(fileInfo[0]);
            Date d;
            synchronized (SDF) {
                d = SDF.parse(fileInfo[1]);
            }
            return new Pair<>(order, d.getTime());
        } catch (ParseException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * Removal goes through the caller's iterator so its loop over rotateFiles stays valid; if the
     * child was current, current is cleared so the next write opens a new child.
     */
    private void removeAppender(Iterator<FileAppender> it, FileAppender fa) {
        fa.close();
        fa.path.delete();
        it.remove();
        if (fa == current) {
            current = null;
            currentSize = 0L;
        }
    }

    /**
     * Returns a snapshot copy, so later rotations do not change the caller's list.
     */
    public synchronized List<FileAppender> appenders() {
        return Collections.unmodifiableList(new ArrayList<>(rotateFiles));
    }

    @Override
    public synchronized void clear() {
        applyToChildren(FileAppender::clear);
    }

    @Override
    public synchronized void close() {
        applyToChildren(FileAppender::close);
    }

    @Override
    public synchronized long crc32() {
        throw new UnsupportedOperationException("long crc32() is not supported");
    }

    @Override
    public synchronized void flush() {
        applyToChildren(FileAppender::flush);
    }

    public FileAppender getCurrent() {
        return current;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    @Override
    public synchronized long latestModified() {
        if (this.rotateFiles.isEmpty()) {
            return 0L;
        }
        // The tail is the newest child, so its modification time stands for the whole set.
        return this.rotateFiles.get(this.rotateFiles.size() - 1).latestModified();
    }

    @Override
    public synchronized long size() {
        // Total bytes over all children; an empty list sums to 0.
        return Streams.sum(Streams.map(this.rotateFiles, FileAppender::size));
    }

    @Override
    public synchronized void truncateTo(File target, boolean isEncrypt) throws IOException {
        if (rotateFiles.size() == 0) {
            return;
        }

        // Children go into the same target oldest to newest: the first with the caller's isEncrypt
        // flag, every later one with true.
        rotateFiles.getFirst().truncateTo(target, isEncrypt);
        for (int i = 1; i < rotateFiles.size(); i++) {
            rotateFiles.get(i).truncateTo(target, true);
        }
        // Afterwards every child is closed and deleted and current is cleared, so the next write
        // starts a new file.
        Iterator<FileAppender> iterator = rotateFiles.iterator();
        while (iterator.hasNext()) {
            FileAppender fileAppender = iterator.next();
            removeAppender(iterator, fileAppender);
        }
    }

    @Override
    public synchronized void write(byte[] data) throws IOException {
        FileAppender target = checkCurrentAppender();
        // Fast path: the whole array fits in the current child.
        if (this.rotateSize - this.currentSize >= data.length) {
            target.write(data);
            this.currentSize += data.length;
            return;
        }
        // Otherwise the data is split: with rotateSize 100, currentSize 90 and 25 bytes, 10 bytes
        // fill the current child, checkCurrentAppender rotates, and the remaining 15 go to the new
        // child, leaving currentSize 15.
        int offset = 0;
        int size = data.length;
        while (size > 0) {
            // canPadding is positive because checkCurrentAppender leaves currentSize below
            // rotateSize, so the loop always makes progress.
            int canPadding = Integer.min(size, (int) (this.rotateSize - this.currentSize));
            target.write(data, offset, canPadding);
            this.currentSize += canPadding;
            size -= canPadding;
            offset += canPadding;
            // Also runs after the last chunk, so a child filled exactly is replaced at once rather
            // than on the next write.
            target = checkCurrentAppender();
        }
    }

    @Override
    public synchronized void write(byte b) throws IOException {
        FileAppender target = checkCurrentAppender();
        target.write(b);
        // Single bytes are never split, since the checked child always has room for one.
        this.currentSize += 1L;
    }

    @Override
    public synchronized void write(int i) throws IOException {
        FileAppender target = checkCurrentAppender();
        target.write(i);
        this.currentSize += 1L;
    }

    @Override
    public synchronized void write(byte[] data, int offset, int len) {
        // Unsupported on the rotator; write(byte[]) calls this overload on the children instead.
        throw new UnsupportedOperationException("void write(byte[] data, int off, int len) is not supported");
    }

    private interface AppenderAction {
        void accept(FileAppender appender) throws IOException;
    }

    /**
     * RotateFileAppender Builder
     */
    public static class RotateFileAppenderBuilder {
        private final RotateFileAppender appender;

        private RotateFileAppenderBuilder(RotateFileAppender appender) {
            this.appender = appender;
        }

        public static RotateFileAppenderBuilder builder(String tag, String dirPath) {
            File dir = new File(dirPath);
            // A regular file at the directory path is deleted and logged, an existing directory is
            // reused with its contents, and a missing one is created with parents.
            if (dir.exists() && dir.isFile()) {
                dir.delete();
                Object[] args = {dir};
                Logger.logger().w(tag, "Rotate File is exist, delete it: %s", args);
                CompressLogger.instance().log(4, 949, tag, "Rotate File is exist, delete it: %s", args);
            } else if (dir.exists() && dir.isDirectory()) {
                Object[] args = {dir};
                Logger.logger().i(tag, "Rotate File is exist: %s", args);
                CompressLogger.instance().log(3, 950, tag, "Rotate File is exist: %s", args);
            } else {
                dir.mkdirs();
            }
            return new RotateFileAppenderBuilder(new RotateFileAppender(tag, dir));
        }

        /**
         * 构建RotateFileAppender，加载或删除目录中已有的文件
         *
         * @return {@link RotateFileAppender}
         * @throws IOException rotateSize或maxSize未设置，或文件创建失败
         */
        public RotateFileAppender build() throws IOException {
            // Both limits must be positive; otherwise the directory is left untouched and
            // IOException is thrown.
            if (this.appender.rotateSize <= 0 || this.appender.maxSize <= 0) {
                throw new IOException("rotateSize or maxSize is not set");
            }
            boolean isAppend = this.appender.isAppend;
            // Only regular files are considered; subdirectories are ignored.
            File[] fileList = this.appender.path.listFiles(File::isFile);
            if (fileList != null) {
                for (File appender : fileList) {
                    if (isAppend) {
                        this.appender.rotateFiles.add(FileAppender.create(this.appender.tag, appender.getAbsolutePath(), true));
                    } else {
                        appender.delete();
                    }
                }
            }
            if (!this.appender.rotateFiles.isEmpty()) {
                // Orders by parsed timestamp, with the order prefix breaking ties within one
                // second; if either name does not parse, the pair is compared by modification
                // time.
                Collections.sort(this.appender.rotateFiles, (o1, o2) -> {
                    Pair<Integer, Long> a1 = parseRotatedAppender(o1.path);
                    Pair<Integer, Long> a2 = parseRotatedAppender(o2.path);
                    if (a1 == null || a2 == null) {
                        return Long.compare(o1.latestModified(), o2.latestModified());
                    }
                    int timeCompare = Long.compare(a1.v, a2.v);
                    int orderCompare = Long.compare(a1.k, a2.k);
                    return timeCompare == 0 ? orderCompare : timeCompare;
                });
                // The newest loaded file becomes current and its size seeds currentSize, so writes
                // keep filling it until rotateSize.
                this.appender.current = this.appender.rotateFiles.getLast();
                this.appender.currentSize = this.appender.current.size();
                Object[] loadArgs = new Object[0];
                Logger.logger().i(this.appender.tag, "Load rotate files:", loadArgs);
                CompressLogger.instance().log(3, 951, this.appender.tag, "Load rotate files:", loadArgs);
                for (FileAppender appender : this.appender.rotateFiles) {
                    Object[] args = {appender.path, appender.size()};
                    Logger.logger().i(this.appender.tag, "%s, size=%d", args);
                    CompressLogger.instance().log(3, 952, this.appender.tag, "%s, size=%d", args);
                }
            }
            return this.appender;
        }

        public RotateFileAppenderBuilder isAppend(boolean append) {
            this.appender.isAppend = append;
            return this;
        }

        public RotateFileAppenderBuilder maxSize(int maxSize) {
            this.appender.maxSize = maxSize;
            return this;
        }

        public RotateFileAppenderBuilder rotateSizeInByte(int rotateSize) {
            this.appender.rotateSize = rotateSize;
            return this;
        }

        public RotateFileAppenderBuilder rotateSizeInKB(int rotateSize) {
            // Long multiplication: 512 gives 524288 bytes.
            this.appender.rotateSize = rotateSize * 1024L;
            return this;
        }

        public RotateFileAppenderBuilder rotateSizeInMB(int rotateSize) {
            // 2 gives 2097152 bytes.
            this.appender.rotateSize = rotateSize * 1024 * 1024L;
            return this;
        }
    }
}
