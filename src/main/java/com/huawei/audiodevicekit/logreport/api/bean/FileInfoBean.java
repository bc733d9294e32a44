/*
 * Holds a file's size and hash strings as a Serializable bean. The constructor fills fileSha256
 * with whatever StorageInterface.readFileText returns for the file. It fills fileSize from
 * File.length(), which is 0 for a missing file. fileMd5 stays an empty string unless the setter
 * changes it.
 */
package com.huawei.audiodevicekit.logreport.api.bean;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.storage.StorageInterface;

import java.io.File;
import java.io.Serializable;

/**
 * file info bean
 */
public class FileInfoBean implements Serializable {
    private static final long serialVersionUID = 6387871331040784478L;
    private String fileMd5 = "";
    private String fileSha256;
    private long fileSize;

    /**
     * Creates the bean from the given file.
     *
     * @param file The file to be generated to bean.
     */
    public FileInfoBean(File file) {
        fileSha256 = Plugin.get(StorageInterface.class).readFileText(file);
        fileSize = file.length();
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFileSha256() {
        return fileSha256;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileSha256(String fileSha256) {
        this.fileSha256 = fileSha256;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
