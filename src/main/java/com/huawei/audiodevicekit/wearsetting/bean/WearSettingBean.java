/*
 * Gson data holder for one JSON list of strings read from the key
 * notAllSupportsWearSettingProducts.
 */
package com.huawei.audiodevicekit.wearsetting.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * WearSettingBean 不支持佩戴检测的产品
 *
 */
public class WearSettingBean {
    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change what Gson
     * reads or writes.
     */
    @SerializedName("notAllSupportsWearSettingProducts")
    private List<String> notAllSupportsWearSettingProducts;

    public List<String> getNotAllSupportsWearSettingProducts() {
        return notAllSupportsWearSettingProducts;
    }

    public void setNotAllSupportsWearSettingProducts(List<String> notAllSupportsWearSettingProducts) {
        this.notAllSupportsWearSettingProducts = notAllSupportsWearSettingProducts;
    }

    @Override
    public String toString() {
        return "WearSettingBean{"
                + "notAllSupportsWearSettingProducts=" + notAllSupportsWearSettingProducts
                + "}";
    }
}
