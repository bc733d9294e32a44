/*
 * Implements ResourceListener so that, once a product's resource file is ready, the product
 * configuration for the stored product id is loaded through the ProductConfigLoader and handed to
 * the ProductConfigCallback, after which an atomic flag records that the load happened. isLoaded
 * lets package code read that flag from another thread. Progress events are ignored, and finish
 * and error events are only logged.
 */
package com.huawei.libappresource.download;

import android.util.Log;

import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.ProductConfigCallback;
import com.huawei.libappresource.callback.ResourceListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 产品配置文件信息回调
 */
public class ProductConfigFileInfoCallback implements ResourceListener {
    private String productId;
    private CommonResourceAdapter repository;
    private ProductConfigLoader configSource;
    private ProductConfigCallback productCallback;
    /**
     * AtomicBoolean so that a flag set on the callback thread is visible to a caller of isLoaded
     * on another thread.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);

    ProductConfigFileInfoCallback(String productId, CommonResourceAdapter adapter,
                                  ProductConfigLoader source, ProductConfigCallback callback) {
        this.productId = productId;
        repository = adapter;
        configSource = source;
        productCallback = callback;
    }

    @Override
    public void onFileReady(ResourceFileInfo fileInfo) {
        // All three collaborators must be non-null; otherwise the ready event is dropped and the
        // flag stays false.
        if (repository != null && configSource != null && productCallback != null) {
            ProductConfig configInfo = configSource.getProductConfig(productId, repository);
            productCallback.onProductConfig(configInfo);
            markLoaded();
        }
    }

    @Override
    public void onProgress(int current, int total) {
    }

    @Override
    public void onFinish() {
        Log.d("ProductConfigFileInfoCallback", "onResourceFileNotFound");
    }

    @Override
    public void onError(String errorMsg) {
        Log.d("ProductConfigFileInfoCallback", "onResourceFileGetFail");
    }

    public void markLoaded() {
        loaded.set(true);
    }

    boolean isLoaded() {
        return loaded.get();
    }
}
