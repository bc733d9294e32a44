package com.huawei.audiodevicekit.datareport.receiver.datarouter;

/**
 * 命名空间
 */
@com.huawei.audiodevicekit.datarouter.base.annotations.Namespace("DataReport")
public class Namespace {
}
