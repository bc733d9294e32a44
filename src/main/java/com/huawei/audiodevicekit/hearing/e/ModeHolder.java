/*
 * Target that parseMode hands decoded modes 0, 1 or 2 through setMode.
 */
package com.huawei.audiodevicekit.hearing.e;

public class ModeHolder{
    public void setMode(int mode) {
    }
}
