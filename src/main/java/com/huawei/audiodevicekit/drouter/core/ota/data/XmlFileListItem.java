package com.huawei.audiodevicekit.drouter.core.ota.data;

import java.io.Serializable;

/**
 * One file entry of a firmware filelist.xml: its path in the package (spath), target path (dpath),
 * operation, MD5 and SHA-256 digests and size, all as the XML gives them (text).
 */
public class XmlFileListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String spath;
    private String dpath;
    private String operation;
    private String md5;
    private String sha256;
    private String size;

    public String getSpath() {
        return spath;
    }

    public void setSpath(String spath) {
        this.spath = spath;
    }

    public void setDpath(String dpath) {
        this.dpath = dpath;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
