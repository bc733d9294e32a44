/*
 * Marks this package's definitions as belonging to the Device namespace.
 */
package com.huawei.audiodevicekit.datarouter.definition.device;

@com.huawei.audiodevicekit.datarouter.base.annotations.Namespace("Device")
public class Namespace {

}
