/*
 * Holds one ear sensor result as an error code plus two byte lists, with plain getters and setters
 * and a toString that prints the order bytes as value0 and the data bytes as value1.
 */
package com.huawei.spatialaudio.bean;

import java.util.ArrayList;

/**
 * EarSensorData
 *
 */
public class EarSensorData {

    private int errorCode;

    /**
     * The setters store the caller's list reference directly, so later changes made through that
     * list show up here.
     */
    private ArrayList<Byte> orderBytes;

    private ArrayList<Byte> dataBytes;

    public ArrayList<Byte> getDataBytes() {
        return dataBytes;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ArrayList<Byte> getOrderBytes() {
        return orderBytes;
    }

    public void setDataBytes(ArrayList<Byte> dataBytes) {
        this.dataBytes = dataBytes;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setOrderBytes(ArrayList<Byte> orderBytes) {
        this.orderBytes = orderBytes;
    }

    @Override
    public String toString() {
        return "EarSensorResult{"
                + "errorCode="
                + errorCode
                + ",value0="
                + orderBytes
                + ",value1="
                + dataBytes
                + "}";
    }
}
