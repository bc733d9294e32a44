/*
 * Turns a side value into the left or right command prefix, and any other value into an empty
 * prefix.
 */
package com.huawei.diagnosis.audio.log;

import com.huawei.diagnosis.detection.device.Side;

public class SideCommands {
    public static String getSidePrefix(int side) {
        if (Side.LEFT.getSideValue() == side) {
            return "CLXX";
        } else if (Side.RIGHT.getSideValue() == side) {
            return "CRXX";
        } else {
            return "";
        }
    }
}
