/*
 * Maps a product code to the resource name of the left or right earbud image for fit level. Both
 * methods check the same codes in the same order, and an unknown or null code falls back to a
 * generic find icon.
 */
package com.huawei.audiodevicekit.fittingdetect.detection;

import android.text.TextUtils;

public class FitLevelIcons {
    /**
     * Codes ZA07, ZAA6 and ZAA7 share one image, and ZAAG, ZAAM and ZAAK share another. A new
     * product must be added here and in getRightFitIcon to keep the two sides matched.
     */
    public static String getLeftFitIcon(String productCode) {
        if (TextUtils.equals("ZAA9", productCode)) {
            return "orange_fitlevel_left_earphone";
        } else if (TextUtils.equals("ZA07", productCode)) {
            return "mermaid_fitlevel_left_earphone";
        } else if (TextUtils.equals("ZAA6", productCode)) {
            return "mermaid_fitlevel_left_earphone";
        } else if (TextUtils.equals("ZAA7", productCode)) {
            return "mermaid_fitlevel_left_earphone";
        } else if (TextUtils.equals("ZAAA", productCode)) {
            return "saga_fitlevel_left_earphone";
        } else if (TextUtils.equals("ZAAG", productCode) || TextUtils.equals("ZAAM", productCode)
                || TextUtils.equals("ZAAK", productCode)) {
            return "fit_left_icon";
        } else {
            return "find_left_icon";
        }
    }

    /**
     * Mirrors getLeftFitIcon branch for branch, returning the right-side counterpart of each name.
     */
    public static String getRightFitIcon(String productCode) {
        if (TextUtils.equals("ZAA9", productCode)) {
            return "orange_fitlevel_right_earphone";
        } else if (TextUtils.equals("ZA07", productCode)) {
            return "mermaid_fitlevel_right_earphone";
        } else if (TextUtils.equals("ZAA6", productCode)) {
            return "mermaid_fitlevel_right_earphone";
        } else if (TextUtils.equals("ZAA7", productCode)) {
            return "mermaid_fitlevel_right_earphone";
        } else if (TextUtils.equals("ZAAA", productCode)) {
            return "saga_fitlevel_right_earphone";
        } else if (TextUtils.equals("ZAAG", productCode) || TextUtils.equals("ZAAM", productCode)
                || TextUtils.equals("ZAAK", productCode)) {
            return "fit_right_icon";
        } else {
            return "find_right_icon";
        }
    }
}
