/*
 * Shared constants for the more-settings feature: log tags, a feature-support code of 1 or 2, and
 * switch codes where 1 is open and 0 is closed.
 */
package com.huawei.audioaccessorymanager.moresetting.constant;

public class MoreSettingsConstant {
    public static final String FEATURE_TAG = "MORE_SETTING ";
    public static final int FEATURE_SUPPORT_TRUE = 1;
    public static final int FEATURE_SUPPORT_NULL = 2;
    public static final int FEATURE_SWITCH_OPEN = 1;
    public static final String ENUM_TAG = "MORE_SETTING ENUM";
    public static final int FEATURE_SWITCH_CLOSE = 0;
}
