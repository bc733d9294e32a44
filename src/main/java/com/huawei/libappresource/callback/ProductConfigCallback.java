/*
 * Receives a ProductConfig from whoever invokes it, in one call.
 */
package com.huawei.libappresource.callback;

import com.huawei.libappresource.bean.ProductConfig;

public interface ProductConfigCallback {
    void onProductConfig(ProductConfig productConfig);
}
