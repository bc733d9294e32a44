/*
 * Integer view-type constants with the values 1, 4 and 5.
 */
package com.huawei.audiodevicekit.helpandservice;

public class ViewTypes {

    public static final int VIEW_TYPE_ONE = 1;

    public static final int VIEW_TYPE_FOUR = 4;

    public static final int VIEW_TYPE_FIVE = 5;
}
