/*
 * One timestamped neck posture sample, fed in lists to GetDailyAnalysis and GetNeckIndex. It holds
 * hour and minute, a sensor mode, pitch, roll and yaw, and a state, all as shorts.
 */
package com.huawei.aifitness.neckhealth.bean;

public class NeckData {
    /**
     * Mode values named for accelerometer (0) and gyroscope (1) input; nothing here checks that
     * mode is one of them.
     */
    private static final short SENSOR_MODE_ACC = 0;
    private static final short SENSOR_MODE_GYRO = 1;
    private short hour;
    private short minute;
    private short mode = 0;
    private short pitch = 0;
    private short roll = 0;
    private short state = 0;
    private short yaw = 0;

    /**
     * Argument order is hour, minute, mode, pitch, roll, yaw, state, and since every argument is a
     * short, a swap compiles without error. With no setters, a sample cannot change after it is
     * built.
     */
    public NeckData(short hour, short minute, short mode, short pitch, short roll, short yaw, short state) {
        this.hour = hour;
        this.minute = minute;
        this.mode = mode;
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
        this.state = state;
    }

    public short getHour() {
        return this.hour;
    }

    public short getMinute() {
        return this.minute;
    }

    public short getMode() {
        return this.mode;
    }

    public short getPitch() {
        return this.pitch;
    }

    public short getRoll() {
        return this.roll;
    }

    public short getState() {
        return this.state;
    }

    public short getYaw() {
        return this.yaw;
    }

    public String toString() {
        return "NeckData{hour=" + ((int) this.hour) + ", minute=" + ((int) this.minute) + ", mode=" + ((int) this.mode) + ", pitch=" + ((int) this.pitch) + ", roll=" + ((int) this.roll) + ", yaw=" + ((int) this.yaw) + ", state=" + ((int) this.state) + '}';
    }
}
