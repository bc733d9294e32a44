package com.huawei.audiodevicekit.kitutils.file;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * 文件追加写入器
 *
 */
public abstract class AbstractFsAppender implements Closeable {
    /**
     * 文件路径
     */
    protected File path;
    /**
     * 写入日志的tag
     */
    protected final String tag;

    /**
     * 文件追加写入器
     *
     * @param tag  写入日志的tag
     * @param path 文件路径
     */
    protected AbstractFsAppender(String tag, File path) {
        this.tag = tag;
        this.path = path;
    }

    /**
     * Hash and equality in the subclasses rest on the absolute path, so two appenders for the same
     * file count as equal.
     */
    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * 文件路径
     *
     * @return 文件路径
     */
    public File path() {
        return path;
    }

    /**
     * 写入日志的tag
     *
     * @return 写入日志的tag
     */
    public final String tag() {
        return tag;
    }

    @Override
    public String toString() {
        // DirAppender looks children up by this absolute path string.
        return path.getAbsolutePath();
    }

    /**
     * 把现有内容clone出一份去，然后自己清空
     *
     * @return 清空的文件
     * @throws IOException 过程中的io异常
     */
    public synchronized File truncate() throws IOException {
        // The copy goes next to the file, named path + "_" + current millis, e.g. a.log_12345. Two
        // truncations within the same millisecond target the same file.
        File truncateFile = new File(path.getAbsolutePath() + "_" + System.currentTimeMillis());
        truncateTo(truncateFile);
        return truncateFile;
    }

    /**
     * 把自己的内容copy一份到新文件，然后清空自己
     *
     * @param targetFile 要拷贝到的新文件
     * @throws IOException 过程中的io异常
     */
    public void truncateTo(File targetFile) throws IOException {
        // Overwrites the target rather than appending to it.
        truncateTo(targetFile, false);
    }

    /**
     * 把自己的内容copy一份到新文件，然后清空自己
     *
     * @param targetFile 要拷贝到的新文件
     * @param append     是否追加到新文件，true后续内容会写在文件内容后面
     * @throws IOException 过程中的io异常
     */
    public abstract void truncateTo(File targetFile, boolean append) throws IOException;

    public abstract long latestModified();

    public abstract long size();

    public abstract void flush();

    /**
     * 清空自己的内容
     */
    public abstract void clear();
}
