/*
 * Describes a file for upload by its SHA-256 digest, computed through SecretUtils from the file
 * path, and its length in bytes. The constructor sets the MD5 field to an empty string, and the
 * setters let callers overwrite any value later.
 */
package com.huawei.logreport.model;

import app.audio.util.SecretUtils;

import java.io.File;
import java.io.Serializable;

/**
 * FileInfo
 */

public class FileInfo implements Serializable {
    private static final long serialVersionUID = 6387871331040784478L;

    /**
     * 文件的md5值
     */
    private String fileMd5;

    /**
     * 文件的sha256值
     */
    private String fileSha256;

    /**
     * 文件的大小(bytes)
     */
    private long fileSize;

    /**
     * 传入文件，获取sha256，size等信息
     * @param file 文件
     */
    public FileInfo(File file) {
        // With a null file nothing is set, so both hash fields stay null and fileSize stays 0
        // instead of getting the empty MD5 string.
        if (file != null) {
            // MD5不计算，置空
            fileMd5 = "";
            // 获取文件的sha256
            fileSha256 = SecretUtils.getFileSha256(file.getPath());
            // 获取文件的大小
            fileSize = file.length();
        }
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
