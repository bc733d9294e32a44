package com.huawei.logreport.model.upload;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the log server's upload-address request: where and how each file is to be uploaded.
 */
public class UploadInfoResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UploadInfo2> uploadInfoList;

    private String fileUniqueFlag;

    private String currentTime;

    public List<UploadInfo2> getUploadInfoList() {
        return uploadInfoList;
    }

    public String getFileUniqueFlag() {
        return fileUniqueFlag;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    @Override
    public String toString() {
        return "UploadInfoResponse{uploadInfoList=" + uploadInfoList + '}';
    }
}
