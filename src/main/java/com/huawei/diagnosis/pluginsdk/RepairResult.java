/*
 * Mutable holder for one repair outcome, returned by RepairTask.performRepair and forwarded to
 * RepairCallback.onRepairComplete for non-interactive tasks. Fields start as empty strings, 0 or
 * an empty step list, except the repair id, which starts null, and the code, which starts at -1.
 */
package com.huawei.diagnosis.pluginsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 修复结果类
 */
public class RepairResult {

    // 本次修复的具体操作
    private String operation = "";
    // 本次修复的信息
    private String message = "";
    // 本次修复的结果
    private int result = 0;

    // 修复步骤信息
    private List<RepairStep> steps = new ArrayList<RepairStep>(0);

    // 修复项的进度
    private int progress = 0;

    // 此次修复的id
    private String repairId;
    // 此次修复的返回码
    private int code = -1;

    public int getProgress() {
        return progress;
    }

    public String getRepairId() {
        return repairId;
    }

    /**
     * Returns -1 until setCode is called.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the internal list, not a copy, so changes made through it affect this result.
     */
    public List<RepairStep> getSteps() {
        return steps;
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getOperation() {
        return operation;
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * 设置修复项的id
     *
     * @param repairId 参数id
     */
    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    /**
     * 设置修复结果码
     *
     * @param code 修复结果码
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 设置信息
     *
     * @param message 信息
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 设置操作
     *
     * @param operation 操作
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }
}
