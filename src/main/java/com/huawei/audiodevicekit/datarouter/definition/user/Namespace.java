/*
 * Marker class placing this package's definitions under the namespace User.
 */
package com.huawei.audiodevicekit.datarouter.definition.user;

@com.huawei.audiodevicekit.datarouter.base.annotations.Namespace("User")
public class Namespace {
}
