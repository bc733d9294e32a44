/*
 * Groups the FileAppender children that sit directly inside one directory and passes each bulk
 * operation on to them: clear, close and flush visit every child, size sums them, latestModified
 * takes the newest, and truncateTo copies each child into a target directory. Identity is the
 * absolute path, because equals compares toString and the inherited hashCode hashes it.
 * FileAppender uses the same rule, so the children set holds at most one appender per file.
 */
package com.huawei.audiodevicekit.kitutils.file;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import lombok.SneakyThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DirAppender extends AbstractFsAppender {
    /**
     * Keyed by FileAppender equals and hashCode, so adding a second appender for the same file
     * keeps the first; iteration order is unspecified.
     */
    private final Set<FileAppender> children = new HashSet<>();

    private DirAppender(String tag, File path) {
        super(tag, path);
    }

    /**
     * Creates the directory and any missing parents when it is absent; an existing regular file at
     * the path is rejected instead.
     */
    private static void checkDir(File path) throws FileNotFoundException {
        if (!path.exists()) {
            path.mkdirs();
        } else if (path.isFile()) {
            throw new FileNotFoundException(path + " is file, not directory");
        }
    }

    /**
     * 使用 FileAppender 创建一个目录追加写入器
     *
     * @param tag  写入时使用的tag
     * @param path 目录路径
     * @param sets 目录下的所有子文件
     * @return 目录追加写入器
     * @throws FileNotFoundException 异常
     */
    public static DirAppender create(String tag, String path, List<FileAppender> sets) throws FileNotFoundException {
        Plugin.get(Logger.class).i(tag, "new dir appender: %s", path);
        CompressLogger.instance().log(3, 954, tag, "new dir appender: %s", new Object[] {path});
        File pathFile = new File(path);
        // The directory is validated or created before any child is attached, so a path naming a
        // file fails here with FileNotFoundException.
        checkDir(pathFile);
        DirAppender dirAppender = new DirAppender(tag, pathFile);
        // Each listed appender goes through addChild, so one file outside the directory aborts
        // creation with IllegalArgumentException.
        Streams.forEach(sets, dirAppender::addChild);
        return dirAppender;
    }

    /**
     * 添加一个孩子
     *
     * @param child 子文件的 FileAppender 对象
     */
    public synchronized void addChild(FileAppender child) {
        // Only direct children are accepted: for directory /logs, /logs/a.txt passes, while
        // /logs/sub/a.txt or /other/a.txt throws.
        if (!Objects.equals(child.path.getParentFile().getAbsolutePath(), this.path.getAbsolutePath())) {
            throw new IllegalArgumentException(
                    ObjectUtils.format("file %s is not sub_file of %s", child.path, this.path));
        }
        children.add(Objects.requireNonNull(child));
    }

    /**
     * 获取当前的文件列表
     *
     * @return 当前的文件列表
     */
    public synchronized List<FileAppender> children() {
        // Returns a snapshot copy, so later addChild calls do not appear in a list already handed
        // out, and callers cannot change the set through it.
        return Collections.unmodifiableList(new ArrayList<>(children));
    }

    @Override
    @SneakyThrows
    public synchronized void clear() {
        // Keeps the last IOException so that one failing child does not stop the others from being
        // cleared; it is rethrown only after the loop, escaping unchecked through SneakyThrows.
        IOException ioException = null;
        for (FileAppender child : children) {
            try {
                child.clear();
            } catch (Exception e) {
                // 子项的IO异常以非受检方式抛出
                if (!(e instanceof IOException)) {
                    // Any other exception propagates at once and skips the remaining children.
                    throw e;
                }
                ioException = (IOException) e;
                Plugin.get(Logger.class).e(tag, "clear child failed", e);
                CompressLogger.instance().log(5, 956, tag, "clear child failed", e, new Object[0]);
            }
        }
        if (ioException != null) {
            throw ioException;
        }
    }

    @Override
    @SneakyThrows
    public synchronized void close() {
        // Same pattern as clear: every child gets a close attempt even if some fail with
        // IOException, and the last such failure is rethrown at the end.
        IOException ioException = null;
        for (FileAppender child : children) {
            try {
                child.close();
            } catch (Exception e) {
                // 子项的IO异常以非受检方式抛出
                if (!(e instanceof IOException)) {
                    throw e;
                }
                ioException = (IOException) e;
                Plugin.get(Logger.class).e(tag, "close child failed", e);
                CompressLogger.instance().log(5, 957, tag, "close child failed", e, new Object[0]);
            }
        }
        if (ioException != null) {
            throw ioException;
        }
    }

    /**
     * 根据名称判断是否包含这样的一个文件Appender
     *
     * @param name 名称
     * @return 是否包含这样的一个文件Appender
     */
    public synchronized boolean contains(String name) {
        // Matches against each child's toString, which is its absolute path, so name must be a
        // full path rather than a bare file name.
        return Streams.anyMatch(children, fileAppender -> Objects.equals(fileAppender.toString(), name));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DirAppender)) {
            return false;
        }
        return Objects.equals(toString(), o.toString());
    }

    @Override
    @SneakyThrows
    public synchronized void flush() {
        IOException ioException = null;
        for (FileAppender child : children) {
            try {
                child.flush();
            } catch (Exception e) {
                // 子项的IO异常以非受检方式抛出
                if (!(e instanceof IOException)) {
                    throw e;
                }
                ioException = (IOException) e;
                Plugin.get(Logger.class).e(tag, "flush child failed", e);
                CompressLogger.instance().log(5, 955, tag, "flush child failed", e, new Object[0]);
            }
        }
        if (ioException != null) {
            throw ioException;
        }
    }

    /**
     * 根据名称获取目录下的文件追加对象
     *
     * @param name 名称
     * @return 根据名称获取目录下的文件追加对象
     */
    public synchronized FileAppender getChild(String name) {
        return Streams.findFirst(children,
                fileAppender -> Objects.equals(fileAppender.toString(), name));
    }

    /**
     * 根据文件名称获取文件追加对象
     *
     * @param fileName 文件名
     * @return 文件追加对象
     */
    public synchronized FileAppender getChildByName(String fileName) {
        // Unlike getChild, this compares only the last path segment, so a.txt matches /logs/a.txt.
        return Streams.findFirst(children,
                fileAppender -> Objects.equals(fileAppender.path.getName(), fileName));
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public synchronized long latestModified() {
        // Starts from the directory's own timestamp, so an appender with no children still reports
        // it; File.lastModified gives 0 when the path is missing.
        long latestModified = this.path.lastModified();
        for (FileAppender child : children) {
            latestModified = Math.max(child.latestModified(), latestModified);
        }
        return latestModified;
    }

    @Override
    public synchronized long size() {
        // Adds the child sizes, which include each child's unflushed bytes; the directory entry
        // itself is not counted, and no children gives 0.
        long size = 0;
        for (FileAppender child : children) {
            size += child.size();
        }
        return size;
    }

    @Override
    public void truncateTo(File targetFile, boolean append) throws FileNotFoundException {
        synchronized (this) {
            checkDir(targetFile);
            for (FileAppender child : children) {
                // Each child keeps its file name under the target, so /logs/a.txt copied into
                // /backup becomes /backup/a.txt; append is not passed on, so each child uses the
                // one-argument truncateTo.
                File newFile = new File(targetFile.getAbsolutePath() + File.separator + child.path.getName());
                Plugin.get(Logger.class).i(tag, "try truncateTo to %s", newFile);
                CompressLogger.instance().log(3, 958, tag, "try truncateTo to %s", new Object[] {newFile});
                try {
                    child.truncateTo(newFile);
                } catch (IOException e) {
                    Plugin.get(Logger.class).e(tag, "truncate child failed", e);
                    CompressLogger.instance().log(5, 959, tag, "truncate child failed", e, new Object[0]);
                }
            }
        }
    }
}
