/*
 * Stores two noise-reduction integers, the noise control status and the flight noise reduction
 * state, each -1 until a setter stores a value. DeviceStatus owns one instance and forwards its
 * noise getters and setters here, and the setters store any int without checking its range.
 */
package com.huawei.productconnect.bean;

/**
 * 主动降噪状态实体类
 *
 */

public class NoiseReductionEntity {
    private static final int INIT_INT = -1;
    int noiseControlStatus = INIT_INT;

    int flightNoiseReductionState = INIT_INT;

    /**
     * 获取飞行降噪的状态
     *
     * @return flightNoiseReductionState
     */
    public int getFlightNoiseReductionState() {
        return flightNoiseReductionState;
    }

    /**
     * 获取降噪控制状态
     *
     * @return noiseControlStatus
     */
    public int getNoiseControlStatus() {
        return noiseControlStatus;
    }

    /**
     * 设置飞行降噪的状态
     *
     * @param flightNoiseReductionState flightNoiseReductionState
     */
    public void setFlightNoiseReductionState(int flightNoiseReductionState) {
        this.flightNoiseReductionState = flightNoiseReductionState;
    }

    /**
     * 设置降噪控制状态
     *
     * @param noiseControlStatus noiseControlStatus
     */
    public void setNoiseControlStatus(int noiseControlStatus) {
        this.noiseControlStatus = noiseControlStatus;
    }
}
