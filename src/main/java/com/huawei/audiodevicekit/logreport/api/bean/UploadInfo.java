/*
 * Holds the getUploadInfo response. resCode and reason report the result, and fileUniqueFlag,
 * currentTime, policy and patchPolicyList describe the upload. uploadInfoList has one
 * UploadInfoList entry for each target, each with its own URL, method and headers. toString leaves
 * out policy and patchPolicyList.
 */
package com.huawei.audiodevicekit.logreport.api.bean;

import java.io.Serializable;
import java.util.List;

public class UploadInfo implements Serializable {
    private static final long serialVersionUID = -444330835859129650L;
    private String currentTime;
    private String fileUniqueFlag;
    private PatchPolicyList patchPolicyList;
    private String policy;
    private String reason;
    private int resCode;
    /**
     * May be null if the JSON has no uploadInfoList; callers must check before iterating.
     */
    private List<UploadInfoList> uploadInfoList;

    public String getCurrentTime() {
        return currentTime;
    }

    public String getFileUniqueFlag() {
        return fileUniqueFlag;
    }

    public PatchPolicyList getPatchPolicyList() {
        return patchPolicyList;
    }

    public String getPolicy() {
        return policy;
    }

    public String getReason() {
        return reason;
    }

    public int getResCode() {
        return resCode;
    }

    public List<UploadInfoList> getUploadInfoList() {
        return uploadInfoList;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setFileUniqueFlag(String fileUniqueFlag) {
        this.fileUniqueFlag = fileUniqueFlag;
    }

    public void setPatchPolicyList(PatchPolicyList patchPolicyList) {
        this.patchPolicyList = patchPolicyList;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public void setUploadInfoList(List<UploadInfoList> uploadInfoList) {
        this.uploadInfoList = uploadInfoList;
    }

    @Override
    public String toString() {
        // Each list entry prints through UploadInfoList.toString, so headers are not shown.
        return "UploadInfo{" + "reason='" + reason + '\'' + ", resCode=" + resCode + ", fileUniqueFlag='" + fileUniqueFlag + '\''
                + ", currentTime='" + currentTime + '\'' + ", uploadInfoList=" + uploadInfoList + '}';
    }
}
