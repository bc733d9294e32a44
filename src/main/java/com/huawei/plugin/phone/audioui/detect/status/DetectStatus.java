/*
 * Named progress slots for each detection step, most of them per side: hardware, sensor, battery,
 * temperature, bluetooth, call audio, consumption, charging log, and ear exchange start and end.
 * Every constant starts at 0 and carries a mutable progress value. Enum constants are single
 * shared instances, so a value set through setProcess is seen by all code that reads that constant
 * until it is set again.
 */
package com.huawei.plugin.phone.audioui.detect.status;

/**
 * 单项检测的进度信息
 */
public enum DetectStatus {
    /**
     * 从0开始
     */
    DETECT_STATUS_INIT_VALUE(0),

    /**
     * 硬件检测
     */
    DETECT_STATUS_HARDWARE_LEFT(0),

    /**
     * 传感器
     */
    DETECT_STATUS_SENSOR_LEFT(0),

    /**
     * 右耳硬件检测
     */
    DETECT_STATUS_HARDWARE_RIGHT(0),

    /**
     * 电压电量
     */
    DETECT_STATUS_BATTERY_RIGHT(0),

    DETECT_STATUS_BATTERY_LEFT(0),

    /**
     * 温度
     */
    DETECT_STATUS_TEMPERATURE_RIGHT(0),

    DETECT_STATUS_TEMPERATURE_LEFT(0),

    /**
     * 蓝牙
     */
    DETECT_STATUS_BT_RIGHT(0),

    DETECT_STATUS_BT_LEFT(0),

    /**
     * 通话
     */
    DETECT_STATUS_CALLAUDIO_RIGHT(0),

    DETECT_STATUS_CALLAUDIO_LEFT(0),

    /**
     * 充电
     */
    DETECT_STATUS_CHARGE(0),

    /**
     * 耗电
     */
    DETECT_STATUS_CONSUMPTION_LEFT(0),

    DETECT_STATUS_CONSUMPTION_RIGHT(0),

    /**
     * 传感器
     */
    DETECT_STATUS_SENSOR_RIGHT(0),

    /**
     * 换耳
     */
    EAR_EXCHANGE_START(0),

    EAR_EXCHANGE_END(0),

    /**
     * 充电日志
     */
    DETECT_CHARGING_LOG_LEFT(0),

    DETECT_CHARGING_LOG_RIGHT(0);

    /**
     * 进度
     */
    private int mProcess;

    /**
     * 后续新增类型需要在构造方法中指定
     */
    private DetectStatus(int process) {
        // New constants must pass their starting progress here, as every current one passes 0.
        mProcess = process;
    }

    /**
     * 获取任务的进度
     *
     * @return 任务进度
     */
    public int getProcess() {
        return mProcess;
    }

    /**
     * 设置任务的进度
     *
     * @param process 任务进度
     */
    public void setProcess(int process) {
        // Stores any int as given, with no range check.
        mProcess = process;
    }
}
