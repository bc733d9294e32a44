/*
 * Answers product queries from the DeviceInfoRepository singleton, with no caching or validation
 * here. innerName maps a product id to its name, and getProductIdByModelId maps a model id to its
 * product id.
 */
package com.huawei.audioaccessorymanager.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.DeviceInfoRepository;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.product.Product;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(Plugin.class)
public class ProductImpl implements Plugin<Product>, Product {
    @Override
    public String innerName(String productId) {
        return DeviceInfoRepository.getInstance().getProductName(productId);
    }

    @Override
    public int priority() {
        // Fixed priority of -1, which differs from the 99 and -10 used by the other plugins here.
        return -1;
    }

    @Override
    public String getProductIdByModelId(String modelId) {
        return DeviceInfoRepository.getInstance().getProductId(modelId);
    }

    @Override
    @NonNull
    public Product provide(@Nullable Product o) {
        // This instance is always returned.
        bindProduct(o);
        return this;
    }

    @NonNull
    public Product bindProduct(@Nullable Product object) {
        return this;
    }
}
