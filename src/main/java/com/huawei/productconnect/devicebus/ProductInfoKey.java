/*
 * Maps each product-info constant to the string key read through getField, fixed at declaration.
 */
package com.huawei.productconnect.devicebus;

public enum ProductInfoKey {
    /**
     * ModelId
     */
    MODEL_ID("modelId"),
    /**
     * ProductId
     */
    PRODUCT_ID("productId"),
    /**
     * Default device name
     */
    PRODUCT_NAME("defaultDeviceName"),
    /**
     * innerName
     */
    INNER_NAME("innerDeviceName"),
    CONFIG_0("config0"),
    CONFIG_1("config1"),
    CONFIG_2("config2"),
    CONFIG_3("config3"),
    CONFIG_4("config4");

    /**
     * Package-private and not final, so code in this package could reassign the key for every user
     * of the constant.
     */
    String field;

    ProductInfoKey(String field) {
        this.field = field;
    }

    public String getField() {
        return field;
    }
}
