/*
 * Backs the product lookup interface with ProductHelper. Model ids map to product ids and names
 * map to device names by direct delegation. provide hands back this adapter regardless of its
 * argument.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.product.Product;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * product manager adapter
 */
@AutoSpi(Plugin.class)
public class ProductAdapter implements Plugin<Product>, Product {

    @Override
    public String getProductIdByModelId(String modelId) {
        return ProductHelper.getProductId(modelId);
    }

    @Override
    public String innerName(String name) {
        // Result is whatever ProductHelper.getDeviceName returns for the given name.
        return ProductHelper.getDeviceName(name);
    }

    @NonNull
    @Override
    public Product provide(@Nullable Product product) {
        return this;
    }
}
