package com.huawei.audiodevicekit.findmydevice.model;

import android.text.TextUtils;

import java.util.Locale;

/**
 * ProductModel
 *
 */
public enum ProductModel {
    /**
     * Each constant overrides only the capability it has; the base methods return false for every
     * other capability.
     */
    ZAAI("ZAAI") {
        @Override
        public boolean isSupportSwapping() {
            return true;
        }
    },
    ZAAF("ZAAF") {
        @Override
        public boolean isSkipWearDetection() {
            return true;
        }
    },
    ZAAO("ZAAO") {
        @Override
        public boolean isSkipWearDetection() {
            return true;
        }
    };

    String productId;

    /**
     * get Wear Detection Result
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean getWearDetectionResult(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The argument is upper-cased with the default locale before comparing, so "zaaf" matches
        // ZAAF. Empty, null or unknown ids return false.
        for (ProductModel headSetProductModel : values()) {
            if (headSetProductModel.productId.equals(productId.toUpperCase(Locale.getDefault()))) {
                return headSetProductModel.isSkipWearDetection();
            }
        }
        return false;
    }

    /**
     * isSupportSwipping
     *
     * @param productId productId
     * @return 设备是否支持左右耳交换
     */
    public static boolean isSupportSwipping(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Same lookup as getWearDetectionResult, but it asks for swapping support instead.
        for (ProductModel headsetModel : values()) {
            if (headsetModel.productId.equals(productId.toUpperCase(Locale.getDefault()))) {
                return headsetModel.isSupportSwapping();
            }
        }
        return false;
    }

    /**
     * construct
     *
     * @param productId productId
     */
    ProductModel(String productId) {
        this.productId = productId;
    }

    /**
     * isSkipWearDetection
     *
     * @return 是否跳过佩戴检测
     */
    public boolean isSkipWearDetection() {
        return false;
    }

    /**
     * isSupportSwapping
     *
     * @return 是否支持左右耳交换
     */
    public boolean isSupportSwapping() {
        return false;
    }
}
