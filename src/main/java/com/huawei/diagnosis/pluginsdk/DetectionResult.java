package com.huawei.diagnosis.pluginsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import diagnosis.FaultTreeResult;

/**
 * 诊断任务的结果类
 */
public class DetectionResult {
    // 任务名称
    private String name = "";
    // 任务描述信息
    private String description = "";
    // 结果码
    private int resultCode = 0;
    // 结果类型
    private int resultType = 0;
    // 结果信息
    private String resultMessage = "";
    // 状态码
    private int status = -1;
    // 错误信息
    private List<RepairAdvice> errors = new ArrayList<RepairAdvice>(0);
    // 诊断树版本信息
    private String version = "-1";
    // 诊断树
    private List<FaultTreeResult> trees = new ArrayList<FaultTreeResult>(0);
    // 修复步骤
    private List<XmlNode> repairSteps = new ArrayList<XmlNode>(0);
    // 待继续进行的任务步骤
    private List<XmlNode> pendingSteps = new ArrayList<XmlNode>(0);

    // 诊断结果中携带的额外信息
    private HashMap<String, Object> extras = new HashMap<String, Object>();
    // 故障项ID
    private String faultId;

    /**
     * Getters return the stored lists and map themselves, so callers' changes alter this result.
     * They start empty and are null only if a setter stores null.
     */
    public List<XmlNode> getRepairSteps() {
        return repairSteps;
    }

    /**
     * This class never replaces pendingSteps, so entries can only be added through the returned
     * list.
     */
    public List<XmlNode> getPendingSteps() {
        return pendingSteps;
    }

    /**
     * 获取结果信息
     *
     * @return 信息结果
     */
    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * 获取额外信息
     *
     * @return 额外信息
     */
    public HashMap<String, Object> getExtras() {
        return extras;
    }

    /**
     * 获取结果类型
     *
     * @return 结果类型
     */
    public int getResultType() {
        return resultType;
    }

    /**
     * 获取诊断树版本信息
     *
     * @return 诊断树版本
     */
    public String getVersion() {
        // This class never changes version, so it reads "-1".
        return version;
    }

    /**
     * 获取诊断树
     *
     * @return 诊断树
     */
    public List<FaultTreeResult> getTrees() {
        // trees is never replaced in this class, so it is filled only through the returned list.
        return trees;
    }

    /**
     * 获取故障项ID
     *
     * @return 故障项ID
     */
    public String getFaultId() {
        // faultId has no default and is null until set.
        return faultId;
    }

    /**
     * 获取状态码
     *
     * @return 状态码
     */
    public int getStatus() {
        // status starts at -1, while resultCode and resultType start at 0.
        return status;
    }

    /**
     * 获取本次诊断的错误信息
     *
     * @return 错误信息
     */
    public List<RepairAdvice> getErrors() {
        return errors;
    }

    /**
     * 获取本次诊断的描述信息
     *
     * @return 描述信息
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取本次诊断的名称
     *
     * @return 名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取结果码
     *
     * @return 结果码
     */
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * 设置修复步骤信息
     *
     * @param repairSteps 修复步骤
     */
    public void setRepairSteps(List<XmlNode> repairSteps) {
        // The given list is stored as is, not copied.
        this.repairSteps = repairSteps;
    }

    /**
     * 设置结果信息
     *
     * @param resultMessage 结果信息
     */
    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    /**
     * 设置额外信息
     *
     * @param extras 额外信息
     */
    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    /**
     * 设置类型
     *
     * @param resultType 类型
     */
    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    /**
     * 设置故障项id
     *
     * @param faultId 故障项的id
     */
    public void setFaultId(String faultId) {
        this.faultId = faultId;
    }

    /**
     * 设置此次检测的状态码
     *
     * @param status 状态码
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 设置错误信息
     *
     * @param errors 错误信息
     */
    public void setErrors(List<RepairAdvice> errors) {
        this.errors = errors;
    }

    /**
     * 设置本次诊断的描述信息
     *
     * @param description 描述信息
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 设置本次诊断的名称
     *
     * @param name 名称
     */
    public void setName(String name) {
        this.name = name;
    }
}
