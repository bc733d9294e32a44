/*
 * Holds one batch of a health-history reply: its index, an end marker and a list of HealthyData
 * entries, each carrying an Integer value.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import java.util.List;

/**
 * 类说明: 查询历史健康数据
 */
public class HealthHistoryDataBean {

    /**
     * 索引
     */
    private int index;

    /**
     * 结束标记
     */
    private int end;

    /**
     * 数据列表
     */
    private List<HealthyData<Integer>> data;

    /**
     * Null until setData runs; the stored list is returned as is, not copied.
     */
    public List<HealthyData<Integer>> getData() {
        return data;
    }

    public int getEnd() {
        return end;
    }

    public int getIndex() {
        return index;
    }

    public void setData(List<HealthyData<Integer>> data) {
        this.data = data;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
