/*
 * Holds the parameters of a remotely issued detection task, including the scene, the items to
 * diagnose, extra data, status, timeout, transaction id and type.
 */
package com.huawei.plugin.phone.audioui.ux.bean;

public class RemoteTaskBean {
    /**
     * The scene and extra fields start as empty strings, while the other reference fields start as
     * null.
     */
    private String detectscene = "";

    /**
     * 检测项
     */
    private String[] fieldDiagnose;
    private String extra = "";
    private int status;
    private String timeOut;
    private String transactionId;
    private int type;

    public String getDetectscene() {
        return detectscene;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Returns the stored array itself, so changes made through it alter this bean.
     */
    public String[] getFieldDiagnose() {
        return fieldDiagnose;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getType() {
        return type;
    }

    public void setDetectscene(String detectscene) {
        this.detectscene = detectscene;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFieldDiagnose(String[] fieldDiagnose) {
        this.fieldDiagnose = fieldDiagnose;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
