/*
 * Holds the values for one detection or repair result upload. ConnectionService.commitDetectResult
 * reads these values through the getters to build the JSON body it sends.
 */
package com.huawei.diagnosis.commonutil.connection;

public class CommitDetectResultParams {
    /**
     * "1" puts the payload under DetResults and "2" under RepairResults. Any other value leaves
     * the payload block out.
     */
    private String operate;

    private String type;

    private String startDate;

    private String closeDate;

    private String transactionId;

    private String faultCode;

    private String handleType;

    /**
     * A file path, not the content: the text of the file at this path is what gets uploaded.
     */
    private String result;

    private String fileName;

    /**
     * 3 selects the remind-detection endpoint. Types 3 and 0 are also checked for a cust/site
     * mismatch before upload.
     */
    private int detectType;

    public String getCloseDate() {
        return closeDate;
    }

    public int getDetectType() {
        return detectType;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHandleType() {
        return handleType;
    }

    public String getOperate() {
        return operate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public String getResult() {
        return result;
    }
}
