/*
 * Result of a sign request: an error code, an error message and one status entry per agreement.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import java.util.List;

/**
 * SignReturnBean
 *
 */
public class SignReturnBean {
    /**
     * Primitive int, so a result whose code was never set reads 0.
     */
    private int errorCode;
    private String errorMessage;
    private List<UserSignatureStatus> signInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<UserSignatureStatus> getSignInfo() {
        return signInfo;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSignInfo(List<UserSignatureStatus> signInfo) {
        this.signInfo = signInfo;
    }

    /**
     * Prints all three fields, with the message in quotes and each list entry through
     * UserSignatureStatus.toString.
     */
    @Override
    public String toString() {
        return "SignReturnBean{" + "errorCode=" + errorCode + ", errorMessage='" + errorMessage + '\''
                + ", signInfo=" + signInfo + '}';
    }
}
