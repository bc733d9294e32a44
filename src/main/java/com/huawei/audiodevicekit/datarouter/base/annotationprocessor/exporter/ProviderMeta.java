package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.exporter;

/**
 * 注解DataRouterProvider的元数据。调用方只判断它是否存在（MetaMatcher.IS_PROVIDER）。
 */
public class ProviderMeta {
}
