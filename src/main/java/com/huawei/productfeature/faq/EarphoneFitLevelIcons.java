/*
 * Maps a device model code to the drawable resource names of the left and right earphone icons.
 * Both methods use the same switch, so a model added to one should be added to the other; null or
 * empty input gives "".
 */
package com.huawei.productfeature.faq;

import android.text.TextUtils;

/**
 * 按设备型号获取左右耳机图标资源名
 */
public class EarphoneFitLevelIcons {
    /**
     * 获取左耳机图标资源名
     *
     * @param model 设备型号
     * @return 图标资源名，型号为空时返回空字符串
     */
    public static String getLeftIconName(String model) {
        if (TextUtils.isEmpty(model)) {
            return "";
        }
        switch (model) {
            case "ZAA9":
            case "ZAAD":
                return "orange_fitlevel_left_earphone";
            case "ZAAA":
                return "find_left_icon";
            // Any model not listed above, unknown codes included, falls back to the mermaid icons.
            default:
                return "mermaid_fitlevel_left_earphone";
        }
    }



    /**
     * 获取右耳机图标资源名
     *
     * @param model 设备型号
     * @return 图标资源名，型号为空时返回空字符串
     */
    public static String getRightIconName(String model) {
        if (TextUtils.isEmpty(model)) {
            return "";
        }
        switch (model) {
            case "ZAA9":
            case "ZAAD":
                return "orange_fitlevel_right_earphone";
            case "ZAAA":
                return "find_right_icon";
            default:
                return "mermaid_fitlevel_right_earphone";
        }
    }

}
