/*
 * Holds a light-hold query reply as three ints (type, function and scene), each 0 until its setter
 * runs.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 触控设置返回结果实体
 */
public class LightHoldQueryResult {

    private int holdType;
    private int holdFunc;
    private int holdScene;

    public int getHoldFunc() {
        return holdFunc;
    }

    public int getHoldScene() {
        return holdScene;
    }

    public int getHoldType() {
        return holdType;
    }

    public void setHoldFunc(int holdFunc) {
        this.holdFunc = holdFunc;
    }

    public void setHoldScene(int holdScene) {
        this.holdScene = holdScene;
    }

    public void setHoldType(int holdType) {
        this.holdType = holdType;
    }
}
