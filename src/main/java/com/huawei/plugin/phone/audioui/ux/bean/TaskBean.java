/*
 * Pairs a task id with the ear side it runs on; both can be replaced after construction.
 */
package com.huawei.plugin.phone.audioui.ux.bean;

import com.huawei.diagnosis.detection.device.Side;

public class TaskBean {
    private Side sideEnum;
    private String taskId;

    public TaskBean(String taskId, Side side) {
        this.sideEnum = side;
        this.taskId = taskId;
    }

    public Side getSideEnum() {
        return sideEnum;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setSideEnum(Side sideEnum) {
        this.sideEnum = sideEnum;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
