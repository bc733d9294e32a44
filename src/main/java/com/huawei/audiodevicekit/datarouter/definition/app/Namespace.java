/*
 * Empty class whose only content is the Namespace annotation with value App.
 */
package com.huawei.audiodevicekit.datarouter.definition.app;

@com.huawei.audiodevicekit.datarouter.base.annotations.Namespace("App") // 应用程序管理
public class Namespace {
}
