package com.huawei.audiodevicekit.datarouter.definition.mobile;

/**
 * Namespace
 */
@com.huawei.audiodevicekit.datarouter.base.annotations.Namespace("Mobile")
public class Namespace {
}
