/*
 * Carries the answer to a sound-effect (EQ) settings query: whether the query worked, whether the
 * device supports it, the selected mode and a list of per-item values. Callers fill it through the
 * setters and read it back, and toString prints all four fields for logging.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import java.util.List;

/**
 * 类说明:音效调节设置查询返回结果
 */
public class EqAdjustQueryResult {

    /**
     * 查询成功
     */
    boolean isQuerySuccess;

    /**
     * 是否支持
     */
    boolean isSupport;

    /**
     * EQ模式选值
     */
    int eqMode;

    /**
     * 自定义各子功能的值
     */
    private List<Integer> eqSupportParams;

    public int getEqMode() {
        return eqMode;
    }

    /**
     * May return null, because the list is only what setEqSupportParams stored and no default is
     * assigned; isQuerySuccess, isSupport and eqMode start at false, false and 0.
     */
    public List<Integer> getEqSupportParams() {
        return eqSupportParams;
    }

    public boolean isQuerySuccess() {
        return isQuerySuccess;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setEqMode(int eqMode) {
        this.eqMode = eqMode;
    }

    public void setEqSupportParams(List<Integer> eqSupportParams) {
        this.eqSupportParams = eqSupportParams;
    }

    public void setQuerySuccess(boolean querySuccess) {
        isQuerySuccess = querySuccess;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    @Override
    public String toString() {
        return "EqAdjustQueryResult{" +
                "isQuerySuccess=" + isQuerySuccess +
                ", isSupport=" + isSupport +
                ", eqMode=" + eqMode +
                ", eqSupportParams=" + eqSupportParams +
                '}';
    }
}
