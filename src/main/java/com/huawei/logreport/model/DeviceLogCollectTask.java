/*
 * Mutable holder for a device-side log collection task's name and collected size, exposed through
 * plain getters and setters.
 */
package com.huawei.logreport.model;

/**
 * 端侧日志采集任务
 */

public class DeviceLogCollectTask {

    /**
     * 端侧日志采集任务名
     */
    private String name;

    /**
     * 端侧日志采集大小
     */
    private float collectedSize;

    public float getCollectedSize() {
        return collectedSize;
    }

    public String getName() {
        return name;
    }

    public void setCollectedSize(float collectedSize) {
        this.collectedSize = collectedSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only collectedSize is printed; the name is left out of the text.
     */
    @Override
    public String toString() {
        return "DeviceLogCollectTask{collectedSize=" + collectedSize + '}';
    }
}
