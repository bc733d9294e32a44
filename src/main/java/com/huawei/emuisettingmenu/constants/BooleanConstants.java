package com.huawei.emuisettingmenu.constants;

/**
 * Boolean constants
 */
public class BooleanConstants {
    /**
     * The true constant value
     */
    public static final Boolean trueValue = Boolean.valueOf(true);
}
