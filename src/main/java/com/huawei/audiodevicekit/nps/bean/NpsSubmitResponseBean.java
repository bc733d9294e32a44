/*
 * Holds the result of a submit: a numeric result code, which is 0 if never set, and a reason text,
 * which is null if never set.
 */
package com.huawei.audiodevicekit.nps.bean;

public class NpsSubmitResponseBean {
    private String reason;

    private int resCode;

    public String getReason() {
        return reason;
    }

    public int getResCode() {
        return resCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }
}
