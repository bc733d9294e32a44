package com.huawei.audiodevicekit.kitutils.product;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * Product lookups of the host app, supplied as a plugin: Plugin.get(Product.class).
 */
@Pluggable
public interface Product {
    /**
     * getProductIdByModelId
     *
     * @param modelId model id a device reports
     * @return product id of that model
     */
    String getProductIdByModelId(String modelId);

    /**
     * innerName
     *
     * @param name product name
     * @return the product's inner name
     */
    String innerName(String name);
}
