/*
 * Carries a single int state from a wear-fit detection reply; it stays 0 until
 * setFittingDetectStateResult is called.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 佩戴检测功能返回结果
 */
public class FitDetectResult {
    /**
     * 佩戴检测状态结果
     */
    private int fittingDetectStateResult;

    public int getFittingDetectStateResult() {
        return fittingDetectStateResult;
    }

    public void setFittingDetectStateResult(int fittingDetectStateResult) {
        this.fittingDetectStateResult = fittingDetectStateResult;
    }
}
