/*
 * Describes one repairable task by its name and its fault, advice and repair ids, together with a
 * selection flag and a repair state.
 */
package com.huawei.plugin.phone.audioui.ux.bean;

/**
 * 单个检测项信息实体类
 */
public class RepairBean {
    private String taskName;
    private String faultId;
    private String adviceId;
    private String repairId;
    /**
     * Null until setRepairState is called.
     */
    private String repairState;
    /**
     * Items start selected.
     */
    private boolean isChecked = true;

    public RepairBean(String taskName, String faultId, String adviceId, String repairId) {
        this.taskName = taskName;
        this.faultId = faultId;
        this.adviceId = adviceId;
        this.repairId = repairId;
    }

    public String getAdviceId() {
        return adviceId;
    }

    public String getFaultId() {
        return faultId;
    }

    public String getRepairId() {
        return repairId;
    }

    public String getRepairState() {
        return repairState;
    }

    public String getTaskName() {
        return taskName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setRepairState(String repairState) {
        this.repairState = repairState;
    }

}
