/*
 * Holds the product property, read once when the class loads, and an enum of chip platform
 * constants.
 */
package com.huawei.diagnosis.oal.device;

import com.huawei.android.os.SystemPropertiesEx;

public class ProductInfo {
    public static final String PRODUCT = SystemPropertiesEx.get("ro.build.product");

    public enum ChipPlatform {HISIK3V3PLUS, HISIK3V3, HISIV8R2, QCOMM8909, QCOMM8916, QCOMM8939, HISIK3V5, HISIK3V6,
        HISIK3V7, QCOMM, HISI, MTK, UNKNOWN}
}
